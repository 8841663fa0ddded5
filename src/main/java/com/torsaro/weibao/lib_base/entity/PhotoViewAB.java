package com.torsaro.weibao.lib_base.entity;

import java.io.Serializable;

/**
 * One photo page shown by the photo viewer.
 */
public class PhotoViewAB implements Serializable {
}

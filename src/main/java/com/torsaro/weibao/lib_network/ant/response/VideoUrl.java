package com.torsaro.weibao.lib_network.ant.response;

/**
 * One stream address entry in the video address response.
 */
public class VideoUrl {
}

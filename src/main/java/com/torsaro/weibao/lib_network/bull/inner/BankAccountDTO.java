package com.torsaro.weibao.lib_network.bull.inner;

import java.io.Serializable;

/**
 * Bank account that a withdrawal is paid into.
 */
public class BankAccountDTO implements Serializable {
}

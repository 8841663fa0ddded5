/*
 * Public-field pair of an item code and an item name, with no methods.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class NoSuchItem {
    /**
     * {"itemCode":"P005002","itemName":"抱闸间隙检测。","mark":"√"},
     */
    public String itemCode;
    public String itemName;
}

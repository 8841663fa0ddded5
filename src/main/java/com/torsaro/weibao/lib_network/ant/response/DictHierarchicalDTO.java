/*
 * Two read-only strings with getters only: dicCode serves as the key and dicName as the label, and
 * either is null when absent.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * One entry of a hierarchical dictionary level; its code is the parent code of the next level.
 */
public class DictHierarchicalDTO {
    private String dicCode;
    private String dicName;

    public String getDicCode() {
        return dicCode;
    }

    public String getDicName() {
        return dicName;
    }
}

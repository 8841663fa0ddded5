/*
 * Holds a dictionary code and name together with a list of child entries of the same type and an
 * expand flag, for use in a collapsible list.
 */
package com.torsaro.weibao.module_task.bean;

import java.util.List;

/**
 * A dictionary entry in a two-level list, with its loaded children and whether it is expanded.
 */
public class DictHierarchicalAB {
    private String dicCode;
    private String dicName;
    /**
     * children stays null until it is set, and expand is only a flag: nothing here loads or clears
     * the children when it changes.
     */
    private List<DictHierarchicalAB> children;
    private boolean expand;

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public List<DictHierarchicalAB> getChildren() {
        return children;
    }

    public void setChildren(List<DictHierarchicalAB> children) {
        this.children = children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

/*
 * Groups a plot name, an expand flag and its UURLSConfirmLiftAB entries for a confirmation view,
 * along with origIndex, the plot's position in its source list. Unlike UURLSPlotAB, it is not
 * Parcelable and has no selected flag.
 */
package com.torsaro.weibao.module_global.register.useunit.bean;

import java.util.List;

public class UURLSConfirmPlotAB {
    private String name;
    private boolean expand;
    private List<UURLSConfirmLiftAB> liftList;
    /** 该小区在列表中的原始位置 */
    private int origIndex;

    /**
     * The parameter order differs from the field order: origIndex comes before liftList. The list
     * is kept by reference, not copied.
     */
    public UURLSConfirmPlotAB(String name, boolean expand, int origIndex, List<UURLSConfirmLiftAB> liftList) {
        this.name = name;
        this.expand = expand;
        this.origIndex = origIndex;
        this.liftList = liftList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getOrigIndex() {
        return origIndex;
    }

    public void setOrigIndex(int origIndex) {
        this.origIndex = origIndex;
    }

    public List<UURLSConfirmLiftAB> getLiftList() {
        return liftList;
    }

    public void setLiftList(List<UURLSConfirmLiftAB> liftList) {
        this.liftList = liftList;
    }
}

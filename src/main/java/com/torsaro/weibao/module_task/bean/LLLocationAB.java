/*
 * Holds a location's name, a lift count, the list of lifts at that location, and an expand flag
 * for a collapsible list.
 */
package com.torsaro.weibao.module_task.bean;

import java.util.List;

/**
 * A location row with its lift count, its lifts and whether it is expanded.
 */
public class LLLocationAB {
    private String name;
    /**
     * liftNum is stored separately from lifts, and nothing here keeps it equal to lifts.size().
     */
    private int liftNum;
    private List<LLLiftAB> lifts;
    private boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLiftNum() {
        return liftNum;
    }

    public void setLiftNum(int liftNum) {
        this.liftNum = liftNum;
    }

    public List<LLLiftAB> getLifts() {
        return lifts;
    }

    public void setLifts(List<LLLiftAB> lifts) {
        this.lifts = lifts;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

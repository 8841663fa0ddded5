/*
 * Mutable row model for the mine page list, built through the four-argument constructor. The
 * setters let a caller change a row in place, and nothing in this class ties setText to set.
 */
package com.torsaro.weibao.module_mine.bean;

/**
 * A row on the mine page: its id, label and an optional setting text shown when set is true.
 */
public class MineItemBean {
    private int id;
    private String name;
    private String setText;
    /**
     * Flag read through isSet; it is independent of whether setText holds any text.
     */
    private boolean set;

    public MineItemBean(int id, String name, String setText, boolean set) {
        this.id = id;
        this.name = name;
        this.setText = setText;
        this.set = set;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetText() {
        return setText;
    }

    public void setSetText(String setText) {
        this.setText = setText;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }
}

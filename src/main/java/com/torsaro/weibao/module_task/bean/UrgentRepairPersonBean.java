/*
 * Holds one person who can be picked for an urgent repair: their name, their phone number and
 * whether they are currently selected.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A person who can be picked for an urgent repair, with whether they are selected.
 */
public class UrgentRepairPersonBean {
    private String name;
    private String phone;
    /**
     * Starts false, and only setSelected changes it, so selecting and clearing a person is left to
     * the caller.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

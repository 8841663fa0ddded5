/*
 * Holds a contact's name and phone together with two separate flags: joinFlag, for a contact who
 * has already joined, and selected, for the current pick.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A contact who can be invited to a self-repair order; joined contacts cannot be toggled.
 */
public class SelfRepairContactAB {
    private String name;
    private String phone;
    /**
     * The class itself does not stop setSelected on a joined contact, because the two flags are
     * independent fields.
     */
    private boolean joinFlag;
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

    public boolean isJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(boolean joinFlag) {
        this.joinFlag = joinFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one tag of a selectable tag list: its position, the text shown and whether it is picked.
 * AlarmFragment creates each tag with an index equal to the tag's position in its source list, and
 * later uses getIndex to look the source item back up.
 */
package com.torsaro.weibao.module_module_alarm.bean;

/**
 * A filter tag in the alarm filter popup: its index, label and whether it is selected.
 */
public class ManagePopupTagBean {
    private int index;
    private String tag;
    private boolean selected;

    public ManagePopupTagBean(int index, String tag, boolean selected) {
        this.index = index;
        this.tag = tag;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

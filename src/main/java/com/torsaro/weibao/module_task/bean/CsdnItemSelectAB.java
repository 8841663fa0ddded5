/*
 * Pairs a CSDNItemAB with a selected flag, so a list can track choices without changing the item.
 * The selected flag starts as false.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A check item in the selection list, with whether it is switched on.
 */
public class CsdnItemSelectAB {
    private CSDNItemAB item;
    private boolean selected;

    public CSDNItemAB getItem() {
        return item;
    }

    public void setItem(CSDNItemAB item) {
        this.item = item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

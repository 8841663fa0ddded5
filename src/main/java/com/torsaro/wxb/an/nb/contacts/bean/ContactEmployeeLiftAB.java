/*
 * Holds the plot and lift names of one lift, copied from the server's lift data and shown under
 * its project.
 */
package com.torsaro.wxb.an.nb.contacts.bean;

/**
 * One lift of a project in an employee's lift list.
 */
public class ContactEmployeeLiftAB {
    private String plotName;
    private String liftName;

    public String getPlotName() {
        return plotName;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }
}

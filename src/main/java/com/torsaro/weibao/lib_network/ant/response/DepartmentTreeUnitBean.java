/*
 * Holds one unit name behind a getter only; it stays null until filled from data.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * The branch company that a department tree belongs to.
 */
public class DepartmentTreeUnitBean {
    private String unitName;

    public String getUnitName() {
        return unitName;
    }
}

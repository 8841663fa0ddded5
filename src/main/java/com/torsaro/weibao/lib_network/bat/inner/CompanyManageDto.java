/*
 * Read-only holder with getters only; the numeric fields are primitives, so missing values read as
 * 0 (0.0 for balance), and balance, being a double, is subject to binary rounding in arithmetic.
 */
package com.torsaro.weibao.lib_network.bat.inner;

import java.io.Serializable;

/**
 * Overview of the head-office company: unit, unit type, name and receivable balance. Serializable
 * so it can be passed as a route extra.
 */
public class CompanyManageDto implements Serializable {
    private int unitId;
    private int unitType;
    private String unitName;
    private double balance;

    public int getUnitId() {
        return unitId;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getUnitName() {
        return unitName;
    }

    public double getBalance() {
        return balance;
    }
}

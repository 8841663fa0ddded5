/*
 * Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview), which no registry
 * here serves: which fields the picker offers. ALL is year, month, day, hour and minute.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * The library has more types.
     */
    ALL
}

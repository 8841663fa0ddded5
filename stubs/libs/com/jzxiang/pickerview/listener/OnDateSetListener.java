/*
 * Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview), which no registry
 * here serves: told the picked time, in milliseconds since the epoch, when the user confirms.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

/*
 * Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview), which no registry
 * here serves: a dialog fragment with the framework's date and time pickers instead of the
 * library's wheels. It opens at the builder's current time and hands the picked time, never later
 * than the builder's maximum, to the callback on confirm. Wheel colours and texts are kept by the
 * builder and not drawn.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder builder = new Builder();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(builder.currentMillseconds);

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(requireContext());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        datePicker.setMaxDate(builder.maxMillseconds);
        TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        content.addView(datePicker);
        content.addView(timePicker);

        return new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setView(content)
                .setNegativeButton(builder.cancelText, (dialog, which) -> dismiss())
                .setPositiveButton(builder.sureText, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                    // The time picker here has no upper bound, so a later pick becomes the
                    // maximum; the library's wheels stop there.
                    long millseconds = Math.min(picked.getTimeInMillis(), builder.maxMillseconds);
                    if (builder.callback != null) {
                        builder.callback.onDateSet(this, millseconds);
                    }
                })
                .create();
    }

    public static class Builder {
        private OnDateSetListener callback;
        private String cancelText = "取消";
        private String sureText = "确认";
        private String title = "";
        private long maxMillseconds = Long.MAX_VALUE;
        private long currentMillseconds = System.currentTimeMillis();
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) {
            callback = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            title = text;
            return this;
        }

        /**
         * Ignored, like the other unit texts below; the library shows them beside its wheels.
         */
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setHourText(String text) {
            return this;
        }

        public Builder setMinuteText(String text) {
            return this;
        }

        /**
         * Ignored; in the library this makes the wheels wrap around.
         */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        /**
         * Ignored, like the wheel colour and size setters below, which the library draws with.
         */
        public Builder setThemeColor(int color) {
            return this;
        }

        /**
         * Stored but never read, so date and time are always offered; the library shows only the
         * type's wheels.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}

/*
 * Builds a two-column judgement table that compares an order's measured values with thresholds
 * from a dictionary. start packs the order and the dictionary items into the launching Intent, and
 * onCreate reads them back. reference turns the dictionary items into one WbOrderDetermineInfo
 * holding the thresholds. real then builds a second one from the order and sets a met or unmet
 * flag for each row by comparing against that first result, so reference must run first. Both
 * objects are bound to the layout, which reads their formatted strings and match flags through the
 * @Bindable getters.
 */
package com.torsaro.weibao.module_task.modules.maintenance.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.TaskActivityWborderDetermineDetailBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 系统判定详情: the order's real arrival and times, row by row beside the reference values of the
 * system judgement dictionary (WBXTPDBZ). A real value that misses its reference is shown in red.
 */
public class WbOrderDetermineDetailActivity extends BaseEmptyActivity {

    /**
     * start writes the extras under these keys and onCreate reads them back, so both sides must
     * use the same pair.
     */
    private static final String KEY_ORDER = "bundle_data_key1";
    private static final String KEY_DICT = "bundle_data_key2";

    /** Dictionary item codes of WBXTPDBZ; each item's name holds the reference value. */
    static final String CODE_IN_BOUND = "inBound";
    static final String CODE_TIME_IN_LOCAL = "timeInLocal";
    static final String CODE_TIME_IN_TERMINAL = "timeInTerminal";
    static final String CODE_TIME_MAINT = "timeMaint";
    static final String CODE_TIME_RATIO = "timeRatio";

    public static void start(Context context, MaintenanceOrder order, List<DictionaryItemV2> dictionaries) {
        Intent intent = new Intent(context, WbOrderDetermineDetailActivity.class);
        intent.putExtra(KEY_ORDER, order);
        // A null list becomes an empty one, so onCreate always gets a list. The copy is needed
        // because putParcelableArrayListExtra only accepts an ArrayList.
        intent.putParcelableArrayListExtra(KEY_DICT, dictionaries == null ? new ArrayList<>() : new ArrayList<>(dictionaries));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("系统判定");
        TaskActivityWborderDetermineDetailBinding binding = (TaskActivityWborderDetermineDetailBinding)
                setDataBindingContentView(R.layout.task_activity_wborder_determine_detail);
        // The order comes back as a Serializable, while the dictionary comes back as a Parcelable
        // list. If either is missing, reference and real fall back to their default values.
        MaintenanceOrder order = (MaintenanceOrder) getIntent().getSerializableExtra(KEY_ORDER);
        ArrayList<DictionaryItemV2> dictionaries = getIntent().getParcelableArrayListExtra(KEY_DICT);
        // The reference is built first because real computes every match flag against it.
        WbOrderDetermineInfo reference = reference(dictionaries);
        binding.setReference(reference);
        binding.setReal(real(order, reference));
    }

    /**
     * The reference values from the dictionary items; a missing item leaves its row without a
     * reference, which every real value then meets.
     */
    public static WbOrderDetermineInfo reference(List<DictionaryItemV2> dictionaries) {
        WbOrderDetermineInfo info = new WbOrderDetermineInfo();
        // If no inBound item is present, the reference does not require the order to be in bound,
        // so the real in-bound row always counts as met.
        info.inBound = false;
        if (dictionaries != null) {
            for (DictionaryItemV2 item : dictionaries) {
                String code = item.getDictItemCode();
                // An empty or unparsable name gives 0, which becomes a threshold of 0 that any
                // non-negative real value meets.
                double value = parse(item.getDictItemName());
                if (CODE_IN_BOUND.equals(code)) {
                    info.inBound = value != 0;
                } else if (CODE_TIME_IN_LOCAL.equals(code)) {
                    // Names hold minutes, so they are multiplied by 60000 to get milliseconds, the
                    // unit of the order's times. For example, "30" gives 1800000. The cast drops
                    // any fraction of a millisecond.
                    info.timeInLocal = (long) (value * 60000);
                } else if (CODE_TIME_IN_TERMINAL.equals(code)) {
                    info.timeInTerminal = (long) (value * 60000);
                } else if (CODE_TIME_MAINT.equals(code)) {
                    info.timeMaint = (long) (value * 60000);
                } else if (CODE_TIME_RATIO.equals(code)) {
                    // The ratio is kept as a fraction, not minutes. For example, "0.8" is
                    // displayed as ≥80%.
                    info.timeRatio = value;
                }
            }
        }
        // Marks this column as the reference, which switches on the "≥" prefix and the 不限 wording.
        info.reference = true;
        return info;
    }

    /**
     * The order's real values: in bound when its last fix was inside the radius (located 1), the
     * local and terminal times it recorded, the time from start to end, and the terminal time's
     * share of the local time.
     */
    public static WbOrderDetermineInfo real(MaintenanceOrder order, WbOrderDetermineInfo reference) {
        // With a null order, every value stays 0 or false. The match flags are still computed when
        // a reference exists, so these zeros fail any non-zero threshold.
        WbOrderDetermineInfo info = new WbOrderDetermineInfo();
        if (order != null) {
            info.inBound = order.getLocated() == 1;
            info.timeInLocal = order.getLocalCostTime();
            info.timeInTerminal = order.getTerminalCostTime();
            info.timeMaint = between(order.getStartTime(), order.getEndTime());
            // A local time of 0 gives a ratio of 0 instead of dividing by zero. For example,
            // terminal 600000 and local 1200000 give 0.5, displayed as 50%.
            info.timeRatio = info.timeInLocal > 0 ? info.timeInTerminal * 1.0 / info.timeInLocal : 0;
        }
        // A null reference leaves all five match flags at their default of true.
        if (reference != null) {
            // The row is met when the reference does not require being in bound, or when the order
            // was in bound.
            info.inBoundMatch = !reference.inBound || info.inBound;
            // For each time and ratio row, the real value must be at least the reference. An equal
            // value counts as met.
            info.timeInLocalMatch = info.timeInLocal >= reference.timeInLocal;
            info.timeInTerminalMatch = info.timeInTerminal >= reference.timeInTerminal;
            info.timeMaintMatch = info.timeMaint >= reference.timeMaint;
            info.timeRatioMatch = info.timeRatio >= reference.timeRatio;
        }
        return info;
    }

    private static double parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the milliseconds from start to end, both in "yyyy-MM-dd HH:mm:ss" format. Empty or
     * unparsable text gives 0, and a negative span is clamped to 0. For example, 10:00:00 to
     * 10:45:30 gives 2730000, displayed as 45分钟.
     */
    private static long between(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return 0;
        }
        // A new SimpleDateFormat is created on each call because the class holds mutable parse
        // state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return Math.max(0, format.parse(end).getTime() - format.parse(start).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * One column of the judgement table. Times are milliseconds, shown in minutes; a reference
     * shows "≥" before its values.
     */
    public static class WbOrderDetermineInfo extends BaseObservable {
        boolean reference;
        boolean inBound;
        long timeInLocal;
        long timeInTerminal;
        long timeMaint;
        double timeRatio;
        /**
         * The match flags default to true, so a column whose flags are never set, including the
         * reference column, reads as met.
         */
        boolean inBoundMatch = true;
        boolean timeInLocalMatch = true;
        boolean timeInTerminalMatch = true;
        boolean timeMaintMatch = true;
        boolean timeRatioMatch = true;

        private String prefix() {
            return reference ? "≥" : "";
        }

        private String minutes(long millis) {
            // Integer division truncates, so 119999 ms is displayed as 1分钟.
            return String.format(Locale.CHINA, "%s%d分钟", prefix(), millis / 60000);
        }

        @Bindable
        public String getIsInBoundString() {
            // In the reference column, "not required" is worded as 不限; the real column says 范围外
            // instead.
            if (reference) {
                return inBound ? "范围内" : "不限";
            }
            return inBound ? "范围内" : "范围外";
        }

        /**
         * Returns whether the in-bound row is met, not the inBound value itself.
         */
        @Bindable
        public boolean isInBound() {
            return inBoundMatch;
        }

        @Bindable
        public String getTimeInLocalString() {
            return minutes(timeInLocal);
        }

        @Bindable
        public boolean isTimeInLocalMatch() {
            return timeInLocalMatch;
        }

        @Bindable
        public String getTimeInTerminalString() {
            return minutes(timeInTerminal);
        }

        @Bindable
        public boolean isTimeInTerminalMatch() {
            return timeInTerminalMatch;
        }

        @Bindable
        public String getTimeMaintString() {
            return minutes(timeMaint);
        }

        @Bindable
        public boolean isTimeMaintMatch() {
            return timeMaintMatch;
        }

        @Bindable
        public String getTimeRatioString() {
            // %.0f rounds to a whole percent, so 0.456 is displayed as 46%. The %% prints a
            // literal percent sign.
            return String.format(Locale.CHINA, "%s%.0f%%", prefix(), timeRatio * 100);
        }

        @Bindable
        public boolean isTimeRatioMatch() {
            return timeRatioMatch;
        }

        /** True when every real value meets its reference. */
        public boolean isAllMatch() {
            // This getter is not @Bindable, so the layout is not notified when it changes.
            return inBoundMatch && timeInLocalMatch && timeInTerminalMatch && timeMaintMatch && timeRatioMatch;
        }
    }
}

/*
 * Draws a month calendar as a list of week rows, each holding seven day cells built once per
 * holder. onBindViewHolder reads the week's day beans and derives each cell's text colour, weight,
 * background and dot from the shown month, today and the selected day. Cells with no day are
 * hidden but keep their space. A tap on a cell passes its date and bean to Callback.
 * setSelectedDate redraws every row; setMonth only stores the new month.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.MaintenanceCalendarDayBean;
import com.torsaro.weibao.module_task.bean.MaintenanceCalendarWeekBean;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * One row per week of the maintenance calendar, seven day cells a row. A day with maintenance work
 * gets a blue dot, an overdue day a red one; days outside the shown month are greyed, today is blue
 * and the selected day has a light background.
 */
public class MaintenanceCalendarWeekAdapter extends RecyclerView.Adapter<MaintenanceCalendarWeekAdapter.WeekViewHolder> {
    /**
     * Number of cells built per row and the bound on every per-cell loop and array.
     */
    private static final int DAYS_OF_WEEK = 7;

    private final List<MaintenanceCalendarWeekBean> weeks;
    private final Callback callback;
    /**
     * Month shown (any day of it) and the selected day; both only change through the setters.
     */
    private LocalDate month;
    /**
     * Matched by equals against each cell's date; a null here selects nothing.
     */
    private LocalDate selectedDate;

    public MaintenanceCalendarWeekAdapter(List<MaintenanceCalendarWeekBean> weeks, LocalDate month, LocalDate selectedDate, Callback callback) {
        this.weeks = weeks;
        this.month = month;
        this.selectedDate = selectedDate;
        this.callback = callback;
    }

    /**
     * Only stores the month; cells pick it up on their next bind, so callers refresh the list
     * after it.
     */
    public void setMonth(LocalDate month) {
        this.month = month;
    }

    /**
     * Redraws all rows, since the old and the new selected day may sit in different weeks.
     */
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Cells are added in order, so WeekViewHolder can take child i as weekday i.
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.item_maintenance_calendar_week, parent, false);
        for (int i = 0; i < DAYS_OF_WEEK; i++) {
            row.addView(inflater.inflate(R.layout.item_maintenance_calendar_day, row, false));
        }
        return new WeekViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final List<MaintenanceCalendarDayBean> days = weeks.get(position).getDays();
        // Read once per bind so all seven cells compare against the same today.
        final LocalDate today = LocalDate.now();

        for (int i = 0; i < DAYS_OF_WEEK; i++) {
            View cell = holder.cells[i];
            TextView tvDay = holder.dayTexts[i];
            View vDot = holder.dots[i];

            // A week with fewer than seven days leaves the remaining cells blank.
            if (days == null || i >= days.size() || days.get(i) == null || days.get(i).getDate() == null) {
                // INVISIBLE keeps the cell's width so the other days stay in their columns; the
                // listener is cleared because a recycled cell may still hold the old one.
                cell.setVisibility(View.INVISIBLE);
                cell.setOnClickListener(null);
                continue;
            }
            cell.setVisibility(View.VISIBLE);

            final MaintenanceCalendarDayBean day = days.get(i);
            // Converts the bean's Date in the default time zone to a date without time, so equals
            // against today and the selection ignores the hour.
            final LocalDate date = LocalDate.fromDateFields(day.getDate());
            // Both year and month must match; with a null month every day counts as outside and is
            // greyed unless it is today.
            boolean inMonth = month != null && date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear();
            boolean isToday = date.equals(today);
            boolean isSelected = date.equals(selectedDate);

            tvDay.setText(String.valueOf(date.getDayOfMonth()));
            int textColor;
            // Today wins over the month colour, so today shows blue even in a neighbouring month's
            // row.
            if (isToday) {
                textColor = ContextCompat.getColor(context, R.color.font_blue);
            } else if (inMonth) {
                textColor = ContextCompat.getColor(context, R.color.font_title);
            } else {
                textColor = ContextCompat.getColor(context, R.color.font_time_tag);
            }
            tvDay.setTextColor(textColor);
            tvDay.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);

            // Selection shows only in the background; it doesn't change the text colour.
            cell.setBackgroundColor(isSelected
                    ? ContextCompat.getColor(context, R.color.main_text_color_blue_light)
                    : ContextCompat.getColor(context, R.color.white));

            // Overdue takes precedence: a day both overdue and with data gets a red dot.
            if (day.isOverdueDay() || day.isDataDay()) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(ContextCompat.getColor(context, day.isOverdueDay() ? R.color.font_red : R.color.font_blue));
                vDot.setBackground(dot);
                vDot.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the dot's space so the day number doesn't shift.
                vDot.setVisibility(View.INVISIBLE);
            }

            // date and day are fresh finals per cell, so each listener reports its own day.
            cell.setOnClickListener(v -> callback.onClickDay(v, date, day));
        }
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    static class WeekViewHolder extends RecyclerView.ViewHolder {
        final View[] cells = new View[DAYS_OF_WEEK];
        final TextView[] dayTexts = new TextView[DAYS_OF_WEEK];
        final View[] dots = new View[DAYS_OF_WEEK];

        /**
         * Finds each cell's views once so binds only set values.
         */
        WeekViewHolder(@NonNull LinearLayout row) {
            super(row);
            for (int i = 0; i < DAYS_OF_WEEK; i++) {
                View cell = row.getChildAt(i);
                cells[i] = cell;
                dayTexts[i] = cell.findViewById(R.id.tv_calendar_day);
                dots[i] = cell.findViewById(R.id.v_calendar_day_dot);
            }
        }
    }

    public interface Callback {
        void onClickDay(View view, LocalDate date, MaintenanceCalendarDayBean day);
    }
}

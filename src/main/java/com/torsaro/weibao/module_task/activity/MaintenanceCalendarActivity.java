/*
 * Builds a Sunday-first grid of whole weeks covering one month. It then asks the server for
 * per-day maintenance statistics over exactly that grid and marks each day as having work or being
 * overdue. showMonth rebuilds weeks and calls requestCalendarInfo; the reply fills dayInfoMap, and
 * applyDayInfo copies its flags onto the day beans and refreshes both the adapter and the
 * selected-day text. The previous and next buttons move currentMonth by one month, the today
 * button resets both the selection and the month, and a day tap changes only selectedDate. A local
 * broadcast re-requests statistics for the grid already shown.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.response.CalendarInfoDayBean;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.MaintenanceCalendarWeekAdapter;
import com.torsaro.weibao.module_task.bean.MaintenanceCalendarDayBean;
import com.torsaro.weibao.module_task.bean.MaintenanceCalendarWeekBean;
import com.torsaro.weibao.module_task.databinding.ActivityMaintenanceCalendarBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 维保日历: a month shown as its weeks (Sunday first), each day marked when it has maintenance work
 * or is overdue, from the server's day statistics for the weeks shown. A tap on a day shows that
 * day's figures below the calendar. Adding a maintenance task elsewhere (the
 * MAINTENANCE_CALENDAR_ADD_MAINTENANCE broadcast) reloads the statistics.
 */
@Route(path = RouteUtils.Task_Maintenance_Calendar)
public class MaintenanceCalendarActivity extends BaseViewBindingActivity<ActivityMaintenanceCalendarBinding> {
    private static final String TAG = "MaintenanceCalendarAct";

    public static final String ACTION_ADD_MAINTENANCE = "MAINTENANCE_CALENDAR_ADD_MAINTENANCE";

    private static final String[] WEEK_DAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Request dates and dayInfoMap keys both use this pattern, so lookups match the keys taken
     * from the reply.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    private CompositeDisposable compositeDisposable;
    /**
     * Disposable of the statistics request in flight; a newer request disposes it, so an old
     * month's reply never lands on a newer month.
     */
    private Disposable calendarDisposable;

    /**
     * First day of the month shown.
     */
    private LocalDate currentMonth;
    /**
     * Changed only by a day tap or the today button. Moving between months keeps it, so it may lie
     * outside the month shown.
     */
    private LocalDate selectedDate;
    private final List<MaintenanceCalendarWeekBean> weeks = new ArrayList<>();
    /**
     * The server's statistics of the weeks shown, by date (yyyy-MM-dd).
     */
    private final Map<String, CalendarInfoDayBean> dayInfoMap = new HashMap<>();
    private MaintenanceCalendarWeekAdapter weekAdapter;

    private TextView tvMonth;
    private TextView tvDayTitle;
    private TextView tvDayContent;

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent through that manager reach
     * it. It reloads statistics for the current grid without rebuilding the weeks.
     */
    private final BroadcastReceiver addMaintenanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_ADD_MAINTENANCE.equals(intent.getAction())) {
                requestCalendarInfo();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // The calendar opens on the current month with today selected.
        selectedDate = LocalDate.now();
        currentMonth = selectedDate.withDayOfMonth(1);
        initView();
        // Registered before the first request and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(addMaintenanceReceiver, new IntentFilter(ACTION_ADD_MAINTENANCE));
        showMonth(currentMonth);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("维保日历");

        // The calendar views come from the included content layout, which has no binding of its
        // own.
        View root = binding.clRoot;
        tvMonth = root.findViewById(R.id.tv_calendar_month);
        tvDayTitle = root.findViewById(R.id.tv_calendar_day_title);
        tvDayContent = root.findViewById(R.id.tv_calendar_day_content);
        root.findViewById(R.id.iv_calendar_prev).setOnClickListener(v -> showMonth(currentMonth.minusMonths(1)));
        root.findViewById(R.id.iv_calendar_next).setOnClickListener(v -> showMonth(currentMonth.plusMonths(1)));
        root.findViewById(R.id.tv_calendar_today).setOnClickListener(v -> {
            selectedDate = LocalDate.now();
            showMonth(selectedDate.withDayOfMonth(1));
        });

        // The adapter starts with the initial month and selection. showMonth and this click
        // handler keep it in step through setMonth and setSelectedDate.
        weekAdapter = new MaintenanceCalendarWeekAdapter(weeks, currentMonth, selectedDate, (view, date, day) -> {
            selectedDate = date;
            weekAdapter.setSelectedDate(date);
            // A day tap only moves the selection. The month, the grid and the statistics stay as
            // they are.
            showSelectedDay();
        });
        RecyclerView rvWeek = root.findViewById(R.id.rv_calendar_week);
        rvWeek.setLayoutManager(new LinearLayoutManager(this));
        rvWeek.setNestedScrollingEnabled(false);
        rvWeek.setAdapter(weekAdapter);
    }

    /**
     * Builds the weeks of the month: from the Sunday on or before its first day to the Saturday on
     * or after its last day, so four to six weeks.
     */
    private void showMonth(LocalDate month) {
        // Any day of a month is turned into its first day, which keeps currentMonth's rule.
        currentMonth = month.withDayOfMonth(1);
        tvMonth.setText(String.format(Locale.CHINA, "%d年%d月", currentMonth.getYear(), currentMonth.getMonthOfYear()));

        weeks.clear();
        LocalDate day = getGridStart(currentMonth);
        LocalDate monthEnd = currentMonth.dayOfMonth().withMaximumValue();
        // Whole weeks are added while the next week's Sunday is not past the month end. A 31-day
        // month starting on a Saturday has offset 6, so its 37 days span six weeks; a 28-day month
        // starting on a Sunday fits in four.
        while (!day.isAfter(monthEnd)) {
            List<MaintenanceCalendarDayBean> days = new ArrayList<>(WEEK_DAY_NAMES.length);
            for (int i = 0; i < WEEK_DAY_NAMES.length; i++) {
                MaintenanceCalendarDayBean dayBean = new MaintenanceCalendarDayBean();
                dayBean.setDate(day.toDate());
                days.add(dayBean);
                day = day.plusDays(1);
            }
            MaintenanceCalendarWeekBean week = new MaintenanceCalendarWeekBean();
            week.setDays(days);
            weeks.add(week);
        }
        // Old statistics are dropped before the new grid is drawn, so the selected day shows no
        // work until the reply arrives.
        dayInfoMap.clear();
        weekAdapter.setMonth(currentMonth);
        weekAdapter.setSelectedDate(selectedDate);
        showSelectedDay();

        requestCalendarInfo();
    }

    /**
     * Joda numbers Monday 1 to Sunday 7, so Sunday maps to an offset of 0.
     */
    private static LocalDate getGridStart(LocalDate monthStart) {
        // A month starting on a Wednesday (3) starts the grid 3 days earlier. One starting on a
        // Sunday (7 % 7 = 0) starts on itself.
        int offset = monthStart.getDayOfWeek() % DateTimeConstants.SUNDAY;
        return monthStart.minusDays(offset);
    }

    private void requestCalendarInfo() {
        if (weeks.isEmpty()) {
            return;
        }
        final LocalDate start = getGridStart(currentMonth);
        // The range covers the whole grid, including days from neighbouring months. Five weeks
        // give start plus 34 days, which is the last Saturday.
        final LocalDate end = start.plusDays(weeks.size() * WEEK_DAY_NAMES.length - 1);
        if (calendarDisposable != null) {
            // The older request is cancelled, then removed from the composite. delete does not
            // dispose, and without it finished requests would build up in compositeDisposable.
            calendarDisposable.dispose();
            compositeDisposable.delete(calendarDisposable);
        }
        calendarDisposable = ServerManagerV2.INS.getBullService()
                .getMaintCalendarInfo(start.toString(dateFormatter), end.toString(dateFormatter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    int code = msg.getCode();
                    if (code == 200) {
                        // The map is replaced rather than merged, so days missing from this reply
                        // lose their marks.
                        dayInfoMap.clear();
                        List<CalendarInfoDayBean> list = msg.getData();
                        if (list != null) {
                            for (CalendarInfoDayBean info : list) {
                                // Entries whose date is null or shorter than ten characters get a
                                // null key and are skipped.
                                String key = getDateKey(info.getStasticDate());
                                if (key != null) {
                                    dayInfoMap.put(key, info);
                                }
                            }
                        }
                        applyDayInfo();
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(msg.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取维保日历失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取维保日历失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(calendarDisposable);
    }

    /**
     * The statistics date may carry a time after the day; only its first ten characters are used.
     */
    private static String getDateKey(String stasticDate) {
        if (stasticDate == null || stasticDate.length() < 10) {
            return null;
        }
        return stasticDate.substring(0, 10);
    }

    private void applyDayInfo() {
        for (MaintenanceCalendarWeekBean week : weeks) {
            for (MaintenanceCalendarDayBean day : week.getDays()) {
                // Each grid day is looked up with the same yyyy-MM-dd key. A day with no entry
                // gets null, which makes both flags false.
                CalendarInfoDayBean info = dayInfoMap.get(LocalDate.fromDateFields(day.getDate()).toString(dateFormatter));
                day.setDataDay(hasWorkOrder(info));
                day.setOverdueDay(isOverdue(info));
            }
        }
        weekAdapter.notifyDataSetChanged();
        // The selected day's text is refreshed as well, since its figures may only now have
        // arrived.
        showSelectedDay();
    }

    /**
     * A day has work when its work-order figure is present and not "0".
     */
    private static boolean hasWorkOrder(CalendarInfoDayBean info) {
        if (info == null) {
            return false;
        }
        String workOrder = info.getWorkOrder();
        // Surrounding whitespace is ignored: " 0 " trims to "0" and gives false, while "3" gives
        // true.
        return !TextUtils.isEmpty(workOrder) && !"0".equals(workOrder.trim());
    }

    /**
     * isOverdue is "1" (or "true") for an overdue day.
     */
    private static boolean isOverdue(CalendarInfoDayBean info) {
        if (info == null) {
            return false;
        }
        String isOverdue = info.getIsOverdue();
        // null and "0" give false; "1", "true" and "TRUE" give true.
        return "1".equals(isOverdue) || "true".equalsIgnoreCase(isOverdue);
    }

    private void showSelectedDay() {
        // Uses the same Sunday-zero mapping as getGridStart, so Sunday picks 日 and Monday picks 一.
        String weekDay = WEEK_DAY_NAMES[selectedDate.getDayOfWeek() % DateTimeConstants.SUNDAY];
        tvDayTitle.setText(String.format(Locale.CHINA, "%d年%d月%d日 星期%s",
                selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate.getDayOfMonth(), weekDay));

        CalendarInfoDayBean info = dayInfoMap.get(selectedDate.toString(dateFormatter));
        // hasWorkOrder has already checked that getWorkOrder is non-empty, so the trim below
        // always has a value.
        if (hasWorkOrder(info)) {
            boolean overdue = isOverdue(info);
            tvDayContent.setText(String.format("维保工单：%s%s", info.getWorkOrder().trim(), overdue ? "（已逾期）" : ""));
            tvDayContent.setTextColor(ContextCompat.getColor(this, overdue ? R.color.font_red : R.color.font_content));
        } else if (isOverdue(info)) {
            tvDayContent.setText("已逾期");
            tvDayContent.setTextColor(ContextCompat.getColor(this, R.color.font_red));
        } else {
            tvDayContent.setText("当天没有维保工单");
            tvDayContent.setTextColor(ContextCompat.getColor(this, R.color.font_hint));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops a late broadcast from starting a new request, and disposing
        // cancels any request still pending.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addMaintenanceReceiver);
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityMaintenanceCalendarBinding initBinding(LayoutInflater inflater) {
        return ActivityMaintenanceCalendarBinding.inflate(inflater);
    }
}

/*
 * Shows a paged list of alarms for one plot or for all plots, with a filter popup of event types,
 * time tags and a custom start and end time. Pull to refresh asks for page 1 and replaces the
 * list; load more asks for the page after currentIndex and appends. Both go through
 * requestDataList, which reads the current plot and filter fields each time it runs. The filter
 * lists are fetched on the first filter tap after each view is created, and the popup is then
 * built. Its tag adapters write selections into selectedTypes and selectedTimes, which hold
 * indices into eventTypeList and kssjDictionaries.
 */
package com.torsaro.weibao.module_module_alarm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppMessageHandler;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.bull.inner.EventTypeV2DTO;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.bull.request.AlarmListRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.AlarmSearchActivity;
import com.torsaro.weibao.module_module_alarm.activity.SelectPlotActivity;
import com.torsaro.weibao.module_module_alarm.adapter.AlarmAdapter;
import com.torsaro.weibao.module_module_alarm.adapter.ManagePopupTagAdapter;
import com.torsaro.weibao.module_module_alarm.bean.ManagePopupTagBean;
import com.torsaro.weibao.module_module_alarm.databinding.FragmentAlarmBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 告警 tab (/alarm/main): the alarms of the chosen plot ("全部" when none), page by page from
 * WB_ALARM_SEARCH_LIST, narrowed by the filter popup's event types, time tags (WXB_KSSJ) or a
 * custom start and end time. The plot header opens SelectPlotActivity, the search box
 * AlarmSearchActivity for the same plot; a tap on an alarm goes to IAppMessageHandler.
 */
public class AlarmFragment extends Fragment {
    private static final String TAG = "AlarmFragment";
    /**
     * Rows asked for per page; load more stays enabled while fewer rows than the server's total
     * have arrived.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Matched in onActivityResult to pick out the plot chooser's result.
     */
    private static final int REQUEST_CODE_SELECT_PLOT = 1112;

    private FragmentAlarmBinding binding;
    /**
     * Created in onCreate and disposed in onDestroy, so it outlives each view. Its callbacks
     * therefore check binding before touching views.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * The same list object is handed to AlarmAdapter, so changing it and then notifying updates
     * the rows.
     */
    private final ArrayList<WorkOrderDTO> beans = new ArrayList<>();
    private AlarmAdapter adapter;

    /** -1 is "全部", the same id SelectPlotActivity gives its first entry. */
    private int currentPlotId = -1;
    private String currentPlotName = "全部";
    /**
     * The page the server last returned. Load more asks for currentIndex + 1.
     */
    private int currentIndex = 1;

    // 筛选: the popup is built once, after both filter lists have loaded.
    private PopupWindow filterPopupWindow;
    private List<DictionaryItemV2> kssjDictionaries;
    /** The sub-types in tag order, so a type tag's index is its position here. */
    private final List<EventTypeV2DTO> eventTypeList = new ArrayList<>();
    private ManagePopupTagAdapter typeTagAdapter;
    private ManagePopupTagAdapter timeTagAdapter;
    /**
     * Replaced by the list the type adapter passes back; each tag's index points into
     * eventTypeList.
     */
    private List<ManagePopupTagBean> selectedTypes = new ArrayList<>();
    private List<ManagePopupTagBean> selectedTimes = new ArrayList<>();
    /**
     * Stored in the request format "yyyy-MM-dd HH:mm:ss". Null or empty means no bound and is sent
     * as null.
     */
    private String startTime;
    private String endTime;
    /**
     * Parses a stored start or end time back into milliseconds to seed the picker.
     */
    private final SimpleDateFormat datetimeSelectDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending list and filter requests once the fragment is gone.
        compositeDisposable.dispose();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAlarmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The plot fields survive view recreation, so the new view shows the last plot chosen.
        binding.tvPlot.setText(currentPlotName);
        binding.clPlot.setOnClickListener(v -> onClickPlot());
        binding.flSearch.setOnClickListener(v -> AlarmSearchActivity.start(requireActivity(), currentPlotId));
        binding.tvFilter.setOnClickListener(v -> onClickFilter());
        // Tapping the empty view starts a refresh, which runs requestDataList(1) through the
        // listener below.
        binding.llEmpty.setOnClickListener(v -> binding.srlRefresh.autoRefresh());

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestDataList(1));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestDataList(currentIndex + 1));

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        binding.rvList.addItemDecoration(itemDecoration);
        // The position check skips a tap that arrives after the list has shrunk, and nothing
        // happens when no IAppMessageHandler is found.
        adapter = new AlarmAdapter(beans, (v, position) -> {
            IAppMessageHandler handler = ARouter.getInstance().navigation(IAppMessageHandler.class);
            if (handler != null && position < beans.size()) {
                handler.handleMessage(beans.get(position), "告警列表", 203, 200);
            }
        });
        binding.rvList.setAdapter(adapter);

        // Starts the first load through the refresh listener, so the first page comes from
        // requestDataList(1).
        binding.srlRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup holds views inflated for the old view, so it is dismissed and dropped. The
        // next filter tap fetches the lists again and rebuilds it.
        if (filterPopupWindow != null) {
            filterPopupWindow.dismiss();
            filterPopupWindow = null;
            // The popup is rebuilt unselected, so its selections go with it.
            selectedTypes = new ArrayList<>();
            selectedTimes = new ArrayList<>();
            startTime = null;
            endTime = null;
        }
        // Cleared so that late callbacks see null and leave the views alone.
        binding = null;
    }

    private void onClickPlot() {
        Intent intent = new Intent(requireContext(), SelectPlotActivity.class);
        // The current id goes along so the chooser knows which plot is selected.
        intent.putExtra("currentPlotId", currentPlotId);
        startActivityForResult(intent, REQUEST_CODE_SELECT_PLOT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_PLOT && resultCode == Activity.RESULT_OK && data != null) {
            // A missing plotId gives -1 and an empty name gives 全部, both meaning all plots. If the
            // view is gone, onViewCreated later shows the new plot and refreshes.
            currentPlotId = data.getIntExtra("plotId", -1);
            String plotName = data.getStringExtra("plotName");
            currentPlotName = TextUtils.isEmpty(plotName) ? "全部" : plotName;
            if (binding != null) {
                binding.tvPlot.setText(currentPlotName);
                binding.srlRefresh.autoRefresh();
            }
        }
    }

    /**
     * 告警列表，index 1 replaces the list, later pages are appended.
     */
    private void requestDataList(int index) {
        // Refreshes can be triggered after the view is gone; without a binding there is nothing to
        // update.
        if (binding == null) return;
        String url = UserPermissionUtil.getUrl("WB_ALARM_SEARCH_LIST");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "您没有权限获取告警列表", Toast.LENGTH_SHORT).show();
            // Both indicators are stopped, since this call can come from either refresh or load
            // more.
            binding.srlRefresh.finishRefresh();
            binding.srlRefresh.finishLoadMore();
            return;
        }
        List<String> types = new ArrayList<>();
        // Each selected tag's index picks its event type code; codes A and B are sent as "A,B". An
        // empty list is sent as null.
        for (ManagePopupTagBean bean : selectedTypes) {
            types.add(eventTypeList.get(bean.getIndex()).getCode());
        }
        List<String> hours = new ArrayList<>();
        for (ManagePopupTagBean bean : selectedTimes) {
            // Each selected time tag's index picks its dictionary item code from kssjDictionaries.
            hours.add(kssjDictionaries.get(bean.getIndex()).getDictItemCode());
        }
        // A plot id of -1 means all plots and is sent as null. Empty start or end times are sent
        // as null as well.
        AlarmListRequest request = new AlarmListRequest(index, PAGE_SIZE,
                currentPlotId == -1 ? null : currentPlotId, null, null,
                types.isEmpty() ? null : TextUtils.join(",", types),
                hours.isEmpty() ? null : TextUtils.join(",", hours),
                TextUtils.isEmpty(startTime) ? null : startTime,
                TextUtils.isEmpty(endTime) ? null : endTime, 2);

        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks below may touch views.
        Disposable subscribe = ServerManagerV2.INS.getBullService()
                .alarmList(url, request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (binding == null) return;
                    // doFinally stops the indicator that started the call: page 1 came from
                    // refresh, any later page from load more.
                    if (index == 1) {
                        binding.srlRefresh.finishRefresh();
                    } else {
                        binding.srlRefresh.finishLoadMore();
                    }
                })
                .subscribe(pager -> {
                    if (binding == null) return;
                    // An incomplete page leaves the list and currentIndex unchanged.
                    if (pager.getIndex() == null || pager.getTotal() == null || pager.getList() == null) {
                        Toast.makeText(getContext(), "获取告警列表失败(列表为空)", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The page number comes from the server's reply, not the request. A reply of 1
                    // replaces the list; any other page is appended.
                    currentIndex = pager.getIndex();
                    if (currentIndex == 1) {
                        beans.clear();
                    }
                    beans.addAll(pager.getList());
                    // With a total of 45, pages 1 and 2 give 40 rows and load more stays on. Page
                    // 3 brings the count to 45 and turns it off.
                    binding.srlRefresh.setEnableLoadMore(beans.size() < pager.getTotal());
                    binding.llEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failure leaves currentIndex unchanged, so the next load more asks for the
                    // same page again.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "获取告警列表失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG, "获取告警列表失败", throwable);
                });
        compositeDisposable.add(subscribe);
    }

    private void onClickFilter() {
        // The filter tap does one of three things: fetch and build the popup if there is none,
        // close it if it is showing, or show it again.
        if (filterPopupWindow == null) {
            requestFilterLists();
        } else if (filterPopupWindow.isShowing()) {
            filterPopupWindow.dismiss();
        } else {
            showFilterPopup();
        }
    }

    /**
     * 发生时间 (WXB_KSSJ) and then the event types; the popup opens once both have come.
     */
    private void requestFilterLists() {
        String timeUrl = UserPermissionUtil.getUrl("WB_ALARM_FILTER_TIME");
        String typeUrl = UserPermissionUtil.getUrl("WB_ALARM_FILTER_TYPE");
        // Both endpoints are needed, because the popup shows both tag lists.
        if (TextUtils.isEmpty(timeUrl) || TextUtils.isEmpty(typeUrl)) {
            Toast.makeText(getContext(), "您没有权限获取筛选条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dictionary comes first and is kept as a side effect; only the event types reach the
        // subscriber. A failure in either step skips the popup.
        Disposable subscribe = ServerManagerV2.INS.getAntService()
                .dictV2(timeUrl, "WXB_KSSJ")
                .flatMap(new FlatMapFunction<>())
                .flatMap(dictionaryV2Response -> {
                    kssjDictionaries = dictionaryV2Response.getDictionaries();
                    return ServerManagerV2.INS.getBullService().getEventTypeListV2(typeUrl)
                            .flatMap(new FlatMapFunction<>());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> binding.tvFilter.setEnabled(false))
                .doFinally(() -> {
                    // The button is disabled on subscribe and enabled again here, so repeated taps
                    // cannot start a second fetch while one is running.
                    if (binding != null) binding.tvFilter.setEnabled(true);
                })
                .subscribe(eventTypes -> {
                    if (binding == null) return;
                    // A dictionary reply with no items still builds the popup, just without time
                    // tags.
                    if (kssjDictionaries == null) {
                        kssjDictionaries = new ArrayList<>();
                    }
                    filterPopupWindow = initPopupWindow(eventTypes);
                    showFilterPopup();
                }, throwable -> {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "获取筛选条件失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG, "获取筛选条件失败", throwable);
                });
        compositeDisposable.add(subscribe);
    }

    private void showFilterPopup() {
        // The popup drops below the action bar's bottom line, and the button reads 取消 until the
        // dismiss listener restores 筛选.
        filterPopupWindow.showAsDropDown(binding.vActionBottomLine);
        binding.tvFilter.setText("取消");
    }

    private PopupWindow initPopupWindow(List<EventTypeV2DTO> eventTypes) {
        View contentView = View.inflate(requireContext(), R.layout.popup_manage_filter, null);
        TextView tvTimeStart = contentView.findViewById(R.id.tv_time_start);
        TextView tvTimeEnd = contentView.findViewById(R.id.tv_time_end);

        ArrayList<ManagePopupTagBean> typeList = new ArrayList<>();
        // The groups' sub-lists are flattened into one list, and each tag's index is its position
        // there. With two groups of 2 and 3 sub-types, the tag with index 2 is the second group's
        // first sub-type. A group without a sub-list adds nothing.
        eventTypeList.clear();
        for (EventTypeV2DTO group : eventTypes) {
            if (group.getSubList() == null) continue;
            for (EventTypeV2DTO type : group.getSubList()) {
                typeList.add(new ManagePopupTagBean(eventTypeList.size(), type.getName(), false));
                eventTypeList.add(type);
            }
        }
        ArrayList<ManagePopupTagBean> timeList = new ArrayList<>();
        // Time tags take their index from their position in kssjDictionaries.
        for (int i = 0; i < kssjDictionaries.size(); i++) {
            timeList.add(new ManagePopupTagBean(i, kssjDictionaries.get(i).getDictItemName(), false));
        }

        // Selections take effect in the fields at once, so a later refresh uses them even without
        // pressing submit.
        typeTagAdapter = new ManagePopupTagAdapter(typeList, (v, pos, selecteds) -> selectedTypes = selecteds, true);
        // A time tag and a custom time range exclude each other.
        timeTagAdapter = new ManagePopupTagAdapter(timeList, (v, pos, selecteds) -> {
            selectedTimes = selecteds;
            // Picking a time tag clears the custom range, since the two exclude each other.
            clearTime(tvTimeStart, tvTimeEnd);
        }, false);
        initTagRecycleView(contentView.findViewById(R.id.rv_type), typeTagAdapter);
        initTagRecycleView(contentView.findViewById(R.id.rv_time), timeTagAdapter);

        tvTimeStart.setOnClickListener(v -> pickTime(tvTimeStart, true));
        tvTimeEnd.setOnClickListener(v -> pickTime(tvTimeEnd, false));
        contentView.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            // Reset clears the tags and the times but sends no request; only submit refreshes.
            typeTagAdapter.clearSelectState();
            selectedTypes.clear();
            clearTimeTag();
            clearTime(tvTimeStart, tvTimeEnd);
        });
        contentView.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Closing the popup and refreshing asks for page 1 with the current plot and filters.
            filterPopupWindow.dismiss();
            binding.srlRefresh.autoRefresh();
        });

        // The popup is focusable and ignores outside touches. The white background set below is
        // what lets it draw over the list.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(() -> {
            // The binding may already be gone when the popup is dismissed from onDestroyView.
            if (binding != null) binding.tvFilter.setText("筛选");
        });
        popupWindow.setAnimationStyle(R.style.ManagePopupWindowAnimation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.white));
        return popupWindow;
    }

    private void initTagRecycleView(RecyclerView recyclerView, ManagePopupTagAdapter tagAdapter) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(tagAdapter);
    }

    private void clearTimeTag() {
        timeTagAdapter.clearSelectState();
        selectedTimes.clear();
    }

    private void clearTime(TextView tvTimeStart, TextView tvTimeEnd) {
        // Empty strings count as no bound, because requestDataList sends them as null.
        startTime = "";
        endTime = "";
        tvTimeStart.setText("");
        tvTimeEnd.setText("");
    }

    /**
     * 自定义开始或结束时间; it clears the time tags.
     */
    private void pickTime(TextView label, boolean start) {
        // The picker opens at the stored time, or at the current time if none is stored. A time
        // that fails to parse is logged and the current time is used.
        String current = start ? startTime : endTime;
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(current)) {
            try {
                time = datetimeSelectDateFormat.parse(current).getTime();
            } catch (ParseException e) {
                Log.w(TAG, "bad time " + current, e);
            }
        }
        // The upper limit is about a hundred years ahead: 100L * 365 * 24 * 3600 * 1000 is
        // 3,153,600,000,000 ms. The L keeps this product in long arithmetic, since it would
        // overflow an int.
        new TimePickerDialog.Builder().setCallBack((timePickerView, millseconds) -> {
                    // A custom time clears the time tags, the mirror of the time-tag callback
                    // clearing the custom range.
                    clearTimeTag();
                    // The request format keeps seconds, while the label shows only the date and
                    // minutes.
                    String picked = Utils.convertDate(millseconds, "yyyy-MM-dd HH:mm:ss");
                    if (start) {
                        startTime = picked;
                    } else {
                        endTime = picked;
                    }
                    label.setText(Utils.convertDate(millseconds, "yyyy年MM月dd日 HH:mm"));
                })
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择时间")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000)
                .setCurrentMillseconds(time)
                .setThemeColor(ContextCompat.getColor(requireContext(), R.color.default_blue_color))
                .setType(Type.ALL)
                .build()
                .show(getChildFragmentManager(), start ? "start_time" : "end_time");
    }
}

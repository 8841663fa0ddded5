/*
 * Shows a paged list of alarm work orders for one search, optionally narrowed by plot, keyword,
 * event sub-types, preset time periods and a custom start and end time. Pulling down, or any
 * autoRefresh call, loads page 1 through requestDataList, and pushing up loads the next page; both
 * read the filter state held in fields. The filter popup is built only after two chained requests
 * succeed: requestDictKSSJ loads the time-period dictionary, then requestEventType loads event
 * types, then initPopupWindow builds the tags. When an event type extra is given, that chain runs
 * at start-up to preselect matching types and then refreshes instead of showing the popup. New
 * keywords come back from AlarmSearchActivity through onActivityResult.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppMessageHandler;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response;
import com.torsaro.weibao.lib_network.bull.inner.EventTypeV2DTO;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.bull.request.AlarmListRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.adapter.AlarmAdapter;
import com.torsaro.weibao.module_module_alarm.adapter.ManagePopupTagAdapter;
import com.torsaro.weibao.module_module_alarm.bean.ManagePopupTagBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmSearchResultActivity extends BaseActivity {
    private static final String TAG = "AlarmSearchResultA";
    /**
     * Every network subscription made here is added to this container; it is created in initData,
     * so no request may start before that.
     */
    private CompositeDisposable compositeDisposable;
    private ConstraintLayout cl_back;
    private FrameLayout fl_search;
    private TextView tv_filter;
    private SmartRefreshLayout srl_refresh;
    private RecyclerView rv_list;
    private LinearLayout ll_empty;
    private LinearLayout ll_search_key;
    private TextView tv_search_key;
    private TextView tv_search_hint;
    /**
     * The same list instance is handed to AlarmAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced; the item click handler reads from it by adapter
     * position.
     */
    private ArrayList<WorkOrderDTO> beans;
    private AlarmAdapter adapter;
    //筛选时间
    private List<DictionaryItemV2> kssjDictionaries;
    /**
     * Event sub-types flattened from all parents' sub-lists in popup order, so position N here is
     * the item behind type tag index N; filled only while the popup content is built.
     */
    private ArrayList<EventTypeV2DTO> eventTypeList;

    /**
     * Stays null until both filter lists have loaded once; after that the same window and its tag
     * state are reused on every filter tap.
     */
    private PopupWindow mFilterPopupWindow;
    private View v_action_bottom_line;
    private ManagePopupTagAdapter typeTagAdapter;
    private ManagePopupTagAdapter timeTagAdapter;
    /**
     * Custom range in yyyy-MM-dd HH:mm:ss, sent as it is with each list request; null until chosen
     * and set to empty by clearTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Parses startTime or endTime back to milliseconds so the picker opens at the value chosen
     * before.
     */
    private SimpleDateFormat datetimeSelectDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private String extraEventType;
    private boolean extraEventTypeInverse;
    /**
     * -1 means no plot; requestDataList then sends null for plot_id.
     */
    private int currentPlotId = -1;
    private String currentKeyWord;
    /**
     * 1-based page number; set to 1 by pull-to-refresh and raised by load-more.
     */
    private int currentIndex;
    /**
     * Read from the bundle_channel extra with -1 as default; a value of zero or less is replaced
     * by 204 when an item is tapped.
     */
    private int mChannel;

    /**
     * 点击搜索关键词
     */
    private void onClickSearchKey() {
        // Tapping the shown keyword only removes it from the view; the list is not reloaded until
        // the next refresh, which then sends no search key.
        clearKeyword();
    }

    /**
     * Passed to AlarmSearchActivity.startForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_SEARCH_KEYWORD = 1111;

    /**
     * Sets only the plot and keyword extras, so the event type is empty and the channel falls back
     * to -1: the screen then loads the list directly without building the filter popup first.
     */
    public static void start(Context context, int plotId, String keyword) {
        Intent intent = new Intent(context, AlarmSearchResultActivity.class);
        intent.putExtra("extra_plot_id", plotId);
        intent.putExtra("extra_search_keyword", keyword);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_search_result);

        // initData has to run first: it reads the extras and creates the selection lists and
        // disposable container that initView and the request methods use.
        initData();
        initView();
    }

    private void initView() {
        v_action_bottom_line = findViewById(R.id.v_action_bottom_line);
        cl_back = findViewById(R.id.cl_back);
        fl_search = findViewById(R.id.fl_search);
        tv_filter = findViewById(R.id.tv_filter);
        srl_refresh = findViewById(R.id.srl_refresh);
        rv_list = findViewById(R.id.rv_list);
        ll_empty = findViewById(R.id.ll_empty);
        ll_search_key = findViewById(R.id.ll_search_key);
        tv_search_key = findViewById(R.id.tv_search_key);
        tv_search_hint = findViewById(R.id.tv_search_hint);

        // The list request reads the keyword from this view rather than from currentKeyWord, so
        // this text is what decides the search key.
        tv_search_key.setText(currentKeyWord);

        cl_back.setOnClickListener(v -> onClickBack());
        fl_search.setOnClickListener(v -> onClickSearch(tv_search_key.getText().toString()));
        tv_filter.setOnClickListener(v -> onClickFilter());
        ll_empty.setOnClickListener(v -> onClickEmpty());
        ll_search_key.setOnClickListener(v -> onClickSearchKey());

        srl_refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1; the response handler clears the old rows when
            // page 1 arrives.
            currentIndex = 1;
            requestDataList();
        });
        srl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page. The index is rolled back if the request fails,
            // so the next load-more asks for that page again.
            currentIndex++;
            requestDataList();
        });

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        rv_list.addItemDecoration(itemDecoration);

        beans = new ArrayList<>();
        adapter = new AlarmAdapter(beans, (view, position) -> {
            // The handler is looked up through ARouter on each tap; if none is found the tap does
            // nothing.
            IAppMessageHandler handler = ARouter.getInstance().navigation(IAppMessageHandler.class);
            if(handler != null){
                // Passes the tapped work order, a fixed screen label, the channel and the fixed
                // value 200; for example, a channel of -1 from start() becomes 204.
                handler.handleMessage(beans.get(position),"告警搜索列表", mChannel <= 0 ? 204 : mChannel, 200);
            }
        });
        rv_list.setAdapter(adapter);


        // 获取数据
        if (TextUtils.isEmpty(extraEventType)){
            // Without an event type the list loads at once, because autoRefresh triggers the
            // refresh listener above.
            srl_refresh.autoRefresh();
        }else {
            // With an event type, the time dictionary and event types are fetched first so
            // matching types are preselected; initPopupWindow then starts the refresh instead of
            // showing the popup.
            requestDictKSSJ(extraEventType,extraEventTypeInverse);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        currentPlotId = intent.getIntExtra("extra_plot_id", -1);
        currentKeyWord = intent.getStringExtra("extra_search_keyword");
        extraEventType = intent.getStringExtra("extra_event_type");
        extraEventTypeInverse = intent.getBooleanExtra("extra_event_type_inverse",false);
        // Not set by start(), so launches through start() get -1.
        mChannel = intent.getIntExtra("bundle_channel", -1);
        compositeDisposable = new CompositeDisposable();
        // Created here, before initView, because requestDataList calls size() on them even when no
        // filter has been built.
        currentSelectedTypeIndex = new ArrayList<>();
        currentSelectedTimeIndex = new ArrayList<>();
        eventTypeList = new ArrayList<>();
    }


    /**
     * 调用获取列表接口
     */
    private void requestDataList() {
        // An empty URL is taken as no permission, and the request is skipped after a toast.
        String url = UserPermissionUtil.getUrl("WB_ALARM_SEARCH_LIST");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限获取小区列表");
            Toast.makeText(getActivity(), "您没有权限获取小区列表", Toast.LENGTH_SHORT).show();
            return;
        }

        String keyword = tv_search_key.getText().toString();

        // 获取选中的事件类型
        String event_type = null;
        // Selected type tags carry their position in eventTypeList, and the codes at those
        // positions are joined with commas. For example, parents with sub-lists [A, B], none and
        // [C] give eventTypeList [A, B, C], and tags 0 and 2 send the codes of A and C as
        // "codeA,codeC". No selection sends null.
        if (currentSelectedTypeIndex.size() == 0) {
            event_type = null;
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < currentSelectedTypeIndex.size(); i++) {
                int index = currentSelectedTypeIndex.get(i).getIndex();
                EventTypeV2DTO eventTypeV2DTO = eventTypeList.get(index);
                list.add(eventTypeV2DTO.getCode());
            }
            event_type = TextUtils.join(",", list);
        }
        // 获取选中的时间
        String event_type_hour_list = null;
        if (currentSelectedTimeIndex.size() == 0) {
            event_type_hour_list = null;
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < currentSelectedTimeIndex.size(); i++) {
                int index = currentSelectedTimeIndex.get(i).getIndex();
                // Time tag indexes are positions in kssjDictionaries, built in the same order in
                // initPopupWindowContextView; each selected tag sends its dictionary item code.
                DictionaryItemV2 dictionaryItemV2 = kssjDictionaries.get(index);
                list.add(dictionaryItemV2.getDictItemCode());
            }
            event_type_hour_list = TextUtils.join(",", list);
        }
        Integer plot_id = currentPlotId == -1 ? null : currentPlotId;
        // An empty keyword is sent as null rather than as an empty string.
        String search_key = TextUtils.isEmpty(keyword) ? null : keyword;

        // Copied because currentIndex may change before the response arrives, for instance when
        // load-more fires again; the callbacks below must act on the page this request asked for.
        int requestIndex = currentIndex;
        // Requests 20 rows per page with every current filter; the reply is unwrapped by
        // FlatMapFunction, fetched on the io scheduler and handled on the main thread.
        Disposable subscribe = ServerManagerV2.INS.getBullService()
                .alarmList(url, new AlarmListRequest(currentIndex, 20, plot_id, search_key, null, event_type, event_type_hour_list, startTime, endTime, 2))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The page index is taken from when this request started, so the matching
                    // animation is ended.
                    if (requestIndex == 1) {
                        srl_refresh.finishRefresh();
                    } else {
                        srl_refresh.finishLoadMore();
                    }
                })
                .subscribe(pager -> {
                    Integer index = pager.getIndex();
                    Integer size = pager.getSize();
                    Integer total = pager.getTotal();
                    List<WorkOrderDTO> list = pager.getList();
                    // A reply missing any paging field or the list is rejected as a whole, and the
                    // rows on screen are kept.
                    if (index == null || size == null || total == null || list == null) {
                        Log.e(TAG, "获取管理列表失败 list is null");
                        Toast.makeText(getActivity(), String.format("获取管理列表失败(%s)", "列表为空"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Page 1 replaces the rows and later pages append, so a refresh after
                    // filtering does not mix old and new results.
                    if (pager.getIndex() == 1) {
                        beans.clear();
                    }
                    beans.addAll(pager.getList());
                    // The empty view is judged on all rows loaded so far, not just this page;
                    // tapping it refreshes again.
                    if (beans.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // The page number is rolled back only for pages after the first, and only if
                    // no newer refresh or load-more has moved it since. For example, load-more
                    // moves 2 to 3; if page 3 fails while currentIndex is still 3, it becomes 2.
                    if (requestIndex > 1 && currentIndex == requestIndex) {
                        currentIndex = requestIndex - 1;
                    }
                    Toast.makeText(getActivity(), "获取管理列表失败", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "获取管理列表失败", throwable);
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * 点击空状态回调
     */
    private void onClickEmpty() {
        // Reloads from page 1 through the refresh listener with the current filters.
        srl_refresh.autoRefresh();
    }

    /**
     * 点击筛选按钮回调
     */
    private void onClickFilter() {
        showFilterWindow();
    }


    private List<EventTypeV2DTO> eventTypeDtoList;


    protected void showFilterWindow() {
        // 加载事件类型和处理时间数据
        PopupWindow filterPopupWindow = this.mFilterPopupWindow;
        // The first tap runs the two-request chain with no preselected type, which ends by showing
        // the popup; later taps show the existing window with its earlier selections.
        if (filterPopupWindow == null) {
            requestDictKSSJ(null,false);
        } else {
            // 用于显示的 Window, 设置view显示的位置
            filterPopupWindow.showAsDropDown(v_action_bottom_line);
            // The label reads 取消 while the popup is shown; the dismiss listener set in
            // initPopupWindow puts 筛选 back.
            tv_filter.setText("取消");
        }
    }

    /**
     * 获取当前发生时间
     */
    protected void requestDictKSSJ(String keyword, boolean inversed) {

        String url = UserPermissionUtil.getUrl("WB_ALARM_FILTER_TIME");
        if(TextUtils.isEmpty(url)){
            Log.e(TAG, "您没有权限获取筛选时间");
            Toast.makeText(getActivity(), "您没有权限获取筛选时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // Loads the time-period dictionary; only a success with a non-null list goes on to the
        // event-type request, so the popup is never built without both lists.
        Disposable subscribe = ServerManagerV2.INS.getAntService()
                .dictV2(url, "WXB_KSSJ")
                .flatMap(new FlatMapFunction<DictionaryV2Response>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tv_filter.setEnabled(false))
                .doFinally(() -> tv_filter.setEnabled(true))
                .subscribe(dictionaryV2Response -> {
                    // Stored before the null check; requestDataList and the popup builder index
                    // into it by tag position.
                    kssjDictionaries = dictionaryV2Response.getDictionaries();
                    if (kssjDictionaries != null) {
                        requestEventType(keyword,inversed);
                    } else {
                        Toast.makeText(getActivity(), "获取管理菜单失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "获取管理菜单失败 kssjDictionaries is null");
                    }
                }, throwable -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        // 已经finish 没必要显示提示信息
                    } else {
                        Toast.makeText(getActivity(), "获取管理菜单失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "获取管理菜单失败", throwable);
                    }
                });
        compositeDisposable.add(subscribe);

    }

    private void requestEventType(String keyword, boolean inversed) {

        // Second step of the chain; keyword and inversed are passed through unchanged to
        // initPopupWindow.
        String url = UserPermissionUtil.getUrl("WB_ALARM_FILTER_TYPE");
        if(TextUtils.isEmpty(url)){
            Log.e(TAG, "您没有权限获取筛选类型");
            Toast.makeText(getActivity(), "您没有权限获取筛选类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The filter button is disabled while each of the two requests runs, so a second tap
        // cannot start a parallel chain and build a second popup.
        Disposable subscribe = ServerManagerV2.INS.getBullService()
                .getEventTypeListV2(url)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tv_filter.setEnabled(false))
                .doFinally(() -> tv_filter.setEnabled(true))
                .subscribe(eventTypeRsps -> {
                    eventTypeDtoList = eventTypeRsps;       //作用，在initPopupWindow中使用
                    // A null reply stops the chain here, so mFilterPopupWindow stays null and the
                    // next filter tap retries both requests.
                    if (eventTypeDtoList == null) {
                        Toast.makeText(getActivity(), "获取类别菜单失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "获取类别菜单失败 eventTypeDtoList is null");
                        return;
                    }

                    // 初始化 filter popup window
                    initPopupWindow(keyword,inversed);
                }, throwable -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        // 已经finish 没必要显示提示信息
                    } else {
                        Toast.makeText(getActivity(), "获取类别菜单失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "获取类别菜单失败", throwable);
                    }
                });
        compositeDisposable.add(subscribe);
    }

    private void initPopupWindow(String keyword,boolean inversed) {
        View view = initPopupWindowContextView(keyword,inversed);
        // The last argument makes the window focusable, so it takes touch and key input while
        // shown.
        PopupWindow filterPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mFilterPopupWindow = filterPopupWindow;

        // Every dismissal, whether from submit or otherwise, resets the button label.
        filterPopupWindow.setOnDismissListener(() -> tv_filter.setText("筛选"));

        // 设置popWindow的显示和消失动画
        filterPopupWindow.setAnimationStyle(R.style.ManagePopupWindowAnimation);
        // 设置popWindow以外是否可点
        filterPopupWindow.setOutsideTouchable(false);
        // 设置背景
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.color.white);
        filterPopupWindow.setBackgroundDrawable(drawable);

        // A null or empty keyword means the user opened the filter, so the popup is shown; with a
        // preselected event type the window is only kept and the list is refreshed with that
        // selection.
        if (TextUtils.isEmpty(keyword))
        {
            // 用于显示的 Window, 设置view显示的位置
            filterPopupWindow.showAsDropDown(v_action_bottom_line);
            tv_filter.setText("取消");
        } else {
            srl_refresh.autoRefresh();
        }
    }

    /**
     * Selected tags for each group; each tag's index points into eventTypeList or
     * kssjDictionaries. The adapter callbacks replace these lists whole.
     */
    private List<ManagePopupTagBean> currentSelectedTypeIndex;
    private List<ManagePopupTagBean> currentSelectedTimeIndex;

    @NonNull
    private View initPopupWindowContextView(String keyword, boolean inversed) {
        View contentView = View.inflate(getActivity(), R.layout.popup_manage_filter, null);
        RecyclerView rv_type = contentView.findViewById(R.id.rv_type);
        RecyclerView rv_time = contentView.findViewById(R.id.rv_time);

        ArrayList<ManagePopupTagBean> typeList = new ArrayList<>();
        ArrayList<ManagePopupTagBean> timeList = new ArrayList<>();
        // build time list
        for (int i = 0; i < kssjDictionaries.size(); i++) {
            // Time tags use the dictionary position as their index and all start unselected.
            DictionaryItemV2 dictionaryItemV2 = kssjDictionaries.get(i);
            ManagePopupTagBean timeBean = new ManagePopupTagBean(i,dictionaryItemV2.getDictItemName(),false);
            timeList.add(timeBean);
        }

        //rv_type recycleView 初始化数据
        int index = 0;
        // index counts across all parents, so tag indexes stay unique and match positions in
        // eventTypeList; parents with a null sub-list add no tags.
        for (int i = 0; i < eventTypeDtoList.size(); i++) {
            EventTypeV2DTO eventTypeV2DTO = eventTypeDtoList.get(i);

            List<EventTypeV2DTO> subList = eventTypeV2DTO.getSubList();
            if (subList == null) {
                continue;
            }

            for (int i1 = 0; i1 < subList.size(); i1++) {

                EventTypeV2DTO bean = subList.get(i1);

                // 与传入类型相同的默认选中，inversed 时取反
                boolean select = TextUtils.equals(bean.getCode(), keyword);
                // With inversed, every sub-type except the matching code is selected instead: for
                // codes X, Y, Z and keyword X, the tags for Y and Z start selected.
                if (inversed){
                   select = !select;
                }
                ManagePopupTagBean managePopupTagBean = new ManagePopupTagBean(index,bean.getName(),select);
                if (select){
                    currentSelectedTypeIndex.add(managePopupTagBean);
                }
                typeList.add(managePopupTagBean);
                index++;
                // Appended in the same step as the tag, which keeps tag index and list position
                // equal.
                eventTypeList.add(bean);
            }
        }


        TextView tv_time_start = contentView.findViewById(R.id.tv_time_start);
        TextView tv_time_end = contentView.findViewById(R.id.tv_time_end);

        TextView btn_reset = contentView.findViewById(R.id.btn_reset);
        TextView btn_submit = contentView.findViewById(R.id.btn_submit);

        tv_time_start.setOnClickListener(v -> onClickTimeStart(tv_time_start));
        tv_time_end.setOnClickListener(v -> onClickTimeEnd(tv_time_end));
        // Reset clears tags, custom times and the keyword both in state and on screen but does not
        // reload; the list changes only after submit.
        btn_reset.setOnClickListener(v -> {
            clearTypeTag();
            clearTimeTag();
            clearTime(tv_time_start, tv_time_end);
            clearKeyword();
        });
        btn_submit.setOnClickListener(v -> onClickPopupSubmit());

        // Each change replaces the whole selection with the adapter's list of selected tags.
        initTypePopupRecycleView(rv_type, typeList, (view, position, selectedTags) -> {
            currentSelectedTypeIndex = selectedTags;
        });
        // Choosing a period tag wipes any custom start and end time, and picking a time clears the
        // period tags, so the two kinds of time filter exclude each other.
        initTimePopupRecycleView(rv_time, timeList, (v, p, m) -> {
            currentSelectedTimeIndex = m;
            clearTime(tv_time_start, tv_time_end);
        });
        return contentView;
    }

    private void onClickPopupSubmit() {
        // Selections are already stored by the tag callbacks and pickers, so submit only closes
        // the window and reloads page 1; closing without submit keeps the choices for the next
        // refresh.
        mFilterPopupWindow.dismiss();
        srl_refresh.autoRefresh();
    }

    private void initTypePopupRecycleView(
            RecyclerView rv_type,
            ArrayList<ManagePopupTagBean> typeList,
            ManagePopupTagAdapter.Callback callback) {
        Context context = rv_type.getContext();
        // Tags flow in rows from the start edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Kept in a field so clearTypeTag can reset its visual state; the type adapter gets true
        // as its last argument and the time adapter false.
        typeTagAdapter = new ManagePopupTagAdapter(typeList,
                callback,
                true);
        rv_type.setLayoutManager(flexboxLayoutManager);
        rv_type.setAdapter(typeTagAdapter);
    }
    private void initTimePopupRecycleView(
            RecyclerView rv_time,
            ArrayList<ManagePopupTagBean> timeList,
            ManagePopupTagAdapter.Callback timeSelectListener) {
        Context context = rv_time.getContext();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Kept in a field for clearTimeTag and for the time pickers, which clear it once it
        // exists.
        timeTagAdapter = new ManagePopupTagAdapter(timeList,
                timeSelectListener,
                false);
        rv_time.setLayoutManager(flexboxLayoutManager);
        rv_time.setAdapter(timeTagAdapter);
    }

    private void onClickTimeEnd(TextView tv_time_start) {
        // Picking a time drops any selected period tag, stores endTime in request format and shows
        // the value in a longer date format on the label passed in.
        OnDateSetListener callback = (timePickerView, millseconds) -> {
            if (timeTagAdapter != null) {
                clearTimeTag();
            }

            endTime = Utils.convertDate(millseconds, "yyyy-MM-dd HH:mm:ss");
            tv_time_start.setText(Utils.convertDate(millseconds, "yyyy年MM月dd日 HH:mm"));
        };
        // The picker opens at the stored end time, or at now if none is set or it fails to parse.
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(endTime)) {
            try {
                time = datetimeSelectDateFormat.parse(endTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The latest selectable moment is now plus 100L * 365 * 24 * 3600 * 1000 =
        // 3,153,600,000,000 ms, about a century; the long literal keeps the product from
        // overflowing int.
        new TimePickerDialog.Builder().setCallBack(callback)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000)
                .setCurrentMillseconds(time)
                .setThemeColor(getResources().getColor(R.color.default_blue_color))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.font_strong_black_content_color))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "end_time");
    }

    private void onClickTimeStart(TextView tv_time_start) {
        // Same steps as onClickTimeEnd, but the value goes to startTime and the label passed in is
        // the start field.
        OnDateSetListener callback = (timePickerView, millseconds) -> {
            if (timeTagAdapter != null) {
                clearTimeTag();
            }
            startTime = Utils.convertDate(millseconds, "yyyy-MM-dd HH:mm:ss");
            tv_time_start.setText(Utils.convertDate(millseconds, "yyyy年MM月dd日 HH:mm"));
        };
        // Falls back to now when no start time is stored or it cannot be parsed.
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(startTime)) {
            try {
                time = datetimeSelectDateFormat.parse(startTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new TimePickerDialog.Builder().setCallBack(callback)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000)
                .setCurrentMillseconds(time)
                .setThemeColor(getResources().getColor(R.color.default_blue_color))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.font_strong_black_content_color))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "start_time");
    }

    /**
     * 清楚搜索关键词
     */
    private void clearKeyword() {
        // Shows the hint instead of the keyword chip; the empty text makes the next list request
        // send no search key.
        tv_search_hint.setVisibility(View.VISIBLE);
        ll_search_key.setVisibility(View.GONE);
        tv_search_key.setText("");
    }

    private void clearTimeTag() {
        // Clears both the adapter's visual state and the stored selection that requestDataList
        // reads.
        timeTagAdapter.clearSelectState();
        currentSelectedTimeIndex.clear();
    }

    private void clearTypeTag() {
        typeTagAdapter.clearSelectState();
        currentSelectedTypeIndex.clear();
    }

    private void clearTime(TextView tv_time_start, TextView tv_time_end) {
        // Set to empty, not null, and both labels are cleared too.
        startTime = "";
        endTime = "";
        tv_time_start.setText("");
        tv_time_end.setText("");
    }

    /**
     * 点击搜索回调
     */
    private void onClickSearch(String keyword) {
        // Opens the keyword screen with the current text and plot; the chosen keyword comes back
        // in onActivityResult.
        AlarmSearchActivity.startForResult(getActivity(), REQUEST_CODE_SEARCH_KEYWORD, currentPlotId, keyword);
    }

    /**
     * 点击返回按钮
     */
    private void onClickBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH_KEYWORD) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String keyword = data.getStringExtra("extra_search_keyword");
                    // Only a non-empty keyword is applied; cancelling or returning an empty one
                    // leaves the current search and list as they were. A new keyword is shown and
                    // the list reloads from page 1.
                    if (!TextUtils.isEmpty(keyword)) {
                        tv_search_hint.setVisibility(View.GONE);
                        ll_search_key.setVisibility(View.VISIBLE);
                        tv_search_key.setText(keyword);
                        srl_refresh.autoRefresh();
                    }
                }
            }
        }
    }
}

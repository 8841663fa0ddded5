/*
 * Loads today's maintenance orders in one request and shows them under a horizontal row of status
 * tabs, keeping the list and the tabs in step. The cached list from TaskSpUtil shows first. Each
 * successful response is cached again and passed to showOrders, which rebuilds the tab counts and
 * reapplies the selected status through showSelectedOrders; the response is also counted for the
 * badge broadcast. allOrders holds the whole response and shownOrders, the list the adapter draws,
 * holds only the filtered subset, so tapping a tab filters locally without a new request. While
 * the view exists, local broadcasts from other screens trigger a reload.
 */
package com.torsaro.weibao.module_task.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.service.ICommonOrderClickHelp;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.request.WorkListRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;
import com.torsaro.weibao.lib_network.core.constants.TaskTab;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.TaskAdapterV3;
import com.torsaro.weibao.module_task.adapter.TodayMaintenanceStateAdapter;
import com.torsaro.weibao.module_task.bean.TodayMaintenanceStateBean;
import com.torsaro.weibao.module_task.utils.TaskSpUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 今日维保
 * <p>
 * Today's maintenance orders, loaded in one request, with a row of status tabs above the list: the
 * first tab "全部" and one per status name in the order the server lists them, each with its
 * count. The number of orders not yet finished is broadcast for the tab badge.
 */
public class TodayMaintenanceFragment extends Fragment {
    private static final String TAG = "TodayMaintenanceFrag";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The first tab's name. It matches every order in showSelectedOrders, and it can never vanish
     * as a status because showOrders always adds it first.
     */
    private static final String STATE_ALL = "全部";

    private String mParam1;
    private String mParam2;

    /**
     * Holds every request and click subscription. It is created in onCreate and disposed only in
     * onDestroy, so subscriptions can outlive the view, which is why their callbacks check rvList
     * or srlRefresh for null.
     */
    private CompositeDisposable compositeDisposable;
    /** Every order of today, as the server returned them. */
    private final List<CommonOrder> allOrders = new ArrayList<>();
    /** The orders of the selected status; TaskAdapterV3 clears it when detached. */
    private List<CommonOrder> shownOrders;
    /**
     * Tab data shared by reference with stateAdapter: index 0 is always 全部, followed by one entry
     * per distinct non-empty status name in first-seen order.
     */
    private final List<TodayMaintenanceStateBean> states = new ArrayList<>();
    /**
     * Kept across reloads so the chosen tab stays selected; showOrders resets it to 全部 when no
     * order has that status any more.
     */
    private String selectedStatusName = STATE_ALL;

    private SmartRefreshLayout srlRefresh;
    private RecyclerView rvList;
    private View llEmpty;
    private TaskAdapterV3 taskAdapter;
    private TodayMaintenanceStateAdapter stateAdapter;
    private BroadcastReceiver receiver;

    public TodayMaintenanceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TodayMaintenanceFragment.
     */
    public static TodayMaintenanceFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so they come back if the system recreates the fragment;
        // onCreate reads them again.
        TodayMaintenanceFragment fragment = new TodayMaintenanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running; because the container is not recreated, anything
        // added to it afterwards is disposed at once.
        compositeDisposable.dispose();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today_maintenance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        srlRefresh = view.findViewById(R.id.srl_refresh);
        rvList = view.findViewById(R.id.rv_list);
        llEmpty = view.findViewById(R.id.ll_empty);
        RecyclerView rvState = view.findViewById(R.id.rv_state);

        // A tab tap only refilters allOrders locally; the position indexes states, the same list
        // the adapter draws.
        stateAdapter = new TodayMaintenanceStateAdapter(states, (v, position) -> {
            selectedStatusName = states.get(position).getStatusName();
            showSelectedOrders();
        });
        rvState.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        rvState.setAdapter(stateAdapter);

        // The adapter keeps this exact list, so showSelectedOrders must clear and refill it in
        // place rather than assign a new one.
        shownOrders = new ArrayList<>();
        taskAdapter = new TaskAdapterV3(shownOrders, (v, position) -> {
            // The bound position may be stale after a refilter, so it is checked against the
            // current shownOrders before use.
            if (position >= 0 && position < shownOrders.size()) {
                onClickOrder(shownOrders.get(position));
            }
        }, TaskTab.VALUE_TAB_INDEX_TODAY_MAINTENANCE);
        rvList.setAdapter(taskAdapter);

        srlRefresh.setOnRefreshListener(refreshLayout -> requestListData());
        // Everything arrives in one request, so there is nothing to page.
        srlRefresh.setEnableLoadMore(false);
        llEmpty.setOnClickListener(v -> requestListData());

        // The cached orders show until the request replaces them.
        showOrders(TaskSpUtil.getTodayMaintenanceTasks(view.getContext()));
        requestListData();

        // Selecting the tab, adding a task, starting a maintenance and submitting one (or its
        // photos) all reload the list.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requestListData();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("TASK_TAB_CHANGE_TODAY_MAINTENANCE");
        filter.addAction("TASK_TAB_ADD_MAINTENANCE");
        filter.addAction("start_maintenance_start");
        filter.addAction("submit_order_worker_submit");
        filter.addAction("SUBMIT_ORDER_IMAGES_UPLOAD_SUBMIT");
        // Registered for the life of the view; onDestroyView unregisters it, so no broadcast
        // reload starts after the view fields are cleared.
        LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            // rvList is still set at this point, and its context reaches the same
            // LocalBroadcastManager singleton the receiver was registered with.
            LocalBroadcastManager.getInstance(rvList.getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        // Detaching stops the adapter's rescue timer.
        rvList.setAdapter(null);
        // Null views mark the view as gone; requestListData, its callbacks and showSelectedOrders
        // all check these fields before touching the UI.
        srlRefresh = null;
        rvList = null;
        llEmpty = null;
    }

    private void requestListData() {
        // With no view there is nothing to show, so no request is made.
        if (rvList == null) return;
        // Both start and end date are today by the device clock; the fixed locale keeps the
        // yyyy-MM-dd digits the same whatever the device language.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        WorkListRequest request = new WorkListRequest(today, today, null, null, null, null);
        Disposable disposable = ServerManagerV2.INS.getBullService().todayMaintenanceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success or error, so the pull-to-refresh spinner always
                    // stops unless the view is already gone.
                    if (srlRefresh != null) {
                        srlRefresh.finishRefresh();
                    }
                })
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code != 200) {
                        // Login-state codes go to the shared handler and end the call without a
                        // toast; the list stays as it was.
                        if (Utils.isLoginStateError(code)) {
                            ErrorHandlerUtil.handle(new MyException(res));
                            return;
                        }
                        // Any other non-200 code is thrown so the error consumer below logs it and
                        // toasts the server message.
                        throw new Exception(res.getMessage());
                    }
                    List<CommonOrder> listData = res.getData();
                    // A null data field counts as no orders, so the tabs and the badge drop to
                    // zero instead of keeping old values.
                    if (listData == null) {
                        listData = new ArrayList<>();
                    }
                    // The view may have been destroyed while the request ran; the result is then
                    // dropped without caching or broadcasting.
                    if (rvList == null) return;
                    // The cache receives a copy, not the response list itself.
                    TaskSpUtil.saveTodayMaintenanceTasks(rvList.getContext(), new ArrayList<>(listData));
                    showOrders(listData);
                    // The badge counts only unfinished orders, while the 全部 tab counts all of
                    // them.
                    sendCount(countUnfinished(listData));
                }, e -> {
                    // A failed request leaves the current list and tabs untouched; the toast
                    // appears only while the fragment is attached.
                    Log.e(TAG, "获取今日维保失败", e);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), String.format("获取今日维保失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Rebuilds the status tabs from the orders and shows the selected status; a status that is gone
     * falls back to "全部".
     */
    private void showOrders(List<CommonOrder> orders) {
        // allOrders is replaced in place and stays the source for every later tab filter.
        allOrders.clear();
        allOrders.addAll(orders);

        // LinkedHashMap keeps the tabs in the order statuses first appear; for example, statuses
        // A, B, A give tabs 全部 3, A 2, B 1.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (CommonOrder order : orders) {
            String statusName = order.getStatusName();
            // Orders without a status name get no tab of their own but still count towards 全部.
            if (TextUtils.isEmpty(statusName)) continue;
            Integer count = counts.get(statusName);
            counts.put(statusName, count == null ? 1 : count + 1);
        }
        states.clear();
        states.add(newState(STATE_ALL, orders.size()));
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            states.add(newState(entry.getKey(), entry.getValue()));
        }
        // Defaults to index 0, 全部, when the previous selection is no longer among the statuses.
        int selected = 0;
        for (int i = 0; i < states.size(); i++) {
            if (TextUtils.equals(states.get(i).getStatusName(), selectedStatusName)) {
                selected = i;
                break;
            }
        }
        // Writing the name back makes a vanished status become 全部 for later tab rebuilds too.
        selectedStatusName = states.get(selected).getStatusName();
        stateAdapter.setCurrentSelectItemPosition(selected);
        stateAdapter.notifyDataSetChanged();
        showSelectedOrders();
    }

    private void showSelectedOrders() {
        // Skipped once the view is gone, since llEmpty is then null.
        if (rvList == null) return;
        shownOrders.clear();
        for (CommonOrder order : allOrders) {
            // 全部 matches every order, including those with no status name.
            if (STATE_ALL.equals(selectedStatusName)
                    || TextUtils.equals(selectedStatusName, order.getStatusName())) {
                shownOrders.add(order);
            }
        }
        taskAdapter.notifyDataSetChanged();
        // The empty view also reloads when tapped, so an empty status tab doubles as a retry
        // button.
        llEmpty.setVisibility(shownOrders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static TodayMaintenanceStateBean newState(String statusName, int num) {
        TodayMaintenanceStateBean bean = new TodayMaintenanceStateBean();
        bean.setStatusName(statusName);
        bean.setNum(num);
        return bean;
    }

    /**
     * 未领取、未开始、执行中、待上传 count as not finished.
     */
    private static int countUnfinished(List<CommonOrder> orders) {
        // For example, one order in 未开始 and one in a finished state give a count of 1.
        int count = 0;
        for (CommonOrder order : orders) {
            String status = order.getStatus();
            // Orders with no status are skipped before conversion; every other state falls to
            // default and is not counted.
            if (status == null) continue;
            switch (MaintOrderState.convertFromInt(status)) {
                case Maint_TYPE_UNTAKE:
                case Maint_TYPE_UNSTART:
                case Maint_TYPE_DOING:
                case Maint_TYPE_WAITING_UNUPLOAD:
                    count++;
                    break;
                default:
                    break;
            }
        }
        return count;
    }

    /**
     * 通知 TaskTabFragment 更新今日维保选项卡上的数量
     */
    private void sendCount(int count) {
        Context context = getContext();
        // Nothing is sent once the fragment is detached, so the badge keeps the last count.
        if (context == null) return;
        // The count travels in an extra under TaskTab.KEY_ACTION_COUNT on a local broadcast, so
        // only receivers in this app process see it.
        Intent intent = new Intent(TaskTab.ACTION_TODAY_MAINTENANCE_COUNT);
        intent.putExtra(TaskTab.KEY_ACTION_COUNT, count);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void onClickOrder(CommonOrder order) {
        Activity activity = getActivity();
        if (activity == null) return;
        // The click handler is looked up through ARouter; if no implementation is found, the tap
        // is logged and ignored.
        ICommonOrderClickHelp clickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
        if (clickHelp == null) {
            Log.e(TAG, "commonOrderClickHelp为空");
            return;
        }
        // Every order here opens through onClickWeibaoItem; a returned disposable is tied to the
        // fragment and cancelled in onDestroy.
        Disposable disposable = clickHelp.onClickWeibaoItem(activity, order, false);
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}

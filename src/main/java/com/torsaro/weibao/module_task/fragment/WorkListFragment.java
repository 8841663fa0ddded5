/*
 * Base for tab pages that list work orders page by page from the work list service. Subclasses
 * supply the operation type, the broadcast actions, the adapter tab index and the cache slot. Each
 * request is built from three pieces of state: the lift code search, the three quick-filter
 * toggles read from their selected flags, and the page index. requestListData is the single entry
 * point for refresh, load-more, search, filters and broadcast reloads. Page 1 replaces the list,
 * broadcasts the total and, when nothing narrows the query, saves the cache; later pages append,
 * and listDisposable keeps at most one list request running.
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.service.ICommonOrderClickHelp;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.request.WorkListRequest1;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.CommonOrderType;
import com.torsaro.weibao.lib_network.core.constants.TaskTab;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.TaskAdapterV3;
import com.torsaro.weibao.module_task.databinding.FragmentAttentionTaskBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务列表（待处理、需关注共用）
 * <p>
 * One page-loaded list of the worker's orders from bull-server's work list, with a lift-code search
 * and quick filters by order type. After the first page the total is broadcast with the
 * subclass's count action, which TaskTabFragment shows on the tab; the unfiltered first page is
 * also cached so the list is not empty while offline.
 */
public abstract class WorkListFragment extends Fragment {
    private static final String TAG = "WorkListFragment";
    /**
     * Sent as the page size; whether more pages exist is worked out from the size the server
     * returns.
     */
    private static final int PAGE_SIZE = 20;

    /** Quick filter order types: 维保 3, 维修 报修 4 and 急修 9, 救援 1 */
    private static final List<Integer> ORDER_TYPES_MAINTENANCE = Arrays.asList(3);
    private static final List<Integer> ORDER_TYPES_FIX = Arrays.asList(4, 9);
    private static final List<Integer> ORDER_TYPES_RESCUE = Arrays.asList(1);

    /**
     * Set only from onCreateView to onDestroyView; every callback that may run later checks it for
     * null first.
     */
    private FragmentAttentionTaskBinding binding;
    private CompositeDisposable compositeDisposable;
    private TaskAdapterV3 adapter;
    /**
     * The adapter's own list: TaskAdapterV3 clears it when it is detached, so a new one is made
     * with each view.
     */
    private List<CommonOrder> orders;
    private BroadcastReceiver receiver;

    /**
     * Lift code filter taken from the arguments or the search dialog; null or empty means no code
     * filter, and only then is the cache read or written.
     */
    private String registerCode;
    /**
     * Page last received, taken from the server's reply; load-more asks for currentIndex + 1.
     */
    private int currentIndex = 1;
    /** The list request in flight, so a newer first page replaces it. */
    private Disposable listDisposable;

    /**
     * @return WorkListRequest1.OPER_TYPE_TODO or OPER_TYPE_ATTENTION
     */
    protected abstract int getOperType();

    /**
     * @return the broadcast action that carries the list total, e.g. TaskTab.ACTION_TODO_COUNT
     */
    protected abstract String getCountAction();

    /**
     * @return the action TaskTabFragment sends when this page's tab is selected
     */
    protected abstract String getTabChangeAction();

    /**
     * @return the tab index handed to TaskAdapterV3
     */
    protected abstract int getTaskTable();

    /**
     * Supplies the subclass's cached first page, shown before the first request returns.
     */
    protected abstract ArrayList<CommonOrder> getCachedTasks(Context context);

    /**
     * Called only with a copy of an unfiltered first page.
     */
    protected abstract void saveCachedTasks(Context context, ArrayList<CommonOrder> tasks);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            registerCode = getArguments().getString(TaskTab.ARG_REGISTER_CODE);
        }
        // Lives until onDestroy, longer than any view, so request callbacks check binding before
        // touching the UI.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAttentionTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // The cached list shows only for the unfiltered list, until the request replaces it.
        if (TextUtils.isEmpty(registerCode)) {
            // orders was just created by initView, so the cache fills an empty list.
            orders.addAll(getCachedTasks(view.getContext()));
            adapter.notifyDataSetChanged();
        }
        requestListData(1);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requestListData(1);
            }
        };
        // Selecting the tab reloads the list, and so does an order started or submitted elsewhere.
        IntentFilter filter = new IntentFilter(getTabChangeAction());
        filter.addAction("start_maintenance_start");
        filter.addAction("submit_order_worker_submit");
        filter.addAction("SUBMIT_ORDER_IMAGES_UPLOAD_SUBMIT");
        // Registered for the life of the view and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            // binding is still set here; its context reaches the same LocalBroadcastManager
            // singleton the receiver was registered with.
            LocalBroadcastManager.getInstance(binding.getRoot().getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        // Detaching stops the adapter's rescue timer.
        binding.rvList.setAdapter(null);
        binding = null;
    }

    private void initView() {
        orders = new ArrayList<>();
        adapter = new TaskAdapterV3(orders, (v, position) -> {
            // The adapter reports the position it was bound at, which a reload may have moved past.
            if (position >= 0 && position < orders.size()) {
                onClickOrder(orders.get(position));
            }
        }, getTaskTable());
        binding.rvList.setAdapter(adapter);

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // Load-more continues from the last page the server returned, not from a count of rows.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
        binding.llEmpty.setOnClickListener(v -> requestListData(1));

        // Shows the current code, or nothing when no code is set.
        binding.tvSearch.setText(registerCode);
        binding.clSearch.setOnClickListener(v -> showSearchDialog());
        binding.tvFilter.setOnClickListener(v -> {
            View quickFilter = binding.clQuickFilter.getRoot();
            // Only shows or hides the panel; the toggles keep their selection while hidden.
            quickFilter.setVisibility(quickFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // Each quick filter toggles on its own; none selected lists every type.
        View.OnClickListener quickFilterListener = v -> {
            // The selected flag is the filter state itself; getSelectedOrderTypes reads it back
            // when the request is built.
            v.setSelected(!v.isSelected());
            requestListData(1);
        };
        binding.clQuickFilter.tvQuickFilterMaintenance.setOnClickListener(quickFilterListener);
        binding.clQuickFilter.tvQuickFilterFix.setOnClickListener(quickFilterListener);
        binding.clQuickFilter.tvQuickFilterRescue.setOnClickListener(quickFilterListener);
    }

    /**
     * 输入设备代码搜索；清空后显示全部
     */
    private void showSearchDialog() {
        Context context = getContext();
        if (context == null) return;
        EditText editText = new EditText(context);
        editText.setHint("请输入设备代码");
        editText.setSingleLine(true);
        editText.setText(registerCode);
        new AlertDialog.Builder(context, R.style.wxbDialog)
                .setTitle("搜索")
                .setView(editText)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimmed, so a blank entry clears the search; an empty code lists every lift
                    // and turns showing and saving the cache back on.
                    registerCode = editText.getText().toString().trim();
                    if (binding != null) {
                        binding.tvSearch.setText(registerCode);
                    }
                    requestListData(1);
                })
                .show();
    }

    @Nullable
    private List<Integer> getSelectedOrderTypes() {
        // Returns null rather than an empty list when no toggle is on, so the request carries no
        // type filter; for example, 维修 and 救援 selected give [4, 9, 1]. It reads binding, so it
        // runs only while the view exists.
        List<Integer> orderTypes = new ArrayList<>();
        if (binding.clQuickFilter.tvQuickFilterMaintenance.isSelected()) {
            orderTypes.addAll(ORDER_TYPES_MAINTENANCE);
        }
        if (binding.clQuickFilter.tvQuickFilterFix.isSelected()) {
            orderTypes.addAll(ORDER_TYPES_FIX);
        }
        if (binding.clQuickFilter.tvQuickFilterRescue.isSelected()) {
            orderTypes.addAll(ORDER_TYPES_RESCUE);
        }
        return orderTypes.isEmpty() ? null : orderTypes;
    }

    private void requestListData(int index) {
        if (binding == null) return;
        // A page 1 request cancels the one in flight so the newest search or filter wins; a
        // load-more while anything is running is dropped and its spinner stopped, so pages are
        // never appended out of order.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            if (index != 1) {
                binding.srlRefresh.finishLoadMore();
                return;
            }
            listDisposable.dispose();
        }
        List<Integer> orderTypes = getSelectedOrderTypes();
        // Captured when the request is made, so a filter changed while it runs cannot cause a
        // filtered page to be saved as the cache.
        final boolean unfiltered = orderTypes == null && TextUtils.isEmpty(registerCode);
        WorkListRequest1 request = new WorkListRequest1(getOperType(), registerCode, index, PAGE_SIZE, orderTypes);
        Disposable disposable = ServerManagerV2.INS.getBullService().workList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (binding == null) return;
                    // The requested index decides which spinner to stop: page 1 comes from refresh
                    // or reload, later pages from load-more.
                    if (index == 1) {
                        binding.srlRefresh.finishRefresh();
                    } else {
                        binding.srlRefresh.finishLoadMore();
                    }
                })
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code != 200) {
                        // Login-state codes go to the shared handler; the list stays as it was.
                        if (Utils.isLoginStateError(code)) {
                            ErrorHandlerUtil.handle(new MyException(res));
                            return;
                        }
                        // Thrown so the error consumer logs it and toasts the server message.
                        throw new Exception(res.getMessage());
                    }
                    Pager<CommonOrder> pager = res.getData();
                    if (pager == null || pager.getIndex() == null || pager.getSize() == null
                            || pager.getTotal() == null || pager.getList() == null) {
                        throw new Exception("数据为空");
                    }
                    // If the view is gone, the result is dropped before the list or currentIndex
                    // changes.
                    if (binding == null) return;
                    int page = pager.getIndex();
                    int total = pager.getTotal();
                    List<CommonOrder> listData = pager.getList();

                    // More pages exist while the total goes beyond the pages received; for
                    // example, total 41 with size 20 leaves 1 after page 2, so load-more stays on,
                    // and page 3 turns it off.
                    binding.srlRefresh.setEnableLoadMore(total - page * pager.getSize() > 0);
                    currentIndex = page;
                    // Keyed on the page the server returned, not the one asked for.
                    if (page == 1) {
                        orders.clear();
                        orders.addAll(listData);
                        adapter.notifyDataSetChanged();
                        binding.llEmpty.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                        // The badge shows the total of the current query, so a search or filter
                        // changes the number on the tab.
                        sendCount(total);
                        if (unfiltered) {
                            saveCachedTasks(binding.getRoot().getContext(), new ArrayList<>(listData));
                        }
                    } else {
                        orders.addAll(listData);
                        adapter.notifyItemRangeInserted(orders.size() - listData.size(), listData.size());
                    }
                }, e -> {
                    // A failed request leaves the list as it was; the toast appears only while the
                    // fragment is attached.
                    Log.e(TAG, "获取任务列表失败", e);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), String.format("获取任务列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
        // Kept so the next page 1 call can dispose it if it is still running.
        listDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    /**
     * 通知 TaskTabFragment 更新选项卡上的数量
     */
    private void sendCount(int count) {
        Context context = getContext();
        if (context == null) return;
        // The action comes from the subclass, so each tab's badge receives only its own total.
        Intent intent = new Intent(getCountAction());
        intent.putExtra(TaskTab.KEY_ACTION_COUNT, count);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 按工单类型打开：救援、维保，其余（报修、急修）按维修处理
     */
    private void onClickOrder(CommonOrder order) {
        Activity activity = getActivity();
        if (activity == null) return;
        ICommonOrderClickHelp clickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
        if (clickHelp == null) {
            Log.e(TAG, "commonOrderClickHelp为空");
            return;
        }
        Disposable disposable;
        switch (CommonOrderType.convertFromInt(order.getOrderType())) {
            case ORDER_TYPE_RESCUE:
                disposable = clickHelp.onClickRescueItem(activity, order, -1, false);
                break;
            case ORDER_TYPE_Maint:
                disposable = clickHelp.onClickWeibaoItem(activity, order, false);
                break;
            default:
                disposable = clickHelp.onClickRepairTask(activity, order, false, 0);
                break;
        }
        // A handler may return no disposable; one that is returned is tied to the fragment and
        // cancelled in onDestroy.
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}

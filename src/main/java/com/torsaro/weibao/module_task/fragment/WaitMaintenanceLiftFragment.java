/*
 * Shows lifts waiting for maintenance as one list built from three plan-list queries run in a
 * fixed order. typeIndex, currentIndex and typeDone form a cursor. requestListData fetches one
 * page of the current query type and appends it; once that type's pages are used up, it goes
 * straight on to the next type's first page. Load-more therefore only ever continues the current
 * type or begins the next one. The adapter and its list live as long as the fragment, while the
 * refresh layout and empty view belong to each view. Starting a lift adds its order and then opens
 * it.
 */
package com.torsaro.weibao.module_task.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.LLLiftDetailActivity;
import com.torsaro.weibao.module_task.adapter.WaitMaintenanceLiftAdapter;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 待保养电梯
 * <p>
 * The worker's own lifts waiting for maintenance that match a keyword, from bull-server's plan
 * list: overdue first, then about to be overdue, then never maintained. Each kind is paged in
 * turn; when one is used up the next one's first page follows. "Start" adds the lift's order to
 * today and opens it.
 */
public class WaitMaintenanceLiftFragment extends Fragment {
    private static final String TAG = "WaitMaintenanceLiftFrag";
    private static final String ARG_KEYWORD = "keyword";
    /**
     * Sent as the page size of every query; the done check uses the size the server echoes back.
     */
    private static final int PAGE_SIZE = 20;
    /** Plan list query types in the order shown: overdue 2, about to be overdue 3, never maintained 1. */
    private static final int[] QUERY_TYPES = {2, 3, 1};

    private String mKeyword;
    private CompositeDisposable compositeDisposable;
    /**
     * Created once in onCreate and shared with the adapter, so the rows survive a view recreation
     * and are cleared only by a fresh first page.
     */
    private List<CommonOrder> orders;
    private WaitMaintenanceLiftAdapter adapter;

    private SmartRefreshLayout srl_refresh;
    private LinearLayout ll_empty;

    /** Position in QUERY_TYPES and the last page received of that type. */
    private int typeIndex = 0;
    /**
     * Page of the current type last received, taken from the server's reply; load-more asks for
     * currentIndex + 1.
     */
    private int currentIndex = 1;
    /**
     * Set from every response; while it is true, load-more moves to the next type instead of the
     * next page.
     */
    private boolean typeDone = false;

    public static WaitMaintenanceLiftFragment newInstance(String keyword) {
        WaitMaintenanceLiftFragment fragment = new WaitMaintenanceLiftFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKeyword = getArguments().getString(ARG_KEYWORD);
        }
        compositeDisposable = new CompositeDisposable();
        orders = new ArrayList<>();
        // Both callbacks check the position against orders, which a reload may have shortened
        // since the row was bound.
        adapter = new WaitMaintenanceLiftAdapter(orders, new WaitMaintenanceLiftAdapter.Callback() {
            @Override
            public void onClickItem(@NonNull View view, int position) {
                if (position >= 0 && position < orders.size() && getActivity() != null) {
                    // Tapping the row opens the lift detail by registration code; the start button
                    // goes through startMaintenance instead.
                    LLLiftDetailActivity.start(getActivity(), orders.get(position).getRegistCode());
                }
            }

            @Override
            public void onClickItemStart(@NonNull View view, int position) {
                if (position >= 0 && position < orders.size()) {
                    startMaintenance(orders.get(position));
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_maintenance_lift, container, false);
        srl_refresh = view.findViewById(R.id.srl_refresh);
        ll_empty = view.findViewById(R.id.ll_empty);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.shape_divider_normal_transparent);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        rv_list.addItemDecoration(decoration);
        // The adapter from onCreate is attached to each new view, so old rows show until reload
        // replaces them.
        rv_list.setAdapter(adapter);

        srl_refresh.setOnRefreshListener(refreshLayout -> reload());
        srl_refresh.setOnLoadMoreListener(refreshLayout -> loadMore());
        ll_empty.setOnClickListener(v -> reload());
        // Every new view starts from the first page of the first type.
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null views mark the view as gone: the success path returns early and the error path
        // skips the empty view.
        srl_refresh = null;
        ll_empty = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void reload() {
        // Rewinds to the overdue type; its page 1 response then replaces the list instead of
        // appending to it.
        typeIndex = 0;
        requestListData(1);
    }

    /**
     * Three cases: another page of this type, the next type's first page, or nothing left, in
     * which case only the spinner stops. For example, once overdue is done, typeIndex goes from 0
     * to 1 and page 1 of query type 3 is requested.
     */
    private void loadMore() {
        if (!typeDone) {
            requestListData(currentIndex + 1);
        } else if (typeIndex + 1 < QUERY_TYPES.length) {
            typeIndex++;
            requestListData(1);
        } else if (srl_refresh != null) {
            srl_refresh.finishLoadMore();
        }
    }

    private void requestListData(int index) {
        // Only page 1 of the first type replaces the list; every other page, including the first
        // page of a later type, is appended.
        final boolean first = typeIndex == 0 && index == 1;
        Disposable disposable = ServerManagerV2.INS.getBullService()
                .getMaintPlanPageList(index, PAGE_SIZE, QUERY_TYPES[typeIndex], mKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Both spinners stop whichever one started the call, on success or error.
                    if (srl_refresh != null) {
                        srl_refresh.finishRefresh();
                        srl_refresh.finishLoadMore();
                    }
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    if (code != 200) {
                        if (Utils.isLoginStateError(code)) {
                            ErrorHandlerUtil.handle(new MyException(msg));
                            return;
                        }
                        throw new Exception(msg.getMessage());
                    }
                    Pager<CommonOrder> pager = msg.getData();
                    if (pager == null || pager.getIndex() == null || pager.getSize() == null
                            || pager.getTotal() == null || pager.getList() == null) {
                        // A pager missing any field counts as an error, so the toast shows and the
                        // list is left as it was.
                        throw new Exception("数据为空");
                    }
                    // If the view is gone, the result is dropped before the cursor or the list
                    // changes.
                    if (srl_refresh == null) return;
                    currentIndex = pager.getIndex();
                    // A type is done once the pages received cover its total; for example, total
                    // 45 with size 20 leaves 45 - 40 = 5 after page 2 (not done) and 45 - 60 = -15
                    // after page 3 (done).
                    typeDone = pager.getTotal() - currentIndex * pager.getSize() <= 0;
                    List<CommonOrder> list = pager.getList();
                    if (first) {
                        orders.clear();
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        orders.addAll(list);
                        // Only the appended range is announced, so rows already shown keep their
                        // state.
                        adapter.notifyItemRangeInserted(orders.size() - list.size(), list.size());
                    }
                    boolean lastType = typeIndex + 1 >= QUERY_TYPES.length;
                    // Load-more stays on until the last type is used up.
                    srl_refresh.setEnableLoadMore(!(typeDone && lastType));
                    // A kind used up goes straight on to the next, so a short list shows every kind.
                    if (typeDone && !lastType) {
                        typeIndex++;
                        // Returning here skips the empty-view update, so only the final response
                        // of a chain sets ll_empty; for example, an empty overdue result moves on
                        // to type 3 without flashing the empty view.
                        requestListData(1);
                        return;
                    }
                    ll_empty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    Log.e(TAG, "获取待保养电梯失败", throwable);
                    // On failure the empty view shows only when nothing is listed, so a failed
                    // load-more keeps the rows already shown.
                    if (ll_empty != null && orders.isEmpty()) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), String.format("获取待保养电梯失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Adds the lift's maintenance order to today, then opens it as the order list's start does.
     */
    private void startMaintenance(CommonOrder order) {
        if (getActivity() == null) return;
        // Only a response carrying the new order opens it; the disposable is kept so that leaving
        // the fragment cancels the request.
        Disposable disposable = MaintenanceUtil.requestAddTask(getActivity(), order.getRegistCode(), null, null,
                msg -> {
                    CommonOrder added = msg.getData();
                    if (added != null && getActivity() != null) {
                        CommonOrderClickHelp.onClickWeibaoItem(getActivity(), added, false);
                    }
                });
        compositeDisposable.add(disposable);
    }
}

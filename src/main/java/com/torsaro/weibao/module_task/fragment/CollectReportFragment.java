/*
 * Lists collected lifts for one status tab, one page at a time, and lets the user open a row or,
 * on the rejected tab, reopen it for editing. Each request goes through ServerManagerV2 on an io
 * thread and comes back on the main thread, where onRequestListSuccess appends or replaces rows in
 * two parallel lists: items holds the server rows and beans the adapter's display rows.
 * Pull-to-refresh, the empty view and refreshList request page 1, and load-more requests the page
 * after currentIndex. The lists and adapter live from onCreate to onDestroy, while the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.torsaro.weibao.module_task.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.ant.response.CollectLiftListItem;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.activity.CollectReportActivity;
import com.torsaro.weibao.module_task.activity.CollectReportDetailV2Activity;
import com.torsaro.weibao.module_task.activity.CollectReportDetailViewV2Activity;
import com.torsaro.weibao.module_task.adapter.CollectReportPageAdapter;
import com.torsaro.weibao.module_task.bean.CollectReportPageBean;
import com.torsaro.weibao.module_task.databinding.FragmentCollectReportBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the collect report screen: a page-loaded list of collected lifts whose status is the
 * tab's type (0 待提交, 1 审核中, 2 已通过, 3 已拒绝).
 */
public class CollectReportFragment extends Fragment {

    private static final String TAG = "CollectReportFragment";
    private static final String ARG_TYPE = "param_type";
    private static final String ARG_TITLE = "param_title";
    /**
     * Rows asked for per page; the load-more check uses the size the server reports back, not this
     * value.
     */
    private static final int PAGE_SIZE = 20;

    private int mType;
    private String mTitle;
    /**
     * The 1-based page last loaded; load-more asks for currentIndex + 1, and a failed request
     * leaves it unchanged, so the same page is asked for again.
     */
    private int currentIndex = 1;

    private CompositeDisposable compositeDisposable;
    private List<CollectReportPageBean> beans;
    /**
     * The server rows behind beans, index for index.
     */
    private List<CollectLiftListItem> items;
    private CollectReportPageAdapter adapter;
    private OnFragmentInteractionListener mListener;

    private FragmentCollectReportBinding binding;

    public CollectReportFragment() {
        // Required empty public constructor
    }

    /**
     * @param type  list type, also the status sent to the server
     * @param title tab title, shown as each row's state
     */
    public static CollectReportFragment newInstance(int type, String title) {
        CollectReportFragment fragment = new CollectReportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE);
            mTitle = getArguments().getString(ARG_TITLE);
        }
        compositeDisposable = new CompositeDisposable();
        beans = new ArrayList<>();
        items = new ArrayList<>();
        // Both callbacks use the adapter position as an index into items, which works because rows
        // are always added to beans and items together.
        adapter = new CollectReportPageAdapter(beans, new CollectReportPageAdapter.Callback() {
            @Override
            public void onClickItem(View view, int position) {
                openView(position);
                if (mListener != null) {
                    mListener.onCollectReportFragmentInteraction(mType, position);
                }
            }

            @Override
            public void onClickItemMore(View view, int position) {
                // A rejected report is corrected in the editor, found again by its register code.
                if (mType == CollectReportActivity.TAB_INDEX_REJECTED
                        && !TextUtils.isEmpty(items.get(position).getRegisterCode())) {
                    Intent intent = new Intent(getActivity(), CollectReportDetailV2Activity.class);
                    intent.putExtra("key_start_mode", 3);
                    intent.putExtra("key_register_code", items.get(position).getRegisterCode());
                    startActivity(intent);
                } else {
                    // Any other tab, or a rejected row with no register code, falls back to the
                    // read-only detail view.
                    openView(position);
                }
                if (mListener != null) {
                    mListener.onCollectReportFragmentInteraction(mType, position);
                }
            }
        });
    }

    private void openView(int position) {
        Integer id = items.get(position).getCollectLiftId();
        // A row without a collect id opens nothing, but the caller still notifies the listener.
        if (id == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CollectReportDetailViewV2Activity.class);
        intent.putExtra(CollectReportDetailViewV2Activity.EXTRA_COLLECT_ITEM_ID, id.intValue());
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCollectReportBinding.inflate(inflater, container, false);
        initView();
        // Runs on every view creation, so returning to this fragment reloads from page 1 into the
        // kept lists.
        requestListData(1);
        return binding.getRoot();
    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvList.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // Load-more asks for the page after the last one loaded, e.g. page 3 after pages 1 and 2
        // came back.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
        binding.llEmpty.setOnClickListener(v -> requestListData(1));
    }

    /**
     * Reloads the first page; called by the activity whenever this tab is selected.
     */
    public void refreshList() {
        // Ignored while there is no view, since the result would have nowhere to show;
        // onCreateView loads page 1 itself.
        if (binding != null) {
            requestListData(1);
        }
    }

    private void requestListData(int index) {
        // Added to compositeDisposable below so an in-flight request is cancelled in onDestroy;
        // results that arrive after the view is gone are dropped by the binding checks.
        Disposable subscribe = ServerManagerV2.INS.getAntService()
                .collectLiftList(index, PAGE_SIZE, mType, null)
                .flatMap(new FlatMapFunction<Pager<CollectLiftListItem>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (binding != null) {
                        // Index 1 came from a refresh, the empty view or onCreateView, so the
                        // refresh indicator is finished; any other index came from load-more.
                        if (index == 1) {
                            binding.srlRefresh.finishRefresh();
                        } else {
                            binding.srlRefresh.finishLoadMore();
                        }
                    }
                })
                .subscribe(pager -> onRequestListSuccess(index, pager), throwable -> {
                    Log.e(TAG, "获取采集列表失败", throwable);
                    // The empty view appears only when nothing is listed, so a failed load-more
                    // keeps the rows already shown.
                    if (binding != null && beans.isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(getActivity(), String.format("获取采集列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    private void onRequestListSuccess(int index, Pager<CollectLiftListItem> pager) {
        if (binding == null) {
            return;
        }
        List<CollectLiftListItem> list = pager.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        Integer page = pager.getIndex();
        Integer size = pager.getSize();
        Integer total = pager.getTotal();
        // Uses the page the server says it returned, falling back to the requested index when that
        // is missing.
        currentIndex = page == null ? index : page;
        // More pages exist while rows remain past this page: total 45, size 20, page 2 gives 45 -
        // 40 = 5, so load-more stays on, while page 3 gives -15 and turns it off. Any missing
        // field turns it off.
        boolean hasMore = page != null && size != null && total != null && total - page * size > 0;
        binding.srlRefresh.setEnableLoadMore(hasMore);

        if (currentIndex == 1) {
            beans.clear();
            items.clear();
        }
        // The old row count is where new rows begin, e.g. 20 rows plus a page of 20 inserts
        // positions 20 to 39.
        int start = beans.size();
        for (CollectLiftListItem item : list) {
            items.add(item);
            beans.add(toPageBean(item));
        }
        if (currentIndex == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, list.size());
        }
        // Checked after every successful load, so an empty first page shows the empty view and any
        // rows hide it.
        binding.llEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The plot is the row's title; a row without a state name shows the tab's title.
     */
    private CollectReportPageBean toPageBean(CollectLiftListItem item) {
        CollectReportPageBean bean = new CollectReportPageBean();
        bean.setTitle(item.getPlotName());
        bean.setLiftName(item.getLiftName());
        bean.setEquipmentCode(item.getRegisterCode());
        bean.setStartTime(item.getStartTime());
        bean.setStateName(TextUtils.isEmpty(item.getStatusName()) ? mTitle : item.getStatusName());
        return bean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy, not onDestroyView; a request that completes while there is no
        // view is dropped by the binding check in onRequestListSuccess.
        compositeDisposable.dispose();
    }

    public interface OnFragmentInteractionListener {
        void onCollectReportFragmentInteraction(int type, int position);
    }
}

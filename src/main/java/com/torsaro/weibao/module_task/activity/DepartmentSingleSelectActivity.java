/*
 * Lets the user pick one department from a tree loaded from the server, moving down one level at a
 * time, and returns the choice to the caller. `requestList` fetches the tree and
 * `convertDepartmentTreeBeanToItemBean` turns it into display beans. If the intent carried a
 * previously chosen department, `requestList` also opens the level that holds it and builds the
 * matching path. Two parallel current-level lists feed the list adapter, and a breadcrumb list
 * feeds the horizontal path bar. Clicking a crumb rebuilds the current level by walking the stored
 * child indexes from the root.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeItemBean;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeResponse;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeUnitBean;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.DepartmentPathAdapter;
import com.torsaro.weibao.module_task.adapter.DepartmentSingleSelectAdapter;
import com.torsaro.weibao.module_task.bean.DepartmentItemBean;
import com.torsaro.weibao.module_task.bean.DepartmentPathItemBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSingleSelectActivity extends BaseActivity {

    private static final String TAG = "DepartmentSingleSelectA";
    private SmartRefreshLayout srl_refresh;
    private DepartmentSingleSelectAdapter departmentSingleSelectAdapter;
    /**
     * Display beans for the level now shown; kept index-aligned with
     * mCurrentDepartmentTreeItemBeans so one adapter position addresses both.
     */
    private ArrayList<DepartmentItemBean> mCurrentDepartmentItemBeans;
    /**
     * Raw server beans for the same level, in the same order as mCurrentDepartmentItemBeans; their
     * children are used to descend and one of them is returned as "beanOrig".
     */
    private ArrayList<DepartmentTreeItemBean> mCurrentDepartmentTreeItemBeans;
    /**
     * Root level of the converted tree; its children lists mirror the raw tree, so the same index
     * path works in both.
     */
    private ArrayList<DepartmentItemBean> allDepartmentItemBeans;

    /**
     * Breadcrumbs; entry 0 is the unit header with index -1, and each later entry holds the child
     * index taken at that depth.
     */
    private ArrayList<DepartmentPathItemBean> mDepartmentPathItemBeans;
    private CompositeDisposable compositeDisposable;
    private RecyclerView rv_path;
    private DepartmentPathAdapter departmentPathAdapter;
    private DepartmentTreeResponse mDepartmentTreeResponse;
    /**
     * True only while a pull-to-refresh triggered the request, so the blocking overlay is skipped
     * and the refresh header is closed instead.
     */
    private boolean requestListComeFromRefresh;
    /**
     * Maps depth to sibling index along the path to the cached department, filled during
     * conversion; only depths up to the match level are read.
     */
    private SparseIntArray cacheDepartmentTreeMatchArray = new SparseIntArray();
    /**
     * Department passed in as "cache_bean"; when non-null, the tree opens at its level with it
     * marked selected.
     */
    private DepartmentTreeItemBean cacheDepartmentTreeItemBean;
    /**
     * Depth at which the cached department was found, or -1 if it has not been found yet. Once it
     * is set, the rest of that conversion stops recording matches.
     */
    private int cacheDepartmentTreeItemBeanDepartLevel = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_single_select);
        initData();
        initView();
        requestList();
    }

    /**
     * Loads the whole tree, rebuilds every derived list, and restores the cached department's
     * position if it is found; also called on refresh and on an empty-view click.
     */
    private void requestList() {
        Disposable disposable = ServerManagerV2.INS.getAntService().departmentTree()
                .flatMap(new FlatMapFunction<DepartmentTreeResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // The initial load blocks the screen with an overlay, while a refresh relies
                    // on the refresh header's own indicator.
                    if (!requestListComeFromRefresh) {
                        UnableHelper.Ins.show(getActivity());
                    }
                })
                .doFinally(() -> {
                    // Runs on success or error, so the overlay or refresh header is always closed
                    // and the flag is reset for the next call.
                    if (requestListComeFromRefresh) {
                        srl_refresh.finishRefresh();
                    } else {
                        UnableHelper.Ins.hide();
                    }
                    requestListComeFromRefresh = false;
                })
                .subscribe(mDepartmentTreeResponse -> {
                    this.mDepartmentTreeResponse = mDepartmentTreeResponse;
                    List<DepartmentTreeItemBean> tree = mDepartmentTreeResponse.getTree();
                    // The match state must be reset before conversion, because conversion writes
                    // the match array and level as it goes.
                    mCurrentDepartmentItemBeans.clear();
                    mCurrentDepartmentTreeItemBeans.clear();
                    cacheDepartmentTreeMatchArray.clear();
                    cacheDepartmentTreeItemBeanDepartLevel = -1;
                    allDepartmentItemBeans.clear();
                    allDepartmentItemBeans.addAll(convertDepartmentTreeBeanToItemBean(tree, 0));
                    DepartmentTreeUnitBean departmentTreeUnitBean = mDepartmentTreeResponse.getUnit();
                    mDepartmentPathItemBeans.clear();
                    // Root crumb showing the unit name; index -1 marks it as the root, and path
                    // navigation skips it when walking down.
                    mDepartmentPathItemBeans.add(
                            new DepartmentPathItemBean("当前选择：", departmentTreeUnitBean.getUnitName(), -1, null)
                    );
                    // Cached department found: walk its ancestors. For example, a match at
                    // tree[2].children[1] gives level 1 and array {0:2, 1:1}, so one step adds a
                    // crumb for tree[2] and shows tree[2].children with item 1 selected.
                    if (cacheDepartmentTreeItemBeanDepartLevel >= 0) {
                        List<DepartmentItemBean> tCurrentDepartmentItemBeans = allDepartmentItemBeans;
                        List<DepartmentTreeItemBean> tCurrentDepartmentTreeItemBeans = tree;
                        // Stops before the match level, so the list shown is the match's siblings,
                        // including the match itself, rather than its children.
                        for (int k = 0; k < cacheDepartmentTreeItemBeanDepartLevel; k++) {
                            int match = cacheDepartmentTreeMatchArray.get(k);
                            DepartmentItemBean departmentItemBean = tCurrentDepartmentItemBeans.get(match);
                            DepartmentTreeItemBean departmentTreeItemBean = tCurrentDepartmentTreeItemBeans.get(match);
                            tCurrentDepartmentItemBeans = departmentItemBean.getChildren();
                            tCurrentDepartmentTreeItemBeans = departmentTreeItemBean.getChildren();
                            mDepartmentPathItemBeans.add(
                                    new DepartmentPathItemBean(null, departmentItemBean.getName(),
                                            match, departmentItemBean.getParentPath())
                            );
                        }
                        // Copies rather than aliases, because the current lists are cleared and
                        // refilled later and must not empty the tree itself.
                        mCurrentDepartmentItemBeans.addAll(tCurrentDepartmentItemBeans);
                        mCurrentDepartmentTreeItemBeans.addAll(tCurrentDepartmentTreeItemBeans);
                        departmentSingleSelectAdapter.notifyDataSetChanged();
                        departmentPathAdapter.notifyDataSetChanged();
                    } else {
                        // No cached department or no match: show the root level with only the unit
                        // crumb.
                        mCurrentDepartmentItemBeans.addAll(allDepartmentItemBeans);
                        mCurrentDepartmentTreeItemBeans.addAll(tree);
                        departmentSingleSelectAdapter.notifyDataSetChanged();
                        departmentPathAdapter.notifyDataSetChanged();
                    }
                    // Delayed 200 ms so the path bar scrolls to the newest crumb after it has been
                    // refreshed.
                    postDelay(()->{
                        rv_path.smoothScrollToPosition(mDepartmentPathItemBeans.size()-1);
                    },200);
                }, e -> {
                    // On failure the lists keep their previous contents; only a log entry and a
                    // toast are produced.
                    Log.e(TAG, "请求部门列表失败", e);
                    Toast.makeText(getActivity(),
                            String.format("请求部门列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Recursively copies the raw tree into display beans, one level per call, marking the cached
     * department as selected. Until the match is found it records, for each depth, the index being
     * visited. Null or empty input yields an empty list, which ends the recursion at leaves.
     */
    private ArrayList<DepartmentItemBean> convertDepartmentTreeBeanToItemBean(List<DepartmentTreeItemBean> source,
                                                                              int localDepartLevel) {
        ArrayList<DepartmentItemBean> result = new ArrayList<>();
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                DepartmentTreeItemBean departmentTreeItemBean = source.get(i);
                DepartmentItemBean departmentItemBean = new DepartmentItemBean();
                departmentItemBean.setName(departmentTreeItemBean.getDepartmentName());
                ArrayList<DepartmentItemBean> innerList = new ArrayList<>();
                departmentItemBean.setChildren(innerList);

                // Selection is compared by department id, so every node with that id gets
                // selected, even after the first match.
                if (cacheDepartmentTreeItemBean != null) {
                    boolean match = departmentTreeItemBean.getDepartmentId() == cacheDepartmentTreeItemBean.getDepartmentId();
                    departmentItemBean.setSelected(match);
                    //当前层级为-1的话，才做赋值操作
                    if (cacheDepartmentTreeItemBeanDepartLevel < 0) {
                        if (match) {
                            //匹配时记录当前层级
                            cacheDepartmentTreeItemBeanDepartLevel = localDepartLevel;
                        }
                        // Written before recursing into children, so an ancestor's index is
                        // already stored when the match is found deeper. Entries left by
                        // non-matching branches are overwritten by later siblings, so depths above
                        // the match always end up holding the path.
                        cacheDepartmentTreeMatchArray.put(localDepartLevel, i);
                    }
                } else {
                    departmentItemBean.setSelected(false);
                }

                List<DepartmentTreeItemBean> children = departmentTreeItemBean.getChildren();
                // Depth grows by one per level, and that depth is the key used in the match array.
                innerList.addAll(convertDepartmentTreeBeanToItemBean(children, localDepartLevel + 1));
                result.add(departmentItemBean);
            }
        }
        return result;
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        mCurrentDepartmentItemBeans = new ArrayList<>();
        mCurrentDepartmentTreeItemBeans = new ArrayList<>();
        mDepartmentPathItemBeans = new ArrayList<>();
        allDepartmentItemBeans = new ArrayList<>();
        Intent intent = getIntent();
        // Absent extra gives null, which disables selection and path restoring.
        cacheDepartmentTreeItemBean = intent.getParcelableExtra("cache_bean");
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();

        srl_refresh = findViewById(R.id.srl_refresh);
        // Marks the reload as a refresh, then reuses the same request path.
        srl_refresh.setOnRefreshListener(refreshLayout -> {
            requestListComeFromRefresh = true;
            requestList();
        });

        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecorationWithoutLast dividerItemDecorationWithoutLast =
                new DividerItemDecorationWithoutLast(getActivity(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16_deparment_select);
        if(drawable != null) {
            dividerItemDecorationWithoutLast.setDrawable(drawable);
        }
        rv_list.addItemDecoration(dividerItemDecorationWithoutLast);
        // Item clicks select a department; the children action drills into it.
        departmentSingleSelectAdapter = new DepartmentSingleSelectAdapter(mCurrentDepartmentItemBeans, new DepartmentSingleSelectAdapter.Callback() {
            @Override
            public void onClickItem(View v, int position) {
                // Returns both representations of the clicked department, as "bean" and
                // "beanOrig", then closes.
                Intent intent = new Intent();
                DepartmentItemBean departmentItemBean = mCurrentDepartmentItemBeans.get(position);
                intent.putExtra("bean", departmentItemBean);
                DepartmentTreeItemBean departmentTreeItemBean = mCurrentDepartmentTreeItemBeans.get(position);
                intent.putExtra("beanOrig", departmentTreeItemBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onClickChildren(View v, int position) {

                // Replaces the current level with the clicked department's children in both
                // parallel lists and records its index as a crumb for later rebuilding.
                DepartmentItemBean departmentItemBean = mCurrentDepartmentItemBeans.get(position);
                DepartmentTreeItemBean departmentTreeItemBean = mCurrentDepartmentTreeItemBeans.get(position);
                List<DepartmentItemBean> children = departmentItemBean.getChildren();
                List<DepartmentTreeItemBean> children1 = departmentTreeItemBean.getChildren();

                mCurrentDepartmentItemBeans.clear();
                mCurrentDepartmentItemBeans.addAll(children);
                mCurrentDepartmentTreeItemBeans.clear();
                mCurrentDepartmentTreeItemBeans.addAll(children1);
                departmentSingleSelectAdapter.notifyDataSetChanged();

                // Stores the position within the current level; path navigation uses it to find
                // this node again from the root.
                mDepartmentPathItemBeans.add(
                        new DepartmentPathItemBean(null, departmentItemBean.getName(), position, departmentItemBean.getParentPath())
                );
                departmentPathAdapter.notifyDataSetChanged();

                rv_path.smoothScrollToPosition(mDepartmentPathItemBeans.size()-1);
            }
        });
        rv_list.setAdapter(departmentSingleSelectAdapter);

        LinearLayout ll_empty = findViewById(R.id.ll_empty);
        ll_empty.setOnClickListener(this::onClickEmpty);
        ll_empty.setVisibility(View.GONE);

        rv_path = findViewById(R.id.rv_path);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rv_path.setLayoutManager(linearLayoutManager);
        departmentPathAdapter = new DepartmentPathAdapter(mDepartmentPathItemBeans,
                (v, position) -> {
                    ArrayList<DepartmentPathItemBean> tDepartmentPathItemBeans = new ArrayList<>();
                    int deleteCount = 0;
                    for (int i = 0; i < mDepartmentPathItemBeans.size(); i++) {
                        DepartmentPathItemBean departmentPathItemBean = mDepartmentPathItemBeans.get(i);
                        if (i <= position) {
                            tDepartmentPathItemBeans.add(departmentPathItemBean);
                        } else {
                            deleteCount++;
                        }
                    }
                    // Clicking the last crumb deletes nothing, so the current level stays as it
                    // is.
                    if (deleteCount > 0) {
                        mDepartmentPathItemBeans.clear();
                        mDepartmentPathItemBeans.addAll(tDepartmentPathItemBeans);
                        departmentPathAdapter.notifyDataSetChanged();

                        List<DepartmentItemBean> tCurrentDepartmentItemBeans = allDepartmentItemBeans;
                        // Crumbs exist only after a successful load, so the response is set by the
                        // time this runs.
                        List<DepartmentTreeItemBean> tCurrentDepartmentTreeItemBeans = mDepartmentTreeResponse.getTree();
                        for (int i = 0; i < mDepartmentPathItemBeans.size(); i++) {
                            DepartmentPathItemBean departmentPathItemBean = mDepartmentPathItemBeans.get(i);
                            // Skips the root crumb, whose index is -1; each later crumb moves both
                            // trees down one level to the stored child index.
                            if(i!=0) {
                                DepartmentItemBean departmentItemBean = tCurrentDepartmentItemBeans.get(departmentPathItemBean.getSubPathIndex());
                                DepartmentTreeItemBean departmentTreeItemBean = tCurrentDepartmentTreeItemBeans.get(departmentPathItemBean.getSubPathIndex());
                                tCurrentDepartmentItemBeans = departmentItemBean.getChildren();
                                tCurrentDepartmentTreeItemBeans = departmentTreeItemBean.getChildren();
                            }
                        }
                        mCurrentDepartmentItemBeans.clear();
                        mCurrentDepartmentItemBeans.addAll(tCurrentDepartmentItemBeans);
                        mCurrentDepartmentTreeItemBeans.clear();
                        mCurrentDepartmentTreeItemBeans.addAll(tCurrentDepartmentTreeItemBeans);
                        departmentSingleSelectAdapter.notifyDataSetChanged();
                    }
                });
        rv_path.setAdapter(departmentPathAdapter);
    }

    private void onClickEmpty(View v) {
        // Retries the whole tree load with the blocking overlay.
        requestList();
    }
}

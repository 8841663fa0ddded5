/*
 * Lets the user pick several departments from a tree loaded from the server and returns them to
 * the caller. The tree comes back as DepartmentTreeItemBean objects, and convert mirrors it into a
 * parallel tree of DepartmentItemBean that holds the selection flags. The two trees always share
 * the same indices, so the shown level, the path crumbs and collectSelected can walk both with one
 * index. Selection lives only in the display tree, and counting, id caching and the returned
 * result all come from walking it with collectSelected. onCreate must run initData, then initView,
 * then requestList, because the request needs the disposable container and the adapters.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeItemBean;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.DepartmentMultiSelectAdapter;
import com.torsaro.weibao.module_task.adapter.DepartmentPathAdapter;
import com.torsaro.weibao.module_task.bean.DepartmentChildrenInfo;
import com.torsaro.weibao.module_task.bean.DepartmentItemBean;
import com.torsaro.weibao.module_task.bean.DepartmentPathItemBean;
import com.torsaro.weibao.module_task.databinding.ActivityDepartmentMultiSelectBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 多选部门页面。其列表项适配器（多选与单选）共用这里的子部门统计方法。
 * <p>
 * The tree is walked level by level as in the single select screen: "下级" drills down, a crumb of
 * the path (or back) goes up. A tap toggles a department; a selected department stands for its
 * whole subtree, so selecting it clears the choices below it. "确定" returns the selected
 * departments under "beans" (display beans) and "beansOrig" (tree beans), outermost first.
 */
public class DepartmentMultiSelectActivity extends BaseViewBindingActivity<ActivityDepartmentMultiSelectBinding> {

    /**
     * Log tag; Android log tags are customarily kept short, hence the cut-off name.
     */
    private static final String TAG = "DepartmentMultiSelectA";
    /**
     * Optional: the departments chosen before, as an ArrayList of DepartmentTreeItemBean.
     */
    public static final String EXTRA_CACHE_BEANS = "cache_beans";
    /**
     * Result extras; the two lists are index-aligned, so entry i of one is the same department as
     * entry i of the other.
     */
    public static final String KEY_RESULT_BEANS = "beans";
    public static final String KEY_RESULT_BEANS_ORIG = "beansOrig";

    private CompositeDisposable compositeDisposable;
    private SmartRefreshLayout srl_refresh;
    private RecyclerView rv_path;
    private LinearLayout ll_empty;
    private TextView tv_selected_count;

    /**
     * Display beans and tree beans of the level shown, index-aligned.
     */
    private final ArrayList<DepartmentItemBean> mCurrentDepartmentItemBeans = new ArrayList<>();
    private final ArrayList<DepartmentTreeItemBean> mCurrentDepartmentTreeItemBeans = new ArrayList<>();
    /**
     * Root level of the display tree; its subtrees are reached through getChildren.
     */
    private final ArrayList<DepartmentItemBean> allDepartmentItemBeans = new ArrayList<>();
    /**
     * Path crumbs; crumb 0 is the unit and each later crumb stores the index it was entered at in
     * its parent level.
     */
    private final ArrayList<DepartmentPathItemBean> mDepartmentPathItemBeans = new ArrayList<>();
    /**
     * Department ids to mark selected when the tree is converted; filled from the intent, and
     * replaced on each reload.
     */
    private final Set<Integer> cacheDepartmentIds = new HashSet<>();
    /**
     * Null until the first successful load; backTo, selectedIds and the counting methods do
     * nothing or count zero until then.
     */
    private DepartmentTreeResponse mDepartmentTreeResponse;
    private DepartmentMultiSelectAdapter departmentMultiSelectAdapter;
    private DepartmentPathAdapter departmentPathAdapter;
    /**
     * True while a pull-to-refresh load runs, so that load ends the refresh animation instead of
     * hiding the blocking indicator.
     */
    private boolean requestListComeFromRefresh;

    /**
     * 统计一组子部门：sum 为子部门数量，selectedCount 为其中已选中的数量。children 为 null 时两者都为 0。
     */
    @NonNull
    public static DepartmentChildrenInfo getChildrenInfo(@Nullable List<DepartmentItemBean> children) {
        if (children == null) {
            return new DepartmentChildrenInfo(0, 0);
        }
        int selectedCount = 0;
        // Null entries are skipped when counting selections but still counted in sum, because sum
        // is the list size.
        for (DepartmentItemBean child : children) {
            if (child != null && child.isSelected()) {
                selectedCount++;
            }
        }
        return new DepartmentChildrenInfo(children.size(), selectedCount);
    }

    @Override
    protected ActivityDepartmentMultiSelectBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityDepartmentMultiSelectBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        requestList();
    }

    @Override
    protected void onDestroy() {
        // The container is created in initData, so this relies on onCreate having run.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        // Only ids are kept from the cached beans; convert matches them against the new tree by
        // id.
        ArrayList<DepartmentTreeItemBean> cacheBeans = getIntent().getParcelableArrayListExtra(EXTRA_CACHE_BEANS);
        if (cacheBeans != null) {
            for (DepartmentTreeItemBean bean : cacheBeans) {
                cacheDepartmentIds.add(bean.getDepartmentId());
            }
        }
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        srl_refresh = findViewById(R.id.srl_refresh);
        // Set the flag before the request so doOnSubscribe skips the blocking indicator for this
        // load.
        srl_refresh.setOnRefreshListener(refreshLayout -> {
            requestListComeFromRefresh = true;
            requestList();
        });

        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecorationWithoutLast divider =
                new DividerItemDecorationWithoutLast(getActivity(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16_deparment_select);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        rv_list.addItemDecoration(divider);
        departmentMultiSelectAdapter = new DepartmentMultiSelectAdapter(mCurrentDepartmentItemBeans, new DepartmentMultiSelectAdapter.Callback() {
            @Override
            public void onClickItem(@NonNull View view, int position) {
                // position indexes the level on screen, which showLevel fills from the same parent
                // as mCurrentDepartmentTreeItemBeans.
                DepartmentItemBean bean = mCurrentDepartmentItemBeans.get(position);
                // Deselecting a department does not give back the choices that were cleared under
                // it; they stay unselected.
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    // The department now covers its subtree.
                    setSelected(bean.getChildren(), false);
                }
                departmentMultiSelectAdapter.notifyDataSetChanged();
                showSelectedCount();
            }

            @Override
            public void onClickChildren(@NonNull View view, int position) {
                DepartmentItemBean bean = mCurrentDepartmentItemBeans.get(position);
                DepartmentTreeItemBean treeBean = mCurrentDepartmentTreeItemBeans.get(position);
                // The level is swapped before the crumb is added. The crumb stores position so
                // that backTo can find this level again from the root.
                showLevel(bean.getChildren(), treeBean.getChildren());
                mDepartmentPathItemBeans.add(
                        new DepartmentPathItemBean(null, bean.getName(), position, bean.getParentPath()));
                departmentPathAdapter.notifyDataSetChanged();
                // Scrolls the horizontal path so the newest crumb is in view.
                rv_path.smoothScrollToPosition(mDepartmentPathItemBeans.size() - 1);
            }
        });
        rv_list.setAdapter(departmentMultiSelectAdapter);

        ll_empty = findViewById(R.id.ll_empty);
        // A tap on the empty view runs a normal load, with the blocking indicator, because the
        // refresh flag is false.
        ll_empty.setOnClickListener(v -> requestList());
        ll_empty.setVisibility(View.GONE);

        rv_path = findViewById(R.id.rv_path);
        rv_path.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        departmentPathAdapter = new DepartmentPathAdapter(mDepartmentPathItemBeans, (v, position) -> backTo(position));
        rv_path.setAdapter(departmentPathAdapter);

        tv_selected_count = findViewById(R.id.tv_selected_count);
        findViewById(R.id.tv_submit_btn).setOnClickListener(v -> onClickSubmit());
        showSelectedCount();
    }

    @Override
    public void onBackPressed() {
        // Back goes up one level first, and leaves the screen from the top level.
        if (mDepartmentPathItemBeans.size() > 1) {
            // Index size - 2 is the parent crumb; for example, a path [unit, A, B] of size 3 goes
            // back to crumb 1 and shows A's children.
            backTo(mDepartmentPathItemBeans.size() - 2);
        } else {
            super.onBackPressed();
        }
    }

    private void requestList() {
        Disposable disposable = ServerManagerV2.INS.getAntService().departmentTree()
                .flatMap(new FlatMapFunction<DepartmentTreeResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // doFinally undoes this same choice and then clears the flag for the next
                    // load.
                    if (!requestListComeFromRefresh) {
                        UnableHelper.Ins.show(getActivity());
                    }
                })
                .doFinally(() -> {
                    if (requestListComeFromRefresh) {
                        srl_refresh.finishRefresh();
                    } else {
                        UnableHelper.Ins.hide();
                    }
                    requestListComeFromRefresh = false;
                })
                .subscribe(response -> {
                    // A reload keeps what is chosen on screen so far.
                    if (mDepartmentTreeResponse != null) {
                        // The ids are read from the old tree before it is replaced. Only the
                        // outermost selected departments are kept, since collectSelected does not
                        // walk below a selected one.
                        Set<Integer> ids = selectedIds();
                        cacheDepartmentIds.clear();
                        cacheDepartmentIds.addAll(ids);
                    }
                    // A successful load always goes back to the top level: the crumbs are reset to
                    // the unit crumb, whose index -1 backTo never reads.
                    mDepartmentTreeResponse = response;
                    allDepartmentItemBeans.clear();
                    allDepartmentItemBeans.addAll(convert(response.getTree()));
                    mDepartmentPathItemBeans.clear();
                    mDepartmentPathItemBeans.add(new DepartmentPathItemBean("当前选择：",
                            response.getUnit() == null ? "" : response.getUnit().getUnitName(), -1, null));
                    departmentPathAdapter.notifyDataSetChanged();
                    showLevel(allDepartmentItemBeans, response.getTree());
                    ll_empty.setVisibility(allDepartmentItemBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    showSelectedCount();
                }, e -> {
                    Log.e(TAG, "请求部门列表失败", e);
                    // A failed load leaves the tree shown before in place; the empty view appears
                    // only if nothing is on screen.
                    ll_empty.setVisibility(mCurrentDepartmentItemBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    Toast.makeText(getActivity(),
                            String.format("请求部门列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Display beans for the tree, in its order, the ones chosen before marked selected.
     */
    private ArrayList<DepartmentItemBean> convert(@Nullable List<DepartmentTreeItemBean> source) {
        // Always returns a list, so every display bean gets a non-null children list, even where
        // the tree bean's children are null.
        ArrayList<DepartmentItemBean> result = new ArrayList<>();
        if (source != null) {
            for (DepartmentTreeItemBean treeBean : source) {
                DepartmentItemBean bean = new DepartmentItemBean();
                bean.setName(treeBean.getDepartmentName());
                bean.setParentPath(treeBean.getParentPath());
                bean.setSelected(cacheDepartmentIds.contains(treeBean.getDepartmentId()));
                // Recursive; each display node has its children in the same order as its tree
                // node, so the two trees stay index-aligned.
                bean.setChildren(convert(treeBean.getChildren()));
                result.add(bean);
            }
        }
        return result;
    }

    private void showLevel(@Nullable List<DepartmentItemBean> beans, @Nullable List<DepartmentTreeItemBean> treeBeans) {
        mCurrentDepartmentItemBeans.clear();
        mCurrentDepartmentTreeItemBeans.clear();
        // If either list is null, the level shows empty; for example, a leaf whose tree children
        // are null but whose display children are an empty list.
        if (beans != null && treeBeans != null) {
            mCurrentDepartmentItemBeans.addAll(beans);
            mCurrentDepartmentTreeItemBeans.addAll(treeBeans);
        }
        departmentMultiSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the crumbs up to position and shows that level, replayed from the root by each crumb's
     * index (crumb 0 is the unit).
     */
    private void backTo(int position) {
        // Tapping the last crumb, or any index past it, changes nothing.
        if (mDepartmentTreeResponse == null || position >= mDepartmentPathItemBeans.size() - 1) {
            return;
        }
        while (mDepartmentPathItemBeans.size() > position + 1) {
            mDepartmentPathItemBeans.remove(mDepartmentPathItemBeans.size() - 1);
        }
        departmentPathAdapter.notifyDataSetChanged();
        List<DepartmentItemBean> beans = allDepartmentItemBeans;
        List<DepartmentTreeItemBean> treeBeans = mDepartmentTreeResponse.getTree();
        // Starts at 1 because crumb 0 is the root. For example, crumbs [unit, A@2, B@0] after
        // backTo(1) become [unit, A@2], and the loop takes tree.get(2).getChildren().
        for (int i = 1; i < mDepartmentPathItemBeans.size(); i++) {
            int index = mDepartmentPathItemBeans.get(i).getSubPathIndex();
            treeBeans = treeBeans.get(index).getChildren();
            beans = beans.get(index).getChildren();
        }
        showLevel(beans, treeBeans);
    }

    /**
     * Recursive over the whole subtree, so every descendant gets the same flag.
     */
    private static void setSelected(@Nullable List<DepartmentItemBean> beans, boolean selected) {
        if (beans == null) {
            return;
        }
        for (DepartmentItemBean bean : beans) {
            bean.setSelected(selected);
            setSelected(bean.getChildren(), selected);
        }
    }

    /**
     * The selected departments, outermost first; the ones below a selected department are not
     * walked, since it stands for them.
     */
    private void collectSelected(List<DepartmentItemBean> beans, List<DepartmentTreeItemBean> treeBeans,
                                 ArrayList<DepartmentItemBean> into, ArrayList<DepartmentTreeItemBean> intoOrig) {
        if (beans == null || treeBeans == null) {
            return;
        }
        // Stops at the shorter list, so unequal lengths never index past either one.
        for (int i = 0; i < beans.size() && i < treeBeans.size(); i++) {
            if (beans.get(i).isSelected()) {
                into.add(beans.get(i));
                intoOrig.add(treeBeans.get(i));
            } else {
                // Only an unselected department is descended into. For example, if A is selected
                // and its child A1 is also flagged, only A is collected.
                collectSelected(beans.get(i).getChildren(), treeBeans.get(i).getChildren(), into, intoOrig);
            }
        }
    }

    private Set<Integer> selectedIds() {
        Set<Integer> ids = new HashSet<>();
        if (mDepartmentTreeResponse != null) {
            ArrayList<DepartmentItemBean> selected = new ArrayList<>();
            ArrayList<DepartmentTreeItemBean> selectedOrig = new ArrayList<>();
            collectSelected(allDepartmentItemBeans, mDepartmentTreeResponse.getTree(), selected, selectedOrig);
            for (DepartmentTreeItemBean bean : selectedOrig) {
                ids.add(bean.getDepartmentId());
            }
        }
        return ids;
    }

    /**
     * Counts only the outermost selected departments, so a selected parent counts once; before the
     * first load this shows 0.
     */
    private void showSelectedCount() {
        ArrayList<DepartmentItemBean> selected = new ArrayList<>();
        if (mDepartmentTreeResponse != null) {
            collectSelected(allDepartmentItemBeans, mDepartmentTreeResponse.getTree(), selected, new ArrayList<>());
        }
        tv_selected_count.setText(String.format(Locale.CHINA, "已选择：%d个", selected.size()));
    }

    private void onClickSubmit() {
        ArrayList<DepartmentItemBean> selected = new ArrayList<>();
        ArrayList<DepartmentTreeItemBean> selectedOrig = new ArrayList<>();
        if (mDepartmentTreeResponse != null) {
            collectSelected(allDepartmentItemBeans, mDepartmentTreeResponse.getTree(), selected, selectedOrig);
        }
        // At least one department is needed to finish; otherwise the screen stays open.
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), "请选择部门", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(KEY_RESULT_BEANS, selected);
        intent.putParcelableArrayListExtra(KEY_RESULT_BEANS_ORIG, selectedOrig);
        // The two lists come from one walk, so they are in the same order, outermost first.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

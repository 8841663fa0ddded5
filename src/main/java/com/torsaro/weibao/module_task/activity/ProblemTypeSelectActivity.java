/*
 * Builds a two-level fault picker. The top-level fault types are fetched first, then each type's
 * reasons are fetched, and the combined result replaces parentABS in one pass on the main thread.
 * The user's ticks live in the child beans themselves, so submit only walks that same list and
 * copies out the ticked reasons. A failed load leaves the earlier list in place and turns the
 * empty view into a retry button.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.DictHierarchicalDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.ProblemTypeParentAdapter;
import com.torsaro.weibao.module_task.bean.ProblemTypeChildAB;
import com.torsaro.weibao.module_task.bean.ProblemTypeParentAB;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 选择故障类型：故障类型（一级字典）下展开故障原因（二级字典）多选，确定后以 "problems" 返回
 * ProblemTypeParentAB 列表，只含选中了原因的类型，每个类型的 children 只含选中的原因。
 */
public class ProblemTypeSelectActivity extends BaseActivity {

    /**
     * Result extra key; the value is an ArrayList of parcelled ProblemTypeParentAB.
     */
    public static final String KEY_PROBLEMS = "problems";

    private static final String TAG = "ProblemTypeSelectActivi";
    /**
     * Dictionary sort of the fault types in the hierarchical dictionary.
     */
    private static final String DIC_SORT_FAULT_TYPE = "GZLX";

    private CompositeDisposable compositeDisposable;
    /**
     * The adapter holds this same instance, so updates clear and refill it in place before
     * notifying.
     */
    private final List<ProblemTypeParentAB> parentABS = new ArrayList<>();
    private ProblemTypeParentAdapter adapter;
    private RecyclerView rvList;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_type_select);
        // Created before the first request so requestList can register its subscription. onDestroy
        // disposes it so no callback touches views after the activity is gone.
        compositeDisposable = new CompositeDisposable();
        initView();
        requestList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();
        setTitle("故障类型");

        rvList = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_empty);
        Button btnSubmit = findViewById(R.id.btn_submit);

        adapter = new ProblemTypeParentAdapter(parentABS, new ProblemTypeParentAdapter.Callback() {
            @Override
            public void onClickTitle(View view, int position) {
            }

            @Override
            public void onClickChildItem(View view, int position, int childPosition) {
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        // Tapping the empty view retries the whole two-level load.
        tvEmpty.setOnClickListener(view -> requestList());
        btnSubmit.setOnClickListener(view -> onClickSubmit());
    }

    /**
     * Loads the fault types, then each type's reasons in order; a type whose reasons fail to load
     * fails the whole list.
     */
    private void requestList() {
        // concatMap waits for one type's reasons before requesting the next, so the types keep the
        // server's order. toList then gathers them into a single emission, so the screen changes
        // only once.
        Disposable disposable = ServerManagerV2.INS.getAntService().getDictHierarchicalList(DIC_SORT_FAULT_TYPE, null)
                .map(msg -> checkList(msg))
                .flatMapIterable(list -> list)
                .concatMap(parent -> ServerManagerV2.INS.getAntService()
                        .getDictHierarchicalList(DIC_SORT_FAULT_TYPE, parent.getDicCode())
                        .map(msg -> {
                            // A successful reply with null data gives a type with no reasons
                            // rather than an error.
                            List<DictHierarchicalDTO> children = msg.getCode() == 200 && msg.getData() != null
                                    ? msg.getData() : new ArrayList<>();
                            if (msg.getCode() != 200) {
                                throw new Exception(msg.getMessage());
                            }
                            return toParentAB(parent, children);
                        }))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(list -> {
                    // The old content is replaced only after every request has succeeded, and
                    // fresh beans start unselected, so earlier ticks are lost on reload.
                    parentABS.clear();
                    parentABS.addAll(list);
                    adapter.notifyDataSetChanged();
                    showEmpty(parentABS.isEmpty());
                }, e -> {
                    Log.e(TAG, "获取故障类型异常", e);
                    Toast.makeText(getActivity(), String.format("获取故障类型异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    // parentABS is untouched on failure, so the empty view appears only when
                    // nothing was ever loaded.
                    showEmpty(parentABS.isEmpty());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * A non-200 code fails with the server's message, and a null or empty list fails with "列表为空".
     * Either way no reason request is made.
     */
    private static List<DictHierarchicalDTO> checkList(CodeMsg<List<DictHierarchicalDTO>> msg) throws Exception {
        if (msg.getCode() != 200) {
            throw new Exception(msg.getMessage());
        }
        List<DictHierarchicalDTO> data = msg.getData();
        if (data == null || data.isEmpty()) {
            throw new Exception("列表为空");
        }
        return data;
    }

    /**
     * Every type starts collapsed and every reason unticked. For example, a type with three
     * reasons becomes one parent bean holding three child beans, all unselected.
     */
    private static ProblemTypeParentAB toParentAB(DictHierarchicalDTO parent, List<DictHierarchicalDTO> children) {
        ProblemTypeParentAB parentAB = new ProblemTypeParentAB();
        parentAB.setCode(parent.getDicCode());
        parentAB.setName(parent.getDicName());
        parentAB.setExpand(false);
        List<ProblemTypeChildAB> childABS = new ArrayList<>(children.size());
        for (DictHierarchicalDTO child : children) {
            ProblemTypeChildAB childAB = new ProblemTypeChildAB();
            childAB.setCode(child.getDicCode());
            childAB.setName(child.getDicName());
            childAB.setSelected(false);
            childABS.add(childAB);
        }
        parentAB.setChildren(childABS);
        return parentAB;
    }

    private void showEmpty(boolean empty) {
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * New parent beans are built instead of filtering parentABS, so the on-screen list keeps every
     * reason, while the child beans in the result are the same instances as on screen. For
     * example, if type A has reasons a1 and a2 with only a2 ticked, and type B has nothing ticked,
     * the result holds only A with children [a2].
     */
    private void onClickSubmit() {
        ArrayList<ProblemTypeParentAB> selected = new ArrayList<>();
        for (ProblemTypeParentAB parent : parentABS) {
            List<ProblemTypeChildAB> selectedChildren = new ArrayList<>();
            if (parent.getChildren() != null) {
                for (ProblemTypeChildAB child : parent.getChildren()) {
                    if (child.isSelected()) {
                        selectedChildren.add(child);
                    }
                }
            }
            if (!selectedChildren.isEmpty()) {
                ProblemTypeParentAB ab = new ProblemTypeParentAB();
                ab.setCode(parent.getCode());
                ab.setName(parent.getName());
                ab.setExpand(parent.isExpand());
                ab.setChildren(selectedChildren);
                selected.add(ab);
            }
        }
        // With nothing ticked, the screen stays open and no result is set.
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), "请选择故障类型", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(KEY_PROBLEMS, selected);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

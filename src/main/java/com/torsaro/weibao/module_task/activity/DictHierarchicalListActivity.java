/*
 * Shows dictionary entries of the sort passed by the caller as an expandable two-level list and
 * returns the chosen parent/child pair. On open, the top level is fetched with a null parent code.
 * A parent's children are fetched the first time it is expanded. A non-200 code or empty data is
 * turned into an exception inside the success handler, so RxJava routes it to the error handler,
 * which shows a toast. Clicking a child finishes the activity with a string that packs both codes
 * and names, and all pending requests are disposed in onDestroy.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.DictHierarchicalDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.DictHierarchicalParentAdapter;
import com.torsaro.weibao.module_task.bean.DictHierarchicalAB;
import com.torsaro.weibao.module_task.databinding.ActivityDictHierarchicalListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DictHierarchicalListActivity extends BaseViewBindingActivity<ActivityDictHierarchicalListBinding> {

    /**
     * Result extra holding "parentCode,parentName#childCode,childName", e.g. "P1,Area#C3,Block".
     */
    public static final String KEY_RESULT = "result";

    private static final String TAG = "DictHierarchicalListAct";

    private static final String KEY_DIC_SORT = "dic_sort";

    /**
     * Opens this screen for a result; dicSort picks the dictionary, and the reply arrives in the
     * caller's onActivityResult with the given requestCode.
     */
    public static void start(Activity activity, int requestCode,
                             String dicSort) {
        Intent intent = new Intent(activity, DictHierarchicalListActivity.class);
        intent.putExtra(KEY_DIC_SORT, dicSort);
        activity.startActivityForResult(intent, requestCode);
    }

    private DictHierarchicalParentAdapter dictHierarchicalParentAdapter;

    private List<DictHierarchicalDTO> dictHierarchicalDTOS;
    private List<DictHierarchicalAB> dictHierarchicalABS;

    private CompositeDisposable compositeDisposable;

    private String mDicSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        requestListParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void requestListParent() {
        // A null parent code requests the top level; the same endpoint serves children when a code
        // is passed.
        Disposable disposable = ServerManagerV2.INS.getAntService().getDictHierarchicalList(mDicSort,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    // Throwing here makes RxJava dispose the stream and call the error consumer,
                    // which shows the empty view so the user can tap to retry.
                    if (code != 200) {
                        throw new Exception(message);
                    }
                    List<DictHierarchicalDTO> data = msg.getData();
                    if (data == null || data.size() <= 0) {
                        throw new Exception("列表为空");
                    }
                    // The two lists are refilled together so their indexes stay aligned.
                    dictHierarchicalDTOS.clear();
                    dictHierarchicalABS.clear();
                    for (DictHierarchicalDTO dto :
                            data) {
                        dictHierarchicalDTOS.add(dto);
                        DictHierarchicalAB dictHierarchicalAB = getDictHierarchicalAB(dto);
                        dictHierarchicalABS.add(dictHierarchicalAB);
                    }
                    dictHierarchicalParentAdapter.notifyDataSetChanged();
                    binding.llEmpty.setVisibility(View.GONE);
                }, e -> {
                    Log.e(TAG, "获取列表异常", e);
                    Toast.makeText(getActivity(), String.format("获取列表异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    binding.llEmpty.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Copies only the code and name and starts with an empty children list, which marks the
     * children as not loaded yet.
     */
    private DictHierarchicalAB getDictHierarchicalAB(DictHierarchicalDTO dto) {
        DictHierarchicalAB dictHierarchicalAB = new DictHierarchicalAB();
        dictHierarchicalAB.setDicCode(dto.getDicCode());
        dictHierarchicalAB.setDicName(dto.getDicName());
        dictHierarchicalAB.setChildren(new ArrayList<>());
        return dictHierarchicalAB;
    }

    private void initData() {
        mDicSort = getIntent().getStringExtra(KEY_DIC_SORT);
        compositeDisposable = new CompositeDisposable();
        dictHierarchicalDTOS = new ArrayList<>();
        dictHierarchicalABS = new ArrayList<>();
        // Built in initData so it exists before initView attaches it to the list.
        dictHierarchicalParentAdapter = new DictHierarchicalParentAdapter(dictHierarchicalABS, new DictHierarchicalParentAdapter.Callback() {
            @Override
            public void onClickTitle(View v, int position, DictHierarchicalAB dictHierarchicalAB) {
                boolean expand = dictHierarchicalAB.isExpand();
                // Fetches only when the item is expanding and has no children yet, so collapsing
                // or re-expanding makes no request. After a failed or empty fetch the list stays
                // empty, so the next expand tries again.
                if (dictHierarchicalAB.getChildren().size() == 0 && expand) {
                    // The tapped parent's code selects its children within the same sort.
                    Disposable disposable = ServerManagerV2.INS.getAntService().getDictHierarchicalList(mDicSort,dictHierarchicalAB.getDicCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(getActivity()))
                            .doFinally(() -> {
                                UnableHelper.Ins.hide();
                            })
                            .subscribe(msg -> {
                                int code = msg.getCode();
                                String message = msg.getMessage();
                                if (code != 200) {
                                    throw new Exception(message);
                                }
                                List<DictHierarchicalDTO> data = msg.getData();
                                if (data == null || data.size() <= 0) {
                                    throw new Exception("列表为空");
                                }
                                for (DictHierarchicalDTO dto :
                                        data) {
                                    DictHierarchicalAB dictHierarchicalAB1 = getDictHierarchicalAB(dto);
                                    dictHierarchicalAB.getChildren().add(dictHierarchicalAB1);
                                }
                                // Refreshes just this parent's row so its newly added children are
                                // drawn.
                                dictHierarchicalParentAdapter.notifyItemChanged(position);
                            }, e -> {
                                Log.e(TAG, "获取子列表异常", e);
                                Toast.makeText(getActivity(), String.format("获取子列表异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                            });
                    compositeDisposable.add(disposable);
                }
            }

            @Override
            public void onClickChild(View v, int positionParent, int position, DictHierarchicalAB dictHierarchicalABParent, DictHierarchicalAB dictHierarchicalABChild) {
                Intent intent = new Intent();
                // Joins the parent and child pairs with a comma inside each pair and a '#' between
                // them; a name containing ',' or '#' makes the string ambiguous to split.
                intent.putExtra(KEY_RESULT, String.format("%s,%s#%s,%s",dictHierarchicalABParent.getDicCode(), dictHierarchicalABParent.getDicName(),
                        dictHierarchicalABChild.getDicCode(), dictHierarchicalABChild.getDicName()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });
    }

    @Override
    protected ActivityDictHierarchicalListBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityDictHierarchicalListBinding.inflate(layoutInflater);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        binding.rvList.setAdapter(dictHierarchicalParentAdapter);
        // The empty view appears only after a failed top-level load, and tapping it repeats that
        // load.
        binding.llEmpty.setOnClickListener(view -> {
            requestListParent();
        });
    }
}

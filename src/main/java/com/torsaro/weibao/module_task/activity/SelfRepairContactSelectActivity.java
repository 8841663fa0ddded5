/*
 * Lets the user pick assistants from a paged worker list, optionally filtered by a keyword that
 * applies only when the search button is pressed. Rows and their user ids are kept in two
 * index-aligned lists, and the chosen ids live in a separate set. Each loaded page rebuilds a
 * row's tick from that set, so a choice made before a search or refresh still shows afterwards.
 * Ids passed in at start go into joinedIds: their rows come up ticked but are never put into
 * selectedIds, so they are neither counted nor returned.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.MaintWorkerDTO;
import com.torsaro.weibao.module_task.adapter.SelfRepairContactAdapter;
import com.torsaro.weibao.module_task.bean.SelfRepairContactAB;
import com.torsaro.weibao.module_task.databinding.ActivitySelfRepairContactSelectBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 选择自修单的协助人：分页列出维保人员，可按关键字搜索，多选后以 "id_list"（用户id列表）返回。
 * 已加入本单的人员（启动时传入的id）显示为已选且不可切换，也不会被再次返回。
 */
public class SelfRepairContactSelectActivity extends BaseViewBindingActivity<ActivitySelfRepairContactSelectBinding> {

    /**
     * Result extra key; the ids come from a HashSet, so their order is not defined.
     */
    public static final String KEY_ID_LIST = "id_list";

    private static final String TAG = "SelfRepairContactSelect";

    /**
     * Written only when the caller passes a non-null list.
     */
    private static final String KEY_JOINED_ID_LIST = "joined_id_list";

    /**
     * Sent to the server as the page size, and also the threshold that keeps load-more on.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * joinedIdList may be null; those users are shown selected and cannot be toggled.
     */
    public static void startForResult(Activity activity, int requestCode,
                                      @Nullable ArrayList<Integer> joinedIdList) {
        Intent intent = new Intent(activity, SelfRepairContactSelectActivity.class);
        if (joinedIdList != null) {
            intent.putIntegerArrayListExtra(KEY_JOINED_ID_LIST, joinedIdList);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private CompositeDisposable compositeDisposable;

    private SelfRepairContactAdapter adapter;
    /**
     * Parallel lists: the adapter's rows and the user ids behind them.
     */
    private final List<SelfRepairContactAB> contactABS = new ArrayList<>();
    /**
     * Both lists are cleared and appended together, so position i in one always matches position i
     * in the other.
     */
    private final List<Integer> userIds = new ArrayList<>();

    private final Set<Integer> joinedIds = new HashSet<>();
    /**
     * Selections survive paging and new searches.
     */
    private final Set<Integer> selectedIds = new HashSet<>();

    /**
     * Last page that loaded successfully; load-more requests the one after it.
     */
    private int currentIndex = 1;
    /**
     * Null means no filter. Only the search and clear buttons change it, so typing alone does not
     * affect paging.
     */
    private String keyword;

    @Override
    protected ActivitySelfRepairContactSelectBinding initBinding(LayoutInflater layoutInflater) {
        return ActivitySelfRepairContactSelectBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it creates compositeDisposable, which the request below
        // needs.
        initData();
        initView();
        requestListData(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        ArrayList<Integer> joined = getIntent().getIntegerArrayListExtra(KEY_JOINED_ID_LIST);
        if (joined != null) {
            joinedIds.addAll(joined);
        }
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("选择协助人");

        // Copies the row's current selected flag into selectedIds, using the user id at the same
        // position.
        adapter = new SelfRepairContactAdapter(contactABS, (view, position) -> {
            SelfRepairContactAB bean = contactABS.get(position);
            Integer userId = userIds.get(position);
            if (bean.isSelected()) {
                selectedIds.add(userId);
            } else {
                selectedIds.remove(userId);
            }
            refreshSelectSummary();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
        // Asks the refresh layout to refresh; its listener then reloads page 1 with the current
        // keyword.
        binding.llEmpty.setOnClickListener(view -> binding.srlRefresh.autoRefresh());
        binding.llEmpty.setVisibility(View.GONE);

        binding.ivClearSearchButton.setVisibility(View.GONE);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text.
                binding.ivClearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        // Clearing the box also goes back to the full list.
        binding.ivClearSearchButton.setOnClickListener(view -> {
            binding.etSearch.setText("");
            keyword = null;
            requestListData(1);
        });
        binding.tvSearchButton.setOnClickListener(view -> {
            String text = binding.etSearch.getText().toString().trim();
            // Blank or whitespace-only input becomes a null keyword, so the search lists everyone.
            keyword = TextUtils.isEmpty(text) ? null : text;
            Utils.softInputFromWindow(getActivity(), false);
            binding.etSearch.clearFocus();
            requestListData(1);
        });

        binding.tvSubmitBtn.setOnClickListener(view -> onClickSubmit());
        refreshSelectSummary();
    }

    private void refreshSelectSummary() {
        // Counts selectedIds only, so joined users shown ticked are left out; the button is
        // enabled only when the count is above zero.
        binding.tvSelectSummary.setText(String.format(Locale.CHINA, "已选择：%d人", selectedIds.size()));
        binding.tvSubmitBtn.setEnabled(!selectedIds.isEmpty());
    }

    private void onClickSubmit() {
        // Also checked here, although refreshSelectSummary disables the button while the set is
        // empty.
        if (selectedIds.isEmpty()) {
            Toast.makeText(getActivity(), "请选择协助人", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra(KEY_ID_LIST, new ArrayList<>(selectedIds));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Page 1 replaces the list; later pages are appended. Load-more stays on while a page comes
     * back full.
     */
    private void requestListData(int pageIndex) {
        Disposable disposable = ServerManagerV2.INS.getUserService().getWbUsers(keyword, pageIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                })
                .subscribe(msg -> {
                    if (msg.getCode() != 200) {
                        throw new Exception(msg.getMessage());
                    }
                    Pager<MaintWorkerDTO> pager = msg.getData();
                    List<MaintWorkerDTO> list = pager == null ? null : pager.getList();
                    // Page 1 clears both lists together so they stay aligned.
                    if (pageIndex == 1) {
                        contactABS.clear();
                        userIds.clear();
                    }
                    if (list != null) {
                        for (MaintWorkerDTO dto : list) {
                            Integer userId = dto.getUserId();
                            // Rows without a user id are left out of both lists, which keeps
                            // positions aligned.
                            if (userId == null) {
                                continue;
                            }
                            boolean joined = joinedIds.contains(userId);
                            SelfRepairContactAB ab = new SelfRepairContactAB();
                            ab.setName(dto.getUserName());
                            ab.setPhone(dto.getUserMobile());
                            ab.setJoinFlag(joined);
                            // A joined user is always ticked; anyone else is ticked if chosen
                            // earlier, under this or another search.
                            ab.setSelected(joined || selectedIds.contains(userId));
                            contactABS.add(ab);
                            userIds.add(userId);
                        }
                    }
                    // Only a successful reply moves currentIndex, so after an error the next
                    // load-more repeats the same page.
                    currentIndex = pageIndex;
                    // A full page keeps load-more on: 20 rows leave it on, while 13 rows or a null
                    // list turn it off. When the total is an exact multiple of 20, one extra empty
                    // page is requested.
                    binding.srlRefresh.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
                    adapter.notifyDataSetChanged();
                    binding.llEmpty.setVisibility(contactABS.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    Log.e(TAG, "获取人员列表异常", e);
                    Toast.makeText(getActivity(), String.format("获取人员列表异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    // On error the rows stay as they were, and the empty view shows only if
                    // nothing is loaded.
                    binding.llEmpty.setVisibility(contactABS.isEmpty() ? View.VISIBLE : View.GONE);
                });
        compositeDisposable.add(disposable);
    }
}

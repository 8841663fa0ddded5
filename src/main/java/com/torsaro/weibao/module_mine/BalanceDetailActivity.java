/*
 * Shows a paged list of balance transactions for one unit, identified by the unitId and unitType
 * extras. requestListData fetches 20 entries per page for the current type filter, then replaces
 * beans on page 1 or appends to it on later pages. beans is the same list the adapter shows. Pull
 * to refresh, empty view taps and type changes reload page 1, and load more asks for currentIndex
 * + 1 while hasNextPage is true. Tapping the title rotates its arrow and opens
 * BalanceDetailDialogFragment. Its selection comes back through onFragmentInteraction and its
 * dismissal through onFragmentDismiss.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.bat.response.BalanceDetailItem;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_mine.databinding.ActivityBalanceDetailBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity implements BalanceDetailDialogFragment.OnFragmentInteractionListener {

    private static final String TAG = "BalanceDetailActivity";

    public static final String EXTRA_UNIT_ID = "unitId";
    public static final String EXTRA_UNIT_TYPE = "unitType";

    public static final String TAG_SELECT_TYPE_DIALOG = "tag_select_type_dialog";

    private ActivityBalanceDetailBinding binding;

    /**
     * Both default to -1 when the launching intent lacks the extra. They are sent to the server
     * unchanged.
     */
    private int mUnitId;
    private int mUnitType;

    private BalanceDetailAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<BalanceDetailItem> beans;

    /**
     * 1-based number of the last page that loaded successfully.
     */
    private int currentIndex;
    /**
     * Sent to the server as the state filter. It starts at 0 and is later set to the position
     * picked in the dialog.
     */
    private int currentType;
    private boolean hasNextPage;

    private boolean mTitleExpand; // Title 展开标记

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBalanceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initView();
        // initData must run before initView, which hands beans to the adapter, and before this
        // request, which adds to compositeDisposable.
        requestListData(currentIndex, currentType);
    }

    private void requestListData(int pageIndex, int state) {
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // views are touched only there.
        Disposable subscribe = ServerManagerV2.INS.getBullService().balanceDetailList(mUnitId, mUnitType, state, pageIndex, 20)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pager -> {
                    Integer index = pager.getIndex();
                    Integer size = pager.getSize();
                    Integer total = pager.getTotal();
                    List<BalanceDetailItem> list = pager.getList();

                    // If any pager field is missing, a toast is shown and the list and paging
                    // state stay unchanged.
                    if (index == null || size == null || total == null || list == null) {
                        Toast.makeText(getActivity(), String.format("获取余额明细列表失败(%s)", "数据结构错误"), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    currentIndex = index;
                    // Example: total 45 with size 20 gives index 2 → 45 − 40 = 5 > 0, so load more
                    // stays on. Index 3 → 45 − 60 < 0, so it turns off.
                    hasNextPage = total - index * size > 0;
                    binding.srlRefresh.setEnableLoadMore(hasNextPage);

                    // Page 1 replaces the list. Any later page is appended after the entries
                    // already shown.
                    if (index == 1) {
                        beans.clear();
                    }
                    beans.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The empty view reflects the whole list, not just the page that arrived.
                    if (beans.size() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                }, e -> {
                    Log.e(TAG, "获取余额明细列表失败", e);
                    Toast.makeText(getActivity(), String.format("获取余额明细列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    private void initData() {
        currentIndex = 1;
        currentType = 0;

        compositeDisposable = new CompositeDisposable();

        Intent intent = getIntent();
        mUnitId = intent.getIntExtra(EXTRA_UNIT_ID, -1);
        mUnitType = intent.getIntExtra(EXTRA_UNIT_TYPE, -1);

        beans = new ArrayList<>(20);
    }

    private void initView() {
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner closes after one second whatever the request does.
            binding.srlRefresh.finishRefresh(1000);
            currentIndex = 1;
            requestListData(1, currentType);
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // With no next page, this only closes the load-more indicator.
            binding.srlRefresh.finishLoadMore(1000);
            if (hasNextPage) {
                requestListData(currentIndex + 1, currentType);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (divDrawable != null) {
            divider.setDrawable(divDrawable);
        }
        binding.rvList.addItemDecoration(divider);

        // The entry is looked up at click time, so it follows the list as it stands then.
        adapter = new BalanceDetailAdapter(beans, (v, position) -> {
            BillDetailActivity.startActivity(getActivity(), beans.get(position));
        });
        binding.rvList.setAdapter(adapter);
        // Hidden until the first response shows whether the list is empty.
        binding.llEmpty.setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.clBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setOnClickListener(v -> onClickTitle());
        binding.ivTitleMark.setOnClickListener(v -> onClickTitle());
        binding.ivEmpty.setOnClickListener(v -> onClickEmpty());
        binding.tvEmpty.setOnClickListener(v -> onClickEmpty());
    }

    private void onClickEmpty() {
        currentIndex = 1;
        requestListData(1, currentType);
    }

    private void onClickTitle() {
        toggleTitle();
    }

    private void toggleTitle() {
        // 箭头旋转180°，展开时弹出类型选择弹窗；动画期间标题不可点击
        binding.ivTitleMark.animate()
                .rotationBy(180)
                .setDuration(200)
                .withStartAction(() -> {
                    // The flag flips when each animation starts, so the dialog opens on every
                    // other toggle. Because each toggle rotates the arrow 180 degrees, two toggles
                    // bring it back to its start.
                    mTitleExpand = !mTitleExpand;
                    binding.tvTitle.setEnabled(false);
                    binding.ivTitleMark.setEnabled(false);

                    if (mTitleExpand) {
                        BalanceDetailDialogFragment.newInstance("a", "b").show(getSupportFragmentManager(), TAG_SELECT_TYPE_DIALOG);
                    }
                })
                .withEndAction(() -> {
                    binding.tvTitle.setEnabled(true);
                    binding.ivTitleMark.setEnabled(true);
                })
                .start();
    }

    @Override
    public void onFragmentInteraction(int position) {
        // autoRefresh fires the refresh listener, which reloads page 1 with this new type.
        currentType = position;
        binding.srlRefresh.autoRefresh();
    }

    @Override
    public void onFragmentDismiss() {
        // Dismissing the dialog toggles again, which puts the flag and the arrow back in the
        // collapsed state.
        toggleTitle();
    }

    /**
     * Builds the launch intent with the two extras that initData reads.
     */
    public static void startActivity(Context context, int unitId, int unitType) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        intent.putExtra(EXTRA_UNIT_ID, unitId);
        intent.putExtra(EXTRA_UNIT_TYPE, unitType);
        context.startActivity(intent);
    }
}

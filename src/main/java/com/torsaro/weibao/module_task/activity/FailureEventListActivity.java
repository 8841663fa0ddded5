/*
 * Shows a paged list of failure events for one lift under a header with that lift's details. start
 * passes a lift info bean: initView shows it in the header and requestListData uses it as the
 * query key. Pages are 1-based and hold 20 items. Pull-to-refresh and the empty view reload page
 * 1, while load-more asks for the page after currentIndex. Each good response decides whether more
 * pages remain, records the page number it returned, and then replaces or appends to the list
 * shared with the adapter.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.response.FailureEventDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.FailureEventAdapter;
import com.torsaro.weibao.module_task.bean.FailureEventLiftInfoBean;
import com.torsaro.weibao.module_task.databinding.ActivityFailureEventListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FailureEventListActivity extends BaseViewBindingActivity<ActivityFailureEventListBinding> {

    private static final String TAG = "FailureEventListActivit";
    private static final String KEY_LIFT_INFO = "lift_info";
    /**
     * Last page loaded successfully, counted from 1; it changes only on a good response, so a
     * failed load-more asks for the same page next time.
     */
    private int currentIndex = 1;
    private CompositeDisposable compositeDisposable;

    private FailureEventAdapter failureEventAdapter;
    /**
     * Adapter's backing list, passed by reference: page 1 replaces its contents and later pages
     * append to it.
     */
    private ArrayList<FailureEventDTO> failureEventDTOS;

    // 参数
    private FailureEventLiftInfoBean mParamLiftInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // The first load asks for page 1 because currentIndex starts at 1; initData runs first
        // because initView reads the lift bean and attaches the adapter.
        requestListData(currentIndex);
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        failureEventDTOS = new ArrayList<>();
        // Row clicks do nothing on this screen.
        failureEventAdapter = new FailureEventAdapter(failureEventDTOS, (view, position, failureEventDTO) -> {
        });
        // No null check follows, yet initView dereferences this bean, so the screen must be opened
        // through start with a non-null bean.
        mParamLiftInfoBean = getIntent().getParcelableExtra(KEY_LIFT_INFO);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        initListView();
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            requestListData(1);
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one that succeeded, not after the last one
            // requested.
            requestListData(currentIndex + 1);
        });
        binding.llEmpty.setOnClickListener(v -> requestListData(1));

        // The header shows equipmentCode, while the request queries by getRegisterCode.
        String registerCode = mParamLiftInfoBean.getEquipmentCode();
        String plotName = mParamLiftInfoBean.getPlotName();
        String liftName = mParamLiftInfoBean.getLiftName();
        String useUnitName = mParamLiftInfoBean.getUseUnitName();
        binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(registerCode)));
        binding.tvPlotName.setText(String.format("场所名称：%s", StringUtil.emptyOrValue(plotName)));
        binding.tvLiftName.setText(String.format("设备自编号：%s", StringUtil.emptyOrValue(liftName)));
        binding.tvUseUnitName.setText(String.format("使用单位名称：%s", StringUtil.emptyOrValue(useUnitName)));
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);

        DividerItemDecoration didItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable shapeLineDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (shapeLineDrawable != null) {
            didItemDecoration.setDrawable(shapeLineDrawable);
        }
        binding.rvList.addItemDecoration(didItemDecoration);

        binding.rvList.setAdapter(failureEventAdapter);
    }

    private void requestListData(int index) {
        // Queries by the bean's register code, with a fixed page size of 20.
        Disposable disposable = ServerManagerV2.INS.getBullService()
                .getFailureEventList(index, 20, mParamLiftInfoBean.getRegisterCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    // doFinally runs on success, error or disposal, so the matching spinner always
                    // stops; page 1 covers pull-to-refresh, the empty-view tap and the first load.
                    if (index == 1) {
                        binding.srlRefresh.finishRefresh();
                    } else {
                        binding.srlRefresh.finishLoadMore();
                    }
                })
                .subscribe(pagerCodeMsg -> {
                    int code = pagerCodeMsg.getCode();
                    String msg = pagerCodeMsg.getMessage();
                    if (code == 200) {
                        Pager<FailureEventDTO> pager = pagerCodeMsg.getData();
                        if (pager == null) {
                            throw new Exception("数据为空 pager");
                        } else {
                            Integer index1 = pager.getIndex();
                            Integer size = pager.getSize();
                            Integer total = pager.getTotal();
                            List<FailureEventDTO> list = pager.getList();
                            // A missing paging field counts as a failure; no default is filled in.
                            if (index1 == null || size == null || total == null || list == null) {
                                throw new Exception("数据为空 list");
                            } else {
                                // Items left on the server after this page: with total 45 and size
                                // 20, page 2 gives 45 - 40 = 5 and load-more stays on, while page
                                // 3 gives -15 and turns it off.
                                int remained = total - (index1 * size);
                                boolean enableLoadMore = remained > 0;
                                binding.srlRefresh.setEnableLoadMore(enableLoadMore);
                                // Takes the page number from the server, not the one that was
                                // requested.
                                currentIndex = index1;

                                // 重置
                                if (currentIndex == 1) {
                                    // Page 1 replaces all rows, so a refresh drops earlier pages;
                                    // the empty view appears only when page 1 itself is empty.
                                    failureEventDTOS.clear();
                                    if (list.size() == 0) {
                                        binding.llEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.llEmpty.setVisibility(View.GONE);
                                    }
                                    failureEventDTOS.addAll(list);
                                    failureEventAdapter.notifyDataSetChanged();
                                } else {
                                    failureEventDTOS.addAll(list);
                                    // The inserted range starts at the old size: with 20 rows
                                    // already shown and 20 new ones, it covers positions 20 to 39.
                                    failureEventAdapter.notifyItemRangeInserted(failureEventDTOS.size() - list.size(), list.size());
                                }

                            }
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        // 异常登录错误
                        RxJavaPlugins.getErrorHandler().accept(new MyException(pagerCodeMsg));
                    } else {
                        // Login-state error codes skip this branch and go to the app-wide RxJava
                        // error handler as a MyException, so they show no local toast; any other
                        // non-200 code throws and reaches the error callback.
                        throw new Exception(msg);
                    }
                }, throwable -> {
                    // Unlike the district picker, a failure here only logs and shows a toast; the
                    // list and the empty view stay as they were.
                    Log.e(TAG, "获取故障列表失败", throwable);
                    Toast.makeText(this, String.format("获取故障列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any page request still running so late callbacks never touch destroyed views.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityFailureEventListBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityFailureEventListBinding.inflate(layoutInflater);
    }

    /**
     * The bean travels as a Parcelable extra and must not be null (see initData).
     */
    public static void start(Context context, FailureEventLiftInfoBean liftInfoBean) {
        Intent intent = new Intent(context, FailureEventListActivity.class);
        intent.putExtra(KEY_LIFT_INFO, liftInfoBean);
        context.startActivity(intent);
    }
}

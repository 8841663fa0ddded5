/*
 * Shows the approval record list as a paged, pull-to-refresh RecyclerView. requestListData fetches
 * one page of 20 from examRecordPageList on an IO thread. On the main thread it converts each
 * CommonOrder into an MtApproveRecordAB row, replacing the list for page 1 and appending for later
 * pages. currentIndex holds the page the server last confirmed, and both refresh and load-more go
 * through requestListData. Every request is added to compositeDisposable, which onDestroy
 * disposes.
 */
package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.MtApproveRecordAdapter;
import com.torsaro.weibao.module_task.bean.MtApproveRecordAB;
import com.torsaro.weibao.module_task.databinding.ActivityMtApproveRecordBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MtApproveRecordActivity extends BaseViewBindingActivity<ActivityMtApproveRecordBinding> {
    private static final String TAG = "MtApproveRecordActivity";

    private CompositeDisposable compositeDisposable;
    /**
     * Holds the raw orders in the same order as recordABS; both are cleared and appended together.
     */
    private ArrayList<CommonOrder> mtApproveDTOS;
    private ArrayList<MtApproveRecordAB> recordABS;
    private MtApproveRecordAdapter recordAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // currentIndex is still 1 here, so the first load goes through the page-1 reset branch and
        // sets the empty view.
        requestListData(currentIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight page request so its callbacks do not run against the destroyed
        // views.
        compositeDisposable.dispose();
    }

    // 请求列表数据
    private void requestListData(int pageIndex) {
        Disposable requestDisposable = ServerManagerV2.INS.getBullService().examRecordPageList(
                pageIndex,
                20
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // 显示进度条
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    // Only the indicator matching the request is finished: page 1 closes the
                    // refresh header, and any other page closes the load-more footer.
                    UnableHelper.Ins.hide();
                    if (pageIndex == 1) {
                        binding.srlRefresh.finishRefresh();
                    } else {
                        binding.srlRefresh.finishLoadMore();
                    }
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    if (code == 200) {
                        // 网络请求ok
                        Pager<CommonOrder> pager = msg.getData();
                        if (pager == null) {
                            // RxJava delivers exceptions thrown in this consumer to the error
                            // consumer, so missing data and server errors all end in the log entry
                            // and toast.
                            throw new Exception("数据为空 pager");
                        }
                        Integer index = pager.getIndex();
                        Integer size = pager.getSize();
                        Integer total = pager.getTotal();
                        List<CommonOrder> orderDTOS = pager.getList();
                        if (index == null || size == null || total == null || orderDTOS == null) {
                            throw new Exception("数据为空 list");
                        }

                        // 还有更多数据
                        boolean isEnableLoadMore = total - index * size > 0;
                        // Worked example: total 45, size 20 and index 1 give 45 − 20 = 25, so
                        // load-more is enabled; at index 3, 45 − 60 is negative and load-more is
                        // turned off. The null checks above keep this unboxing from throwing.
                        binding.srlRefresh.setEnableLoadMore(isEnableLoadMore);
                        // currentIndex takes the server-reported page. A failed load-more leaves
                        // it unchanged, so the next attempt asks for the same page again.
                        currentIndex = index.intValue();

                        if (index.intValue() == 1) {
                            // 第一页 重置
                            mtApproveDTOS.clear();
                            recordABS.clear();

                            if (orderDTOS.size() == 0) {
                                binding.llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.llEmpty.setVisibility(View.GONE);
                            }

                            for (CommonOrder orderDTO : orderDTOS) {
                                mtApproveDTOS.add(orderDTO);
                                MtApproveRecordAB recordAB = getMtApproveRecordAB(orderDTO);
                                recordABS.add(recordAB);
                            }
                            recordAdapter.notifyDataSetChanged();
                        } else {
                            for (CommonOrder orderDTO : orderDTOS) {
                                mtApproveDTOS.add(orderDTO);
                                MtApproveRecordAB recordAB = getMtApproveRecordAB(orderDTO);
                                recordABS.add(recordAB);
                            }
                            // New rows begin where the old list ended: 40 rows after appending 20
                            // means an insert at position 20 for 20 items.
                            recordAdapter.notifyItemRangeInserted(recordABS.size() - orderDTOS.size(), orderDTOS.size());
                        }

                    } else if (Utils.isLoginStateError(code)) {
                        // Login-state codes are handed to ErrorHandlerUtil and show no toast. Any
                        // other non-200 code becomes an exception carrying the server message.
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(message);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取审批记录失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取审批记录失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(requestDisposable);
    }

    /**
     * Copies six fields into a row; the submit time is taken from the order's end time.
     */
    private MtApproveRecordAB getMtApproveRecordAB(CommonOrder orderDTO) {
        MtApproveRecordAB recordAB = new MtApproveRecordAB();
        recordAB.setPlotName(orderDTO.getPlotName());
        recordAB.setLiftName(orderDTO.getLiftName());
        recordAB.setRegisterCode(orderDTO.getRegistCode());
        recordAB.setEquipmentCode(orderDTO.getEquipmentCode());
        recordAB.setSubmitTime(orderDTO.getEndTime());
        recordAB.setMaintenanceTypeName(orderDTO.getMaintTypeName());
        return recordAB;
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        mtApproveDTOS = new ArrayList<>();
        recordABS = new ArrayList<>();

        // The row list passed here is the same list that requestListData edits before notifying
        // the adapter.
        recordAdapter = new MtApproveRecordAdapter(recordABS, (view, position) -> {

        });
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        initListView();

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // Refresh always loads page 1; load-more requests the page after the last one the server
        // confirmed.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);

        binding.rvList.setAdapter(recordAdapter);
    }

    /**
     * Starts at 1 through its field initializer, so it is set before onCreate issues the first
     * request.
     */
    private int currentIndex = 1;

    @Override
    protected ActivityMtApproveRecordBinding initBinding(LayoutInflater inflater) {
        return ActivityMtApproveRecordBinding.inflate(inflater);
    }
}

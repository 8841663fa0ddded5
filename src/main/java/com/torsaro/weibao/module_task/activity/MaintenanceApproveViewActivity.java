/*
 * Shows a paged list of orders from the use-unit approval service, 20 per page, filtered by the
 * source type passed to start. requestListData fetches a page on the io scheduler and handles the
 * reply on the main thread. A reply for page 1 replaces both lists; any later page is appended to
 * them. The two lists stay index-aligned, so a tapped row maps straight to its CommonOrder.
 * Pull-to-refresh asks for page 1 and load-more for the page after currentIndex, and every
 * subscription is tracked in one CompositeDisposable that onDestroy disposes.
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

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.MaintenanceApproveViewAdapter;
import com.torsaro.weibao.module_task.bean.MtApproveViewAB;
import com.torsaro.weibao.module_task.databinding.ActivityMaintenanceApproveViewBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用单位审核: the maintenance orders waiting for the use unit's approval. The worker can only look
 * at them; a tap opens the order.
 */
public class MaintenanceApproveViewActivity extends BaseViewBindingActivity<ActivityMaintenanceApproveViewBinding> {
    private static final String TAG = "MaintenanceApproveView";

    private static final String KEY_SOURCE_TYPE = "source_type";

    /**
     * Source type 1 lists the unit's orders, 2 the worker's own.
     */
    private int mParamSourceType = 1;

    /**
     * Holds every list request and order-click subscription so that onDestroy can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Index-aligned with viewABList.
     */
    private List<CommonOrder> orderDTOList;
    /**
     * Display rows built by getMtApproveViewAB. The adapter is given this list instance, and the
     * code only changes it in place and then notifies the adapter.
     */
    private List<MtApproveViewAB> viewABList;
    private MaintenanceApproveViewAdapter viewAdapter;

    /**
     * Last page number confirmed by the server; load-more asks for the one after it.
     */
    private int currentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView hands viewAdapter to the RecyclerView and
        // requestListData uses the lists and compositeDisposable.
        initData();
        initView();
        requestListData(currentIndex);
    }

    private void initData() {
        // A missing extra falls back to source type 1.
        mParamSourceType = getIntent().getIntExtra(KEY_SOURCE_TYPE, 1);

        compositeDisposable = new CompositeDisposable();
        orderDTOList = new ArrayList<>();
        viewABList = new ArrayList<>();
        viewAdapter = new MaintenanceApproveViewAdapter(viewABList, (view, position) -> openOrder(position));
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("使用单位审核");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_normal_transparent);
        if (dividerDrawable != null) {
            dividerDecoration.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(dividerDecoration);
        binding.rvList.setAdapter(viewAdapter);

        // Refresh always asks for page 1, which the reply handler treats as a reset of both lists.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // currentIndex changes only when a reply succeeds, so a failed load-more asks for the same
        // page again next time.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
    }

    private void openOrder(int position) {
        // A position of -1, or one at or past the end of orderDTOList, is dropped instead of
        // throwing.
        if (position < 0 || position >= orderDTOList.size()) {
            return;
        }
        // The disposable returned by the click helper joins compositeDisposable, so it is
        // cancelled with the activity.
        compositeDisposable.add(CommonOrderClickHelp.onClickWeibaoItem(getActivity(), orderDTOList.get(position), false));
    }

    // 请求列表数据
    private void requestListData(int pageIndex) {
        // The page size is fixed at 20, and the source type chosen in start is sent with every
        // page.
        Disposable requestDisposable = ServerManagerV2.INS.getBullService().getUseUnitExamPageList(
                pageIndex,
                20,
                mParamSourceType
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> {
                    // Runs after both success and error, so the blocking overlay is hidden and
                    // whichever refresh or load-more gesture started this request is finished.
                    UnableHelper.Ins.hide();
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                })
                .subscribe(msg -> {
                    // Exceptions thrown inside this consumer are passed by RxJava to the error
                    // consumer below, so a null pager, missing fields or a non-200 code all end in
                    // the failure toast.
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    if (code == 200) {
                        Pager<CommonOrder> pager = msg.getData();
                        if (pager == null) {
                            throw new Exception("数据为空 pager");
                        }
                        Integer index = pager.getIndex();
                        Integer size = pager.getSize();
                        Integer total = pager.getTotal();
                        List<CommonOrder> orderDTOS = pager.getList();
                        // All four fields are needed below, because load-more is enabled by total
                        // - index * size > 0. With total 45 and size 20, index 2 leaves 5, so
                        // load-more stays on; index 3 gives -15, so it turns off.
                        if (index == null || size == null || total == null || orderDTOS == null) {
                            throw new Exception("数据为空 list");
                        }

                        // 还有更多数据
                        binding.srlRefresh.setEnableLoadMore(total - index * size > 0);
                        // The index the server reports, not the one requested, becomes the base
                        // for the next load-more.
                        currentIndex = index.intValue();

                        if (index.intValue() == 1) {
                            // 第一页 重置
                            orderDTOList.clear();
                            viewABList.clear();
                            // Only a page-1 reply updates the empty view; an empty later page
                            // leaves it as it was.
                            binding.llEmpty.setVisibility(orderDTOS.size() == 0 ? View.VISIBLE : View.GONE);
                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                viewABList.add(getMtApproveViewAB(orderDTO));
                            }
                            viewAdapter.notifyDataSetChanged();
                        } else {
                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                viewABList.add(getMtApproveViewAB(orderDTO));
                            }
                            // The inserted range starts at the old size: 20 rows plus a 20-row
                            // page gives start 40 - 20 = 20 and count 20.
                            viewAdapter.notifyItemRangeInserted(viewABList.size() - orderDTOS.size(), orderDTOS.size());
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        // A login-state code goes to the shared error handler. No toast is shown
                        // and the lists stay unchanged.
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(message);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取使用单位审核列表失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取使用单位审核列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(requestDisposable);
    }

    /**
     * Copies only the fields shown in a row. The order itself stays in orderDTOList at the same
     * index.
     */
    private MtApproveViewAB getMtApproveViewAB(CommonOrder orderDTO) {
        MtApproveViewAB ab = new MtApproveViewAB();
        ab.setPlotName(orderDTO.getPlotName());
        ab.setLiftName(orderDTO.getLiftName());
        ab.setRegisterCode(orderDTO.getRegistCode());
        ab.setEquipmentCode(orderDTO.getEquipmentCode());
        ab.setSubmitTime(orderDTO.getSubTime());
        ab.setMaintenanceTypeName(orderDTO.getMaintTypeName());
        ab.setMaintenanceStatusName(orderDTO.getStatusName());
        return ab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request or order-click work still running, so their callbacks do not touch
        // the destroyed views.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityMaintenanceApproveViewBinding initBinding(LayoutInflater inflater) {
        return ActivityMaintenanceApproveViewBinding.inflate(inflater);
    }

    /**
     * sourceType 1 lists the unit's orders, 2 the worker's own.
     */
    public static void start(Context context, int sourceType) {
        // initData reads the extra back under the same key.
        Intent intent = new Intent(context, MaintenanceApproveViewActivity.class);
        intent.putExtra(KEY_SOURCE_TYPE, sourceType);
        context.startActivity(intent);
    }
}

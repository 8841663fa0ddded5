/*
 * Lists maintenance plans page by page for one query type and one source type taken from the
 * launching intent, with pull-to-refresh and load-more. requestListData picks one of two server
 * endpoints by source type and runs it on an IO thread. On the main thread it turns each
 * CommonOrder into a MaintenanceOrderAB row, replacing the list on page 1 or appending on later
 * pages, and currentIndex records the last page the server confirmed. With source type 2, an
 * item's start action asks MaintenanceUtil to add a task, then hands the returned order to
 * CommonOrderClickHelp and broadcasts the addition. Every request is collected in
 * compositeDisposable, which onDestroy disposes.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.MaintenanceOrderAdapter;
import com.torsaro.weibao.module_task.bean.MaintenanceOrderAB;
import com.torsaro.weibao.module_task.databinding.ActivityMaintenanceOrderListBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 从未保养等列表
 */
public class MaintenanceOrderListActivity extends BaseViewBindingActivity<ActivityMaintenanceOrderListBinding> {
    private static final String TAG = "MaintenanceOrderListAct";
    
    private static final String KEY_QUERY_TYPE = "query_type";
    private static final String KEY_SOURCE_TYPE = "source_type";

    /**
     * Both default to 1 when the intent lacks the extra; initData overwrites them.
     */
    private int mParamQueryType = 1;
    private int mParamSourceType = 1;
    private CompositeDisposable compositeDisposable;
    /**
     * Kept index-aligned with orderABList: every add to one is paired with an add to the other,
     * and both are cleared together on page 1.
     */
    private List<CommonOrder> orderDTOList;
    private List<MaintenanceOrderAB> orderABList;
    private MaintenanceOrderAdapter maintenanceOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // currentIndex is still 1 here, so the first load takes the reset path that clears the
        // lists and toggles the empty view.
        requestListData(currentIndex, null);
    }

    private void initData() {
        Intent intent = getIntent();
        mParamQueryType = intent.getIntExtra(KEY_QUERY_TYPE, 1);
        mParamSourceType = intent.getIntExtra(KEY_SOURCE_TYPE, 1);

        compositeDisposable = new CompositeDisposable();
        orderDTOList = new ArrayList<>();
        orderABList = new ArrayList<>();
        // The adapter also receives the source type. Rows are changed afterwards by editing
        // orderABList and then notifying the adapter.
        maintenanceOrderAdapter = new MaintenanceOrderAdapter(orderABList, mParamSourceType, new MaintenanceOrderAdapter.Callback() {
            @Override
            public void onClickItemStart(View view, int position, MaintenanceOrderAB orderAB) {
                // Only source type 2 reacts to the start action; with any other source type the
                // tap does nothing.
                if (mParamSourceType == 2) {
                    // The returned Disposable joins compositeDisposable, so it is disposed
                    // together with the list requests in onDestroy.
                    Disposable addTaskDisposable = MaintenanceUtil.requestAddTask(
                            getActivity(),
                            orderAB.getRegisterCode(),
                            null,
                            null,
                            msg -> {
                                // The message's data is a CommonOrder, which is passed on with
                                // false before the confirmation toast and broadcast run.
                                CommonOrder orderDTO = msg.getData();
                                CommonOrderClickHelp.onClickWeibaoItem(getActivity(), orderDTO, false);
                                successAddTask();
                            });
                    compositeDisposable.add(addTaskDisposable);
                }
            }

            @Override
            public void onClickItem(View view, int position, MaintenanceOrderAB orderAB) {

            }

        });
    }

    public void successAddTask() {
        Toast.makeText(getActivity(), "任务添加成功", Toast.LENGTH_SHORT).show();
        // Records 0 as the latest add-task way, then notifies local receivers of the action
        // MAINTENANCE_CALENDAR_ADD_MAINTENANCE. The broadcast is skipped if getActivity returns
        // null.
        LocalCache.setLatestAddTaskWay(0);
        Intent addTaskIntent = new Intent("MAINTENANCE_CALENDAR_ADD_MAINTENANCE");
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(addTaskIntent);
        }
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // Query types 1, 2 and 3 each get a fixed title, and any other value keeps the default
        // activity title. The query type is also sent unchanged to the server.
        switch (mParamQueryType) {
            case 1: {
                setTitle("从未保养");
                break;
            }
            case 2: {
                setTitle("超期未保养");
                break;
            }
            case 3: {
                setTitle("即将超期");
                break;
            }
        }

        initListView();

        // Pull-to-refresh always reloads page 1. Load-more asks for the page after currentIndex,
        // which only advances when a response succeeds, so a failed load-more retries the same
        // page next time.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1, null));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1, null));

    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_normal_transparent);
        // The custom drawable is applied only when the resource resolves; otherwise
        // DividerItemDecoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerDecoration.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(dividerDecoration);


        binding.rvList.setAdapter(maintenanceOrderAdapter);
    }

    /**
     * Last page index reported by the server, starting at 1. As a field initializer it is already
     * set when onCreate reads it, even though it is declared below the methods that use it.
     */
    private int currentIndex = 1;

    // 获取维保列表
    private void requestListData(int pageIndex, String searchString) {
        // Source type 1 calls getUnitMaintPlanPageList and any other value calls
        // getMaintPlanPageList. Both take the page index, a fixed page size of 20, the query type
        // and the search text, which every caller here passes as null.
        Disposable requestDisposable = (mParamSourceType == 1 ? ServerManagerV2.INS.getBullService().getUnitMaintPlanPageList(
                pageIndex,
                20,
                mParamQueryType,
                searchString
        ) : ServerManagerV2.INS.getBullService().getMaintPlanPageList(
                pageIndex,
                20,
                mParamQueryType,
                searchString
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // 显示进度条
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    // Both finish calls run whatever the request was, so the refresh header and
                    // the load-more footer close after success, failure or disposal. The blocking
                    // progress shown on subscribe is hidden here too.
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                    UnableHelper.Ins.hide();
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    if (code == 200) {
                        // 网络请求ok
                        Pager<CommonOrder> pager = msg.getData();
                        if (pager == null) {
                            // RxJava routes exceptions thrown inside this consumer to the error
                            // consumer below, so every failure path ends in the log entry and
                            // toast.
                            throw new Exception("数据为空 pager");
                        }
                        Integer index = pager.getIndex();
                        Integer size = pager.getSize();
                        Integer total = pager.getTotal();
                        List<CommonOrder> orderDTOS = pager.getList();
                        // Checking the boxed Integers here prevents a NullPointerException from
                        // unboxing in the load-more arithmetic.
                        if (index == null || size == null || total == null || orderDTOS == null) {
                            throw new Exception("数据为空 list");
                        }

                        // 还有更多数据
                        binding.srlRefresh.setEnableLoadMore(total - index * size > 0);
                        // Load-more stays enabled while items remain beyond index × size. With
                        // total 45 and size 20, page 2 gives 45 − 40 = 5 and stays enabled, while
                        // page 3 gives −15 and disables it. currentIndex then takes the page
                        // number reported by the server, not the one requested.
                        currentIndex = index.intValue();

                        if (index.intValue() == 1) {
                            // 第一页 重置
                            orderDTOList.clear();
                            orderABList.clear();

                            // The empty view is updated only on page 1, so an empty later page
                            // leaves it unchanged.
                            if (orderDTOS.size() == 0) {
                                binding.llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.llEmpty.setVisibility(View.GONE);
                            }

                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                MaintenanceOrderAB orderAB = getOrderAB(orderDTO);
                                orderABList.add(orderAB);
                            }
                            maintenanceOrderAdapter.notifyDataSetChanged();
                        } else {
                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                MaintenanceOrderAB orderAB = getOrderAB(orderDTO);
                                orderABList.add(orderAB);
                            }
                            // The inserted range starts after the rows that were already there:
                            // with 20 existing rows and 20 new ones the list size is 40, so
                            // positions 20 to 39 are announced.
                            maintenanceOrderAdapter.notifyItemRangeInserted(orderABList.size() - orderDTOS.size(), orderDTOS.size());
                        }

                    } else if (Utils.isLoginStateError(code)) {
                        // Codes that Utils treats as login-state errors go to ErrorHandlerUtil and
                        // show no toast. Any other non-200 code is thrown with the server message.
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(message);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取维保列表失败", throwable);
                    // The toast shows the throwable's message, which for a non-200 response is the
                    // server's own message.
                    Toast.makeText(getActivity(), String.format("获取维保列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(requestDisposable);
    }

    private MaintenanceOrderAB getOrderAB(CommonOrder orderDTO) {
        return new MaintenanceOrderAB(
                orderDTO.getPlotName(),
                orderDTO.getLiftName(),
                orderDTO.getRegistCode(),
                orderDTO.getEquipmentCode(),
                orderDTO.getTimeLabel(),
                orderDTO.getHappenTime(),
                orderDTO.getOverdue(),
                orderDTO.getErrorCount(),
                orderDTO.getMaintTypeName(),
                orderDTO.getUseUnitName()
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so its callbacks do not touch the views
        // or the adapter after destruction.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityMaintenanceOrderListBinding initBinding(LayoutInflater inflater) {
        return ActivityMaintenanceOrderListBinding.inflate(inflater);
    }

    /**
     * Starts the list with a query type, which also selects the title, and a source type, which
     * selects the endpoint and enables the start action for value 2.
     */
    public static void start(Context context, int mParamQueryType, int mParamSourceType) {
        Intent intent = new Intent(context, MaintenanceOrderListActivity.class);
        intent.putExtra(KEY_QUERY_TYPE, mParamQueryType);
        intent.putExtra(KEY_SOURCE_TYPE, mParamSourceType);
        context.startActivity(intent);
    }
}

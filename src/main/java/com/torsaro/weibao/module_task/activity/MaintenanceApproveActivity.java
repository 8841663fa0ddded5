/*
 * Lists maintenance orders for approval in pages of 20 and lets the user pass or refuse them. Each
 * server page is kept twice, in the same order: the raw orders, used for requests, and the row
 * beans the adapter shows, which also carry the selection flags. In single mode, tapping a row
 * opens the order, and its buttons pass or refuse it after a dialog. In batch mode, taps select
 * rows and the bottom button passes the selected ones. Every confirmation goes through
 * requestConfirm, which sends the orders one at a time, leaves batch mode on success and reloads
 * from page 1.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.torsaro.weibao.lib_network.bull.request.ConfirmOrderRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.MaintenanceApproveAdapter;
import com.torsaro.weibao.module_task.bean.MtApproveAB;
import com.torsaro.weibao.module_task.databinding.ActivityMaintenanceApproveBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 维保单位审核: the maintenance orders waiting for the maintenance unit's approval. Each row can be
 * passed or refused on its own; the batch mode selects rows and passes them together. The toolbar
 * opens the approval record list.
 */
public class MaintenanceApproveActivity extends BaseViewBindingActivity<ActivityMaintenanceApproveBinding> {
    private static final String TAG = "MaintenanceApproveAct";

    /**
     * Intent keys written by startForWb and read back in initData.
     */
    private static final String KEY_QUERY_TYPE = "query_type";
    private static final String KEY_SOURCE_TYPE = "source_type";

    /**
     * ConfirmOrderRequest states: 1 passes the order, 2 refuses it.
     */
    private static final int CONFIRM_STATE_PASS = 1;
    private static final int CONFIRM_STATE_REFUSE = 2;

    /**
     * Id given to the record menu item in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private static final int MENU_ID_RECORD = 1;

    /**
     * Query type, 1 (待审核) is the only one the service home asks for.
     */
    private int mParamQueryType = 1;
    /**
     * Source type 1 lists the unit's orders, 2 the worker's own.
     */
    private int mParamSourceType = 1;

    /**
     * Collects the list, confirm and open-order subscriptions so onDestroy can dispose them
     * together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Index-aligned with approveABList: the same position is the same order in both.
     */
    private List<CommonOrder> orderDTOList;
    /**
     * The adapter's data; a row's selected flag lives here, at the same index as its order in
     * orderDTOList.
     */
    private List<MtApproveAB> approveABList;
    private MaintenanceApproveAdapter approveAdapter;

    /**
     * Last page number confirmed by the server; load-more asks for the one after it.
     */
    private int currentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView attaches approveAdapter and calls
        // setBatchMode, both of which need the adapter and lists created there.
        initData();
        initView();
        requestListData(currentIndex);
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to 1 for both values.
        mParamQueryType = intent.getIntExtra(KEY_QUERY_TYPE, 1);
        mParamSourceType = intent.getIntExtra(KEY_SOURCE_TYPE, 1);

        compositeDisposable = new CompositeDisposable();
        orderDTOList = new ArrayList<>();
        approveABList = new ArrayList<>();
        // The positions the adapter reports index straight into orderDTOList, which works only
        // because the two lists stay aligned.
        approveAdapter = new MaintenanceApproveAdapter(approveABList, new MaintenanceApproveAdapter.Callback() {
            @Override
            public void onClickItemPass(View view, int position) {
                onClickPass(position);
            }

            @Override
            public void onClickItemRefuse(View view, int position) {
                onClickRefuse(position);
            }

            @Override
            public void onClickItem(View view, int position) {
                // In batch mode the adapter has already toggled the row; only the count changes.
                if (approveAdapter.getSelectMode() == MaintenanceApproveAdapter.SELECT_MODE_SINGLE) {
                    openOrder(position);
                } else {
                    updateSelectCount();
                }
            }

            @Override
            public void afterSelectAllItem() {
                updateSelectCount();
            }
        });
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        setActionBarHomeBackStyle();
        setTitle("维保审核");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_normal_transparent);
        // If the drawable is not found, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerDecoration.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(dividerDecoration);
        binding.rvList.setAdapter(approveAdapter);

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));

        binding.btnBatchAction.setOnClickListener(v -> onClickBatchAction());
        binding.tvSelectAll.setOnClickListener(v -> approveAdapter.selectAll());
        binding.tvSelectCancel.setOnClickListener(v -> setBatchMode(false));

        // Starting in single mode sets the button text, hides the selection bar and shows a count
        // of 0.
        setBatchMode(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, MENU_ID_RECORD, Menu.NONE, "审核记录");
        // SHOW_AS_ACTION_ALWAYS keeps 审核记录 in the toolbar rather than in the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_RECORD) {
            startActivity(new Intent(getActivity(), MtApproveRecordActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Batch mode shows the selection bar and turns the bottom button into "pass the selected";
     * leaving it clears every selection.
     */
    private void setBatchMode(boolean batch) {
        if (batch) {
            approveAdapter.setSelectMode(MaintenanceApproveAdapter.SELECT_MODE_ALL);
            binding.clSelect.setVisibility(View.VISIBLE);
            binding.btnBatchAction.setText("批量通过");
        } else {
            // Flags are cleared on the beans themselves, so getSelectedOrders returns nothing once
            // single mode is back.
            for (MtApproveAB ab : approveABList) {
                ab.setSelected(false);
            }
            approveAdapter.setSelectMode(MaintenanceApproveAdapter.SELECT_MODE_SINGLE);
            binding.clSelect.setVisibility(View.GONE);
            binding.btnBatchAction.setText("批量审核");
        }
        updateSelectCount();
    }

    private boolean isBatchMode() {
        // Any mode other than single counts as batch.
        return approveAdapter.getSelectMode() != MaintenanceApproveAdapter.SELECT_MODE_SINGLE;
    }

    private void updateSelectCount() {
        int count = getSelectedOrders().size();
        binding.tvSelectCount.setText(String.format(Locale.CHINA, "已选择 %d 项", count));
        // The count > 0 check stops an empty list from showing 取消全选, since 0 == 0. With 3 rows all
        // selected the label is 取消全选; with 2 of 3 it is 全选.
        boolean allSelected = count > 0 && count == approveABList.size();
        binding.tvSelectAll.setText(allSelected ? "取消全选" : "全选");
    }

    private List<CommonOrder> getSelectedOrders() {
        List<CommonOrder> selected = new ArrayList<>();
        // Walks the beans by index and takes the order at the same index. For example, if rows 0
        // and 2 are selected, the result is orders 0 and 2, in that order.
        for (int i = 0; i < approveABList.size(); i++) {
            if (approveABList.get(i).isSelected()) {
                selected.add(orderDTOList.get(i));
            }
        }
        return selected;
    }

    private void onClickBatchAction() {
        // The same button has two roles: the first tap enters batch mode, and later taps pass the
        // selection.
        if (!isBatchMode()) {
            setBatchMode(true);
            return;
        }
        // The list is taken before the dialog opens, and the positive button sends exactly this
        // list.
        List<CommonOrder> selected = getSelectedOrders();
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), "请选择要审核的维保单", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("批量审核")
                .setMessage(String.format(Locale.CHINA, "确定通过选中的 %d 个维保单？", selected.size()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton("通过", (dialog, which) -> requestConfirm(selected, CONFIRM_STATE_PASS, null))
                .show();
    }

    private void onClickPass(int position) {
        // Positions outside the current list are ignored, for example a tap that arrives while a
        // reload is shrinking it.
        if (position < 0 || position >= orderDTOList.size()) {
            return;
        }
        CommonOrder order = orderDTOList.get(position);
        new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("审核通过")
                .setMessage("确定通过该维保单？")
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton("通过", (dialog, which) -> requestConfirm(singleList(order), CONFIRM_STATE_PASS, null))
                .show();
    }

    private void onClickRefuse(int position) {
        if (position < 0 || position >= orderDTOList.size()) {
            return;
        }
        CommonOrder order = orderDTOList.get(position);
        EditText etReason = new EditText(getActivity());
        etReason.setHint("请输入拒绝原因");
        etReason.setMinLines(2);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("审核拒绝")
                .setView(etReason)
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton("拒绝", null)
                .create();
        // The positive button is wired after show so that a blank reason keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimming makes a reason of only spaces count as blank.
            String reason = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(getActivity(), "请输入拒绝原因", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The reason is sent as the request's remark; passes send null instead.
            requestConfirm(singleList(order), CONFIRM_STATE_REFUSE, reason);
        }));
        dialog.show();
    }

    /**
     * Wraps one order so single pass and refuse use the same requestConfirm path as the batch.
     */
    private static List<CommonOrder> singleList(CommonOrder order) {
        List<CommonOrder> list = new ArrayList<>(1);
        list.add(order);
        return list;
    }

    private void openOrder(int position) {
        if (position < 0 || position >= orderDTOList.size()) {
            return;
        }
        // The helper's Disposable joins the others so it is dropped when the activity is
        // destroyed.
        compositeDisposable.add(CommonOrderClickHelp.onClickWeibaoItem(getActivity(), orderDTOList.get(position), false));
    }

    /**
     * The orders are confirmed one after another; the first failure stops the rest. The list is
     * reloaded from page one afterwards in either case, since some orders may have changed.
     */
    private void requestConfirm(List<CommonOrder> orders, int state, String remark) {
        // concatMap subscribes to the next confirm only after the previous one completes, and
        // toList emits once, only if every order succeeds. With orders A, B and C, if B returns a
        // code other than 200, A stays confirmed, C is never sent, and the error branch runs.
        Disposable d = Observable.fromIterable(orders)
                .concatMap(order -> ServerManagerV2.INS.getBullService().confirmOrder(
                        new ConfirmOrderRequest(order.getOrderNo(), null, state, remark, order.getTaskId())))
                .map(msg -> {
                    int code = msg.getCode();
                    if (code != 200) {
                        // Login-state codes keep the envelope so the handler below can see them.
                        if (Utils.isLoginStateError(code)) {
                            // MyException carries the whole envelope so ErrorHandlerUtil can act
                            // on the code; other failures keep only the message.
                            throw new MyException(msg);
                        }
                        throw new Exception(msg.getMessage());
                    }
                    return msg;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(list -> {
                    Toast.makeText(getActivity(), state == CONFIRM_STATE_PASS ? "审核通过成功" : "审核拒绝成功", Toast.LENGTH_SHORT).show();
                    // Leaving batch mode clears the selection before the reload replaces the rows.
                    setBatchMode(false);
                    requestListData(1);
                }, throwable -> {
                    if (throwable instanceof MyException) {
                        // A login-state error is passed to ErrorHandlerUtil and returns without
                        // reloading; any other error toasts and reloads page 1.
                        ErrorHandlerUtil.handle((MyException) throwable);
                        return;
                    }
                    Log.e(TAG, "审核维保单失败", throwable);
                    Toast.makeText(getActivity(), String.format("审核维保单失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    requestListData(1);
                });
        compositeDisposable.add(d);
    }

    // 请求列表数据
    private void requestListData(int pageIndex) {
        // The envelope is read here rather than through FlatMapFunction, so each code is checked
        // in the consumer below.
        Disposable requestDisposable = ServerManagerV2.INS.getBullService().getMaintUnitExamPageList(
                pageIndex,
                20,
                mParamQueryType,
                mParamSourceType
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    if (code == 200) {
                        Pager<CommonOrder> pager = msg.getData();
                        if (pager == null) {
                            // An exception thrown inside this consumer is routed by RxJava to the
                            // error consumer below, which logs it and shows it in a toast.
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
                        binding.srlRefresh.setEnableLoadMore(total - index * size > 0);
                        // currentIndex follows the page the server reports. With a total of 45 and
                        // a size of 20, page 2 leaves 45 - 40 = 5, so load-more stays on; page 3
                        // gives -15 and turns it off.
                        currentIndex = index.intValue();

                        if (index.intValue() == 1) {
                            // 第一页 重置
                            orderDTOList.clear();
                            approveABList.clear();
                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                approveABList.add(getMtApproveAB(orderDTO));
                            }
                            approveAdapter.notifyDataSetChanged();
                        } else {
                            for (CommonOrder orderDTO : orderDTOS) {
                                orderDTOList.add(orderDTO);
                                approveABList.add(getMtApproveAB(orderDTO));
                            }
                            // The inserted range starts where the new rows begin. With 20 rows
                            // already loaded and 20 more added, the size is 40, so the range
                            // starts at 20 with a count of 20.
                            approveAdapter.notifyItemRangeInserted(approveABList.size() - orderDTOS.size(), orderDTOS.size());
                        }
                        // Runs after both a replaced and an appended page, so the empty state and
                        // the count follow the new rows.
                        onListChanged();
                    } else if (Utils.isLoginStateError(code)) {
                        // Login-state codes go to the handler with no toast; any other code is
                        // thrown to the error consumer.
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(message);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取维保审核列表失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取维保审核列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(requestDisposable);
    }

    /**
     * An empty list shows the empty view and hides the batch button; an empty list also leaves
     * batch mode.
     */
    private void onListChanged() {
        boolean empty = approveABList.isEmpty();
        binding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.btnBatchAction.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty && isBatchMode()) {
            setBatchMode(false);
        } else {
            // This branch alone calls updateSelectCount, because setBatchMode already calls it.
            updateSelectCount();
        }
    }

    /**
     * Copies only the display fields from the order; the row's selection flag is not set here.
     */
    private MtApproveAB getMtApproveAB(CommonOrder orderDTO) {
        MtApproveAB ab = new MtApproveAB();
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
        // Disposing drops any list, confirm or open-order work still running.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityMaintenanceApproveBinding initBinding(LayoutInflater inflater) {
        return ActivityMaintenanceApproveBinding.inflate(inflater);
    }

    /**
     * Opens the maintenance unit's approval list. queryType 1 lists the orders waiting for approval;
     * sourceType 1 is the unit's orders and 2 the worker's own.
     */
    public static void startForWb(Context context, int queryType, int sourceType) {
        Intent intent = new Intent(context, MaintenanceApproveActivity.class);
        intent.putExtra(KEY_QUERY_TYPE, queryType);
        intent.putExtra(KEY_SOURCE_TYPE, sourceType);
        context.startActivity(intent);
    }
}

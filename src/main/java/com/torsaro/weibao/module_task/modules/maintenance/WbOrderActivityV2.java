/*
 * Finds the order from the intent or the shared page store and makes it editable only in the doing
 * state. It then shows the order's positions, taken from the store when they belong to this order
 * or read from the device database on an io thread. Tapping an item shares the order and item and
 * opens OrderDetailActivityV2 in a matching edit mode. Finishing counts item states into the
 * order, stamps the end time once, saves order and positions off the main thread and then returns
 * to the submit page or goes on to the doing-order page.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.entity.SubmitOrderTimeCalcCacheBean;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.core.constants.MaintEditMode;
import com.torsaro.weibao.lib_network.core.constants.MaintItemState;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;
import com.torsaro.weibao.module_task.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 保养项页: the order's items under their positions. While the order is in progress each item takes
 * a state, a value and a remark here and its photos and video on its detail page; "完成保养" keeps
 * them on the device, counts the states into the order, stamps the end time and goes on to the
 * submit page.
 */
public class WbOrderActivityV2 extends BaseEmptyActivity {

    /**
     * Only onActivityResult checks this code, to redraw the list after an item's detail page.
     */
    private static final int REQUEST_CODE_ITEM_DETAIL = 1;

    private MaintenanceOrder order;
    private List<MaintenancePosition> positions = new ArrayList<>();
    private boolean editable;
    /**
     * True when the submit page opened this one; decides whether finishing returns a result or
     * opens the doing-order page.
     */
    private boolean fromSubmit;
    private MaintItemAdapter adapter;
    /**
     * Registered at the end of onCreate and removed in onDestroy; stays null when onCreate returns
     * early.
     */
    private OrderCloseReceiver closeReceiver;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("保养项");
        setContentView(R.layout.activity_wb_order_v2);
        // The serializable extra wins; the shared store is the fallback, under the same key that
        // openItem writes.
        order = (MaintenanceOrder) getIntent().getSerializableExtra("bundle_data_key1");
        if (order == null) {
            order = (MaintenanceOrder) MaintPageParameterShareUtil.get("key_maint_order");
        }
        // Without an order, onCreate returns before the views, the list and the receiver are set
        // up.
        if (order == null) {
            finish();
            return;
        }
        boolean forceUneditable = getIntent().getBooleanExtra("bundle_data_force_uneditable", false);
        fromSubmit = getIntent().getBooleanExtra("bundle_data_key2", false);
        // A forced read-only flag beats the status; a doing order opened with it shows the items
        // without the finish button.
        editable = !forceUneditable
                && MaintOrderState.convertFromInt(order.getStatus()) == MaintOrderState.Maint_TYPE_DOING;

        ((TextView) findViewById(R.id.tv_order_info)).setText(String.format("%s  %s\n%s",
                order.getPlotName() == null ? "" : order.getPlotName(),
                order.getLiftName() == null ? "" : order.getLiftName(),
                order.getMaintTypeName() == null ? "" : order.getMaintTypeName()));
        View finishButton = findViewById(R.id.btn_finish_items);
        finishButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        finishButton.setOnClickListener(v -> finishItems());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list may fill later, after an io read, so adapter can still be null when a result
        // comes back.
        loadPositions(recyclerView);

        closeReceiver = new OrderCloseReceiver(order, this);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter("intent_common_alert_close"));
    }

    /** The positions the submit page shared for this order, else those kept on the device. */
    @SuppressWarnings("unchecked")
    private void loadPositions(RecyclerView recyclerView) {
        Object shared = MaintPageParameterShareUtil.get("key_maint_position_list");
        // The shared list is used only when it is non-empty and its first position carries this
        // order's number; a list left by another order falls through to the database.
        if (shared instanceof List && !((List<?>) shared).isEmpty()
                && order.getOrderNo().equals(((List<MaintenancePosition>) shared).get(0).getOrderNo())) {
            showPositions(recyclerView, (List<MaintenancePosition>) shared);
            return;
        }
        // Read on an io thread and shown on the main thread; the subscription is kept so onDestroy
        // can drop it.
        compositeDisposable.add(Observable.fromCallable(() -> MaintDaoAccess.getInstance()
                        .loadPositionListByOrderNoAndMaintType(order.getOrderNo(), order.getMaintType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showPositions(recyclerView, list),
                        e -> Toast.makeText(this, "读取保养项失败", Toast.LENGTH_SHORT).show()));
    }

    private void showPositions(RecyclerView recyclerView, List<MaintenancePosition> list) {
        positions = list;
        // Both adapter flags follow editable, and item taps go to openItem.
        adapter = new MaintItemAdapter(positions, editable, editable, this::openItem);
        recyclerView.setAdapter(adapter);
    }

    private void openItem(MaintenanceItem item) {
        // The detail page takes the order and the item from the shared store; the intent carries
        // only the edit mode.
        MaintPageParameterShareUtil.update("key_maint_order", order);
        MaintPageParameterShareUtil.update("key_maint_item", item);
        Intent intent = new Intent(this, OrderDetailActivityV2.class);
        intent.putExtra("bundle_data_key1", (editable ? MaintEditMode.ALL : MaintEditMode.NONE).getState());
        startActivityForResult(intent, REQUEST_CODE_ITEM_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redrawn on every return from the detail page, whatever its result code.
        if (requestCode == REQUEST_CODE_ITEM_DETAIL && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every item needs a state. The items and the counted order are saved off the main thread;
     * the end time is stamped once, at the first finish.
     */
    private void finishItems() {
        int normal = 0, maint = 0, error = 0, nothing = 0;
        for (MaintenancePosition position : positions) {
            List<MaintenanceItem> items = position.getMaintItem();
            // Positions without an item list add nothing to the counts.
            if (items == null) {
                continue;
            }
            for (MaintenanceItem item : items) {
                // Each item must be in one of four states; the first that is not, such as one
                // never set, stops the finish with a toast naming it, before any count is written.
                MaintItemState state = MaintItemState.convertFromInt(item.getState());
                if (state == MaintItemState.Maint_ITEM_STATE_OK) {
                    normal++;
                } else if (state == MaintItemState.Maint_ITEM_STATE_MAINT) {
                    maint++;
                } else if (state == MaintItemState.Maint_ITEM_STATE_EXCEPTION) {
                    error++;
                } else if (state == MaintItemState.Maint_ITEM_STATE_NONE) {
                    nothing++;
                } else {
                    Toast.makeText(this, String.format("请选择“%s”的保养结果", item.getItemName()), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Counts reach the order only after every item has passed: three OK items and one
        // exception give normal 3, error 1, maint 0, nothing 0.
        order.setNormalCount(normal);
        order.setMaintCount(maint);
        order.setErrorCount(error);
        order.setNothingCount(nothing);

        SubmitOrderTimeCalcCacheBean bean = LocalCache.getSubmitOrderTimeCalcBean(order.getOrderNo());
        if (bean == null) {
            bean = new SubmitOrderTimeCalcCacheBean();
        }
        // The end time is kept per order number and written once; finishing again after going back
        // keeps the first stamp.
        if (bean.getAppEndTime() == null) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            bean.setAppEndTime(now);
            // The elapsed-realtime reading is stored with the wall-clock time and keeps counting
            // across changes to the device clock.
            bean.setAppEndElapsedRealtime(SystemClock.elapsedRealtime());
            LocalCache.saveSubmitOrderTimeCalcBean(order.getOrderNo(), bean);
        }
        // The order always takes the cached time, not the time of this tap.
        order.setEndTime(bean.getAppEndTime());

        // A local reference, so the save and the share after it use one and the same list.
        List<MaintenancePosition> saved = positions;
        compositeDisposable.add(Observable.fromCallable(() -> {
                    // Order first, then positions, in one callable; if either throws, the error
                    // toast shows and the page stays open.
                    MaintDaoAccess.getInstance().insertOrUpdateOrder(order);
                    MaintDaoAccess.getInstance().insertOrUpdatePositionList(saved);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    // Shared so that the submit page's loadPositions finds this order's list
                    // without reading the database again.
                    MaintPageParameterShareUtil.update("key_maint_position_list", saved);
                    if (fromSubmit) {
                        setResult(RESULT_OK);
                    } else {
                        CommonOrderClickHelp.startDoingWbOrder(this, order, false);
                    }
                    finish();
                }, e -> Toast.makeText(this, "保存保养项失败", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Drops pending reads and saves so their callbacks do not touch a destroyed page.
        compositeDisposable.clear();
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        }
        super.onDestroy();
    }
}

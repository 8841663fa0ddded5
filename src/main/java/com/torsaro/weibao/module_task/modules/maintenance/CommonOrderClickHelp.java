/*
 * Routes a tap on a work order to the right screen by the order's type and state. Maintenance and
 * urgent-repair taps first fetch the order's current detail on an IO thread, block the screen
 * through UnableHelper while waiting, and open the page from the result on the main thread.
 * Self-repair and rescue taps open a page straight away. Every public entry returns a Disposable
 * so a caller can cancel a pending fetch; entries that start nothing asynchronous return one that
 * is already disposed. Pages are started through ARouter with the possibly null activity, or
 * through startActivity, which falls back to the application context.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.aroute.service.ICommonOrderClickHelp;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.request.OrderRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.CommonOrderType;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 工单点击处理：按工单类型和状态打开对应页面
 * <p>
 * The static methods are called directly inside this module; other modules reach the same code
 * through ARouter as {@link ICommonOrderClickHelp}, which {@link Provider} implements. The activity
 * may be null (a list whose fragment was detached, a weak reference that was cleared); the screen
 * is then started from the application context in a new task.
 */
public class CommonOrderClickHelp {
    private static final String TAG = "CommonOrderClickHelp";

    /**
     * 维保开始页 and 自修汇总页 are opened by class name, so this class does not need them to
     * compile; each reads what it needs as its own code says (the order from
     * MaintPageParameterShareUtil, the order number from the "order_no" extra).
     */
    private static final String CLASS_WB_START =
            "com.torsaro.weibao.module_task.modules.maintenance.WbStartActivity";
    private static final String CLASS_SELF_REPAIR_SUMMARY =
            "com.torsaro.weibao.module_task.activity.SelfRepairSummaryActivity";

    /**
     * 救援详情页
     */
    public static final String ROUTE_RESCUE = "/task/rescue";

    /** 急修工单类型 (CommonOrderType has no constant for it) */
    private static final int ORDER_TYPE_URGENT_REPAIR = 9;

    /**
     * 点击维保item：取最新的工单详情，按状态打开开始页、填写页或查看页
     *
     * @param isMultipleMode 是否是多选模式; the order opens the same way in both modes
     */
    public static Disposable onClickWeibaoItem(@Nullable Activity activity, @NonNull CommonOrder order,
                                               boolean isMultipleMode) {
        // The detail URL comes from the user's permissions. An empty one means the user may not
        // fetch orders, so nothing is requested and a disposed Disposable is returned.
        String url = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_GETORDERDETAIL");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限获取工单");
            CustomToast.showToast("您没有权限获取工单");
            return Disposable.disposed();
        }
        // The order is requested by its number as a maintenance-type order, whatever type the list
        // item held.
        OrderRequest request = new OrderRequest(order.getOrderNo(), CommonOrderType.ORDER_TYPE_Maint.getmState());
        // The fetch runs on an IO thread and delivers on the main thread. The blocking view is
        // shown on subscribe and hidden in doFinally, so it goes away on success, on error and on
        // disposal alike.
        return ServerManagerV2.INS.getBullService().maintenanceOrder(url, request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(activity))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(maintenanceOrder -> {
                    // How the lift code was entered (scan or typed, and why) is known only to the
                    // list that added the task, so it is carried over onto the server's order.
                    if (!TextUtils.isEmpty(order.getScanType())) {
                        maintenanceOrder.setScanType(order.getScanType());
                        maintenanceOrder.setScanFaultReason(order.getScanFaultReason());
                    }
                    // The page is chosen from the server's order, not the list's copy, so a state
                    // that changed since the list loaded is the one that counts.
                    openWeibaoOrder(activity, maintenanceOrder);
                }, e -> {
                    Log.e(TAG, "获取任务失败", e);
                    CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                });
    }

    /**
     * Picks the page from the status string. For example, a status that converts to
     * Maint_TYPE_DOING opens the fill-in page editable, while Maint_TYPE_COMPLETE opens the same
     * page read-only.
     */
    private static void openWeibaoOrder(@Nullable Activity activity, @NonNull MaintenanceOrder order) {
        String status = order.getStatus();
        // An empty status is caught before conversion and treated like a failed fetch.
        if (TextUtils.isEmpty(status)) {
            CustomToast.showToast("无法获取到任务详细内容, 请重试！");
            return;
        }
        switch (MaintOrderState.convertFromInt(status)) {
            case Maint_TYPE_UNTAKE:
            case Maint_TYPE_UNSTART: {
                // 未开始：到开始维保页，开始后由它调用 startDoingWbOrder
                MaintPageParameterShareUtil.update("key_maint_order", order);
                Intent intent = new Intent();
                intent.setClassName(MyApp.getInstance(), CLASS_WB_START);
                startActivity(activity, intent);
            }
            break;
            case Maint_TYPE_DOING:
            case Maint_TYPE_WAITING_UNUPLOAD:
                // 执行中、待上传：继续填写
                navigateSubmitOrder(activity, order, false);
                break;
            case Maint_TYPE_VERIFY_WB:
            case Maint_TYPE_VERIFY_WY:
            case Maint_TYPE_COMPLETE:
                // 审核中、已完结：只能查看
                navigateSubmitOrder(activity, order, true);
                break;
            case Maint_TYPE_OBSOLETE:
                CustomToast.showToast("该工单已作废");
                break;
            default:
                // Any state not named above gets a generic message, and no page opens.
                CustomToast.showToast("未知的工单状态");
                break;
        }
    }

    /**
     * 开始维保：打开维保单填写页
     *
     * @param isWrokTask 是否是任务Task; the fill-in page is the same either way
     */
    public static Disposable startDoingWbOrder(@Nullable Activity activity, @NonNull MaintenanceOrder order,
                                               boolean isWrokTask) {
        // Posted to the main thread so that callers inside a network callback return first; the
        // caller may dispose it to cancel the jump.
        return Observable.just(order)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> navigateSubmitOrder(activity, o, false),
                        e -> Log.e(TAG, "打开维保单失败", e));
    }

    /**
     * All three ways into the fill-in page pass through here. The page gets the task id, the whole
     * order as a Serializable, and forceUneditable, which the review and completed states set to
     * true.
     */
    private static void navigateSubmitOrder(@Nullable Activity activity, @NonNull MaintenanceOrder order,
                                            boolean forceUneditable) {
        ARouter.getInstance().build(RouteUtils.Task_Submit_Order)
                .withString("taskId", order.getTaskId())
                .withBoolean("bundle_data_force_uneditable", forceUneditable)
                .withSerializable("mainTenanceRecord", order)
                .navigation(activity);
    }

    /**
     * 点击维修item：急修取详情后打开急修页，报修打开自修汇总页
     *
     * @param isMultipleMode true opens an urgent repair read-only
     * @param isMaintenance  2 opens an urgent repair with operType 2, any other value with 1
     */
    public static Disposable onClickRepairTask(@Nullable Activity activity, @NonNull CommonOrder order,
                                               boolean isMultipleMode, int isMaintenance) {
        // Urgent repairs are checked first and return the fetch's Disposable. Every other type
        // falls through to a synchronous branch that returns a disposed one.
        int orderType = order.getOrderType();
        if (orderType == ORDER_TYPE_URGENT_REPAIR) {
            // Example: isMaintenance 2 gives operType 2, while 0, 1 or 3 give 1. The same value
            // goes into the request and onto the page.
            int operType = isMaintenance == 2 ? 2 : 1;
            // In multi-select mode the urgent repair opens read-only.
            boolean editable = !isMultipleMode;
            return ServerManagerV2.INS.getBullService().urgentRepairInfo(order.getOrderNo(), operType)
                    .flatMap(new FlatMapFunction<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> UnableHelper.Ins.show(activity))
                    .doFinally(UnableHelper.Ins::hide)
                    .subscribe(urgentRepairInfoBean -> ARouter.getInstance()
                            .build(RouteUtils.Task_Urgent_Repair_View)
                            .withParcelable("urgent_repair_info_bean", urgentRepairInfoBean)
                            .withInt("urgent_repair_oper_type", operType)
                            .withBoolean("editable", editable)
                            .navigation(activity), e -> {
                        Log.e(TAG, "获取急修详情失败", e);
                        // The toast carries the exception's message, so the cause appears on
                        // screen.
                        CustomToast.showToast(String.format("获取急修详情失败(%s)", e.getMessage()));
                    });
        }
        if (orderType == CommonOrderType.ORDER_TYPE_REPAIR.getmState()) {
            // The summary page loads the order itself and shows what its state allows.
            Intent intent = new Intent();
            // Only the order number is handed over and no fetch is made here. startActivity copes
            // with a null activity.
            intent.setClassName(MyApp.getInstance(), CLASS_SELF_REPAIR_SUMMARY);
            intent.putExtra("order_no", order.getOrderNo());
            startActivity(activity, intent);
        } else {
            // Types other than 9 and the repair type are logged and refused with a toast.
            Log.e(TAG, "不支持的工单类型: " + orderType);
            CustomToast.showToast("暂不支持查看该类型的任务");
        }
        return Disposable.disposed();
    }

    /**
     * 点击救援item
     *
     * @param itemType        非关联工单，可以是-1; passed on as the rescue page's channel
     * @param isLzIndependent 立柱半独立
     */
    public static Disposable onClickRescueItem(@Nullable Activity activity, @NonNull CommonOrder order,
                                               int itemType, boolean isLzIndependent) {
        // List taps always pass fromAlarm false. Only a direct call to handleRescueItem can mark a
        // rescue as coming from an alarm.
        handleRescueItem(activity, order.getOrderNo(), itemType, isLzIndependent, false);
        return Disposable.disposed();
    }

    /**
     * 打开救援详情页
     *
     * @param fromAlarm true when the rescue is opened from an alarm message rather than a list
     */
    public static void handleRescueItem(@Nullable Activity activity, String orderNo, int channel,
                                        boolean isLzIndependent, boolean fromAlarm) {
        // An empty order number stops here, since the rescue page is opened by that number.
        if (TextUtils.isEmpty(orderNo)) {
            CustomToast.showToast("工单编号为空");
            return;
        }
        // With a null activity ARouter starts the page from the application context in a new task.
        ARouter.getInstance().build(ROUTE_RESCUE)
                .withString("order_no", orderNo)
                .withInt("channel", channel)
                .withBoolean("is_lz_independent", isLzIndependent)
                .withBoolean("from_alarm", fromAlarm)
                .navigation(activity);
    }

    /**
     * Starts the Intent from the activity when there is one. Otherwise it starts from the
     * application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK, so the flag is
     * added in that case alone.
     */
    private static void startActivity(@Nullable Activity activity, Intent intent) {
        Context context = activity;
        if (context == null) {
            context = MyApp.getInstance();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The ARouter service behind {@link ICommonOrderClickHelp}. It only hands on to the static
     * methods: a class cannot both implement these methods and offer them as static ones with the
     * same signatures.
     */
    @Route(path = RouteUtils.Task_Service_CommonOrderClickHelp)
    public static class Provider implements ICommonOrderClickHelp {

        /**
         * Nothing needs preparing here: the provider holds no state, and every call is handed to
         * the static methods.
         */
        @Override
        public void init(Context context) {
        }

        @Override
        public Disposable onClickWeibaoItem(Activity activity, @NonNull CommonOrder order, boolean isMultipleMode) {
            return CommonOrderClickHelp.onClickWeibaoItem(activity, order, isMultipleMode);
        }

        @Override
        public Disposable startDoingWbOrder(@NonNull Activity activity, @NonNull MaintenanceOrder order, boolean isWrokTask) {
            return CommonOrderClickHelp.startDoingWbOrder(activity, order, isWrokTask);
        }

        @Override
        public Disposable onClickRepairTask(Activity activity, CommonOrder order, boolean isMultipleMode, int isMaintenance) {
            return CommonOrderClickHelp.onClickRepairTask(activity, order, isMultipleMode, isMaintenance);
        }

        @Override
        public Disposable onClickRescueItem(Activity context, @NonNull CommonOrder order, int itemType,
                                            boolean isLzIndependent) {
            return CommonOrderClickHelp.onClickRescueItem(context, order, itemType, isLzIndependent);
        }
    }
}

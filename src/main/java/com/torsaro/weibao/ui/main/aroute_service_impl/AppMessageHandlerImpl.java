/*
 * Turns a tapped push notification into the screen for the work order, alarm or rescue it refers
 * to. The Notice overload of handleMessage first checks that the notice belongs to the user's
 * current unit. It then maps the message type through NoticeConstants to one of four paths: a
 * timJump lookup followed by a per-type success handler, a maintenance order fetch, a Weex page,
 * or an ARouter route. The WorkOrderDTO overload switches on raw event-type strings and reuses the
 * same page launchers. init must run before either overload, because the Weex launchers and the
 * loading overlay use the stored mContext and not the caller's context. Every network result is
 * observed on the main thread, so its callbacks can show toasts and navigate.
 */
package com.torsaro.weibao.ui.main.aroute_service_impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppMessageHandler;
import com.torsaro.weibao.lib_base.utils.aroute.service.ICommonOrderClickHelp;
import com.torsaro.weibao.lib_base.utils.aroute.service.IRescueAlarmJumpHandler;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.bull.request.OrderRequest;
import com.torsaro.weibao.lib_network.bull.request.TimJumpRequest;
import com.torsaro.weibao.lib_network.bull.response.TimJumpResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.CommonOrderType;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;
import com.torsaro.weibao.lib_network.core.constants.NoticeConstants;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

/**
 * Registered with ARouter under this path; callers look up this handler through the router instead
 * of constructing it.
 */
@Route(path = RouteUtils.Main_Service_AppMessageHandler)
public class AppMessageHandlerImpl implements IAppMessageHandler {

    /**
     * Tag for this class's Log.e calls; the WorkOrderDTO overload logs under a different literal
     * tag.
     */
    private static final String TAG = "AppMessageHandlerImpl";
    /**
     * Set only by init and null before it. The Weex page launchers and the loading overlay use
     * this context instead of the one passed to handleMessage.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void handleMessage(Context context, String msgType, Notice noticeBean, String deviceId, int unitId) {

        if (msgType == null || noticeBean == null) {
            return;
        }

        int userUnitDetailId = LocalCache.getUnitDetailId();
        if (noticeBean.getUnitId() != userUnitDetailId && noticeBean.getUnitId() != 0) {
            Toast.makeText(context, "当前单位无法查看此消息，请到服务页切换单位后重试", Toast.LENGTH_SHORT).show();
        } else {
            handleMessageWithUnitId(context, msgType, noticeBean, deviceId, unitId);
        }
    }

    /**
     * Resolves the message type to a NoticeConstants value and chooses a handler. deviceId is used
     * only by the problem-ticket path, and unitId only by the rescue path.
     */
    private void handleMessageWithUnitId(Context context, String msgType, Notice noticeBean, String deviceId, int unitId) {
        // msgType is already non-null here, so this else branch handles only the empty string.
        if (!TextUtils.isEmpty(msgType)) {
            NoticeConstants noticeConstants = NoticeConstants.get(msgType);

            String orderNo = noticeBean.getOrderNo();
            String taskId = noticeBean.getTaskId();
            // Falls back to taskId when the notice has no order number, so the ZDY010, ZDY003,
            // ZDY004 and ZDY005 lookups still send an identifier.
            orderNo = TextUtils.isEmpty(orderNo) ? taskId : orderNo;

            switch (noticeConstants) {
                // The ZDY cases ask the server where to jump with timJump and pass the answer to a
                // type-specific success handler. RxJava routes any exception that handler throws
                // to the error consumer, so a missing param or router service ends in
                // onTimJumpFail's toast.
                case ZDY010: {
                    TimJumpRequest timJumpRequest = new TimJumpRequest(null, msgType, orderNo);
                    onClickMessageOrder(
                            timJumpRequest,
                            timJumpResponse -> onTimJumpSuccessZDY010(context, timJumpResponse),
                            throwable -> onTimJumpFail(context, throwable)
                    );
                }
                break;
                case ZDY002: {
                    String errorNo = noticeBean.getErrorNo();
                    // ZDY002 is looked up by the notice's errorNo with no order number, unlike the
                    // other ZDY cases.
                    TimJumpRequest timJumpRequest = new TimJumpRequest(errorNo, msgType, null);
                    onClickMessageOrder(
                            timJumpRequest,
                            timJumpResponse -> onTimJumpSuccessZDY002(context, timJumpResponse),
                            throwable -> onTimJumpFail(context, throwable)
                    );
                }
                break;
                case ZDY003: {
                    TimJumpRequest timJumpRequest = new TimJumpRequest(null, msgType, orderNo);
                    onClickMessageOrder(
                            timJumpRequest,
                            timJumpResponse -> onTimJumpSuccessZDY003(context, timJumpResponse),
                            throwable -> onTimJumpFail(context, throwable)
                    );
                }
                break;
                case ZDY004: {
                    TimJumpRequest timJumpRequest = new TimJumpRequest(null, msgType, orderNo);
                    onClickMessageOrder(
                            timJumpRequest,
                            timJumpResponse -> onTimJumpSuccessZDY004(context, timJumpResponse),
                            throwable -> onTimJumpFail(context, throwable)
                    );
                }
                break;
                case ZDY005: {
                    TimJumpRequest timJumpRequest = new TimJumpRequest(null, msgType, orderNo);
                    onClickMessageOrder(
                            timJumpRequest,
                            timJumpResponse -> onTimJumpSuccessZDY005(context, timJumpResponse),
                            throwable -> onTimJumpFail(context, throwable)
                    );
                }
                break;
                case Z1001:
                case Z1002:
                case Z1003:
                case Z1004:
                case Z1005:
                case Z1006:
                case Z1007:
                case Z1008:
                case Z1009:
                case Z1010:
                case Z1011:
                case Z1012:
                case Z1013: {//保养单相关
                    // Maintenance-order notices are opened only when the status converts to a
                    // known MaintOrderState. The state itself is not used further; handleWeibao
                    // fetches the order again by taskId.
                    String status = noticeBean.getStatus();
                    if (!TextUtils.isEmpty(status)) {
                        MaintOrderState maintOrderState = MaintOrderState.Maint_TYPE_UNKONWN;
                        try {
                            // If conversion throws NumberFormatException, maintOrderState keeps
                            // the UNKONWN default, so a non-numeric status shows the same toast as
                            // an unrecognised one.
                            maintOrderState = MaintOrderState.convertFromInt(status);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (maintOrderState == MaintOrderState.Maint_TYPE_UNKONWN) {
                            CustomToast.showToast("未识别的保养单状态");
                        } else {
                            // The same taskId serves both as the order number in the fetch request
                            // and as the taskId extra on the submit page.
                            handleWeibao(noticeBean.getTaskId(), noticeBean.getTaskId());
                        }
                    } else {
                        Log.e(TAG, "保养单状态为空");
                    }
                }
                break;
                case Z1014: {
                    // Sends a local broadcast that carries tab index 2 and a
                    // finish-other-activities flag, then opens the home route with the mission tab
                    // selected. Both steps use the application instance and not the caller's
                    // context.
                    Intent intent = new Intent("ACTION_CHANGE_TAB");
                    intent.putExtra("KEY_ACTION_COUNT", 2);
                    intent.putExtra("KEY_ACTION_FINISH_OTHER_ACTIVITY", true);
                    LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);

                    ARouter.getInstance()
                            .build("/main/home")
                            .withString("change_main_tab", "mission")
                            .navigation();
                }
                break;
                case Q1001:
                case Q1002:
                case Q1003:
                case Q1004:
                case Q1001_WB:
                case Q1003_WB: {//问题单
                    // The status and deviceId are passed on, but handleProblemTask builds its page
                    // URL from taskId alone.
                    handleProblemTask(noticeBean.getTaskId(), noticeBean.getStatus(), deviceId);
                }
                break;
                case J1001:
                case J1002:
                case J1003:
                case J1004:
                case J1005:
                case J1006:
                case J1007:
                case J1008:
                case J1009:
                case J1010:
                case J1011:
                case J1012:
                case J1013:
                case J1014:
                case J1015:
                case J1016:
                case J1017:
                case J1018:
                case J1019:
                case J1020:
                case J1021:
                case J1022:
                case J1023:
                case J2001:
                case G1001:
                case C1001: {
                    // Request code 300 is neither 100 nor 200, so handleRescuse always delegates
                    // these notices to the IRescueAlarmJumpHandler service.
                    handleRescuse(noticeBean.getTaskId(), unitId, 300);
                }
                break;
                case Z1015: {
                    Intent i = new Intent(context, WXPageActivity.class);
                    String weexUrl = MyApp.getInstance().getRetrofitConfig().getWeexUrl();
                    // The liftStatus query value is fixed at 1. Locale.CHINA only controls how %d
                    // is formatted.
                    i.setData(Uri.parse(String.format(Locale.CHINA, "%s/fzdtweexwb/page/soonToExpireLift/soonToExpireLift.js?liftStatus=%d", weexUrl, 1)));
                    // The caller's context may not be an Activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from any other context.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                break;
                case G1002:
                case G1003:
                case G1004:
                case G1005:
                case G1006:
                case G1007:
                case G1008:
                case G1009:
                case G1010:
                case G1011:
                case G1012:
                case G1013:
                case G1014:
                case G1015:
                case G1016:
                case G1017:
                case G1018:
                case G1019:
                case G1020:
                case G1021:
                case G1022:
                case G1023:
                case G1024: {
                    // handleAlramMsg resolves msgType again and picks among the G-series variants.
                    handleAlramMsg(msgType, noticeBean);
                }
                break;
                default: {
                    // Any type without a case, including types that NoticeConstants resolves but
                    // this switch does not list, gets only this toast.
                    CustomToast.showToast("暂不支持该类信息处理");
                }
                break;
            }
        } else {
            Toast.makeText(context, "消息类型为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a repair order from the ZDY010 timJump answer; the third argument to onClickRepairTask
     * is always true. Mode is chosen from readOnly and jumpTo: null readOnly gives mode 0, and
     * readOnly 1 also gives mode 0. readOnly 2 with jumpTo 4 gives mode 2, and readOnly 2 with any
     * other non-null jumpTo, such as 3, gives mode 1. readOnly 2 with null jumpTo is only logged,
     * and any other readOnly value, such as 3, does nothing.
     */
    private void onTimJumpSuccessZDY010(Context context, TimJumpResponse response) throws Exception {
        Integer readOnly = response.getReadOnly();
        Integer jumpTo = response.getJumpTo();
        CommonOrder param = response.getParam();
        response.getMsgType();

        if (param == null) {
            throw new Exception("param为空");
        }
        String source = param.getIssueSource();
        // The issue source is always overwritten with the same constant before the order is handed
        // to the click helper.
        if (!TextUtils.equals(source, "9999999")) {
            param.setIssueSource("9999999");
        }
        // ARouter returns null when no ICommonOrderClickHelp provider is registered. That case is
        // turned into an exception, which reaches onTimJumpFail.
        ICommonOrderClickHelp commonOrderClickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
        if (commonOrderClickHelp == null) {
            throw new Exception("commonOrderClickHelp为空");
        }

        // With a non-Activity context, nothing is opened and no message is shown.
        if (context instanceof Activity) {
            if (readOnly != null) {
                switch (readOnly) {
                    case 1: {
                        commonOrderClickHelp.onClickRepairTask((Activity) context, param, true, 0);
                    }
                    break;
                    case 2: {
                        if (jumpTo != null) {
                            if (jumpTo == 4) {
                                commonOrderClickHelp.onClickRepairTask((Activity) context, param, true, 2);
                            } else {
                                commonOrderClickHelp.onClickRepairTask((Activity) context, param, true, 1);
                            }
                        } else {
                            Log.e(TAG, "jumpTo is empty");
                        }
                    }
                    break;
                }
            } else {
                commonOrderClickHelp.onClickRepairTask((Activity) context, param, true, 0);
            }
        }
    }

    /**
     * Opens the rescue item that the ZDY002 answer describes, always with request code 301. jumpTo
     * is fetched but plays no part in the outcome.
     */
    private void onTimJumpSuccessZDY002(Context context, TimJumpResponse response) throws Exception {
        Integer readOnly = response.getReadOnly();
        response.getJumpTo();
        CommonOrder param = response.getParam();

        if (param == null) {
            throw new Exception("param为空");
        }

        ICommonOrderClickHelp commonOrderClickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
        if (commonOrderClickHelp == null) {
            throw new Exception("commonOrderClickHelp为空");
        }

        // Read-only applies only when readOnly equals 2. Null gives false, 1 gives false and 2
        // gives true.
        boolean canOnlyRead = readOnly != null && readOnly == 2;

        if (context instanceof Activity) {
            commonOrderClickHelp.onClickRescueItem((Activity) context, param, 301, canOnlyRead);
        }
    }

    /**
     * Handles ZDY003 maintenance orders by jumpTo. With 1, it fetches the order by its order
     * number and shows the submit page only for the verify and completed states. With 2, it either
     * fetches and starts the order, or opens the item directly when param already has a taskId. A
     * null jumpTo or any other value does nothing.
     */
    private void onTimJumpSuccessZDY003(Context context, TimJumpResponse response) throws Exception {
        Integer readOnly = response.getReadOnly();
        Integer jumpTo = response.getJumpTo();
        CommonOrder param = response.getParam();

        if (param == null) {
            throw new Exception("param为空");
        }

        if (jumpTo != null) {
            if (jumpTo == 1) {
                // An empty URL from the permission lookup means the user lacks the order-detail
                // permission, so no request is made.
                String url = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_GETORDERDETAIL");
                if (TextUtils.isEmpty(url)) {
                    Log.e(TAG, "您没有权限获取工单");
                    Toast.makeText(context, "您没有权限获取工单", Toast.LENGTH_SHORT).show();
                } else {
                    OrderRequest request = new OrderRequest(param.getOrderNo(), CommonOrderType.ORDER_TYPE_Maint.getmState());
                    ServerManagerV2.INS.getBullService().maintenanceOrder(url, request)
                            .flatMap(new FlatMapFunction<>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(order -> {
                                String status = order.getStatus();
                                if (TextUtils.isEmpty(status)) {
                                    CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                                } else {
                                    // If this conversion throws for a non-numeric status, RxJava
                                    // sends the exception to the error consumer below, which shows
                                    // the retry toast.
                                    MaintOrderState maintOrderState = MaintOrderState.convertFromInt(status);
                                    switch (maintOrderState) {
                                        case Maint_TYPE_VERIFY_WB://待复核维保单
                                        case Maint_TYPE_VERIFY_WY://待复核物业单
                                        case Maint_TYPE_COMPLETE: {//已完成
                                            // readOnly null or 1 forces the page to be uneditable;
                                            // any other value, such as 2, leaves it editable.
                                            boolean forceUneditable = readOnly == null || readOnly == 1;
                                            ARouter.getInstance().build("/task/submit_order")
                                                    .withBoolean("bundle_data_force_uneditable", forceUneditable)
                                                    .withSerializable("mainTenanceRecord", order)
                                                    .navigation(context);
                                        }
                                        break;
                                        // Orders in any other state are fetched but nothing is
                                        // opened.
                                        default: {
                                        }
                                        break;
                                    }
                                }
                            }, throwable -> {
                                Log.e(TAG, "获取任务失败", throwable);
                                CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                            });
                }
            } else if (jumpTo == 2) {
                String taskId = param.getTaskId();
                // With no taskId on the returned param, the full order is fetched first and handed
                // to startDoingWbOrder. With a taskId, param goes straight to onClickWeibaoItem.
                if (TextUtils.isEmpty(taskId)) {
                    String url = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_GETORDERDETAIL");
                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "您没有权限获取工单");
                        Toast.makeText(context, "您没有权限获取工单", Toast.LENGTH_SHORT).show();
                    } else {
                        OrderRequest request = new OrderRequest(param.getOrderNo(), CommonOrderType.ORDER_TYPE_Maint.getmState());
                        ServerManagerV2.INS.getBullService().maintenanceOrder(url, request)
                                .flatMap(new FlatMapFunction<>())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(order -> {
                                    ICommonOrderClickHelp commonOrderClickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
                                    if (commonOrderClickHelp == null) {
                                        // This is thrown inside the subscriber, so it reaches the
                                        // error consumer below and shows the retry toast instead
                                        // of onTimJumpFail's.
                                        throw new Exception("commonOrderClickHelp为空");
                                    }
                                    // isEditble is true for readOnly null or 1. A value of 2 makes
                                    // it false.
                                    boolean isEditble = readOnly == null || readOnly == 1;
                                    if (context instanceof Activity) {
                                        commonOrderClickHelp.startDoingWbOrder((Activity) context, order, isEditble);
                                    }
                                }, throwable -> {
                                    Log.e(TAG, "获取任务失败", throwable);
                                    CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                                });
                    }
                } else {
                    ICommonOrderClickHelp commonOrderClickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
                    if (commonOrderClickHelp == null) {
                        // This exception is thrown synchronously from the success handler, so it
                        // reaches onTimJumpFail.
                        throw new Exception("commonOrderClickHelp为空");
                    }
                    boolean isEditble = readOnly == null || readOnly == 1;
                    if (context instanceof Activity) {
                        commonOrderClickHelp.onClickWeibaoItem((Activity) context, param, isEditble);
                    }
                }
            }
        }
    }

    /**
     * Fetches urgent-repair details for the order and opens the repair view. jumpTo 1 maps to
     * operType 2, and any other non-null jumpTo maps to 1. The view is editable for readOnly null
     * or 2. For example, jumpTo 1 with readOnly 1 gives operType 2 and a non-editable view.
     */
    private void onTimJumpSuccessZDY004(Context context, TimJumpResponse response) throws Exception {
        Integer readOnly = response.getReadOnly();
            Integer jumpTo = response.getJumpTo();
            CommonOrder param = response.getParam();

            if (param == null) {
                throw new Exception("param为空");
            }

            if (jumpTo != null) {
                int operType = jumpTo == 1 ? 2 : 1;
                boolean editable = readOnly == null || readOnly == 2;
                ServerManagerV2.INS.getBullService().urgentRepairInfo(param.getOrderNo(), operType).flatMap(new FlatMapFunction<>())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(urgentRepairInfoBean -> {
                    String url = "/task/urgent_repair_view";
                    ARouter.getInstance().build(url).withParcelable("urgent_repair_info_bean", urgentRepairInfoBean)
                            .withInt("urgent_repair_oper_type", operType).withBoolean("editable", editable)
                            .navigation(context);
                }, throwable -> {
                    Log.e(TAG, "获取急修详情失败", throwable);
                    // The toast includes the exception message; it shows as "null" when the
                    // throwable carries none.
                    Toast.makeText(context, String.format("获取急修详情失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
            }
    }

    /**
     * Shared error sink for timJump. It receives both network failures and exceptions thrown by
     * the ZDY success handlers.
     */
    private void onTimJumpFail(Context context, Throwable throwable) {
        Toast.makeText(context, String.format("获取消息详情失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
        Log.e(TAG, "获取消息详情失败", throwable);
    }

    /**
     * ZDY005 acts only when jumpTo is non-null, but the value of jumpTo does not affect the
     * result. Mode -1 is always passed, and read-only applies only when readOnly is 2.
     */
    private void onTimJumpSuccessZDY005(Context context, TimJumpResponse response) throws Exception {
            Integer readOnly = response.getReadOnly();
            Integer jumpTo = response.getJumpTo();
            CommonOrder param = response.getParam();

            if (param == null) {
                throw new Exception("param为空");
            }

            if (jumpTo != null) {
                ICommonOrderClickHelp commonOrderClickHelp = ARouter.getInstance().navigation(ICommonOrderClickHelp.class);
                if (commonOrderClickHelp == null) {
                    throw new Exception("commonOrderClickHelp为空");
                }
                boolean canOnlyRead = readOnly != null && readOnly == 2;
                if (context instanceof Activity) {
                    commonOrderClickHelp.onClickRepairTask((Activity) context, param, canOnlyRead, -1);
                }
            }
    }

    /**
     * Performs the timJump request behind a blocking overlay. The overlay is shown through
     * mContext when subscribe is called and hidden in doFinally, which runs on success, on error
     * or on disposal. No subscribeOn is applied, so the thread the call starts on depends on how
     * the service observable is built. Results are observed on the main thread.
     */
    private void onClickMessageOrder(TimJumpRequest request, Consumer<TimJumpResponse> onNext, Consumer<Throwable> onError) {
        ServerManagerV2.INS.getBullService().timJump(request).flatMap(new FlatMapFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(mContext))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(onNext, onError);
    }

    /**
     * The first argument is the order number used for the fetch, and the second is passed through
     * as the submit page's taskId extra. Empty order numbers stop early with a toast.
     */
    private void handleWeibao(String taskId, String realTaskId) {
        if (TextUtils.isEmpty(taskId)) {
            CustomToast.showToast("工单编号为空");
            return;
        }
        // Unlike ZDY003, this path uses a fixed endpoint path instead of one obtained from
        // UserPermissionUtil.
        String url = "bull-server/maint/order/app/worker/getWorkOrder";
        OrderRequest request = new OrderRequest(taskId, CommonOrderType.ORDER_TYPE_Maint.getmState());
        ServerManagerV2.INS.getBullService().maintenanceOrder(url, request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(record -> {
                    // navigation() is called without a context, so ARouter starts the page from
                    // its own application context.
                    ARouter.getInstance()
                            .build("/task/submit_order")
                            .withString("taskId", realTaskId)
                            .withSerializable("mainTenanceRecord", record)
                            .navigation();
                }, throwable -> {
                    Log.e(TAG, "获取任务失败", throwable);
                    CustomToast.showToast("无法获取到任务详细内容, 请重试！");
                });
    }

    @Override
    public void handleMessage(WorkOrderDTO orderDTO, String deviceId, int unitId, int channel) {

        if (orderDTO == null || TextUtils.isEmpty(orderDTO.getEventType())) {
            return;
        }
        String eventType = orderDTO.getEventType();
        // Every dispatched event type is logged at error level under the literal tag "tag21".
        Log.e("tag21", "eventType = " + eventType);

        switch (eventType) {
            case "3000044"://极限温度报警
                // The DTO's errorNo and plotId become the query parameters of the temperature Weex
                // page.
                handleHighLiftTemperature(orderDTO.getErrorNo(), orderDTO.getPlotId());
                break;
            case "bd25001"://电梯震动数据
                ARouter.getInstance().build("/alarm/shake").withString("bundle_data_key1", orderDTO.getErrorNo())
                        .withSerializable("bundle_data_key2", LiftEventBeanInfo.toBean(orderDTO)).navigation();
                break;
            case "bd20103"://单个实时故障震动数据
                // Without an errorNo, this event is ignored without feedback.
                if (!TextUtils.isEmpty(orderDTO.getErrorNo())) {
                    ARouter.getInstance().build("/alarm/liftshake")
                            .withString("errorNo", orderDTO.getErrorNo())
                            .withString("taskId", orderDTO.getTaskId())
                            .withString("taskStatus", orderDTO.getDealType())
                            .navigation();
                }
                break;
            case "bd27102":
            case "bd27101":
            case "bd26011":
            case "bd20004":
            case "bd20003":
            case "bd20108":
                // These six restoration event codes share one page and one bundle key.
                ARouter.getInstance().build("/alarm/alarm_restoration").withSerializable("bundle_data_key1", LiftEventBeanInfo.toBean(orderDTO)).navigation();
                break;
            case "1000007"://救援通用
                // Passes channel as the request code, so a channel of 100 or 200 opens the rescue
                // progress route and any other value goes to the rescue service.
                handleRescuse(orderDTO.getErrorNo(), unitId, channel);
                break;
            case "bd25003":// 高频
                ARouter.getInstance().build("/alarm/alarm_high_frequency").withSerializable("bundle_data_key1", LiftEventBeanInfo.toBean(orderDTO)).navigation();
                break;
            case "9000101":// 高风险电梯
                handleHighRiskLift(orderDTO.getErrorNo());
                break;
            case "9100000":
                // dealType is passed as the status, but only taskId reaches the problem page URL.
                handleProblemTask(orderDTO.getTaskId(), orderDTO.getDealType(), deviceId);
                break;
            default:
                // Unmatched event types fall back to the door-obstruction video page. If toBean
                // yields null, handleBlockDoor shows a toast instead.
                LiftEventBeanInfo liftEventBeanInfo = LiftEventBeanInfo.toBean(orderDTO);
                handleBlockDoor(liftEventBeanInfo);
                break;
        }
    }

    /**
     * Chooses the handler for G-series alarm notices. G1010 uses the notice's taskId as the alarm
     * id. G1007 uses taskId as errorNo and communityId as plotId. G1006 and every other code
     * become a LiftEventBeanInfo for the door or video pages.
     */
    private void handleAlramMsg(String noticeType, Notice notice) {
        NoticeConstants noticeConstants = NoticeConstants.get(noticeType);
        switch (noticeConstants) {
            case G1006: {
                LiftEventBeanInfo liftEventBeanInfo = LiftEventBeanInfo.toBean(notice);
                handleDoorLongOpen(liftEventBeanInfo);
                break;
            }
            case G1010: {//高风险电梯上报
                handleHighRiskLift(notice.getTaskId());
                break;
            }
            case G1007: {//高温报警消息
                handleHighLiftTemperature(notice.getTaskId(), notice.getCommunityId());
                break;
            }
            default:
                LiftEventBeanInfo liftEventBeanInfo = LiftEventBeanInfo.toBean(notice);
                handleBlockDoor(liftEventBeanInfo);
                break;
        }
    }

    /**
     * Opens the event video playback page and labels its source with a fixed string under the
     * video_play_activity_from extra.
     */
    private void handleBlockDoor(LiftEventBeanInfo liftEventBeanInfo) {
        if (liftEventBeanInfo == null) {
            CustomToast.showToast("信息为空");
            return;
        }
        ARouter.getInstance().build("/alarm/video_playback_event").withSerializable("bundle_data_key1", liftEventBeanInfo)
                .withString("video_play_activity_from", "遮挡门实时监控")
                .navigation();
    }

    /**
     * Sends the same event bean as handleBlockDoor, under the same bundle key, to the task
     * module's lift event playback route.
     */
    private void handleBlockDoor2(LiftEventBeanInfo liftEventBeanInfo) {
        if (liftEventBeanInfo == null) {
            CustomToast.showToast("信息为空");
            return;
        }
        ARouter.getInstance()
                .build("/task/lift_event_video_playback")
                .withSerializable("bundle_data_key1", liftEventBeanInfo)
                .navigation();
    }

    /**
     * Opens the door-held-open page with the event bean; a null bean shows a toast.
     */
    private void handleDoorLongOpen(LiftEventBeanInfo liftEventBeanInfo) {
        if (liftEventBeanInfo == null) {
            CustomToast.showToast("信息为空");
            return;
        }
        ARouter.getInstance().build("/task/lift_event_door_longopen").withSerializable("bundle_data_key1", liftEventBeanInfo).navigation();
    }

    //高风险电梯消息类型
    private void handleHighRiskLift(String alarmId) {
        // Needs mContext from init. hasButton is always 0, and alarmId is appended to the URL as
        // it arrives.
        Intent i = new Intent(mContext, WXPageActivity.class);
        i.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl()
                + "/fzdtweexwb/page/warnDetail/warnDetail.js?alarmId=" + alarmId + "&hasButton=0"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    //救援类型
    private void handleRescuse(String errorNo, int unitId, int requestCode) {
        // Only null is rejected; an empty errorNo still routes.
        if (errorNo == null) {
            CustomToast.showToast("信息为空");
            return;
        }
        // Codes 100 and 200 open the rescue progress page with the code and unit id. Everything
        // else, such as 300 from the Notice path, goes to the IRescueAlarmJumpHandler service.
        if (requestCode == 100 || requestCode == 200) {
            ARouter.getInstance()
                    .build("/task/rescue_summary_progress")
                    .withString("bundle_data_key1", errorNo)
                    .withInt("bundle_data_key2", requestCode)
                    .withInt("bundle_channel", unitId)
                    .navigation();
        } else {
            IRescueAlarmJumpHandler handler = ARouter.getInstance().navigation(IRescueAlarmJumpHandler.class);
            if (handler != null) {
                // If no IRescueAlarmJumpHandler is registered, the message is dropped without
                // feedback.
                handler.handleRescueItem(null, unitId, errorNo, null, null);
            }
        }
    }

    //高温报警消息类型
    private void handleHighLiftTemperature(String errorNo, int plotId) {
        // The int plotId is appended in decimal after errorNo. The page is launched from mContext,
        // so init must have run.
        Intent i = new Intent(mContext, WXPageActivity.class);
        i.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl()
                + "/fzdtweexwb/page/roomTemperature/roomTemperature.js?errorNo=" + errorNo + "&plotId=" + plotId));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    //处理问题单
    private void handleProblemTask(String taskId, String status, String deviceId) {
        // The page URL carries only taskId; status and deviceId are accepted but not used.
        Intent i = new Intent(mContext, WXPageActivity.class);
        i.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl()
                + "/fzdtweexwb/page/problemDetail/problemDetail.js?taskId=" + taskId));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }
}

/*
 * Drives the maintenance-order submit screen. It turns a MaintenanceOrder into the observable
 * text, visibility, color and checked-state fields that the layout binds to, and carries the order
 * through signing and submission. On init it branches on the order status: finished or reviewed
 * orders are reloaded from the server and their sign list is rendered, while orders still in
 * progress are rendered from the passed object and from per-order local caches of signature paths,
 * timing and arrival data. Submission runs as a chain of asynchronous steps that share fields such
 * as maintenanceOrder, maintenancePositionList, the upload cursor and the two sign-bean lists. The
 * chain goes: confirm dialog, network choice, item photo upload, remark image upload, signature
 * upload, timing check, optional arrival photo upload, then the submit call. After a successful
 * submit it clears caches, broadcasts, posts a state event and reloads the order.
 */
package com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseObserver;
import com.torsaro.weibao.lib_base.entity.SubmitOrderTimeCalcCacheBean;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.ImageUtil;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.NetUtil;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.compress.FileUtil;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoCustomDialog;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoDialog;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.bull.inner.SignInfo;
import com.torsaro.weibao.lib_network.bull.request.MaintOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitOrderTimeCalcBean;
import com.torsaro.weibao.lib_network.bull.request.UploadWeibaoImgRequest;
import com.torsaro.weibao.lib_network.bull.response.ContentResponse;
import com.torsaro.weibao.lib_network.bull.response.IntelligentMaintAdviseFaultDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.lib_network.user.response.MaintWorkerDTO;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.maintenance.MaintPageParameterShareUtil;
import com.torsaro.weibao.module_task.modules.maintenance.MaintRelativeEntityConvertHelp;
import com.torsaro.weibao.module_task.modules.maintenance.WbOrderActivityV2;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SubmitOrderActivityV2;
import com.torsaro.weibao.module_task.utils.ImageWaterMarkUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the hosting SubmitOrderActivityV2 and calls back into it for views, resources, dialogs,
 * typed text, remark images and navigation, so an instance is tied to that activity.
 */
public class SubmitOrderViewModel {

    private static final String TAG = "SubmitOrderVM";

    /**
     * Public and replaced wholesale whenever getMaintContent answers; nearly every later step
     * reads it, so methods after initValue assume it is non-null.
     */
    public MaintenanceOrder maintenanceOrder;

    /**
     * Last order-content response; stays null until the first getMaintContent answer. Its
     * getSendWy value decides how property signatures are rendered and whether the evaluation
     * block is editable.
     */
    private ContentResponse contentResponse;

    public ContentResponse getContentResponse() {
        return contentResponse;
    }

    public void setContentResponse(ContentResponse contentResponse) {
        this.contentResponse = contentResponse;
    }

    public MaintenanceOrder getMaintenanceOrder() {
        return maintenanceOrder;
    }

    private MaintWorkerDTO maintWorker2Dto;
    private MaintWorkerDTO maintWorker3Dto;
    private MaintWorkerDTO maintWorker4Dto;

    public MaintWorkerDTO getMaintWorker2Dto() {
        return maintWorker2Dto;
    }

    public void setMaintWorker2Dto(MaintWorkerDTO maintWorker2Dto) {
        this.maintWorker2Dto = maintWorker2Dto;
    }

    public MaintWorkerDTO getMaintWorker3Dto() {
        return maintWorker3Dto;
    }

    public void setMaintWorker3Dto(MaintWorkerDTO maintWorker3Dto) {
        this.maintWorker3Dto = maintWorker3Dto;
    }

    public MaintWorkerDTO getMaintWorker4Dto() {
        return maintWorker4Dto;
    }

    public void setMaintWorker4Dto(MaintWorkerDTO maintWorker4Dto) {
        this.maintWorker4Dto = maintWorker4Dto;
    }

    /**
     * Positions and their items; their pictures are uploaded, and their paths are rewritten in
     * place or cleared before submission. The list comes from initValue, or from the response when
     * it is null or empty, and is reloaded from the local database after a successful type 2
     * submit.
     */
    private List<MaintenancePosition> maintenancePositionList;


    /**
     * Shared by every instance and used from the io thread to name compressed arrival photos,
     * giving names of the form date_time-with-milliseconds_out_site_arrive.jpg.
     */
    private static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    private SubmitOrderActivityV2 baseEmptyActivity;

    /**
     * Becomes visible through setUseUnitSignPaper; each worker signature setter hides it again.
     */
    public ObservableField<Integer> submitBtnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> sign1BtnVisible = new ObservableField<>(View.GONE);
    // 显示操作人员2
    public ObservableField<Integer> sign2BtnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> sign3BtnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> sign4BtnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> uploadPhotoBtnVisible = new ObservableField<>(View.GONE);
    /**
     * The block offering ways for the use unit to sign; it is shown once a further worker
     * signature is restored or when worker 2 is not needed.
     */
    public ObservableField<Integer> useUnitSignWaysVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitSignLaterVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitSignPaperLinkCopyVisible = new ObservableField<>(View.GONE);

    public ObservableField<String> liftDesc = new ObservableField<>();
    public ObservableField<String> liftRegistercode= new ObservableField<>();
    public ObservableField<String> useUnitName = new ObservableField<>();
    public ObservableField<String> liftType = new ObservableField<>();
    public ObservableField<String> maintainceType = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> normalNum = new ObservableField<>();
    public ObservableField<String> matainceNum = new ObservableField<>();
    public ObservableField<String> noneNum = new ObservableField<>();
    public ObservableField<String> exceptionNum = new ObservableField<>();
    public ObservableField<String> beginTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> submitTime = new ObservableField<>();
    /**
     * Server URLs of signatures that are already submitted, filled from the sign list in
     * initSignList; workerSingImgURL1 to 4 further down hold the local path or URL captured before
     * submission instead.
     */
    public ObservableField<String> workerSubmitSingImgHttpURL1 = new ObservableField<>();
    public ObservableField<String> workerSubmitSingImgHttpURL2 = new ObservableField<>();
    public ObservableField<String> workerSubmitSingImgHttpURL3 = new ObservableField<>();
    public ObservableField<String> workerSubmitSingImgHttpURL4 = new ObservableField<>();
    public ObservableField<String> useUnitPaperSubmitSingImgHttpURL = new ObservableField<>();
    public ObservableField<String> useUnitLaterSubmitSingImgHttpURL = new ObservableField<>();
    /**
     * Pre-submission signatures restored from LocalCache or set by the activity;
     * submitWorkerWeibaoOrder reads these four plus useUnitSignPaperImgURL to build the upload
     * list.
     */
    public ObservableField<String> workerSingImgURL1 = new ObservableField<>();
    public ObservableField<String> workerSingImgURL2 = new ObservableField<>();
    public ObservableField<String> workerSingImgURL3 = new ObservableField<>();
    public ObservableField<String> workerSingImgURL4 = new ObservableField<>();
    public ObservableField<String> useUnitSignPaperImgURL = new ObservableField<>();
    public ObservableField<String> fillUserName2Text = new ObservableField<>();
    public ObservableField<String> fillUserName3Text = new ObservableField<>();
    public ObservableField<String> fillUserName4Text = new ObservableField<>();
    public ObservableField<Integer> fillUserName2Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fillUserName3Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fillUserName4Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fillUserSign2Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fillUserSign3Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fillUserSign4Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> workerSubmitSingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitPaperSubmitSingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitLaterSubmitSingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> maintUnitSubmitSingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> maintUnitSubmitNameVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> maintUnitSubmitAutoVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> allWorksSingBlockVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> worker1SingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> worker2SingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> worker3SingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> worker4SingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitSignPaperVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitSignPaperDeleteVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> wbOrderDetermineVisible = new ObservableField<>(View.GONE);
    /**
     * Starts visible; initOrderSubtmitStatus hides it when the order has no task id or is complete
     * or obsolete.
     */
    public ObservableField<Integer> bottomBarVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> workerSubmitName = new ObservableField<>();
    public ObservableField<String> useUnitPaperSubmitTime = new ObservableField<>();
    public ObservableField<String> useUnitLaterSubmitTime = new ObservableField<>();
    public ObservableField<String> maintUnitSubmitTime = new ObservableField<>();
    public ObservableField<String> useUnitLaterSubmitName = new ObservableField<>();
    public ObservableField<String> maintUnitSubmitName = new ObservableField<>();
    public ObservableField<Integer> matainceTypeVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> beginTimeVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> endTimeVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> matainceKPIVisible = new ObservableField<>(View.VISIBLE);
    /**
     * Overdue badge: visibility, text and the status color chosen in initOrder.
     */
    public ObservableField<Integer> overDueVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> overDueText = new ObservableField<>();
    public ObservableField<Integer> overDueColor = new ObservableField<>(Color.GRAY);
    public ObservableField<String> worker2SelectContent = new ObservableField<>();
    public ObservableField<String> worker2SelectHint = new ObservableField<>();
    public ObservableField<Boolean> worker2SelectClickable = new ObservableField<>(true);
    public ObservableField<Integer> worker2SelectVisible = new ObservableField<>(View.GONE);

    public ObservableField<String> worker3SelectContent = new ObservableField<>();
    public ObservableField<String> worker3SelectHint = new ObservableField<>();
    public ObservableField<Boolean> worker3SelectClickable = new ObservableField<>(true);
    public ObservableField<Integer> worker3SelectVisible = new ObservableField<>(View.GONE);

    public ObservableField<String> worker4SelectContent = new ObservableField<>();
    public ObservableField<String> worker4SelectHint = new ObservableField<>();
    public ObservableField<Boolean> worker4SelectClickable = new ObservableField<>(true);
    public ObservableField<Integer> worker4SelectVisible = new ObservableField<>(View.GONE);

    /**
     * Text "正常到达" when the cached or returned arrival type is 0, otherwise "异地到达"; left unset when
     * no arrival data exists.
     */
    public ObservableField<String> positionVerifyStatus = new ObservableField<>();

    // 总计备注是否可以编辑
    public ObservableField<Boolean> totalRemarkEnable = new ObservableField<>();
    public ObservableField<String> totalRemarkContent = new ObservableField<>();
    public ObservableField<String> totalRemarkHint = new ObservableField<>();

    // 使用单位评价
    public ObservableField<Integer> useUnitEvaluationVisible = new ObservableField<>(View.GONE);
    // 使用单位评价是否可以编辑
    public ObservableField<Boolean> useUnitEvaluationEnable = new ObservableField<>();
    public ObservableField<String> useUnitEvaluationScoreText = new ObservableField<>();
    public ObservableField<String> useUnitEvaluationDetail = new ObservableField<>();
    /**
     * All five stars start checked, matching the default score of 5 that initOrder applies when
     * the order has no score.
     */
    public ObservableField<Boolean> evaluationStar0Checked = new ObservableField<>(true);
    public ObservableField<Boolean> evaluationStar1Checked = new ObservableField<>(true);
    public ObservableField<Boolean> evaluationStar2Checked = new ObservableField<>(true);
    public ObservableField<Boolean> evaluationStar3Checked = new ObservableField<>(true);
    public ObservableField<Boolean> evaluationStar4Checked = new ObservableField<>(true);

    /**
     * Block for a use-unit-only signature; setUseUnitSignOnly hides the entry, shows the signed
     * image and its delete button, and shows the evaluation block.
     */
    public ObservableField<Integer> useUnitSignOnlyVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitSignOnlySubmitVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> manangAndWuyeSingImgURL = new ObservableField<>();
    public ObservableField<Integer> useUnitManagerSignVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> useUnitManagerSignDeleteVisible = new ObservableField<>(View.VISIBLE);


    /**
     * Set by initValue; the sign-in-progress layout in initOrderSubtmitStatus runs only when this
     * is true and the order has a task id.
     */
    private boolean isStartNewActivity = false;
    /**
     * When true, isBadFile does not treat a waiting-for-upload order without any picture as
     * broken.
     */
    private boolean isFromWeibaoSubmit = false;
    // 发送到物业的方式
    private int sendWy = 2;
    /**
     * Passed to WbOrderActivityV2 as the force-uneditable extra; viewMaintanceInfo also sets it to
     * true for an order with no task id, and nothing here resets it to false.
     */
    private boolean isDisableEditable = false;

    public void setFromWeibaoSubmit(boolean fromWeibaoSubmit) {
        this.isFromWeibaoSubmit = fromWeibaoSubmit;
    }

    public void setDisableEditable(boolean disableEditable) {
        isDisableEditable = disableEditable;
    }

    /**
     * The activity is stored after field initializers have run, so the field initializers cannot
     * rely on it.
     */
    public SubmitOrderViewModel(SubmitOrderActivityV2 baseEmptyActivity) {
        this.baseEmptyActivity = baseEmptyActivity;
    }

    /**
     * Entry point; call it before any other method, since most of them read maintenanceOrder. A
     * null order only stores the position list and the flag. Finished, reviewed and
     * waiting-for-upload orders are reloaded from the server and rendered when
     * getMaintanceOrderObserver fires; other states are rendered at once from the passed object.
     */
    public void initValue(MaintenanceOrder maintenanceOrder, List<MaintenancePosition> maintenancePositionList, boolean isStartNewActivity) {
        this.maintenancePositionList = maintenancePositionList;
        this.isStartNewActivity = isStartNewActivity;
        if (maintenanceOrder != null) {
            this.maintenanceOrder = maintenanceOrder;
            // The raw status integer becomes a MaintOrderState; states that are not listed fall
            // into the default branch and are treated like an order in progress.
            MaintOrderState state = MaintOrderState.convertFromInt(this.maintenanceOrder.getStatus());
            switch (state) {
                case Maint_TYPE_WAITING_UNUPLOAD:
                case Maint_TYPE_VERIFY_WB:
                case Maint_TYPE_VERIFY_WY:
                case Maint_TYPE_COMPLETE:
                case Maint_TYPE_OBSOLETE:
                    // The overlay goes up before the request; the view is filled only after the
                    // response reaches getMaintanceOrderObserver.
                    UnableHelper.Ins.show(baseEmptyActivity);
                    sendGetMaintainceOrder(maintenanceOrder.getOrderNo());
                    break;
                case Maint_TYPE_UNTAKE:
                case Maint_TYPE_UNSTART:
                case Maint_TYPE_DOING:
                default:
                    // In-progress orders skip the reload; their arrival status comes from the
                    // local cache that the arrival step wrote for this order number.
                    this.initOrder(maintenanceOrder, this.isStartNewActivity);
                    OutSiteArriveRequest arriveDTO = LocalCache.getOutSiteArriveInfo(maintenanceOrder.getOrderNo());
                    if (arriveDTO != null) {
                        int type = arriveDTO.getType();
                        positionVerifyStatus.set(type == 0 ? "正常到达" : "异地到达");
                    }
                    break;
            }
        }
    }

    /**
     * Fills every display field from one order. It must run before initSignList because it sets
     * the fill-user labels and evaluation state that the sign rows rely on. A null order leaves
     * all fields unchanged. For editable states, cached app times override the server's begin and
     * end times through updateCalcTime.
     */
    private void initOrder(MaintenanceOrder maintenanceOrder, boolean isStartNewActivity) {
        if (maintenanceOrder != null) {
            MaintOrderState state = MaintOrderState.convertFromInt(maintenanceOrder.getStatus());
            // The "更多操作" button exists only while the order is being worked on; for every other
            // state the right button is hidden.
            if (state == MaintOrderState.Maint_TYPE_DOING) {
                this.baseEmptyActivity.setRightBtnContent("更多操作");
                this.baseEmptyActivity.setRightBtnTextColor(this.baseEmptyActivity.getResources().getColor(R.color.app_primary));
            } else {
                this.baseEmptyActivity.hideRightBtn();
            }
            String plotName = maintenanceOrder.getPlotName();
            String liftName = maintenanceOrder.getLiftName();

            // emptyOrValue turns a null name into text, so the format call below does not print
            // "null" for a missing plot or lift.
            plotName = StringUtil.emptyOrValue(plotName);
            liftName = StringUtil.emptyOrValue(liftName);
            String useUnitNameStr = StringUtil.emptyOrValue(maintenanceOrder.getUseUnitName());
            this.liftDesc.set(String.format("%s  %s", plotName, liftName));
            this.liftRegistercode.set(String.format("设备代码：%s", maintenanceOrder.getEquipmentCode()));
            this.useUnitName.set(String.format("使用单位：%s", useUnitNameStr));
            this.liftType.set(maintenanceOrder.getLiftTypeName());

            // Hides the maintenance type row for an empty name; nothing in this method shows it
            // again for a later order.
            if (TextUtils.isEmpty(maintenanceOrder.getMaintTypeName())) {
                matainceTypeVisible.set(View.GONE);
            }

            this.maintainceType.set(maintenanceOrder.getMaintTypeName());

            // The server's status name wins; if it is empty, the enum's readable text is shown
            // instead.
            String statusName = maintenanceOrder.getStatusName();
            if (TextUtils.isEmpty(statusName)) {
                this.status.set(state.toReadbleString());
            } else {
                this.status.set(statusName);
            }

            this.normalNum.set(String.valueOf(maintenanceOrder.getNormalCount()));
            this.matainceNum.set(String.valueOf(maintenanceOrder.getMaintCount()));
            this.exceptionNum.set(String.valueOf(maintenanceOrder.getErrorCount()));
            this.noneNum.set(String.valueOf(maintenanceOrder.getNothingCount()));

            this.beginTime.set(maintenanceOrder.getStartTime());
            this.endTime.set(maintenanceOrder.getEndTime());
            this.submitTime.set(maintenanceOrder.getSubTime());
            ((TextView) baseEmptyActivity.findViewById(R.id.tv_submit_order_start_scan_type)).setText(MaintenanceUtil.getScanTypeAndReason(maintenanceOrder));

            // Five finished or reviewed states lock the times and remarks; any other state keeps
            // them editable and loads the cached app times.
            boolean timeCalcEditable = true;
            switch (state) {
                case Maint_TYPE_WAITING_UNUPLOAD:
                case Maint_TYPE_VERIFY_WB:
                case Maint_TYPE_VERIFY_WY:
                case Maint_TYPE_COMPLETE:
                case Maint_TYPE_OBSOLETE:
                    timeCalcEditable = false;
                    break;
                default:
                    updateCalcTime(maintenanceOrder);
                    break;
            }

            // The system-judgement panel needs both the permission and a locked state; the
            // dictionary request then fills it asynchronously.
            if (UserPermissionUtil.hasPermission("WB_TASK_WEIBAO_SYSTEMJUDGE") && !timeCalcEditable) {
                this.wbOrderDetermineVisible.set(View.VISIBLE);
                this.requestWbDetermineReferenceData();
            }

            // Runs before the evaluation code below, so useUnitEvaluationEnable already holds this
            // state's value when the comment placeholder is chosen.
            initOrderSubtmitStatus(state, maintenanceOrder.getTaskId(), isStartNewActivity);

            // Badge color by state; any state not listed keeps the default blue.
            int statusBgColor = R.color.default_blue_color;

            switch (state) {
                case Maint_TYPE_WAITING_UNUPLOAD:
                    statusBgColor = R.color.submit_order_status_wait_upload;
                    break;
                case Maint_TYPE_UNTAKE:
                case Maint_TYPE_UNSTART:
                case Maint_TYPE_DOING:
                    statusBgColor = R.color.default_blue_color;
                    break;
                case Maint_TYPE_VERIFY_WB:
                case Maint_TYPE_VERIFY_WY:
                    statusBgColor = R.color.submit_order_status_check;
                    break;
                case Maint_TYPE_COMPLETE:
                case Maint_TYPE_OBSOLETE:
                    statusBgColor = R.color.submit_order_status_done;
                    break;
            }

            int color = ContextCompat.getColor(this.baseEmptyActivity, statusBgColor);
            // For example, overdue 3 shows a visible "超期3天"; overdue 0 hides the badge, though the
            // text still becomes "超期0天".
            overDueVisible.set(maintenanceOrder.getOverdue() > 0 ? View.VISIBLE : View.GONE);
            overDueText.set(String.format(Locale.CHINA, "超期%d天", maintenanceOrder.getOverdue()));
            overDueColor.set(color);

            // Helper workers can be picked only while the order is in progress; in other states
            // the pickers lose their hint and stop accepting clicks.
            boolean enableWorker = state == MaintOrderState.Maint_TYPE_DOING;

            if (enableWorker) {
                worker2SelectClickable.set(true);
                worker3SelectClickable.set(true);
                worker4SelectClickable.set(true);

                worker2SelectHint.set("请选择");
                worker3SelectHint.set("请选择");
                worker4SelectHint.set("请选择");
            } else {
                worker2SelectClickable.set(false);
                worker3SelectClickable.set(false);
                worker4SelectClickable.set(false);

                worker2SelectHint.set("");
                worker3SelectHint.set("");
                worker4SelectHint.set("");
            }
            // Label for helper 2, built only when an id is present: name and phone give
            // "name/phone", a name alone stays as is, a phone alone replaces it, and neither gives
            // null, which hides the row. With a null id the fields keep their previous values.
            Integer fillUserId2 = maintenanceOrder.getFillUserId2();
            String fillUserName2 = maintenanceOrder.getFillUserName2();
            String fillUserPhone2 = maintenanceOrder.getFillUserPhone2();
            if (fillUserId2 != null) {
                fillUserName2 = StringUtil.emptyOrValue(fillUserName2);
                fillUserPhone2 = StringUtil.emptyOrValue(fillUserPhone2);
                if (!TextUtils.isEmpty(fillUserName2) && !TextUtils.isEmpty(fillUserPhone2)) {
                    fillUserName2 = String.format("%s/%s", fillUserName2, fillUserPhone2);
                } else if (!TextUtils.isEmpty(fillUserName2)) {
                    // 不处理,使用fillUserName2的值
                } else if (!TextUtils.isEmpty(fillUserPhone2)) {
                    fillUserName2 = fillUserPhone2;
                } else {
                    fillUserName2 = null;
                }
                this.fillUserName2Text.set(fillUserName2);
                this.worker2SelectContent.set(fillUserName2);
                if (TextUtils.isEmpty(fillUserName2)) {
                    fillUserName2Visible.set(View.GONE);
                } else {
                    fillUserName2Visible.set(View.VISIBLE);
                }
            }

            // Same label rules as helper 2, applied to helper 3.
            Integer fillUserId3 = maintenanceOrder.getFillUserId3();
            String fillUserName3 = maintenanceOrder.getFillUserName3();
            String fillUserPhone3 = maintenanceOrder.getFillUserPhone3();
            if (fillUserId3 != null) {
                fillUserName3 = StringUtil.emptyOrValue(fillUserName3);
                fillUserPhone3 = StringUtil.emptyOrValue(fillUserPhone3);
                if (!TextUtils.isEmpty(fillUserName3) && !TextUtils.isEmpty(fillUserPhone3)) {
                    fillUserName3 = String.format("%s/%s", fillUserName3, fillUserPhone3);
                } else if (!TextUtils.isEmpty(fillUserName3)) {
                    // 不处理,使用fillUserName3的值
                } else if (!TextUtils.isEmpty(fillUserPhone3)) {
                    fillUserName3 = fillUserPhone3;
                } else {
                    fillUserName3 = null;
                }
                this.fillUserName3Text.set(fillUserName3);
                this.worker3SelectContent.set(fillUserName3);
                if (TextUtils.isEmpty(fillUserName3)) {
                    fillUserName3Visible.set(View.GONE);
                } else {
                    fillUserName3Visible.set(View.VISIBLE);
                }
            }

            // Same label rules for helper 4, kept in a separate local; when both parts are empty
            // that local stays null and the row is hidden.
            Integer fillUserId4 = maintenanceOrder.getFillUserId4();
            String fillUserName4 = maintenanceOrder.getFillUserName4();
            String fillUserPhone4 = maintenanceOrder.getFillUserPhone4();
            if (fillUserId4 != null) {
                fillUserName4 = StringUtil.emptyOrValue(fillUserName4);
                fillUserPhone4 = StringUtil.emptyOrValue(fillUserPhone4);
                String fUserName4 = null;
                if (!TextUtils.isEmpty(fillUserName4) && !TextUtils.isEmpty(fillUserPhone4)) {
                    fUserName4 = String.format("%s/%s", fillUserName4, fillUserPhone4);
                } else if (!TextUtils.isEmpty(fillUserName4)) {
                    fUserName4 = fillUserName4;
                } else if (!TextUtils.isEmpty(fillUserPhone4)) {
                    fUserName4 = fillUserPhone4;
                }
                this.fillUserName4Text.set(fUserName4);
                this.worker4SelectContent.set(fUserName4);
                if (TextUtils.isEmpty(fUserName4)) {
                    fillUserName4Visible.set(View.GONE);
                } else {
                    fillUserName4Visible.set(View.VISIBLE);
                }
            }

            // The maintenance-unit review row appears only once a review time exists; autoExam 1
            // shows the automatic tag instead of the reviewer's name.
            String wbExamTime = maintenanceOrder.getWbExamTime();
            String wbSignUserName = maintenanceOrder.getExamUserName();
            int autoExam = maintenanceOrder.getAutoExam();
            if (!TextUtils.isEmpty(wbExamTime)) {
                this.maintUnitSubmitSingVisible.set(View.VISIBLE);
                if (autoExam == 1) {
                    this.maintUnitSubmitAutoVisible.set(View.VISIBLE);
                    this.maintUnitSubmitNameVisible.set(View.GONE);
                } else {
                    this.maintUnitSubmitAutoVisible.set(View.GONE);
                    this.maintUnitSubmitNameVisible.set(View.VISIBLE);
                    this.maintUnitSubmitName.set(wbSignUserName);
                }
            } else {
                this.maintUnitSubmitSingVisible.set(View.GONE);
            }

            // Remarks follow the same lock as times; the activity is told read-only as the inverse
            // of timeCalcEditable, along with the stored remark pictures.
            totalRemarkEnable.set(timeCalcEditable);
            String totalRemark = maintenanceOrder.getTotalRemark();
            ArrayList<String> dataList = maintenanceOrder.getRemarkPics();
            this.totalRemarkContent.set(totalRemark);
            if (timeCalcEditable) {
                this.totalRemarkHint.set("请输入");
            } else {
                this.totalRemarkHint.set("");
            }
            baseEmptyActivity.updateTotalRemarkImages(!timeCalcEditable, dataList);

            Integer wyScore = maintenanceOrder.getWyScore();
            String wyComment = maintenanceOrder.getWyComment();

            // A null comment is normalized to empty. When evaluation is editable, the empty text
            // is kept so the user can type; otherwise "【暂无评价】" is shown.
            if (wyComment == null) {
                wyComment = "";
            }

            if (TextUtils.isEmpty(wyComment)) {
                Boolean isEnable = useUnitEvaluationEnable.get();
                if (isEnable != null && isEnable) {
                    useUnitEvaluationDetail.set(wyComment);
                } else {
                    useUnitEvaluationDetail.set("【暂无评价】");
                }
            } else {
                useUnitEvaluationDetail.set(wyComment);
            }

            // A missing score renders as five stars, the same as the checked defaults.
            if (wyScore == null) {
                wyScore = 5;
            }

            updateEvaluationScore(wyScore);
        }
    }

    /**
     * Maps score 1 to 5 onto that many leading checked stars plus a label; any other number, such
     * as 0 or 7, falls to the default and shows five stars. The argument is unboxed by the switch,
     * so it must not be null.
     */
    public void updateEvaluationScore(Integer wyScore) {
                switch (wyScore) {
                    case 1:
                        updateEvaluationScore(true, false, false, false, false, "非常差");
                        break;
                    case 2:
                        updateEvaluationScore(true, true, false, false, false, "差");
                        break;
                    case 3:
                        updateEvaluationScore(true, true, true, false, false, "一般");
                        break;
                    case 4:
                        updateEvaluationScore(true, true, true, true, false, "好");
                        break;
                    case 5:
                    default:
                        updateEvaluationScore(true, true, true, true, true, "非常好");
                        break;
        }
    }

    /**
     * Writes all five star states and the label together so the bound views never show a partial
     * mix.
     */
    private void updateEvaluationScore(boolean star0Checked, boolean star1Checked, boolean star2Checked, boolean star3Checked, boolean star4Checked, String scoreText) {
        evaluationStar0Checked.set(star0Checked);
        evaluationStar1Checked.set(star1Checked);
        evaluationStar2Checked.set(star2Checked);
        evaluationStar3Checked.set(star3Checked);
        evaluationStar4Checked.set(star4Checked);
        useUnitEvaluationScoreText.set(scoreText);
    }

    /**
     * Runs just before the submit request is built, and only for orders where isWbSignWy holds. It
     * counts checked stars regardless of position, so stars 0, 1 and 2 checked give a score of 3,
     * and it copies the evaluation text from the activity.
     */
    private void updateOrderEvaluationRequest() {
        if (maintenanceOrder.isWbSignWy()) {
            int actualStarCount = 0;
            Boolean starEnable0 = evaluationStar0Checked.get();
            Boolean starEnable1 = evaluationStar1Checked.get();
            Boolean starEnable2 = evaluationStar2Checked.get();
            Boolean starEnable3 = evaluationStar3Checked.get();
            Boolean starEnable4 = evaluationStar4Checked.get();
            if (starEnable0 != null && starEnable0) {
                actualStarCount++;
            }
            if (starEnable1 != null && starEnable1) {
                actualStarCount++;
            }
            if (starEnable2 != null && starEnable2) {
                actualStarCount++;
            }
            if (starEnable3 != null && starEnable3) {
                actualStarCount++;
            }
            if (starEnable4!= null && starEnable4) {
                actualStarCount++;
            }

            maintenanceOrder.setWyScore(actualStarCount);
            String evaluationDetailText = this.baseEmptyActivity.getEvaluationDetailText();
            maintenanceOrder.setWyComment(evaluationDetailText);
        }
    }

    /**
     * Shows the locally recorded start and end times for an order in progress. With no cache entry
     * the end row is hidden and the begin time keeps the server value.
     */
    private void updateCalcTime(MaintenanceOrder maintenanceOrder) {
        SubmitOrderTimeCalcCacheBean timeCalcCacheBean = LocalCache.getSubmitOrderTimeCalcBean(maintenanceOrder.getOrderNo());
        if (timeCalcCacheBean != null) {
            String appStartTime = timeCalcCacheBean.getAppStartTime();
            if (!TextUtils.isEmpty(appStartTime)) {
                this.beginTime.set(appStartTime);
                beginTimeVisible.set(View.VISIBLE);
            } else {
                // With no cached start, the server start time is shown and written back into the
                // cache, so the later submit carries it as appStartTime.
                String startTime = maintenanceOrder.getStartTime();
                if (!TextUtils.isEmpty(startTime)) {
                    this.beginTime.set(startTime);
                    beginTimeVisible.set(View.VISIBLE);
                    // 更新开始时间
                    timeCalcCacheBean.setAppStartTime(startTime);
                    LocalCache.saveSubmitOrderTimeCalcBean(maintenanceOrder.getOrderNo(), timeCalcCacheBean);
                } else {
                    beginTimeVisible.set(View.GONE);
                }
            }

            this.beginTime.set(appStartTime);
            beginTimeVisible.set(TextUtils.isEmpty(appStartTime) ? View.GONE : View.VISIBLE);
            // The end time comes only from the cache, and its row is hidden when none was
            // recorded.
            String appEndTime = timeCalcCacheBean.getAppEndTime();
            this.endTime.set(appEndTime);
            endTimeVisible.set(TextUtils.isEmpty(appEndTime) ? View.GONE : View.VISIBLE);
        } else {
            endTimeVisible.set(View.GONE);
        }
    }

    /**
     * 检查缓存是否存在,如果存在则设置相应的值
     * @param maintenanceOrder
     */
    private void checkSignCache(MaintenanceOrder maintenanceOrder) {
        String orderNo = maintenanceOrder.getOrderNo();
        String worker1SignPath = LocalCache.getSubmitMaintOrderWorker1SignPath(orderNo);
        String worker2SignPath = LocalCache.getSubmitMaintOrderWorker2SignPath(orderNo);
        String worker3SignPath = LocalCache.getSubmitMaintOrderWorker3SignPath(orderNo);
        String worker4SignPath = LocalCache.getSubmitMaintOrderWorker4SignPath(orderNo);
        String userUintPaperPath = LocalCache.getSubmitMaintOrderUseUnitSignPaperPath(orderNo);
        // The checks form a chain: helper 2 and the paper signature are looked at only after
        // worker 1 is valid, and the paper signature only after helper 2 is valid; helpers 3 and 4
        // depend only on worker 1. A path counts when it starts with "http" or names an existing
        // file.
        if (!TextUtils.isEmpty(worker1SignPath)) {
            if (worker1SignPath.startsWith("http")) {
                setWork1Sign(worker1SignPath);
                checkSign2(worker2SignPath, userUintPaperPath);
                checkSign3(worker3SignPath);
                checkSign4(worker4SignPath);
            } else {
                File file = new File(worker1SignPath);
                if (file.exists()) {
                    setWork1Sign(worker1SignPath);
                    checkSign2(worker2SignPath, userUintPaperPath);
                    checkSign3(worker3SignPath);
                    checkSign4(worker4SignPath);
                }
            }
        }
    }


    /**
     * Restores helper 2's signature; only after it is accepted is the use-unit paper signature
     * considered.
     */
    private void checkSign2(String worker2SignPath, String userUintPaperPath) {
        if (!TextUtils.isEmpty(worker2SignPath)) {
            if (worker2SignPath.startsWith("http")) {
                setWork2Sign(worker2SignPath);
                checkSignUseUnit(userUintPaperPath);
            } else {
                File file = new File(worker2SignPath);
                if (file.exists()) {
                    setWork2Sign(worker2SignPath);
                    checkSignUseUnit(userUintPaperPath);
                }
            }
        }
    }

    /**
     * Restores helper 3's signature when the path is a URL or an existing file; otherwise nothing
     * changes.
     */
    private void checkSign3(String worker3SignPath) {
        if (!TextUtils.isEmpty(worker3SignPath)) {
            if (worker3SignPath.startsWith("http")) {
                setWork3Sign(worker3SignPath);
            } else {
                File file = new File(worker3SignPath);
                if (file.exists()) {
                    setWork3Sign(worker3SignPath);
                }
            }
        }
    }

    /**
     * Restores helper 4's signature under the same URL-or-existing-file rule.
     */
    private void checkSign4(String worker4SignPath) {
        if (!TextUtils.isEmpty(worker4SignPath)) {
            if (worker4SignPath.startsWith("http")) {
                setWork4Sign(worker4SignPath);
            } else {
                File file = new File(worker4SignPath);
                if (file.exists()) {
                    setWork4Sign(worker4SignPath);
                }
            }
        }
    }

    /**
     * Restores the paper signature under the same rule, which also switches the send mode to paper
     * through setUseUnitSignPaper.
     */
    private void checkSignUseUnit(String userUintPaperPath) {
        if (!TextUtils.isEmpty(userUintPaperPath)) {
            if (userUintPaperPath.startsWith("http")) {
                setUseUnitSignPaper(userUintPaperPath);
            } else {
                File file = new File(userUintPaperPath);
                if (file.exists()) {
                    setUseUnitSignPaper(userUintPaperPath);
                }
            }
        }
    }

    /**
     * Sets which sign, upload and evaluation blocks appear for a state. An empty task id first
     * hides the bottom bar and, for states that have not been handed in, the KPI row; the
     * per-state switch below still runs afterwards.
     */
    private void initOrderSubtmitStatus(MaintOrderState state, String taskId, boolean isStartNewActivity) {

        if (TextUtils.isEmpty(taskId)) {
            bottomBarVisible.set(View.GONE);
            switch (state) {
                case Maint_TYPE_COMPLETE:
                case Maint_TYPE_OBSOLETE:
                case Maint_TYPE_VERIFY_WY:
                case Maint_TYPE_VERIFY_WB:
                    break;
                case Maint_TYPE_WAITING_UNUPLOAD:
                    break;
                case Maint_TYPE_UNTAKE:
                case Maint_TYPE_UNSTART:
                case Maint_TYPE_DOING:
                    matainceKPIVisible.set(View.GONE);
                    break;
            }
        }

        switch (state) {
            case Maint_TYPE_WAITING_UNUPLOAD:
                // Waiting-for-upload orders offer the photo upload button to every role except
                // "property".
                if (LocalCache.isRole("property")) {
                    uploadPhotoBtnVisible.set(View.GONE);
                } else {
                    uploadPhotoBtnVisible.set(View.VISIBLE);
                }
                allWorksSingBlockVisible.set(View.GONE);
                useUnitSignWaysVisible.set(View.GONE);
                useUnitEvaluationVisible.set(View.GONE);
                useUnitEvaluationEnable.set(false);
                useUnitSignPaperLinkCopyVisible.set(View.GONE);
                break;
            case Maint_TYPE_COMPLETE:
            case Maint_TYPE_OBSOLETE:
                // 作业人员信息
                {
                    bottomBarVisible.set(View.GONE);
                    this.worker2SelectVisible.set(View.GONE);
                    this.worker3SelectVisible.set(View.GONE);
                    this.worker4SelectVisible.set(View.GONE);
                    allWorksSingBlockVisible.set(View.GONE);
                    this.worker1SingVisible.set(View.GONE);
                    this.worker2SingVisible.set(View.GONE);
                    useUnitEvaluationEnable.set(false);
                    useUnitEvaluationVisible.set(View.VISIBLE);
                    useUnitSignPaperLinkCopyVisible.set(View.GONE);
                }
                break;
            // For orders awaiting the use unit, evaluation and the paper link are enabled only
            // when the response's sendWy is 2; with no response yet, those three fields keep their
            // earlier values.
            case Maint_TYPE_VERIFY_WY: // 维保单通过,审核签名
                allWorksSingBlockVisible.set(View.VISIBLE);
                this.worker1SingVisible.set(View.GONE);
                this.worker2SingVisible.set(View.GONE);
                this.worker2SelectVisible.set(View.GONE);
                this.worker3SingVisible.set(View.GONE);
                this.worker3SelectVisible.set(View.GONE);
                this.worker4SingVisible.set(View.GONE);
                this.worker4SelectVisible.set(View.GONE);
                useUnitSignWaysVisible.set(View.VISIBLE);
                useUnitSignLaterVisible.set(View.GONE);
                if (contentResponse != null) {
                    int sendWy = contentResponse.getSendWy();
                    if (sendWy == 2) {
                        useUnitEvaluationEnable.set(true);
                        useUnitEvaluationVisible.set(View.VISIBLE);
                        useUnitSignPaperLinkCopyVisible.set(View.VISIBLE);
                    } else {
                        useUnitEvaluationEnable.set(false);
                        useUnitEvaluationVisible.set(View.GONE);
                        useUnitSignPaperLinkCopyVisible.set(View.GONE);
                    }
                }
                break;
            case Maint_TYPE_VERIFY_WB:
                break;
            case Maint_TYPE_UNTAKE:
            case Maint_TYPE_UNSTART:
            case Maint_TYPE_DOING:
                // Resets the sign area to "worker 1 must sign", then checkStatus rebuilds progress
                // from cached signatures; this only happens for a freshly started screen with a
                // task id.
                if (isStartNewActivity && !TextUtils.isEmpty(taskId)) {
                    this.allWorksSingBlockVisible.set(View.VISIBLE);
                    this.worker1SingVisible.set(View.GONE);
                    this.worker2SingVisible.set(View.GONE);
                    this.worker2SelectVisible.set(View.GONE);
                    worker3SingVisible.set(View.GONE);
                    this.worker3SelectVisible.set(View.GONE);
                    this.worker4SingVisible.set(View.GONE);
                    this.worker4SelectVisible.set(View.GONE);
                    this.sign1BtnVisible.set(View.VISIBLE);
                    this.sign2BtnVisible.set(View.GONE);
                    this.sign3BtnVisible.set(View.GONE);
                    this.sign4BtnVisible.set(View.GONE);
                    useUnitEvaluationEnable.set(true);
                    useUnitEvaluationVisible.set(View.VISIBLE);
                    useUnitSignPaperLinkCopyVisible.set(View.GONE);
                    // 查看是否存在本地缓存
                    checkStatus();
                }
                break;
        }
    }

    /**
     * An empty path is ignored, so the block cannot switch to the signed view without an image.
     */
    public void setUseUnitSignOnly(String path) {
        if (!TextUtils.isEmpty(path)) {
            this.manangAndWuyeSingImgURL.set(path);
            this.useUnitSignOnlyVisible.set(View.GONE);
            this.useUnitSignOnlySubmitVisible.set(View.VISIBLE);
            this.useUnitManagerSignVisible.set(View.VISIBLE);
            this.useUnitEvaluationVisible.set(View.VISIBLE);
            this.useUnitManagerSignDeleteVisible.set(View.VISIBLE);
        }
    }

    /**
     * Renders submitted signatures. The expected worker count is 1 plus one for each non-null
     * helper id 2 to 4; for example, ids 2 and 4 give 3. If the distinct submitter dorders match
     * that count, each signature goes to the slot of its dorder; otherwise they are placed in list
     * order. Reads contentResponse for property signatures.
     */
    private void initSignList(List<SignInfo> signInfoList, MaintenanceOrder maintenanceOrder) {
        int size = signInfoList == null ? 0 : signInfoList.size();
        SparseArray<SignInfo> sparseArray = new SparseArray<>();
        // 按签名顺序收集作业人员签名
        for (int i = 0; i < size; i++) {
            SignInfo signInfo = signInfoList.get(i);
            String signRoleCode = signInfo.getRoleCode();
            if ("submitter".equals(signRoleCode)) {
                Integer dorder = signInfo.getDorder();
                if (dorder != null) {
                    // A repeated dorder overwrites the earlier entry, so duplicates lower the
                    // collected count and lead to the list-order fallback; entries with a null
                    // dorder are dropped.
                    sparseArray.put(dorder, signInfo);
                }
            }
        }
        Integer fillUserId2 = maintenanceOrder.getFillUserId2();
        Integer fillUserId3 = maintenanceOrder.getFillUserId3();
        Integer fillUserId4 = maintenanceOrder.getFillUserId4();
        int dorderSize = 1;
        if (fillUserId2 != null) {
            dorderSize = 2;
        }
        if (fillUserId3 != null) {
            dorderSize++;
        }
        if (fillUserId4 != null) {
            dorderSize++;
        }
        // dorder values 1 to 4 map to slots 1 to 4; a present slot beyond 1 also shows its helper
        // row.
        if (dorderSize == sparseArray.size()) {
            this.workerSubmitSingVisible.set(View.VISIBLE);
            this.workerSubmitName.set(maintenanceOrder.getFillUserName());
            SignInfo signInfo0 = sparseArray.get(1);
            SignInfo signInfo1 = sparseArray.get(2);
            SignInfo signInfo2 = sparseArray.get(3);
            SignInfo signInfo3 = sparseArray.get(4);

            fillUserSign2Visible.set(View.GONE);
            fillUserSign3Visible.set(View.GONE);
            fillUserSign4Visible.set(View.GONE);

            // Each present slot overwrites submitTime, so the shown time is the createTime of the
            // highest dorder found.
            if (signInfo0 != null) {
                this.workerSubmitSingImgHttpURL1.set(signInfo0.getPath());
                this.submitTime.set(signInfo0.getCreateTime());
            }

            if (signInfo1 != null) {
                this.workerSubmitSingImgHttpURL2.set(signInfo1.getPath());
                fillUserSign2Visible.set(View.VISIBLE);
                this.submitTime.set(signInfo1.getCreateTime());
            }

            if (signInfo2 != null) {
                this.workerSubmitSingImgHttpURL3.set(signInfo2.getPath());
                fillUserSign3Visible.set(View.VISIBLE);
                this.submitTime.set(signInfo2.getCreateTime());
            }

            if (signInfo3 != null) {
                this.workerSubmitSingImgHttpURL4.set(signInfo3.getPath());
                fillUserSign4Visible.set(View.VISIBLE);
                this.submitTime.set(signInfo3.getCreateTime());
            }

            // 物业
            for (int i = 0; i < size; i++) {
                // Property signatures render by the response's sendWy: 1 fills the paper row, 2
                // fills the later-sign row with the signer's name, and other values show nothing.
                SignInfo signInfo = signInfoList.get(i);
                String signRoleCode = signInfo.getRoleCode();

                if ("property".equals(signRoleCode)) {
                    int sendWy = contentResponse.getSendWy();
                    switch (sendWy) {
                        case 1: // 纸质
                            this.useUnitPaperSubmitSingVisible.set(View.VISIBLE);
                            this.useUnitPaperSubmitTime.set(signInfo.getCreateTime());
                            this.useUnitPaperSubmitSingImgHttpURL.set(signInfo.getPath());
                            break;
                        case 2:
                            this.useUnitLaterSubmitSingVisible.set(View.VISIBLE);
                            this.useUnitLaterSubmitTime.set(signInfo.getCreateTime());
                            this.useUnitLaterSubmitSingImgHttpURL.set(signInfo.getPath());
                            this.useUnitLaterSubmitName.set(signInfo.getUserName());
                            break;
                    }
                }
            }
        } else {
            // Fallback placement: the first submitter fills slot 1. Each later one is placed by
            // dorderSize, not by its own position: size 1 gives slot 2, size 2 gives slot 3, size
            // 3 gives slot 4, and size 4 places nothing past slot 1. Every submitter entry first
            // hides helper rows 2 to 4 again.
            int workIndex = 0;
            // 作业人员
            for (int i = 0; i < size; i++) {
                SignInfo signInfo = signInfoList.get(i);
                if (signInfo == null) {
                    continue;
                }
                String signRoleCode = signInfo.getRoleCode();

                if ("submitter".equals(signRoleCode)) {
                    this.workerSubmitSingVisible.set(View.VISIBLE);
                    this.submitTime.set(signInfo.getCreateTime());
                    this.workerSubmitName.set(maintenanceOrder.getFillUserName());

                    fillUserSign2Visible.set(View.GONE);
                    fillUserSign3Visible.set(View.GONE);
                    fillUserSign4Visible.set(View.GONE);

                    if (workIndex == 0) {
                        this.workerSubmitSingImgHttpURL1.set(signInfo.getPath());
                    } else {
                        if (dorderSize == 1) {
                            this.workerSubmitSingImgHttpURL2.set(signInfo.getPath());
                            fillUserSign2Visible.set(View.VISIBLE);
                        } else if (dorderSize == 2) {
                            this.workerSubmitSingImgHttpURL3.set(signInfo.getPath());
                            fillUserSign3Visible.set(View.VISIBLE);
                        } else if (dorderSize == 3) {
                            this.workerSubmitSingImgHttpURL4.set(signInfo.getPath());
                            fillUserSign4Visible.set(View.VISIBLE);
                        }
                    }
                    workIndex++;
                }
                // 物业
                else if ("property".equals(signRoleCode)) {
                    int sendWy = contentResponse.getSendWy();
                    switch (sendWy) {
                        case 1: // 纸质
                            this.useUnitPaperSubmitSingVisible.set(View.VISIBLE);
                            this.useUnitPaperSubmitTime.set(signInfo.getCreateTime());
                            this.useUnitPaperSubmitSingImgHttpURL.set(signInfo.getPath());
                            break;
                        case 2:
                            this.useUnitLaterSubmitSingVisible.set(View.VISIBLE);
                            this.useUnitLaterSubmitTime.set(signInfo.getCreateTime());
                            this.useUnitLaterSubmitSingImgHttpURL.set(signInfo.getPath());
                            this.useUnitLaterSubmitName.set(signInfo.getUserName());
                            break;
                    }
                }
            }

        }
    }

    /**
     * Rebuilds signing progress from the per-order cached paths and needs a non-null
     * maintenanceOrder. It is called from initOrderSubtmitStatus and is public for the activity.
     */
    public void checkStatus() {
        String orderNo = maintenanceOrder.getOrderNo();
        String worker1SignPath = LocalCache.getSubmitMaintOrderWorker1SignPath(orderNo);
        String worker2SignPath = LocalCache.getSubmitMaintOrderWorker2SignPath(orderNo);
        String worker3SignPath = LocalCache.getSubmitMaintOrderWorker3SignPath(orderNo);
        String worker4SignPath = LocalCache.getSubmitMaintOrderWorker4SignPath(orderNo);
        String useUnitSignPaperPath = LocalCache.getSubmitMaintOrderUseUnitSignPaperPath(orderNo);

        // Without worker 1's signature only the first sign button is shown and every later block
        // is hidden.
        if (TextUtils.isEmpty(worker1SignPath)) {
            this.sign1BtnVisible.set(View.VISIBLE);
            this.allWorksSingBlockVisible.set(View.GONE);
            this.worker1SingVisible.set(View.GONE);
            this.worker2SingVisible.set(View.GONE);
            this.worker3SingVisible.set(View.GONE);
            this.worker4SingVisible.set(View.GONE);
            this.worker2SelectVisible.set(View.GONE);
            this.worker3SelectVisible.set(View.GONE);
            this.worker4SelectVisible.set(View.GONE);
            this.useUnitSignWaysVisible.set(View.GONE);
            this.useUnitSignPaperVisible.set(View.GONE);
        } else {
            setWork1Sign(worker1SignPath);
            this.sign1BtnVisible.set(View.GONE);
            this.allWorksSingBlockVisible.set(View.VISIBLE);
            this.worker1SingVisible.set(View.VISIBLE);
            this.worker2SelectVisible.set(View.VISIBLE);
            this.worker3SelectVisible.set(View.VISIBLE);
            this.worker4SelectVisible.set(View.VISIBLE);

            // Each required helper, meaning one with a non-null id, must have a cached signature
            // before the next is considered. The first missing one shows its sign button and hides
            // the use-unit choices and submit. When all required signatures exist, a cached paper
            // signature is restored.
            if (this.maintenanceOrder.getFillUserId2() != null) {
                if (TextUtils.isEmpty(worker2SignPath)) {
                    this.sign2BtnVisible.set(View.VISIBLE);
                    this.useUnitSignWaysVisible.set(View.GONE);
                    this.useUnitSignLaterVisible.set(View.GONE);
                    submitBtnVisible.set(View.GONE);
                } else {
                    setWork2Sign(worker2SignPath);

                    if (this.maintenanceOrder.getFillUserId3() != null) {
                        if (TextUtils.isEmpty(worker3SignPath)) {
                            this.sign3BtnVisible.set(View.VISIBLE);
                            this.useUnitSignWaysVisible.set(View.GONE);
                            this.useUnitSignLaterVisible.set(View.GONE);
                            submitBtnVisible.set(View.GONE);
                        } else {
                            setWork3Sign(worker3SignPath);
                            if (this.maintenanceOrder.getFillUserId4() != null) {
                                if (TextUtils.isEmpty(worker4SignPath)) {
                                    this.sign4BtnVisible.set(View.VISIBLE);
                                    this.useUnitSignWaysVisible.set(View.GONE);
                                    this.useUnitSignLaterVisible.set(View.GONE);
                                    submitBtnVisible.set(View.GONE);
                                } else {
                                    setWork4Sign(worker4SignPath);
                                    checkUseUnitSign(useUnitSignPaperPath);
                                }
                            } else {
                                checkUseUnitSign(useUnitSignPaperPath);
                            }
                        }
                    } else {
                        checkUseUnitSign(useUnitSignPaperPath);
                    }
                }
            } else { // 只有一个人协助
                // With no helper 2, the chain continues only when the activity reports the helper
                // selection as finished: worker 2's image is cleared and the use-unit sign choices
                // appear.
                if (this.baseEmptyActivity.isWorker2SelectFinish()) {
                    this.worker2SingVisible.set(View.GONE);
                    this.workerSingImgURL2.set(null);
                    this.sign2BtnVisible.set(View.GONE);
                    this.useUnitSignWaysVisible.set(View.VISIBLE);
                    this.useUnitSignLaterVisible.set(View.VISIBLE);
                    submitBtnVisible.set(View.GONE);
                    checkUseUnitSign(useUnitSignPaperPath);
                }
            }
        }
    }

    /**
     * Restores the paper signature only when a path is cached; an empty path leaves the current
     * choice untouched.
     */
    private void checkUseUnitSign(String useUnitSignPaperPath) {
        if (!TextUtils.isEmpty(useUnitSignPaperPath)) {
            // 使用单位纸质签名
            setUseUnitSignPaper(useUnitSignPaperPath);
        }
    }

    /**
     * An empty path is ignored. A valid one reveals the whole sign block and the helper pickers,
     * and replaces the first sign button with the image.
     */
    public void setWork1Sign(String workerSingImgURL1) {
        if (!TextUtils.isEmpty(workerSingImgURL1)) {
            this.allWorksSingBlockVisible.set(View.VISIBLE);
            this.worker1SingVisible.set(View.VISIBLE);
            this.worker2SelectVisible.set(View.VISIBLE);
            this.worker3SelectVisible.set(View.VISIBLE);
            this.worker4SelectVisible.set(View.VISIBLE);
            this.workerSingImgURL1.set(workerSingImgURL1);
            this.sign1BtnVisible.set(View.GONE);
        }
    }

    /**
     * Each worker signature setter shows the use-unit sign choices and hides submit; submit
     * reappears only through setUseUnitSignPaper.
     */
    public void setWork2Sign(String workerSingImgURL2) {
        if (!TextUtils.isEmpty(workerSingImgURL2)) {
            this.worker2SingVisible.set(View.VISIBLE);
            this.workerSingImgURL2.set(workerSingImgURL2);
            this.sign2BtnVisible.set(View.GONE);
            this.useUnitSignWaysVisible.set(View.VISIBLE);
            this.useUnitSignLaterVisible.set(View.VISIBLE);
            submitBtnVisible.set(View.GONE);
        }
    }

    public void setWork3Sign(String workerSingImgURL3) {
        if (!TextUtils.isEmpty(workerSingImgURL3)) {
            this.worker3SingVisible.set(View.VISIBLE);
            this.workerSingImgURL3.set(workerSingImgURL3);
            this.sign3BtnVisible.set(View.GONE);
            this.useUnitSignWaysVisible.set(View.VISIBLE);
            this.useUnitSignLaterVisible.set(View.VISIBLE);
            submitBtnVisible.set(View.GONE);
        }
    }

    public void setWork4Sign(String workerSingImgURL4) {
        if (!TextUtils.isEmpty(workerSingImgURL4)) {
            this.worker4SingVisible.set(View.VISIBLE);
            this.workerSingImgURL4.set(workerSingImgURL4);
            this.sign4BtnVisible.set(View.GONE);
            this.useUnitSignWaysVisible.set(View.VISIBLE);
            this.useUnitSignLaterVisible.set(View.VISIBLE);
            submitBtnVisible.set(View.GONE);
        }
    }

    /**
     * Send mode carried in SubmitOrderRequest; the field starts at 2, and setUseUnitSignPaper sets
     * it to 1.
     */
    public void setSendWy(int type) {
        this.sendWy = type;
    }

    /**
     * Picking a paper signature switches the send mode to paper, swaps the sign-way choices for
     * the image with a delete button, and enables submit. The argument is not checked, so callers
     * pass a real path or URL.
     */
    public void setUseUnitSignPaper(String useUnitSignPaperImgURL) {
        this.setSendWy(1);
        this.useUnitSignPaperImgURL.set(useUnitSignPaperImgURL);
        this.useUnitSignWaysVisible.set(View.GONE);
        uploadPhotoBtnVisible.set(View.GONE);
        submitBtnVisible.set(View.VISIBLE);
        useUnitSignPaperVisible.set(View.VISIBLE);
        useUnitSignPaperDeleteVisible.set(View.VISIBLE);
    }

    /**
     * Handles every getMaintContent reply. The response is stored first because initSignList reads
     * its sendWy. A non-empty local position list is kept so that local photo paths survive a
     * reload. The order is replaced, and display setup runs on the UI thread, initOrder before
     * initSignList.
     */
    BaseObserver<ContentResponse> getMaintanceOrderObserver = new BaseObserver<ContentResponse>(true, baseEmptyActivity) {
        @Override
        public void onResponse(ContentResponse response) {
            setContentResponse(response);
            if (response != null) {
                if (maintenancePositionList == null || maintenancePositionList.size() == 0) {
                    maintenancePositionList = response.getPositionList();
                }
                maintenanceOrder = response.getMaintOrder();
                if (maintenanceOrder != null) {
                    baseEmptyActivity.updateOrder(maintenanceOrder);
                }
                baseEmptyActivity.runOnUiThread(() -> {
                            initOrder(response.getMaintOrder(), isStartNewActivity);
                            initSignList(response.getSignList(), maintenanceOrder);
                            OutSiteArriveRequest outSiteArriveRequest = response.getArriveDTO();
                            if (outSiteArriveRequest != null) {
                                int type = outSiteArriveRequest.getType();
                                positionVerifyStatus.set(type == 0 ? "正常到达" : "异地到达");
                            }
                        }
                );
            }
        }
    };

    /**
     * The reply is observed on the main thread and handled by the shared
     * getMaintanceOrderObserver, so every reload replaces maintenanceOrder and contentResponse.
     */
    public void sendGetMaintainceOrder(String orderNo) {
        ServerManagerV2.INS.getBullService().getMaintContent(new MaintOrderRequest(orderNo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMaintanceOrderObserver);
    }

    /**
     * Loads the dictionary for this code and hands it to the activity with the current order; on
     * any error the activity gets null instead.
     */
    private void requestWbDetermineReferenceData() {
        ServerManagerV2.INS.getAntService().dict("WBXTPDBZ")
                .flatMap(new FlatMapFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> baseEmptyActivity.setOrderDetermineResult(maintenanceOrder, response), e -> {
                    baseEmptyActivity.setOrderDetermineResult(maintenanceOrder, null);
                    e.printStackTrace();
                });
    }

    public void viewMaintanceInfo(View v) {
        if (maintenancePositionList != null) {
            // The position list goes through the shared parameter holder rather than the intent,
            // under a key the detail page reads.
            MaintPageParameterShareUtil.update("key_maint_position_list", maintenancePositionList);
        }
        Intent intent = new Intent(baseEmptyActivity, WbOrderActivityV2.class);
        intent.putExtra("bundle_data_key1", maintenanceOrder);
        if (maintenanceOrder != null && TextUtils.isEmpty(maintenanceOrder.getTaskId())) {
            // 未开始
            isDisableEditable = true;
        }
        // The result comes back with request code 8; an order with no task id is always opened
        // read-only.
        intent.putExtra("bundle_data_force_uneditable", isDisableEditable);
        intent.putExtra("bundle_data_key2", true);
        if (baseEmptyActivity != null) {
            baseEmptyActivity.startActivityForResult(intent, 8);
        }
    }


    public void viewOrderDetermineDetail(View view) {
        baseEmptyActivity.jumpToOrderDeterminePage();
    }

    /**
     * Choosing to let the use unit sign later submits immediately through the activity.
     */
    public void setUseUnitSignLater() {
        baseEmptyActivity.submitOrder();
    }

    /**
     * Hides the paper image, offers the sign ways again and clears both the bound URL and the
     * cached path; sendWy is left as it was.
     */
    public void deleteUseUnitSignPaper() {
        useUnitSignPaperVisible.set(View.GONE);
        useUnitSignWaysVisible.set(View.VISIBLE);
        useUnitSignPaperImgURL.set("");
        LocalCache.clearSubmitMaintOrderUseUnitSignPaperPath(maintenanceOrder.getOrderNo());
    }

    /**
     * Start of the submit chain; a null order number or task id stops it with a toast. While the
     * submit tip is enabled a confirm dialog comes first, and its checkbox is stored inverted, so
     * ticking it saves false and skips the tip next time.
     */
    public void preHandleWorkWeibaoOrder(String url, String orderNo, String taskId) {
        if (orderNo == null || taskId == null) {
            CustomToast.showToast("点单号或任务id异常");
            return;
        }
        boolean isShowSubmitTip = LocalCache.isShowSubmitTip();
        if (isShowSubmitTip) {
            isSelectDialogChoice = false;
            View.OnClickListener oneClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalCache.saveShowSubmitTip(!isSelectDialogChoice);
                    handleWorkerOrderToChooseNet(url, orderNo, taskId);
                }
            };

            WeixiaobaoCustomDialog.OnSelectChoiceListener listener = new WeixiaobaoCustomDialog.OnSelectChoiceListener() {
                @Override
                public void onChoicSelect(boolean isSelect) {
                    isSelectDialogChoice = isSelect;
                }
            };
            WeixiaobaoCustomDialog dialog = new WeixiaobaoCustomDialog(baseEmptyActivity, R.style.WeibaoDialog);
            dialog.setDialogInfo(null, "提交后保养单内容将无法修改，请确认是否提交", true, false,
                    "再检查一下", "确定", oneClickListener, null, listener);
            dialog.show();
        } else {
            handleWorkerOrderToChooseNet(url, orderNo, taskId);
        }
    }

    /**
     * Checkbox state shared by the confirm dialogs; each dialog resets it to false before showing
     * and reads it on confirm.
     */
    boolean isSelectDialogChoice = false;

    /**
     * Chooses how to submit. Wi-Fi always uploads photos first (type 1), and no network stops with
     * a toast. On mobile data: reminder on with upload-together off asks the user; reminder off
     * with upload-together off submits without photos (type 2); upload-together on uploads first
     * (type 1).
     */
    private void handleWorkerOrderToChooseNet(String url, String orderNo, String taskId) {
        boolean wifiConnected = NetUtil.isWifiConnected(baseEmptyActivity);
        if (wifiConnected) {
            handleWorkerWeibaoOrder(url, orderNo, taskId, 1);
        } else {
            boolean ifLocalNetAvailable = NetUtil.isLocalNetAvailable();
            if (!ifLocalNetAvailable) {
                CustomToast.showToast("请检查手机网络");
            } else {
                MaintOrderState state = MaintOrderState.convertFromInt(maintenanceOrder.getStatus());
                boolean isRemindSubmit = LocalCache.isMobileNetSubmitRemind();
                boolean isUploadAndSubmitTogether = LocalCache.isMobileNetUploadAndSubmitTogether();

                if (isRemindSubmit && (!isUploadAndSubmitTogether)) {
                    isSelectDialogChoice = false;
                    View.OnClickListener oneClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocalCache.saveMobileNetSubmitRemind(!isSelectDialogChoice);
                            handleWorkerWeibaoOrder(url, orderNo, taskId, 1);
                        }
                    };

                    View.OnClickListener twoClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocalCache.saveMobileNetSubmitRemind(!isSelectDialogChoice);
                            handleWorkerWeibaoOrder(url, orderNo, taskId, 2);
                        }
                    };

                    WeixiaobaoCustomDialog.OnSelectChoiceListener listener = new WeixiaobaoCustomDialog.OnSelectChoiceListener() {
                        @Override
                        public void onChoicSelect(boolean isSelect) {
                            isSelectDialogChoice = isSelect;
                        }
                    };

                    // Missing local photos are caught before the data-cost prompt, and the user is
                    // sent back to the detail page to retake them.
                    if (isBadFile(maintenancePositionList, state)) {
                        WeixiaobaoDialog.showDialog(baseEmptyActivity, null, "抱歉，无法找到需要上传的照片，请重新拍照", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewMaintanceInfo(null);
                            }
                        }, null);
                        return;
                    }
                    long fileSize = countFileSize(maintenancePositionList);
                    // When there is nothing local to upload, the data-cost dialog is skipped and
                    // the remark images are uploaded before the order is submitted as type 1.
                    if (fileSize > 0) {
                        // Bytes to megabytes; for example, 3,145,728 bytes give 3.0 MB, which
                        // Utils.getTwoDecimal formats for the prompt.
                        double mb = fileSize * 1.0 / (1024 * 1024);
                        String tipMsg = "当前使用手机流量，提交预计消耗"
                                + Utils.getTwoDecimal(mb) + "MB,请确认是否上传";
                        WeixiaobaoCustomDialog dialog = new WeixiaobaoCustomDialog(baseEmptyActivity, R.style.WeibaoDialog);
                        // Both listeners save the reminder choice; one continues as type 1 (upload
                        // now) and the other as type 2 (submit now, upload later).
                        dialog.setDialogInfo(null, tipMsg, true, false,
                                "先提交，后上传", "确定", oneClickListener, twoClickListener, listener);
                        dialog.show();
                    } else {
                        uploadTotalRemarkImages(url, orderNo, taskId, 1);
                    }
                } else if (!isUploadAndSubmitTogether){
                    handleWorkerWeibaoOrder(url, orderNo, taskId, 2);
                } else {
                    handleWorkerWeibaoOrder(url, orderNo, taskId, 1);
                }

            }
        }
    }

    /**
     * Returns true when any picture path that is local, meaning non-empty and not starting with
     * "http", has no file on disk; the break only leaves the innermost loop. A waiting-for-upload
     * order with no picture at all also counts as broken unless isFromWeibaoSubmit is set.
     */
    private boolean isBadFile(List<MaintenancePosition> maintenancePositionList, MaintOrderState state) {
        boolean isExistPicture = false;
        boolean isBadFile = false;

        int positionSize = maintenancePositionList == null ? 0 : maintenancePositionList.size();
        for (int i = 0; i < positionSize; i++) {
            MaintenancePosition maintenancePosition = maintenancePositionList.get(i);
            if (maintenancePosition == null) {
                continue;
            }
            List<MaintenanceItem> maintenanceItemList = maintenancePosition.getMaintItem();
            int maintenanceItemSize = maintenanceItemList == null ? 0 : maintenanceItemList.size();

            for (int j = 0; j < maintenanceItemSize; j++) {
                MaintenanceItem maintenanceItem = maintenanceItemList.get(j);
                if (maintenanceItem == null) {
                    continue;
                }

                List<MaintenanceItemPic> maintenanceItemPicList = maintenanceItem.getMaintItemPic();
                int maintenanceItemPicSize = maintenanceItemPicList == null ? 0 : maintenanceItemPicList.size();
                for (int k = 0; k < maintenanceItemPicSize; k++) {
                    MaintenanceItemPic pic = maintenanceItemPicList.get(k);
                    if (pic == null) {
                        continue;
                    }
                    isExistPicture = true;
                    String picPath = pic.getPath();
                    if (TextUtils.isEmpty(picPath) || picPath.startsWith("http")) {
                        continue;
                    }

                    boolean isFileExists = FileUtil.isFileExists(picPath.trim());
                    if (!isFileExists) {
                        isBadFile = true;
                        break;
                    }
                }
            }
        }
        if (state == MaintOrderState.Maint_TYPE_WAITING_UNUPLOAD && !isExistPicture && !isFromWeibaoSubmit) {
            isBadFile = true;
        }
        return isBadFile;
    }

    /**
     * Sums FileUtil's estimated compressed size for each existing local picture; URLs, empty paths
     * and missing files add nothing, so an all-uploaded order gives 0.
     */
    private long countFileSize(List<MaintenancePosition> maintenancePositionList) {
        long fileSize = 0;
        int positionSize = maintenancePositionList == null ? 0 : maintenancePositionList.size();
        for (int i = 0; i < positionSize; i++) {
            MaintenancePosition maintenancePosition = maintenancePositionList.get(i);
            if (maintenancePosition == null) {
                continue;
            }
            List<MaintenanceItem> maintenanceItemList = maintenancePosition.getMaintItem();
            int maintenanceItemSize = maintenanceItemList == null ? 0 : maintenanceItemList.size();

            for (int j = 0; j < maintenanceItemSize; j++) {
                MaintenanceItem maintenanceItem = maintenanceItemList.get(j);
                if (maintenanceItem == null) {
                    continue;
                }

                List<MaintenanceItemPic> maintenanceItemPicList = maintenanceItem.getMaintItemPic();
                int maintenanceItemPicSize = maintenanceItemPicList == null ? 0 : maintenanceItemPicList.size();
                for (int k = 0; k < maintenanceItemPicSize; k++) {
                    MaintenanceItemPic pic = maintenanceItemPicList.get(k);
                    if (pic == null) {
                        continue;
                    }
                    String picPath = pic.getPath();
                    if (TextUtils.isEmpty(picPath) || picPath.startsWith("http")) {
                        continue;
                    }
                    File file = FileUtil.getFileByPath(picPath);
                    if (file != null && file.exists()) {
                        fileSize += FileUtil.getEstimateCompressImageSize(file);
                    }

                }
            }
        }
        return fileSize;
    }

    /**
     * Re-upload path for an already submitted order: after every item's photos are uploaded, the
     * URLs are sent to the server, and nothing is sent when a local photo is missing.
     */
    public void uploadAllWeibaoImg(String url, String orderNo, String taskId) {
        UploadListener uploadListener = new UploadListener() {
            @Override
            public void finishUpLoadAllImg() {
                submitAllImgToWeixiaobaoServer(orderNo, taskId);
            }
        };

        MaintOrderState state = MaintOrderState.convertFromInt(maintenanceOrder.getStatus());
        if (isBadFile(maintenancePositionList, state)) {
            WeixiaobaoDialog.showDialog(baseEmptyActivity, null, "抱歉，无法找到需要上传的照片，请重新拍照", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    viewMaintanceInfo(null);
                }
            }, null);

        } else {
            upLoadAllMaintanceItemPictureToObsServer(url, orderNo, taskId, uploadListener);
        }
    }

    /**
     * 直接提交到维小保服务器
     *
     * @param orderNo
     * @param taskId
     */
    private void submitAllImgToWeixiaobaoServer(String orderNo, String taskId) {
        // Sends every item of every position, with photo paths already replaced by URLs. On
        // success the order is reloaded, a VERIFY_WB state event is posted, the local order is
        // deleted on an io thread, and the images-uploaded broadcast goes out.
        int size = maintenancePositionList == null ? 0 : maintenancePositionList.size();
        List<MaintenanceItem> maintenanceItems = new ArrayList<>();
        // 根据后台返回的保养项提交数据
        for (int i = 0; i < size; i++) {
            MaintenancePosition maintenancePosition = maintenancePositionList.get(i);
            if (maintenancePosition == null) {
                continue;
            }
            List<MaintenanceItem> maintenanceItemList = maintenancePosition.getMaintItem();
            if (maintenanceItemList != null) {
                maintenanceItems.addAll(maintenanceItemList);
            }
        }

        UploadWeibaoImgRequest uploadWeibaoImgRequest = new UploadWeibaoImgRequest(orderNo, taskId, maintenanceItems);

        ServerManagerV2.INS.getBullService().uploadImgToWeibaoServer(uploadWeibaoImgRequest)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The overlay is shown again for the reload that follows.
                    UnableHelper.Ins.show(baseEmptyActivity);
                    sendGetMaintainceOrder(orderNo);
                    Observable.just(0).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            if (maintenanceOrder != null) {
                                // 发送消息到首页列表页,防止未刷新
                                MaintOrderState maintOrderState = MaintOrderState.Maint_TYPE_VERIFY_WB;
                                EventBus.getDefault().post(new MaintRelativeEntityConvertHelp.MaintStateChangeEvent(MyApp.getContext(), maintenanceOrder.getOrderNo(), maintOrderState, maintenanceOrder.getMaintTypeName()));
                                // 先删除本地缓存的保养单照片。再刷新本地待上传订单列表
                                MaintenanceUtil.deleteOrder(baseEmptyActivity, maintenanceOrder.getOrderNo());
                            }
                        }
                    });
                    sendImagesUploadSubmitBroad();
                }, e -> {
                    UnableHelper.Ins.hide();
                    Log.e(TAG, "submitAllImgToWeixiaobaoServer: ", e);
                    CustomToast.showToast(String.format("上传图片失败，请确认网络状态或者稍后再试(%s)", e.getMessage()));
                });
    }

    /**
     * Callback fired once the last item in allMaintenanceItemList has been processed.
     */
    interface UploadListener {
        void finishUpLoadAllImg();
    }

    /**
     * Type 2 removes every item's picture list in place, so the request carries no picture data,
     * and then uploads only the remark images. Type 1 uploads the item photos first and the
     * remarks afterwards. Any other type does nothing.
     */
    private void handleWorkerWeibaoOrder(String url, String orderNo, String taskId, int type) {
        UploadListener uploadListener = null;
        if (2 == type) {
            deleteWeibaoImgPath(maintenancePositionList);
            // 传空数组,数据置空
            uploadTotalRemarkImages(url, orderNo, taskId, type);
        } else if (1 == type) {
            uploadListener = new UploadListener() {
                @Override
                public void finishUpLoadAllImg() {
                    uploadTotalRemarkImages(url, orderNo, taskId, type);
                }
            };
            upLoadAllMaintanceItemPictureToObsServer(url, orderNo, taskId, uploadListener);
        }
    }

    /**
     * Uploads the remark images from the activity and then submits. An empty list skips the
     * network with a made-up code 200 and an empty result. An exception thrown in the success
     * handler goes to the error handler, which hides the overlay and shows a toast.
     */
    private void uploadTotalRemarkImages(String url, String orderNo, String taskId, int type) {
        List<String> totalRemarkImages = baseEmptyActivity.getTotalRemarkImages();
        Observable.just(totalRemarkImages)
                .map(dataList -> {
                    if (dataList.size() == 0) {
                        CodeMsg<List<String>> codeMsg = new CodeMsg<>();
                        codeMsg.setCode(200);
                        codeMsg.setData(new ArrayList<>());
                        return codeMsg;
                    }
                    return Utils.uploadFileList(dataList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(byteCodeMsg -> {
                    int code = byteCodeMsg.getCode();
                    String msg = byteCodeMsg.getMessage();
                    if (code == 200) {
                        List<String> dataList = byteCodeMsg.getData();
                        if (dataList == null) {
                            throw new Exception("列表为空");
                        }
                        ArrayList<String> remarkPics = new ArrayList<>(dataList.size());
                        String tempPath;
                        for (int i = 0; i < dataList.size(); i++) {
                            tempPath = dataList.get(i);
                            remarkPics.add(tempPath);
                        }
                        String totalRemark = baseEmptyActivity.getTotalRemark();
                        // The typed remark and uploaded picture URLs are written onto the order
                        // just before submission, so SubmitOrderRequest carries them.
                        maintenanceOrder.setTotalRemark(totalRemark);
                        maintenanceOrder.setRemarkPics(remarkPics);
                        submitWorkerWeibaoOrder(url, orderNo, taskId, type);
                    } else {
                        throw new Exception(msg);
                    }
                }, e -> {
                    UnableHelper.Ins.hide();
                    CustomToast.showToast(String.format("提交签名失败(%s)", e.getMessage()));
                    Log.e(TAG, "提交签名失败: ", e);
                });
    }

    /**
     * Flattens all items into allMaintenanceItemList, resets the shared cursor and starts the
     * item-by-item upload; the upload starts only when at least one item exists.
     */
    private void upLoadAllMaintanceItemPictureToObsServer(String url, String orderNo, String taskId, UploadListener uploadListener) {
        UnableHelper.Ins.show(baseEmptyActivity);
        int size = maintenancePositionList == null ? 0 : maintenancePositionList.size();
        allMaintenanceItemList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MaintenancePosition maintenancePosition = maintenancePositionList.get(i);
            if (maintenancePosition == null) {
                continue;
            }
            List<MaintenanceItem> maintenanceItemList = maintenancePosition.getMaintItem();
            int maintenanceItemSize = maintenanceItemList == null ? 0 : maintenanceItemList.size();

            if (maintenanceItemSize > 0) {
                allMaintenanceItemList.addAll(maintenanceItemList);
            }
        }

        size = allMaintenanceItemList.size();
        index = 0;

        if (size > 0) {
            upLoadSingleMaintanceItemPictureToObsServer(url, allMaintenanceItemList.get(0), size, uploadListener);
        }
    }

    /**
     * Cursor and item list shared by the recursive upload calls; they are reset per run, so only
     * one upload chain should be active at a time.
     */
    int index = 0;
    List<MaintenanceItem> allMaintenanceItemList;

    /**
     * Uploads one item, then recurses for the next. Items with local photos are watermarked and
     * uploaded by ImageWaterMarkUtil, and the URLs are written back through copyImgPath. Items
     * without local photos just advance. For example, with three items where only the second has
     * local photos: index goes 0 to 1 at once, 1 to 2 after its upload, then 3, and the listener
     * fires.
     */
    private void upLoadSingleMaintanceItemPictureToObsServer(String url, MaintenanceItem maintenanceItem, int size, UploadListener uploadListener) {
        List<String> imgPathList = getImgPath(maintenanceItem);
        if (imgPathList != null && imgPathList.size() > 0) {
            ImageWaterMarkUtil.addMaintenanceWaterMark(baseEmptyActivity, maintenanceOrder, maintenanceItem.getMaintItemPic())
                    .subscribe(codeMsg -> {
                        int code = codeMsg.getCode();
                        String msg = codeMsg.getMessage();
                        if (code == 200) {
                            List<String> dataList = codeMsg.getData();
                            if (dataList != null && dataList.size() > 0) {
                                ArrayList<String> remarkPics = new ArrayList<>(dataList.size());
                                String tempPath;
                                for (int i = 0; i < dataList.size(); i++) {
                                    tempPath = dataList.get(i);
                                    remarkPics.add(tempPath);
                                }
                                // The item at index is the one passed in, so URLs are copied onto
                                // the item whose photos were just uploaded.
                                if (index < size) {
                                    MaintenanceItem item = allMaintenanceItemList.get(index);
                                    copyImgPath(item, remarkPics);
                                }
                                index++;
                                if (index < size) {
                                    upLoadSingleMaintanceItemPictureToObsServer(url, allMaintenanceItemList.get(index), size, uploadListener);
                                } else {
                                    uploadListener.finishUpLoadAllImg();
                                }
                            } else {
                                throw new Exception("列表为空");
                            }
                        } else {
                            throw new Exception(msg);
                        }
                    }, e -> {
                        UnableHelper.Ins.hide();
                        CustomToast.showToast(String.format("上传图片失败(%s)", e.getMessage()));
                        Log.e(TAG, "上传图片失败: ", e);
                    });
        } else {
            index++;
            if (index < size) {
                upLoadSingleMaintanceItemPictureToObsServer(url, allMaintenanceItemList.get(index), size, uploadListener);
            } else {
                uploadListener.finishUpLoadAllImg();
            }
        }
    }

    /**
     * Replaces local paths with uploaded URLs. With equal counts, pictures and URLs are paired by
     * position. Otherwise URLs are consumed in order for local pictures only: pictures [http-url,
     * a.jpg, b.jpg] and URLs [u1, u2] give a.jpg to u1 and b.jpg to u2, while the http entry is
     * kept.
     */
    public void copyImgPath(MaintenanceItem maintenanceItem, List<String> remarkPics) {
        if (maintenanceItem == null || remarkPics == null) {
            return;
        }

        List<MaintenanceItemPic> maintenanceItemPicList = maintenanceItem.getMaintItemPic();
        int len = maintenanceItemPicList == null ? 0 : maintenanceItemPicList.size();
        int len1 = remarkPics.size();

        if (len == len1) {
            for (int i = 0; i < len1; i++) {
                MaintenanceItemPic maintenanceItemPic = maintenanceItemPicList.get(i);
                if (maintenanceItemPic == null) {
                    continue;
                }

                if (!maintenanceItemPic.getPath().startsWith("http")) {
                    maintenanceItemPic.setPath(remarkPics.get(i));
                }
            }
        } else {
            int j = 0;
            for (int i = 0; i < len; i++) {
                MaintenanceItemPic maintenanceItemPic = maintenanceItemPicList.get(i);
                if (maintenanceItemPic == null) {
                    continue;
                }

                if (!maintenanceItemPic.getPath().startsWith("http")) {
                    maintenanceItemPic.setPath(remarkPics.get(j));
                    j++;
                }
            }
        }
    }

    /**
     * Lists the item's local picture paths in order, skipping null pictures, empty paths and URLs;
     * an empty result means nothing to upload.
     */
    List<String> getImgPath(MaintenanceItem maintenanceItem) {
        List<String> imgPathList = new ArrayList<>();
        if (maintenanceItem != null) {
            List<MaintenanceItemPic> maintenanceItemPicList = maintenanceItem.getMaintItemPic();
            int len = maintenanceItemPicList == null ? 0 : maintenanceItemPicList.size();
            for (int j = 0; j < len; j++) {
                MaintenanceItemPic maintenanceItemPic = maintenanceItemPicList.get(j);
                if (maintenanceItemPic == null) {
                    continue;
                }
                if (TextUtils.isEmpty(maintenanceItemPic.getPath())) {
                    continue;
                }

                if (maintenanceItemPic.getPath().startsWith("http")) {
                    continue;
                }

                imgPathList.add(maintenanceItemPic.getPath());
            }
        }
        return imgPathList;
    }

    /**
     * 防止服务器收到冗余图片的信息
     *
     * @param maintenancePositionList
     */
    private void deleteWeibaoImgPath(List<MaintenancePosition> maintenancePositionList) {
        // Works in place on the shared list, so the later SubmitOrderRequest built from
        // maintenancePositionList carries no pictures.
        int size = maintenancePositionList == null ? 0 : maintenancePositionList.size();
        for (int i = 0; i < size; i++) {
            MaintenancePosition maintenancePosition = maintenancePositionList.get(i);
            if (maintenancePosition == null) {
                continue;
            }
            List<MaintenanceItem> maintenanceItemList = maintenancePosition.getMaintItem();
            int maintenanceItemSize = maintenanceItemList == null ? 0 : maintenanceItemList.size();

            for (int j = 0; j < maintenanceItemSize; j++) {
                MaintenanceItem maintenanceItem = maintenanceItemList.get(j);
                if (maintenanceItem == null) {
                    continue;
                }

                maintenanceItem.setMaintItemPic(null);
            }
        }
    }

    /**
     * One signature to upload: signType is null for worker signatures and "1" for the use-unit
     * paper signature; worker entries also carry the signer's id, name and phone.
     */
    static class SignBean {
        public SignBean(String path, String signType) {
            this.path = path;
            this.signType = signType;
        }

        public SignBean(String path, String signType, Integer userId, String userName, String userPhone) {
            this.path = path;
            this.signType = signType;
            this.userId = userId;
            this.userName = userName;
            this.userPhone = userPhone;
        }

        public String path;
        public String signType;
        public Integer userId;
        public String userName;
        public String userPhone;
    }


    /**
     * Signatures already turned into URLs. Once filled, later submit attempts reuse them and skip
     * the signature upload.
     */
    List<SignBean> signImgSubmitHttpUrlList = new ArrayList<>();

    /**
     * Signatures as captured locally, rebuilt on each upload attempt in the order worker 1,
     * helpers 2 to 4, then paper.
     */
    List<SignBean> signImgLocalUrlList = new ArrayList<>();

    /**
     * 提交维保单
     */
    private void submitWorkerWeibaoOrder(String url, String orderNo, String taskId, int type) {
        // Collects the signatures, uploads the local ones, and passes URL-based SignBeans on. The
        // overlay is raised here; each error branch hides it.
        UnableHelper.Ins.show(baseEmptyActivity);
        if (signImgSubmitHttpUrlList != null && signImgSubmitHttpUrlList.size() > 0) {
            submitWorkerOrder(maintenanceOrder.getOrderNo(), signImgSubmitHttpUrlList, maintenanceOrder.getTaskId(), type);
        } else {
            signImgLocalUrlList.clear();
            // Signature 1 is credited to the logged-in user from the cached login response; its
            // fields stay null when no login is cached.
            LoginUsingPOSTResponse loginUsingPOSTResponse = LocalCache.getAuthResponse();
            Integer currentUserId = null;
            String currentUsername = null;
            String userCode = null;
            if (loginUsingPOSTResponse != null) {
                currentUserId = loginUsingPOSTResponse.getUserId();
                currentUsername = loginUsingPOSTResponse.getUserName();
                userCode = loginUsingPOSTResponse.getUserCode();
            }
            signImgLocalUrlList.add(new SignBean(workerSingImgURL1.get(), null,
                    currentUserId, currentUsername, userCode));


            String path2 = workerSingImgURL2.get();
            if (!TextUtils.isEmpty(path2)) {
                signImgLocalUrlList.add(new SignBean(path2, null,
                        maintenanceOrder.getFillUserId2(), maintenanceOrder.getFillUserName2(),
                        maintenanceOrder.getFillUserPhone2()));
            }

            String path3 = this.workerSingImgURL3.get();
            if (!TextUtils.isEmpty(path3)) {
                signImgLocalUrlList.add(new SignBean(path3, null,
                        maintenanceOrder.getFillUserId3(), maintenanceOrder.getFillUserName3(),
                        maintenanceOrder.getFillUserPhone3()));
            }

            String path4 = this.workerSingImgURL4.get();
            if (!TextUtils.isEmpty(path4)) {
                signImgLocalUrlList.add(new SignBean(path4, null,
                        maintenanceOrder.getFillUserId4(), maintenanceOrder.getFillUserName4(),
                        maintenanceOrder.getFillUserPhone4()));
            }

            String useUnitPaperSign = this.useUnitSignPaperImgURL.get();
            if (!TextUtils.isEmpty(useUnitPaperSign)) {
                signImgLocalUrlList.add(new SignBean(useUnitPaperSign, "1"));
            }

            // The first map keeps only local paths, and the upload returns URLs in the same order.
            // The success handler pairs them back with a running index: [local1, http2, local3]
            // uploads [local1, local3], gets [u1, u3] and yields [u1, http2, u3].
            Observable.just(signImgLocalUrlList)
                    .map(signBeans -> {
                        ArrayList<String> dataList = new ArrayList<>(signBeans.size());
                        String tempPath;
                        for (int i = 0; i < signImgLocalUrlList.size(); i++) {
                            tempPath = signImgLocalUrlList.get(i).path;
                            if (!tempPath.startsWith("http")) {
                                dataList.add(tempPath);
                            }
                        }
                        return dataList;
                    })
                    .map(strings -> {
                        return Utils.uploadFileList(strings);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        DialogDisplayHelper.Ins.show(baseEmptyActivity);
                    })
                    .doFinally(() -> {
                        DialogDisplayHelper.Ins.hide(baseEmptyActivity);
                    })
                    .subscribe(byteCodeMsg -> {
                        int code = byteCodeMsg.getCode();
                        String msg = byteCodeMsg.getMessage();
                        if (code == 200) {
                            List<String> dataList = byteCodeMsg.getData();
                            // An empty upload result is treated as failure through the thrown
                            // exception, which ends in the error toast.
                            if (dataList != null && dataList.size() > 0) {
                                ArrayList<String> remarkPics = new ArrayList<>(dataList.size());
                                remarkPics.addAll(dataList);

                                this.signImgSubmitHttpUrlList.clear();
                                int index = 0;
                                for (int i = 0; i < signImgLocalUrlList.size(); i++) {
                                    SignBean signBean = signImgLocalUrlList.get(i);
                                    if (signBean.path.startsWith("http")) {
                                        this.signImgSubmitHttpUrlList.add(new SignBean(signBean.path, signBean.signType, signBean.userId, signBean.userName, signBean.userPhone));
                                    } else {
                                        String picPath = remarkPics.get(index++);
                                        this.signImgSubmitHttpUrlList.add(new SignBean(picPath, signBean.signType, signBean.userId, signBean.userName, signBean.userPhone));
                                    }
                                }
                                submitWorkerOrder(orderNo, signImgSubmitHttpUrlList, taskId, type);
                            } else {
                                throw new Exception("列表为空");
                            }
                        } else {
                            throw new Exception(msg);
                        }
                    }, e -> {
                        UnableHelper.Ins.hide();
                        CustomToast.showToast(String.format("提交签名失败(%s)", e.getMessage()));
                        Log.e(TAG, "提交签名失败: ", e);
                    });
        }

    }

    private void submitWorkerOrder(String orderNo, List<SignBean> sigPathBeanList, String taskId, int type) {
        // Submission needs a configured URL for this permission; without one the overlay is hidden
        // and a toast is shown.
        String submitUrl = UserPermissionUtil.getUrl("WB_TASK_WEIBAO_SUBMIT");
        if (TextUtils.isEmpty(submitUrl)) {
            Log.e(TAG, "您没有权限提交保养单" );
            Toast.makeText(baseEmptyActivity, "您没有权限提交保养单", Toast.LENGTH_SHORT).show();
            UnableHelper.Ins.hide();
            return;
        }
        List<SignInfo> signInfoList = new ArrayList<>();
        int size = sigPathBeanList == null ? 0 : sigPathBeanList.size();
        for (int i = 0; i < size; i++) {
            SignBean signBean = sigPathBeanList.get(i);
            SignInfo signInfo = new SignInfo();
            signInfo.setPath(signBean.path);
            signInfo.setSignType(signBean.signType);
            signInfo.setPhone(signBean.userPhone);
            signInfo.setUserId(signBean.userId);
            signInfo.setUserName(signBean.userName);
            signInfoList.add(signInfo);
        }
        OutSiteArriveRequest arriveDTO = LocalCache.getOutSiteArriveInfo(maintenanceOrder.getOrderNo());
        SubmitOrderTimeCalcCacheBean submitOrderTimeCalcCacheBean = LocalCache.getSubmitOrderTimeCalcBean(maintenanceOrder.getOrderNo());
        if (submitOrderTimeCalcCacheBean == null) {
            submitOrderTimeCalcCacheBean = new SubmitOrderTimeCalcCacheBean();
        }
        // Timestamps use "yyyy-MM-dd HH:mm:ss" so they parse back below and match the cached start
        // and end times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String subTime = simpleDateFormat.format(new Date());
        // The submit time and elapsed clock are saved to the cache before the request is built, so
        // even a failed submit keeps them.
        submitOrderTimeCalcCacheBean.setAppSubTime(subTime);
        long appSubElapsedRealtime = SystemClock.elapsedRealtime();
        submitOrderTimeCalcCacheBean.setAppSubElapsedRealtime(appSubElapsedRealtime);
        // 保存缓存,所有值赋值完成再提交
        LocalCache.saveSubmitOrderTimeCalcBean(maintenanceOrder.getOrderNo(), submitOrderTimeCalcCacheBean);
        SubmitOrderTimeCalcBean timeCalcDTO = new SubmitOrderTimeCalcBean();
        timeCalcDTO.setAppStartTime(submitOrderTimeCalcCacheBean.getAppStartTime());
        timeCalcDTO.setAppEndTime(submitOrderTimeCalcCacheBean.getAppEndTime());
        timeCalcDTO.setAppSubTime(submitOrderTimeCalcCacheBean.getAppSubTime());
        // A missing start or end time is replaced with the submit time, so the order check below
        // compares three real values.
        if (TextUtils.isEmpty(timeCalcDTO.getAppStartTime())) {
            timeCalcDTO.setAppStartTime(subTime);
        }
        if (TextUtils.isEmpty(timeCalcDTO.getAppEndTime())) {
            timeCalcDTO.setAppEndTime(subTime);
        }

        long appStartElapsedRealtime = submitOrderTimeCalcCacheBean.getAppStartElapsedRealtime();
        long appEndElapsedRealtime = submitOrderTimeCalcCacheBean.getAppEndElapsedRealtime();
        appSubElapsedRealtime = submitOrderTimeCalcCacheBean.getAppSubElapsedRealtime();

        // Durations come from the elapsed clock, not from wall time: start 1,000,000 ms, end
        // 4,600,000 ms and submit 4,660,000 ms give startTend 3,600,000 and endTsub 60,000. Any
        // non-positive difference is left unset.
        if (appStartElapsedRealtime > 0 && appEndElapsedRealtime > 0 && appSubElapsedRealtime > 0) {
            long startTend = appEndElapsedRealtime - appStartElapsedRealtime;
            long endTsub = appSubElapsedRealtime - appEndElapsedRealtime;
            if (startTend > 0) {
                timeCalcDTO.setStartTend(startTend);
            }
            if (endTsub > 0) {
                timeCalcDTO.setEndTsub(endTsub);
            }

        }

        // 校验开始、结束、提交时间的先后顺序
        String appStartTime = timeCalcDTO.getAppStartTime();
        String appEndTime = timeCalcDTO.getAppEndTime();
        String appSubTime = timeCalcDTO.getAppSubTime();
        try {
            Date startDate = simpleDateFormat.parse(appStartTime);
            Date endDate = simpleDateFormat.parse(appEndTime);
            Date subDate = simpleDateFormat.parse(appSubTime);

            long startTime = startDate.getTime();
            long endTime = endDate.getTime();
            long subTime2 = subDate.getTime();

            // Start must not be after end, and end not after submit; a violation or an unparsable
            // time asks the user before continuing.
            if (!(startTime <= endTime && endTime <= subTime2)) {
                showSubmitTimeErrorDialog(orderNo, type, submitUrl, signInfoList, arriveDTO, timeCalcDTO, appStartTime, appEndTime, appSubTime);
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            showSubmitTimeErrorDialog(orderNo, type, submitUrl, signInfoList, arriveDTO, timeCalcDTO, appStartTime, appEndTime, appSubTime);
            return;
        }
        submitWorkerOrder(orderNo, type, submitUrl, signInfoList, arriveDTO, timeCalcDTO);
    }

    /**
     * Confirming continues with the same prepared data; cancelling hides the overlay and ends the
     * chain.
     */
    private void showSubmitTimeErrorDialog(String orderNo, int type, String submitUrl, List<SignInfo> signInfoList, OutSiteArriveRequest arriveDTO, SubmitOrderTimeCalcBean timeCalcDTO, String appStartTime, String appEndTime, String appSubTime) {
        AlertDialog alertDialog = new AlertDialog.Builder(baseEmptyActivity, R.style.wxbDialog)
                .setTitle("请注意")
                .setMessage(String.format("当前维保任务的时间点异常，可能会导致提交维保单失败，是否继续提交？%n开始时间：%s%n结束时间：%s%n提交时间：%s%n", appStartTime, appEndTime, appSubTime))
                .setPositiveButton("确定", ((dialog, which) -> {
                    dialog.dismiss();
                    submitWorkerOrder(orderNo, type, submitUrl, signInfoList, arriveDTO, timeCalcDTO);
                }))
                .setNegativeButton("取消", ((dialog, which) -> {
                    dialog.dismiss();
                    UnableHelper.Ins.hide();
                }))
                .create();
        AlertDialogUtil.show(baseEmptyActivity, alertDialog);
    }

    /**
     * Copies the evaluation onto the order, then builds the request from the order, positions,
     * signatures, type, send mode, arrival data, timing and fault types. A local arrival photo is
     * compressed and uploaded first, and its URL replaces the path on arriveDTO.
     */
    private void submitWorkerOrder(String orderNo, int type, String submitUrl, List<SignInfo> signInfoList, OutSiteArriveRequest arriveDTO, SubmitOrderTimeCalcBean timeCalcDTO) {
        updateOrderEvaluationRequest();
        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest(maintenanceOrder, maintenancePositionList,
                signInfoList, type, maintenanceOrder.getSubWay(), arriveDTO, timeCalcDTO, sendWy, initFaultTypeList());
        Log.i(TAG, String.format("timeCalcDTO: %s", JsonUtil.toJson(timeCalcDTO)));
        if (arriveDTO == null) {
            submitWorkerOrder(orderNo, type, submitUrl, arriveDTO, submitOrderRequest);
        } else {
            String arriveImgUrl = arriveDTO.getImgUrl();
            if (TextUtils.isEmpty(arriveImgUrl)) {
                submitWorkerOrder(orderNo, type, submitUrl, arriveDTO, submitOrderRequest);
            } else {
                boolean isExistHttp = arriveImgUrl.startsWith("http");
                if (isExistHttp) {
                    submitWorkerOrder(orderNo, type, submitUrl, arriveDTO, submitOrderRequest);
                } else {
                    uploadOutSiteArrivePhoto(arriveImgUrl, codeMsg -> {
                        int code = codeMsg.getCode();
                        String msg = codeMsg.getMessage();
                        if (code == 200) {
                            Map<String, String> dataMap = codeMsg.getData();
                            if (dataMap != null && dataMap.size() > 0) {
                                ArrayList<String> dataList = new ArrayList<>(dataMap.size());
                                for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                                    dataList.add(entry.getValue());
                                }
                                // Takes the first value the returned map yields as the arrival
                                // photo URL.
                                String url = dataList.get(0);
                                arriveDTO.setImgUrl(url);
                                submitWorkerOrder(orderNo, type, submitUrl, arriveDTO, submitOrderRequest);
                            } else {
                                throw new Exception("列表为空");
                            }
                        } else {
                            throw new Exception(msg);
                        }
                    }, e -> {
                        UnableHelper.Ins.hide();
                        Log.e(TAG, "上传异地到达图片失败", e);
                        Toast.makeText(baseEmptyActivity, "上传异地到达图片失败", Toast.LENGTH_SHORT).show();
                    });
                }

            }
        }
    }

    /**
     * Collects the non-empty fault type strings from the order's advice list; a null or empty list
     * gives an empty list.
     */
    private ArrayList<String> initFaultTypeList() {
        List<IntelligentMaintAdviseFaultDTO> intelligentMaintAdviseFaultDTOList = maintenanceOrder.getFaultTypeDtoList();
        ArrayList<String> faultTypeList = new ArrayList<>();
        if (intelligentMaintAdviseFaultDTOList != null && intelligentMaintAdviseFaultDTOList.size() > 0) {
            for (IntelligentMaintAdviseFaultDTO adviceBean : intelligentMaintAdviseFaultDTOList) {
                String faultType = adviceBean.getFaultType();
                if (!TextUtils.isEmpty(faultType)) {
                    faultTypeList.add(faultType);
                }
            }
        }
        return faultTypeList;
    }

    /**
     * 放在最里面提交,提交成功后删除
     *
     * @param orderNo
     * @param type
     * @param submitUrl
     * @param arriveDTO
     * @param submitOrderRequest
     */
    private void submitWorkerOrder(String orderNo, int type, String submitUrl, OutSiteArriveRequest arriveDTO, SubmitOrderRequest submitOrderRequest) {
        // The last network step. Code 200 clears the caches, broadcasts and reloads the order. A
        // login error is handed to ErrorHandlerUtil, code 5310 shows a notice, and any other code
        // is thrown into the error handler's toast.
        ServerManagerV2.INS.getBullService().submitOrder(submitUrl, submitOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    UnableHelper.Ins.show(baseEmptyActivity);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    if (code == 200) {
                        // 提交成功后删除时间缓存
                        LocalCache.clearSubmitOrderTimeCalcBean(orderNo);
                        // A positive number in the reply is shown as points earned.
                        Integer integer = codeMsg.getData();
                        if (integer != null && integer > 0) {
                            CustomToast.showPointToast(MyApp.getInstance(), "恭喜！获得" + integer + "积分");
                        }
                        UnableHelper.Ins.hide();
                        if (arriveDTO != null) {
                            LocalCache.clearOutSiteArriveInfo(arriveDTO.getOrderNo());
                        }
                        // 发送成功广播
                        sendWorkerSubmitBroad();
                        if (type == 1) {
                            // Type 1 means photos are already uploaded, so the local copy of the
                            // order is deleted; type 2 reloads the positions from the local
                            // database, since their picture lists were cleared before submission.
                            Observable.just(0).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Throwable {
                                    // 先删除本地缓存的保养单照片。再刷新本地待上传订单列表
                                    MaintenanceUtil.deleteOrder(baseEmptyActivity, maintenanceOrder.getOrderNo());
                                }
                            });
                        } else {
                            Observable.just(0).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Throwable {
                                    if (maintenanceOrder != null) {
                                        maintenancePositionList = MaintDaoAccess.getInstance().loadPositionListByOrderNoAndMaintType(maintenanceOrder.getOrderNo(), maintenanceOrder.getMaintType());
                                    }
                                }
                            });
                        }

                        // 发送消息到首页列表页
                        MaintOrderState state = MaintOrderState.Maint_TYPE_VERIFY_WB;
                        // 先提交后上传时,维保单变为待上传状态
                        if (type == 2) {
                            state = MaintOrderState.Maint_TYPE_WAITING_UNUPLOAD;
                        }
                        // Home lists are told the new state: VERIFY_WB after a full upload,
                        // WAITING_UNUPLOAD when photos are still to be sent.
                        EventBus.getDefault().post(new MaintRelativeEntityConvertHelp.MaintStateChangeEvent(MyApp.getContext(), maintenanceOrder.getOrderNo(), state, maintenanceOrder.getMaintTypeName()));
                        UnableHelper.Ins.show(baseEmptyActivity);
                        // 更新数据
                        sendGetMaintainceOrder(orderNo);
                        // Local signature files are only registered with File.deleteOnExit.
                        for (SignBean signBean : signImgLocalUrlList) {
                            if (!TextUtils.isEmpty(signBean.path)) {
                                File file = new File(signBean.path);
                                if (file.exists()) {
                                    file.deleteOnExit();
                                }
                            }
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(codeMsg));
                    } else {
                        // Code 5310 shows the server's message in a dialog instead of a toast.
                        if (code == 5310) {
                            showCannotStartMaintenanceDialog(baseEmptyActivity, codeMsg);
                        } else {
                            throw new Exception(codeMsg.getMessage());
                        }
                    }

                }, e -> {
                    UnableHelper.Ins.hide();
                    if (e instanceof MyException) {
                        CustomToast.showToast(((MyException) e).getMyMessage());
                    } else {
                        CustomToast.showToast(String.format("提交工单失败(%s)", e.getMessage()));
                    }
                });
    }

    /**
     * 显示电梯不能被维保中的对话框
     *
     * @param codeMsg
     */
    private void showCannotStartMaintenanceDialog(FragmentActivity activity, CodeMsg<Integer> codeMsg) {
        // Does nothing when the activity is null; otherwise shows the server message with a single
        // dismiss button.
        if (activity != null) {
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.wxbDialog)
                    .setMessage(codeMsg.getMessage())
                    .setPositiveButton("我知道了", (innerDialog, which) -> innerDialog.dismiss()).create();
            AlertDialogUtil.show(activity, dialog);
        }
    }

    // 压缩后上传异地到达图片
    private void uploadOutSiteArrivePhoto(String currentPhotoPath, Consumer<? super CodeMsg<Map<String, String>>> consumer, Consumer<? super Throwable> consumer2) {

        // The first pass decodes bounds only, to read the size; the second decodes with an
        // inSampleSize computed for 500 by 500 and writes JPEG at quality 90 into cacheDir/maint.
        // The file is then uploaded on io, and the caller's consumers run on the main thread.
        Observable.just(currentPhotoPath)
                .map(path -> {
                    File originFile = new File(path);
                    String jpg = String.format("%s_out_site_arrive.jpg", pathSimpleDateFormat.format(new Date()));
                    File cacheDir = baseEmptyActivity.getCacheDir();
                    File dir = new File(cacheDir, "maint");
                    File outputFile = new File(dir, jpg);

                    if (!dir.exists()) {
                        // mkdir creates only the last level, which is enough because the app cache
                        // directory already exists.
                        dir.mkdir();
                    }
                    Bitmap bitmap;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // 设置此参数是去读图片大小，其实就是不把图片加载到内存），获取尺寸信息
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(originFile.getAbsolutePath(), options);
                    // 计算inSampleSize值,按尺寸压缩
                    try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                         InputStream inputStream = new FileInputStream(originFile)) {
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        int quality = 90;
                        // The sample size is read from the bounds-only options filled by the first
                        // decode.
                        bitmap = BitmapFactory.decodeStream(inputStream, null, new BitmapFactory.Options() {{
                            inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
                        }});
                        bitmap.compress(format, quality, fileOutputStream);
                        bitmap.recycle();
                    }
                    return outputFile;
                })
                .map(file -> Utils.uploadFile(file.getAbsolutePath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(baseEmptyActivity))
                .doFinally(() -> UnableHelper.Ins.hide())
                .subscribe(consumer
                        , consumer2
                );
    }

    private void sendWorkerSubmitBroad() {
        // Local broadcast telling listeners in the app that the worker submit succeeded.
        Intent intent = new Intent("submit_order_worker_submit");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    private void sendImagesUploadSubmitBroad() {
        // Local broadcast sent after the re-upload of an order's images succeeds.
        Intent intent = new Intent("SUBMIT_ORDER_IMAGES_UPLOAD_SUBMIT");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

}

/*
 * Shows one self-repair order, chosen by the order_no extra, and moves it through its states:
 * accept, start with a location check, finish, sign, and submit with or without a paper sheet
 * signed by the use unit. onCreate loads the detail, and onGetOrder redraws every panel and action
 * button for the order's SelfRepairState. Each successful action reloads the detail, so the screen
 * follows the server. Location runs only while the order waits to start; it sets locationState,
 * which onClickStart reads. Camera, picker and signature results arrive through onActivityResult
 * into shared fields, and every RxJava request is held in compositeDisposable until onDestroy.
 */
package com.torsaro.weibao.module_task.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.road.Crossroad;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.ImageUtil;
import com.torsaro.weibao.lib_base.utils.IntUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.request.DispatchSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.FaultTypeDTO;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.bull.request.ProgressSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.SelfRepairMediaDTO;
import com.torsaro.weibao.lib_network.bull.request.SubmitSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.UploadWySignPicRequest;
import com.torsaro.weibao.lib_network.bull.response.SelfRepairOrderDetailDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.SelfRepairState;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.ProblemTypeChildAB;
import com.torsaro.weibao.module_task.bean.ProblemTypeParentAB;
import com.torsaro.weibao.module_task.databinding.ActivitySelfRepairSummaryBinding;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SignatureActivity;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.rescue.outsite_arrive.OutSiteArriveFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

public class SelfRepairSummaryActivity extends BaseViewBindingActivity<ActivitySelfRepairSummaryBinding> {
    public static final int SEARCH_RESULT_SUCCESS = 1000;
    /**
     * Formats the timestamp prefix of the compressed image files written to the cache folder. It
     * is read inside the upload pipelines on the io scheduler as well as in compressImage, so
     * names from one pipeline differ only by time and index.
     */
    private static final SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);
    /**
     * Request codes for startActivityForResult, each a separate case in onActivityResult, so the
     * values must stay distinct. The plain paper pair may upload at once or switch the buttons.
     * The _RE pair comes from the re-sign control on the paper panel and only replaces the chosen
     * image and its preview.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER = 5000;
    private static final int REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER = 6000;
    private static final int REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER_RE = 5010;
    private static final int REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER_RE = 6010;
    /**
     * REQUEST_CODE_SIGN reveals the signature panel and switches the action buttons.
     * REQUEST_CODE_RESIGN only swaps the stored signature path and its preview, because the panel
     * is already visible by then.
     */
    private static final int REQUEST_CODE_SIGN = 1001;
    private static final int REQUEST_CODE_RESIGN = 1002;
    private static final int REQUEST_CODE_PROBLEM_TYPE = 1500;
    private static final int REQUEST_CODE_TAKE_PHOTO_REPAIR_IMAGE = 1300;
    private static final int REQUEST_CODE_SELECT_PHOTO_REPAIR_IMAGE = 1400;
    /**
     * Returned by SelfRepairContactSelectActivity. Its id list becomes a dispatch request once the
     * user confirms.
     */
    private static final int REQUEST_CODE_WORKER = 1600;
    private static final String TAG = "SelfRepairSummaryActivi";
    /**
     * Intent extra holding the order number. start() writes it and initData reads it into
     * mOrderNo.
     */
    public static final String KEY_ORDER_NO = "order_no";
    /**
     * Maximum images per grid. It is also the capacity hint of the image lists, the photo picker's
     * count and the denominator of the counter, so three repair photos show "(3/3)".
     */
    public static final int IMAGE_SIZE_LIMIT = 3;
    /**
     * Local file path returned by SignatureActivity. Both submit handlers stop while it is empty,
     * and requestSubmitOrder uploads it to obtain signUrl.
     */
    private String repairSignPath;
    /**
     * Camera target for a repair photo. It is created before the camera intent so that
     * onActivityResult can find the picture, since that case does not read the result intent.
     */
    private File currentRepairImageFile;
    /**
     * Path of the use-unit paper image, set from either the camera or the picker. onClickSubmit
     * requires it, and both upload pipelines compress it before sending. useUnitSignPaperFile is
     * only the camera target from which this path is copied.
     */
    private String useUnitSignPaperFilePath;
    private File useUnitSignPaperFile;
    private CompositeDisposable compositeDisposable;
    /**
     * Each image grid has a bean list feeding its ImageAddAdapter and a path list used for preview
     * and upload. The two lists are kept the same length and order, so every add or remove must
     * touch both at the same index.
     */
    private List<CollectTempImageBean> problemResultImageBeans;
    private ArrayList<String> problemResultImagePathList;
    private ImageAddAdapter problemResultImageAdapter;
    private List<CollectTempImageBean> repairImageBeans;
    private ArrayList<String> repairImagePathList;
    private ImageAddAdapter repairImageAdapter;
    private List<CollectTempImageBean> repairResultImageBeans;
    private ArrayList<String> repairResultImagePathList;
    private ImageAddAdapter repairResultImageAdapter;
    /**
     * Latest detail from the server. It is null until the first successful load, which the preview
     * and help handlers check before reading it.
     */
    private SelfRepairOrderDetailDTO order;

    /**
     * Location states shown on the start button. LS_LOCATING is set in initView. LS_START or
     * LS_OUT comes from comparing a fix with the check distance, LS_NO_PERMISSION from a denied
     * request, and LS_FAIL from a failed or null fix.
     */
    private static final int LS_LOCATING = 0;
    private static final int LS_START = 1;
    private static final int LS_OUT = 2;
    private static final int LS_NO_PERMISSION = 3;
    private static final int LS_FAIL = 4;

    /**
     * Starts at -1, which no state uses, so the first refreshUIByState(LS_LOCATING) call in
     * initView is not skipped by its equality check.
     */
    private int locationState = -1;
    /**
     * Fault types returned by ProblemTypeSelectActivity. On submit, each parent's children are
     * flattened into one FaultTypeDTO per child.
     */
    private ArrayList<ProblemTypeParentAB> problemTypeParentABS;
    private String mOrderNo;
    private String mAddress;
    /**
     * Written by the reverse-geocode callback each time a located fix is resolved to an address.
     */
    private String mAddressDetail;
    private String mTownship;
    private String mNeighborhood;
    /**
     * Order position after MapHelper.bdTogcj02, set in onGetOrder. Each location fix measures its
     * straight-line distance to this point.
     */
    private LatLng targetLatLng;
    /**
     * Kept after onClickStart shows the dialog, so that a later fix inside the check distance can
     * dismiss it while it is showing.
     */
    private OutSiteArriveFragment outSiteArriveDialog;
    /**
     * Arrival data sent with the next progress request. onClickStart or outSiteArriveInternal sets
     * it, and requestUpdateProgress's doFinally resets it to null. Accept and finish therefore
     * normally send none.
     */
    private OutSiteArriveRequest currentOutSiteArriveRequest;
    /**
     * Created in startLocation. stopLocation stops it, destroys it and sets it to null, so a
     * second stopLocation call does nothing.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption;
    /**
     * Most recent successful fix, null until one arrives. The out-site branch of onClickStart
     * passes null to the dialog in that case.
     */
    private AMapLocation currentLocation;
    /**
     * Null until startLocation builds it, so the location listener checks it before issuing a
     * query.
     */
    @Nullable
    private GeocodeSearch geocoderSearch;
    PoiItem currentPoiItem;
    /**
     * Formatted address from the latest reverse-geocode result. It is set as the arrival address
     * and passed to the out-site dialog.
     */
    private String addressStr;

    /**
     * Order matters: initData creates compositeDisposable, the adapters and mOrderNo, initView
     * attaches the adapters, and requestOrderDetail needs all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        requestOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the detail on the io scheduler and handles it on the main thread, with UnableHelper
     * shown on subscribe and hidden in doFinally. It is called again after each successful action
     * so that onGetOrder redraws the screen for the new state.
     */
    private void requestOrderDetail() {
        Disposable disposable = ServerManagerV2.INS.getBullService().getSelfRepairOrderDetail(mOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(this::onRequestOrderDetailSuccess, this::onRequestOrderDetailFail);
        compositeDisposable.add(disposable);
    }

    /**
     * Error path of requestOrderDetail. It also receives the exceptions thrown by
     * onRequestOrderDetailSuccess, because RxJava routes an exception from the success consumer to
     * the error consumer.
     */
    private void onRequestOrderDetailFail(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
        Toast.makeText(this, String.format("获取维修单失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Code 200 with data stores the order and redraws the screen. A login-state error code is
     * handed to the global RxJava error handler. Anything else throws. When requestSubmitOrder
     * uses this as its success consumer, the thrown exception reaches onRequestHandleOrderFail
     * instead.
     */
    private void onRequestOrderDetailSuccess(CodeMsg<SelfRepairOrderDetailDTO> repairOrderDetailCodeMsg) throws Throwable {
        if (repairOrderDetailCodeMsg.getCode() == 200) {
            order = repairOrderDetailCodeMsg.getData();
            if (order != null) {
                onGetOrder();
            } else {
                throw new Exception("获取详情失败");
            }
        } else if (Utils.isLoginStateError(repairOrderDetailCodeMsg.getCode())) {
            RxJavaPlugins.getErrorHandler().accept(new MyException(repairOrderDetailCodeMsg));
        } else {
            throw new Exception("获取详情失败");
        }
    }

    /**
     * Failure handler of the submit pipeline. The toast carries the message of whichever step
     * threw, for example the server message of a failed upload.
     */
    private void onRequestHandleOrderFail(Throwable throwable) {
        Log.e(TAG, "处理维修单失败", throwable);
        Toast.makeText(this, String.format("处理维修单失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the whole screen from order: text fields, the two read-only image grids, signature
     * images and optional time rows. The state switch then sets every action button and panel and
     * decides whether location keeps running.
     */
    private void onGetOrder() {
        String status = order.getStatus();
        String statusName = order.getStatusName();
        String approveName = order.getAuditUserName();
        String approveTime = order.getAuditTime();
        String elevatorNo = order.getEquipmentCode();
        String buildingName = order.getPlotName();
        String elevatorName = order.getLiftName();
        String useUnitName = order.getUseUnitName();
        String taskSource = order.getIssueSourceName();
        String orderNo = order.getOrderNo();
        String problemDesc = order.getProblemDescription();
        List<SelfRepairMediaDTO> problemImages = order.getProblemDataList();
        String reportDate = order.getCreateTime();
        String reportUserName = order.getCreateUserName();
        String reportUserPhone = order.getCreateUserPhone();
        String startHandleDate = order.getStartTime();
        String endHandleDate = order.getEndTime();
        String submitDate = order.getSubmitTime();
        List<FaultTypeDTO> faultTypeList = order.getFaultTypeDTOList();
        List<SelfRepairMediaDTO> resultImages = order.getResultDataList();
        String handleResult = order.getHandleResult();
        String repairUserName = order.getFinishUserName();
        String repairUserPhone = order.getFinishUserPhone();
        String signUrl = order.getSignUrl();
        String propertySignUrl = order.getPropertySignUrl();
        // The order's lat and lon go through MapHelper.bdTogcj02. The result becomes targetLatLng,
        // the point each location fix is compared with.
        LatLng bdLatLng = MapHelper.bdTogcj02(order.getLat(), order.getLon());
        targetLatLng = new LatLng(bdLatLng.latitude, bdLatLng.longitude);

        binding.tvStatus.setText(String.format("状态：%s", statusName));
        binding.groupLiftInfo.tvRegisterCodeContent.setText(elevatorNo);
        binding.groupLiftInfo.tvPlotNameContent.setText(buildingName);
        binding.groupLiftInfo.tvLiftNameContent.setText(elevatorName);
        binding.groupLiftInfo.tvUseUnitNameContent.setText(useUnitName);
        binding.groupOrderInfoCommon.tvTaskSourceContent.setText(taskSource);
        binding.groupOrderInfoCommon.tvOrderNoContent.setText(orderNo);
        binding.groupOrderInfoCommon.tvProblemDescriptionContent.setText(problemDesc);
        binding.groupOrderInfoCommon.tvRepairReportTimeContent.setText(reportDate);
        binding.groupOrderInfoCommon.tvCreateUserContent.setText(reportUserName);
        binding.groupOrderInfoCommon.tvCreateUserPhoneContent.setText(reportUserPhone);

        // Fault lines are numbered from 1 as "index. type-reason", each ending in the platform
        // line separator. Two entries give "1. A-x" and "2. B-y" on separate lines. A null or
        // empty list leaves the view's earlier text.
        if (faultTypeList != null && faultTypeList.size() > 0) {
            // 故障信息
            StringBuilder faultTypeBuilder = new StringBuilder();
            int faultTypeIndex = 1;
            for (FaultTypeDTO faultType : faultTypeList) {
                faultTypeBuilder.append(String.format(Locale.CHINA, "%d. %s-%s%n", faultTypeIndex, faultType.getTroubleTypeName(), faultType.getErrorReasonName()));
                faultTypeIndex++;
            }
            binding.groupOrderInfoRepair.tvProblemTypeContent.setText(faultTypeBuilder.toString());
        }
        binding.groupOrderInfoRepair.tvHandleResultContent.setText(handleResult);
        binding.groupOrderInfoRepair.tvRepairUserContent.setText(repairUserName);
        binding.groupOrderInfoRepair.tvRepairUserPhoneContent.setText(repairUserPhone);

        // 处理结果图片值
        repairResultImageBeans.clear();
        // Both lists are emptied before refilling, so a reload after an action does not duplicate
        // images.
        repairResultImagePathList.clear();
        // Only media with dataType 1 are shown. Each one becomes a bean holding its path in the
        // second slot and is added to the path list at the same index for preview.
        if (resultImages != null) {
            for (SelfRepairMediaDTO resultImage : resultImages) {
                if (resultImage.getDataType() == 1) {
                    repairResultImageBeans.add(new CollectTempImageBean(null, resultImage.getPath(), 1));
                    repairResultImagePathList.add(resultImage.getPath());
                }
            }
        }
        repairResultImageAdapter.notifyDataSetChanged();

        // 维修人员签名
        if (!TextUtils.isEmpty(signUrl)) {
            // The image loads only when the URL is non-empty. An empty URL leaves the view as it
            // was.
            Glide.with(this)
                    .load(signUrl)
                    .into(binding.groupOrderInfoRepair.ivRepairUserSignContent);
        }
        binding.groupOrderInfoTime.tvStartTimeContent.setText(startHandleDate);
        // The end-time row and its divider appear only when the server sent an end time. The
        // submit-time row below follows the same rule.
        if (!TextUtils.isEmpty(endHandleDate)) {
            binding.groupOrderInfoTime.clEndTime.setVisibility(View.VISIBLE);
            binding.groupOrderInfoTime.vLineEndTime.setVisibility(View.VISIBLE);
            binding.groupOrderInfoTime.tvEndTimeContent.setText(endHandleDate);
        } else {
            binding.groupOrderInfoTime.vLineEndTime.setVisibility(View.GONE);
            binding.groupOrderInfoTime.clEndTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(submitDate)) {
            binding.groupOrderInfoTime.clSubmitTime.setVisibility(View.VISIBLE);
            binding.groupOrderInfoTime.vLineSubmitTime.setVisibility(View.VISIBLE);
            binding.groupOrderInfoTime.tvSubmitTimeContent.setText(submitDate);
        } else {
            binding.groupOrderInfoTime.vLineSubmitTime.setVisibility(View.GONE);
            binding.groupOrderInfoTime.clSubmitTime.setVisibility(View.GONE);
        }

        // 问题描述图片值
        problemResultImageBeans.clear();
        problemResultImagePathList.clear();
        // The problem images follow the same dataType 1 filter and pairing as the result images
        // above.
        if (problemImages != null) {
            for (SelfRepairMediaDTO problemImage : problemImages) {
                if (problemImage.getDataType() == 1) {
                    problemResultImageBeans.add(new CollectTempImageBean(null, problemImage.getPath(), 1));
                    problemResultImagePathList.add(problemImage.getPath());
                }
            }
        }
        problemResultImageAdapter.notifyDataSetChanged();
        // Each branch sets every button and panel explicitly, so a reload after a state change
        // leaves nothing visible from the previous state. WAIT_START is the only branch that
        // starts location. Every other branch calls stopLocation, which ends the 2000 ms updates
        // once the order leaves that state.
        switch (SelfRepairState.convertFrom(status)) {
            case WAIT_ACCEPT:
                // WAIT_ACCEPT offers asking for help or accepting. The time, repair and form
                // panels stay hidden because nothing has been recorded yet.
                binding.groupActions.getRoot().setVisibility(View.VISIBLE);
                binding.groupActions.btnRequestHelp.setVisibility(View.VISIBLE);
                binding.groupActions.btnFinish.setVisibility(View.GONE);
                binding.groupActions.btnAccept.setVisibility(View.VISIBLE);
                binding.groupActions.btnProcessReport.setVisibility(View.GONE);
                binding.groupActions.btnStart.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.GONE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.VISIBLE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.GONE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoForm.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);

                stopLocation();
                break;
            case WAIT_START:
                // WAIT_START offers the process report and start. The start button's text then
                // follows the location state set by the permission request and later fixes.
                binding.groupActions.getRoot().setVisibility(View.VISIBLE);
                binding.groupActions.btnRequestHelp.setVisibility(View.GONE);
                binding.groupActions.btnFinish.setVisibility(View.GONE);
                binding.groupActions.btnAccept.setVisibility(View.GONE);
                binding.groupActions.btnProcessReport.setVisibility(View.VISIBLE);
                binding.groupActions.btnStart.setVisibility(View.VISIBLE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.GONE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.VISIBLE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.GONE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoForm.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);

                // A granted permission starts location. A denial marks LS_NO_PERMISSION, so
                // onClickStart opens the out-site dialog instead of a normal start.
                requestLocationPermission();

                break;
            case REPAIRING:
                // REPAIRING shows the time panel and offers finish and the process report.
                binding.groupActions.getRoot().setVisibility(View.VISIBLE);
                binding.groupActions.btnRequestHelp.setVisibility(View.GONE);
                binding.groupActions.btnFinish.setVisibility(View.VISIBLE);
                binding.groupActions.btnAccept.setVisibility(View.GONE);
                binding.groupActions.btnProcessReport.setVisibility(View.VISIBLE);
                binding.groupActions.btnStart.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.GONE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.VISIBLE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.VISIBLE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoForm.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);

                stopLocation();


                break;
            case WAIT_SUBMIT:
                // WAIT_SUBMIT shows the editable form with only the sign button. The paper, later
                // and submit buttons are revealed by onActivityResult after signing or choosing a
                // paper image.
                binding.groupActions.getRoot().setVisibility(View.VISIBLE);
                binding.groupActions.btnRequestHelp.setVisibility(View.GONE);
                binding.groupActions.btnFinish.setVisibility(View.GONE);
                binding.groupActions.btnAccept.setVisibility(View.GONE);
                binding.groupActions.btnProcessReport.setVisibility(View.GONE);
                binding.groupActions.btnStart.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.VISIBLE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.GONE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.VISIBLE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoForm.getRoot().setVisibility(View.VISIBLE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);
                
                stopLocation();


                break;
            case WAIT_USE_UNIT_VERIFY:
                // WAIT_USE_UNIT_VERIFY only allows uploading the paper sheet. A paper chosen in
                // this state is uploaded at once through requestUploadUseUnitPaperOnly.
                binding.groupActions.getRoot().setVisibility(View.VISIBLE);
                binding.groupActions.btnRequestHelp.setVisibility(View.GONE);
                binding.groupActions.btnFinish.setVisibility(View.GONE);
                binding.groupActions.btnAccept.setVisibility(View.GONE);
                binding.groupActions.btnProcessReport.setVisibility(View.GONE);
                binding.groupActions.btnStart.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.VISIBLE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.GONE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.GONE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.VISIBLE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.VISIBLE);

                binding.groupRepairInfoForm.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);

                stopLocation();

                break;
            case FINISH:
                // FINISH hides the action group and shows the recorded times and repair info, plus
                // one of the two use-unit panels below.
                binding.groupActions.getRoot().setVisibility(View.GONE);
                binding.groupActions.btnRequestHelp.setVisibility(View.GONE);
                binding.groupActions.btnFinish.setVisibility(View.GONE);
                binding.groupActions.btnAccept.setVisibility(View.GONE);
                binding.groupActions.btnProcessReport.setVisibility(View.GONE);
                binding.groupActions.btnStart.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                binding.groupActions.btnSign.setVisibility(View.GONE);
                binding.groupActions.btnSubmit.setVisibility(View.GONE);
                binding.groupActions.llActionProgress.setVisibility(View.GONE);

                binding.groupOrderInfoTime.getRoot().setVisibility(View.VISIBLE);
                binding.groupOrderInfoRepair.getRoot().setVisibility(View.VISIBLE);

                binding.groupRepairInfoForm.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);

                binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);
                // When getValueOrZero of sendWy is 1, the paper panel with its upload time is
                // shown. Any other value shows the verify panel with the approver's name and time.
                // Both panels load propertySignUrl.
                if (IntUtil.getValueOrZero(order.getSendWy()) == 1) {
                    // 使用单位
                    binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.VISIBLE);
                    binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(propertySignUrl)) {
                        Glide.with(this)
                                .load(propertySignUrl)
                                .into(binding.groupRepairInfoUseUnitPaper.ivUseUnitPaperSignContent);
                    }
                    binding.groupRepairInfoUseUnitPaper.tvUseUnitPaperUploadTimeContent.setText(approveTime);
                } else {
                    // 三方
                    binding.groupRepairInfoUseUnitPaper.getRoot().setVisibility(View.GONE);
                    binding.groupRepairInfoUseUnitVerify.getRoot().setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(propertySignUrl)) {
                        Glide.with(this)
                                .load(propertySignUrl)
                                .into(binding.groupRepairInfoUseUnitVerify.ivUseUnitVerifySignContent);
                    }
                    binding.groupRepairInfoUseUnitVerify.tvUseUnitVerifyTimeContent.setText(approveTime);
                    binding.groupRepairInfoUseUnitVerify.tvUseUnitVerifyNameContent.setText(approveName);
                }

                stopLocation();

                break;
            default:
                // An unmapped state hides the actions, shows the time panel and leaves the other
                // panels as they were.
                binding.groupActions.getRoot().setVisibility(View.GONE);
                binding.groupOrderInfoTime.getRoot().setVisibility(View.VISIBLE);
                stopLocation();

                break;
        }
    }

    /**
     * Asks for fine and coarse location together. RxPermissions emits a single true only when both
     * are granted. On denial, a dialog offers the system settings screen, the button text switches
     * to LS_NO_PERMISSION and any running client is stopped.
     */
    private void requestLocationPermission() {
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        startLocation();
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                                .setTitle("温馨提示")
                                .setMessage(R.string.permission_location_denied)
                                .setPositiveButton("去设置", (di, i) -> {
                                    di.dismiss();
                                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                                })
                                .setNegativeButton("暂不设置", (di, i) -> di.dismiss())
                                .create();
                        AlertDialogUtil.show(getActivity(), dialog);
                        refreshUIByState(LS_NO_PERMISSION);
                        stopLocation();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Ignores a repeat of the current state, so a fix every 2000 ms does not rewrite the same
     * text. An unknown value is still stored but leaves the text unchanged.
     */
    private void refreshUIByState(int state) {
        if (locationState == state) {
            return;
        }
        locationState = state;
        switch (locationState) {
            case LS_LOCATING:
                binding.groupActions.btnStart.setText("开始维修(定位中)");
                break;
            case LS_START:
                binding.groupActions.btnStart.setText("开始维修(正常签到)");
                break;
            case LS_OUT:
                binding.groupActions.btnStart.setText("开始维修(异地签到)");
                break;
            case LS_NO_PERMISSION:
                binding.groupActions.btnStart.setText("开始维修(无定位权限)");
                break;
            case LS_FAIL:
                binding.groupActions.btnStart.setText("开始维修(定位失败)");
                break;
            default:
                break;
        }
    }

    /**
     * Stops updates and destroys the client. Setting the field to null makes later calls a no-op
     * and lets startLocation build a fresh client.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Builds the client and its listener, configures continuous high-accuracy fixes, builds the
     * GeocodeSearch, and starts the client only if it exists. A failure to build either object is
     * logged and swallowed, so the button can stay at LS_LOCATING.
     */
    private void startLocation() {
        try {
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(aMapLocation -> {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation != null) {
                    // Error code 0 means a usable fix. Any other code, or a null location, only
                    // sets LS_FAIL and skips the geocode query.
                    int errorCode = aMapLocation.getErrorCode();
                    if (errorCode == 0) {
                        double longitude = aMapLocation.getLongitude();
                        double latitude = aMapLocation.getLatitude();

                        this.currentLocation = aMapLocation;
                        LatLng currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // 计算 currentLatLng 和 targetLatLng 的距离
                        float currentDistance = AMapUtils.calculateLineDistance(targetLatLng, currentLatLng);
                        // A check distance of zero or less falls back to 1000 m. For example, a
                        // fix 850 m away with check distance 0 counts as arrived because 850 <=
                        // 1000. With a check distance of 500 it gives LS_OUT.
                        float checkDistance = order.getCheckDistance();
                        if (checkDistance <= 0) {
                            checkDistance = 1000;
                            Log.w(TAG, "CheckDistance is <=0, set default to 1000");
                        }
                        boolean arrival = currentDistance <= checkDistance;
                        Log.d(TAG, "onLocationChanged currentDistance:" + currentDistance + " checkDistance:" + checkDistance + " arrival:" + arrival + " isDebug:false");
                        // Once a fix lands inside the distance, an out-site dialog that is still
                        // showing is closed, because a normal start is now possible.
                        if (arrival) {
                            // 已到达，自动关闭窗口
                            if (outSiteArriveDialog != null) {
                                if (outSiteArriveDialog.getDialog() != null) {
                                    if (outSiteArriveDialog.getDialog().isShowing()) {
                                        outSiteArriveDialog.dismiss();
                                    }
                                }
                            }
                        }

                        // When getIsLocationCheck() is 0, every good fix sets state 1, which is
                        // LS_START, whatever the distance. Otherwise the distance decides between
                        // LS_START and LS_OUT.
                        if (order.getIsLocationCheck() == 0) {
                            refreshUIByState(1);
                        } else {
                            refreshUIByState(arrival ? LS_START : LS_OUT);
                        }

                        // 获取当前地址

                        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
                        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                        Log.d(TAG, String.format("initData: query point = %s", latLonPoint));
                        // Reverse-geocodes within 200 m of the fix using the AMAP coordinate type.
                        // The result arrives asynchronously in onRegeocodeSearched, once per fix.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        if (geocoderSearch != null) {
                            geocoderSearch.getFromLocationAsyn(query);
                        }
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e(TAG, String.format("onLocationChanged: aMapLocation.errorCode = %d", errorCode));
                        refreshUIByState(LS_FAIL);
                    }
                } else {
                    Log.e(TAG, "onLocationChanged: aMapLocation is null");
                    refreshUIByState(LS_FAIL);
                }
            });

            //初始化定位参数
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setOnceLocation(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            Log.e(TAG, "定位失败", e);
        }

        try {
            // A new GeocodeSearch is built on each startLocation call. Its listener turns each
            // result into address fields and a local broadcast; forward geocoding is left empty.
            geocoderSearch = new GeocodeSearch(this);
            //设置逆地理编码监听
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                /**
                 * 逆地理编码查询结果回调
                 * @param regeocodeResult 逆编码结果
                 * @param i 返回结果成功或者失败的响应码，1000为成功
                 */
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // The result code i is only logged. Any non-null result with an address is
                    // used regardless of the code.
                    Log.i(TAG, "onGeocodeSearched: code = " + i);
                    // 逆地理编码结果
                    if (regeocodeResult != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        if (regeocodeAddress != null) {
                            String province = regeocodeAddress.getProvince();
                            String city = regeocodeAddress.getCity();
                            String district = regeocodeAddress.getDistrict();
                            String township = regeocodeAddress.getTownship();
                            List<Crossroad> crossroads = regeocodeAddress.getCrossroads();
                            StreetNumber streetNumber = regeocodeAddress.getStreetNumber();

                            // Province, city and district are joined with no separator. Crossroad
                            // names and "street+number" are joined with "-" into mAddressDetail.
                            // For example, crossroads "A路" and "B路" with street "C街" and number
                            // "5号" give "A路-B路-C街5号".
                            List<String> addressCompontents = new ArrayList<>();
                            List<String> addressDetail = new ArrayList<>();
                            if (!TextUtils.isEmpty(province)) {
                                addressCompontents.add(province);
                            }
                            if (!TextUtils.isEmpty(city)) {
                                addressCompontents.add(city);
                            }
                            if (!TextUtils.isEmpty(district)) {
                                addressCompontents.add(district);
                            }
                            if (crossroads != null) {
                                for (int j = 0; j < crossroads.size(); j++) {
                                    String crossroadName = crossroads.get(j).getName();
                                    if (!TextUtils.isEmpty(crossroadName)) {
                                        addressDetail.add(crossroadName);
                                    }
                                }
                            }
                            if (streetNumber != null) {
                                addressDetail.add(String.format("%s%s", streetNumber.getStreet(), streetNumber.getNumber()));
                            }
                            String addressStr = TextUtils.join("", addressCompontents);
                            String addressDetailStr = TextUtils.join("-", addressDetail);
                            Log.d(TAG, String.format("onRegeocodeSearched: addressDetailStr = %s", addressDetailStr));
                            SelfRepairSummaryActivity.this.mAddressDetail = addressDetailStr;
                            SelfRepairSummaryActivity.this.mNeighborhood = regeocodeAddress.getNeighborhood();
                            SelfRepairSummaryActivity.this.mTownship = township;
                            Log.d(TAG, String.format("onRegeocodeSearched: getNeighborhood = %s", regeocodeAddress.getNeighborhood()));

                            // The formatted address gets the street appended when it does not
                            // already contain it. It then gets the number appended, with "号" added
                            // when the number lacks it. A number of "12" gives "...12号", and "12号"
                            // already present adds nothing.
                            String formatAddress = regeocodeAddress.getFormatAddress();
                            // 如果有门牌号，则地址补足门牌号
                            if (streetNumber != null) {
                                if (streetNumber.getStreet() != null) {
                                    if (!formatAddress.contains(streetNumber.getStreet())) {
                                        formatAddress += streetNumber.getStreet();
                                    }
                                }
                                if (streetNumber.getNumber() != null) {
                                    if (!formatAddress.contains(streetNumber.getNumber())) {
                                        String numberSuffix = "";
                                        if (!streetNumber.getNumber().contains("号")) {
                                            numberSuffix = "号";
                                        }
                                        formatAddress += streetNumber.getNumber() + numberSuffix;
                                    }
                                }
                            }
                            SelfRepairSummaryActivity.this.addressStr = formatAddress;

                            // Publishes the stored fix and the formatted address under the local
                            // action "ACTION_WEIBAO_OUT_CHECK_LOCATION" through the
                            // application-level LocalBroadcastManager, using the extras
                            // locationNow and locationAddress.
                            LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                            Intent intent = new Intent();
                            intent.putExtra("locationNow", currentLatLng);
                            intent.putExtra("locationAddress", SelfRepairSummaryActivity.this.addressStr);
                            intent.setAction("ACTION_WEIBAO_OUT_CHECK_LOCATION");
                            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
                        } else {
                            Log.e(TAG, "onRegeocodeSearched: RegeocodeAddress is null");
                        }
                    } else {
                        Log.e(TAG, "onRegeocodeSearched: regeocodeResult is null");
                    }
                }

                /**
                 * 地理编码查询回调
                 * @param geocodeResult 地址编码结果
                 * @param i 返回结果成功或者失败的响应码，1000为成功
                 */
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
        } catch (AMapException e) {
            Log.e(TAG, "地理编码失败", e);
        }

        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Toggles every action button and the re-sign and delete controls together. The request
     * pipelines call it in doOnSubscribe and doFinally, so a second tap cannot start a duplicate
     * request while one is running.
     */
    private void enableAllButton(boolean enable) {
        binding.groupActions.btnRequestHelp.setEnabled(enable);
        binding.groupActions.btnFinish.setEnabled(enable);
        binding.groupActions.btnAccept.setEnabled(enable);
        binding.groupActions.btnProcessReport.setEnabled(enable);
        binding.groupActions.btnStart.setEnabled(enable);
        binding.groupActions.btnUseUnitSignPaper.setEnabled(enable);
        binding.groupActions.btnUseUnitSignLater.setEnabled(enable);
        binding.groupActions.btnSign.setEnabled(enable);
        binding.groupActions.btnSubmit.setEnabled(enable);

        binding.groupRepairInfoFormSignWorker.tvSignWorkerResign.setEnabled(enable);

        binding.groupRepairInfoFormSignUseUnitPaper.tvSignUseUnitPaperDelete.setEnabled(enable);
        binding.groupRepairInfoFormSignUseUnitPaper.tvSignUseUnitPaperResign.setEnabled(enable);
    }

    private void initData() {
        // 初始化数据

        compositeDisposable = new CompositeDisposable();

        // The problem-description grid is read-only: its add and clear callbacks are empty and
        // only preview opens the paths.
        problemResultImageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        problemResultImagePathList = new ArrayList<>(IMAGE_SIZE_LIMIT);
        problemResultImageAdapter = new ImageAddAdapter(problemResultImageBeans, false, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {

            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                PictureHelper.previewPicture(getActivity(), problemResultImagePathList, position, false);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {

            }
        });


        repairImageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        repairImagePathList = new ArrayList<>(IMAGE_SIZE_LIMIT);
        // The repair grid is the only editable one, created with true. Add opens the camera or
        // album chooser. Clear removes the same index from both lists and updates the counter, so
        // removing one of three images shows "(2/3)".
        repairImageAdapter = new ImageAddAdapter(repairImageBeans, true, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                // 选择照片、拍照
                showGetPhotoDialog(getActivity());
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                PictureHelper.previewPicture(getActivity(), repairImagePathList, position, false);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                repairImagePathList.remove(position);
                repairImageBeans.remove(position);
                repairImageAdapter.notifyDataSetChanged();
                binding.groupRepairInfoForm.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", repairImagePathList.size(), IMAGE_SIZE_LIMIT));
            }
        });

        // The repair-result grid is read-only and is filled from the order in onGetOrder.
        repairResultImageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        repairResultImagePathList = new ArrayList<>(IMAGE_SIZE_LIMIT);
        repairResultImageAdapter = new ImageAddAdapter(repairResultImageBeans, false, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {

            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                PictureHelper.previewPicture(getActivity(), repairResultImagePathList, position, false);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {

            }
        });


        // Read after the adapters. Every request uses it, and it stays null when the screen was
        // started without the extra.
        mOrderNo = getIntent().getStringExtra(KEY_ORDER_NO);
    }

    private void initView() {
        // 初始化界面

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Each image grid is a three-column vertical grid, which matches IMAGE_SIZE_LIMIT, so a
        // full grid fills one row.
        GridLayoutManager problemImageLayout = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.groupOrderInfoCommon.rvProblemImages.setLayoutManager(problemImageLayout);
        binding.groupOrderInfoCommon.rvProblemImages.setAdapter(problemResultImageAdapter);


        binding.clStatus.setOnClickListener(v -> onClickStatusBar());
        binding.groupActions.btnRequestHelp.setOnClickListener(v -> onClickRequestHelp());
        binding.groupActions.btnAccept.setOnClickListener(v -> onClickAccept());
        binding.groupActions.btnStart.setOnClickListener(v -> onClickStart());
        binding.groupActions.btnFinish.setOnClickListener(v -> onClickFinish());

        // The same handlers serve the first attempt and the repeat, told apart only by the request
        // codes passed in, which onActivityResult handles differently.
        binding.groupActions.btnSign.setOnClickListener(v -> onClickSign(REQUEST_CODE_SIGN));
        binding.groupActions.btnUseUnitSignPaper.setOnClickListener(v -> onClickUseUnitSignPaper(REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER, REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER));
        binding.groupActions.btnSubmit.setOnClickListener(v -> onClickSubmit());

        binding.groupActions.btnProcessReport.setOnClickListener(v -> onClickProcessReport());
        binding.groupActions.btnUseUnitSignLater.setOnClickListener(v -> onClickUseUnitSignLater());

        binding.groupRepairInfoFormSignWorker.tvSignWorkerResign.setOnClickListener(v -> onClickSign(REQUEST_CODE_RESIGN));
        binding.groupRepairInfoFormSignUseUnitPaper.tvSignUseUnitPaperResign.setOnClickListener(v -> onClickUseUnitSignPaper(REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER_RE, REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER_RE));
        binding.groupRepairInfoFormSignUseUnitPaper.tvSignUseUnitPaperDelete.setOnClickListener(v -> onClickUseUnitSignPaperDelete());

        binding.groupRepairInfoForm.clProblemType.setOnClickListener(v -> onClickProblemType());
        binding.groupRepairInfoForm.etHandleResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The counter shows the trimmed length against 200, so "  ok " displays "(2/200)".
            // This code sets no input limit; it only displays the count.
            @Override
            public void afterTextChanged(Editable s) {
                String problemDesc = binding.groupRepairInfoForm.etHandleResult.getText().toString().trim();
                binding.groupRepairInfoForm.tvHandleResultContent.setText(String.format(Locale.CHINA, "(%d/%d)", problemDesc.length(), 200));
            }
        });
        GridLayoutManager repairImageLayout = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.groupRepairInfoForm.rvImages.setLayoutManager(repairImageLayout);
        binding.groupRepairInfoForm.rvImages.setAdapter(repairImageAdapter);

        GridLayoutManager repairResultImageLayout = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.groupOrderInfoRepair.rvHandleImages.setLayoutManager(repairResultImageLayout);
        binding.groupOrderInfoRepair.rvHandleImages.setAdapter(repairResultImageAdapter);
        binding.groupOrderInfoRepair.ivRepairUserSignContent.setOnClickListener(v -> onClickRepairUserSign());


        binding.groupRepairInfoUseUnitPaper.ivUseUnitPaperSignContent.setOnClickListener(v -> onClickUseUnitPaperSign());
        binding.groupRepairInfoUseUnitVerify.ivUseUnitVerifySignContent.setOnClickListener(v -> onClickUseUnitVerifySign());

        // The start button begins at "locating" and the action group stays hidden until onGetOrder
        // sets visibility for the loaded state.
        refreshUIByState(LS_LOCATING);
        binding.groupActions.getRoot().setVisibility(View.GONE);
    }

    /**
     * Previews the use-unit signature only when the order is FINISH and propertySignUrl is
     * non-empty. Any other case returns silently, apart from the toast shown before the first
     * load.
     */
    private void onClickUseUnitVerifySign() {
        if (order == null) {
            Toast.makeText(getActivity(), "请先获取维修单详情", Toast.LENGTH_SHORT).show();
            return;
        }
        SelfRepairState orderState = SelfRepairState.convertFrom(order.getStatus());
        if (orderState != SelfRepairState.FINISH) {
            return;
        }
        String propertySignUrl = order.getPropertySignUrl();
        if (TextUtils.isEmpty(propertySignUrl)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(propertySignUrl);
        PictureHelper.previewPicture(getActivity(), list, 0, false);
    }

    /**
     * Same rule as the verify-panel preview, for the image on the paper panel.
     */
    private void onClickUseUnitPaperSign() {
        if (order == null) {
            Toast.makeText(getActivity(), "请先获取维修单详情", Toast.LENGTH_SHORT).show();
            return;
        }
        SelfRepairState orderState = SelfRepairState.convertFrom(order.getStatus());
        if (orderState != SelfRepairState.FINISH) {
            return;
        }
        String propertySignUrl = order.getPropertySignUrl();
        if (TextUtils.isEmpty(propertySignUrl)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(propertySignUrl);
        PictureHelper.previewPicture(getActivity(), list, 0, false);
    }

    /**
     * The repair worker's signature opens in the previewer in any state once a URL exists.
     */
    private void onClickRepairUserSign() {
        if (order == null) {
            Toast.makeText(getActivity(), "请先获取维修单详情", Toast.LENGTH_SHORT).show();
            return;
        }
        String signUrl = order.getSignUrl();
        if (TextUtils.isEmpty(signUrl)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(signUrl);
        PictureHelper.previewPicture(getActivity(), list, 0, false);
    }

    /**
     * Opens the contact picker. Its id list comes back under REQUEST_CODE_WORKER and is sent as a
     * dispatch request.
     */
    private void onClickRequestHelp() {
        if (order == null) {
            Toast.makeText(getActivity(), "请先获取维修单详情", Toast.LENGTH_SHORT).show();
            return;
        }
        SelfRepairContactSelectActivity.startForResult(getActivity(), REQUEST_CODE_WORKER, null);

    }

    /**
     * Checks the fault text, the handle result and the worker signature, then submits with sendWy
     * 2, so requestSubmitOrder skips the paper upload. The fault check reads tvProblemTypeContent,
     * which only the picker result fills.
     */
    private void onClickUseUnitSignLater() {
        // 先检测是否已选择故障信息
        String problemTitle = binding.groupRepairInfoForm.tvProblemTypeContent.getText().toString();
        if (TextUtils.isEmpty(problemTitle)) {
            Toast.makeText(this, "请选择故障类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String handleResult = binding.groupRepairInfoForm.etHandleResult.getText().toString().trim();
        if (TextUtils.isEmpty(handleResult)) {
            Toast.makeText(this, "请填写处理结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(repairSignPath)) {
            Toast.makeText(this, "请签名", Toast.LENGTH_SHORT).show();
            return;
        }
        showConfirmDialog("确定提交维修单吗？", () -> {
            SubmitSelfRepairOrderRequest request = new SubmitSelfRepairOrderRequest();
            request.setOrderNo(mOrderNo);
            request.setSendWy(2);

            ArrayList<FaultTypeDTO> problemDTOList = new ArrayList<>();
            // Flattens the selection: a parent with two children gives two FaultTypeDTOs, each
            // holding the child's code and name followed by the parent's code and name.
            for (ProblemTypeParentAB selectedProblemType : problemTypeParentABS) {
                List<ProblemTypeChildAB> children = selectedProblemType.getChildren();
                for (ProblemTypeChildAB child : children) {
                    problemDTOList.add(new FaultTypeDTO(child.getCode(), child.getName(), selectedProblemType.getCode(), selectedProblemType.getName()));
                }
            }

            request.setFaultTypeDTOList(problemDTOList);
            request.setHandleResult(handleResult);
            requestSubmitOrder(request);
        });
    }

    /**
     * Opens the process history only once an order number is known.
     */
    private void onClickStatusBar() {
        if (!TextUtils.isEmpty(mOrderNo)) {
            SelfRepairProcessActivity.start(getActivity(), mOrderNo);
        }
    }

    /**
     * Opens the process report screen for this order number.
     */
    private void onClickProcessReport() {
        SelfRepairProcessReportActivity.start(this, mOrderNo);
    }

    /**
     * Runs the same checks as the later path and also requires a paper image. It submits with
     * sendWy 1, which makes requestSubmitOrder upload the paper and set propertySignUrl.
     */
    private void onClickSubmit() {
        // 先检测是否已选择故障信息
        String problemTitle = binding.groupRepairInfoForm.tvProblemTypeContent.getText().toString();
        if (TextUtils.isEmpty(problemTitle)) {
            Toast.makeText(this, "请选择故障类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String handleResult = binding.groupRepairInfoForm.etHandleResult.getText().toString().trim();
        if (TextUtils.isEmpty(handleResult)) {
            Toast.makeText(this, "请填写处理结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(repairSignPath)) {
            Toast.makeText(this, "请签名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(useUnitSignPaperFilePath)) {
            Toast.makeText(this, "请上传使用单位签字的纸质单", Toast.LENGTH_SHORT).show();
            return;
        }
        showConfirmDialog("确定提交维修单吗？", () -> {
            SubmitSelfRepairOrderRequest request = new SubmitSelfRepairOrderRequest();
            request.setOrderNo(mOrderNo);
            request.setSendWy(1);

            ArrayList<FaultTypeDTO> problemDTOList = new ArrayList<>();
            for (ProblemTypeParentAB selectedProblemType : problemTypeParentABS) {
                List<ProblemTypeChildAB> children = selectedProblemType.getChildren();
                for (ProblemTypeChildAB child : children) {
                    problemDTOList.add(new FaultTypeDTO(child.getCode(), child.getName(), selectedProblemType.getCode(), selectedProblemType.getName()));
                }
            }

            request.setFaultTypeDTOList(problemDTOList);
            request.setHandleResult(handleResult);
            requestSubmitOrder(request);
        });

    }

    /**
     * Compresses and uploads the repair images, the signature and, when sendWy is 1, the paper,
     * then submits the order and fetches the detail again. Any throw skips the remaining steps, so
     * nothing is submitted unless each upload returned 200 with data. The fresh detail goes to
     * onRequestOrderDetailSuccess.
     */
    private void requestSubmitOrder(SubmitSelfRepairOrderRequest request) {
        Disposable disposable = Observable.just(repairImagePathList)
                .map(paths -> {
                    ArrayList<String> outputFiles = new ArrayList<>(paths.size());
                    // Each image is decoded twice: first for its bounds only, then with the
                    // inSampleSize from ImageUtil.calculateInSampleSize for 500 by 500. It is
                    // written as JPEG quality 90 to cache/selfRepair. The index i keeps names
                    // apart when several files share a millisecond.
                    if (paths.size() > 0) {
                        for (int i = 0; i < paths.size(); i++) {
                            String path = paths.get(i);
                            File sourceImage = new File(path);
                            String fileTime = pathSimpleDateFormat.format(new Date());
                            String fileName = String.format(Locale.CHINA, "%s_self_repair_%d.jpg", fileTime, i);
                            File cacheFolder = binding.getRoot().getContext().getCacheDir();
                            File targetFolder = new File(cacheFolder, "selfRepair");
                            File targetFile = new File(targetFolder, fileName);
                            // mkdir creates only the last folder level, which is enough because
                            // the cache directory itself exists.
                            if (!targetFolder.exists()) {
                                //noinspection ResultOfMethodCallIgnored
                                targetFolder.mkdir();
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), options);
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
                            try (FileOutputStream os = new FileOutputStream(targetFile)) {
                                Bitmap bitmap = BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), decodeOptions);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                                bitmap.recycle();
                            }
                            outputFiles.add(targetFile.getAbsolutePath());
                        }
                    }
                    return outputFiles;
                })
                .map(paths -> {
                    // With no images the request passes through unchanged and no upload happens.
                    // Otherwise each returned URL becomes a media entry of type 1, and an empty
                    // returned list throws.
                    if (paths.size() == 0) {
                        return request;
                    } else {
                        CodeMsg<List<String>> listCodeMsg = Utils.uploadFileList(paths);
                        int code = listCodeMsg.getCode();
                        String msg = listCodeMsg.getMessage();
                        if (code != 200) {
                            throw new Exception(msg);
                        } else {
                            List<String> data = listCodeMsg.getData();
                            if (data != null && data.size() > 0) {
                                ArrayList<SelfRepairMediaDTO> repairDataDTOList = new ArrayList<>();
                                for (String url : data) {
                                    repairDataDTOList.add(new SelfRepairMediaDTO(1, url));
                                }
                                request.setRepairDataDTOList(repairDataDTOList);
                                return request;
                            } else {
                                throw new Exception("列表为空");
                            }
                        }
                    }
                })
                .map(r -> {
                    // Uploads the signature and uses the value of the first entry, in the returned
                    // map's iteration order, as signUrl. An empty map throws.
                    String path = repairSignPath;
                    CodeMsg<Map<String, String>> mapCodeMsg = Utils.uploadFile(path);
                    int code = mapCodeMsg.getCode();
                    String msg = mapCodeMsg.getMessage();
                    if (code != 200) {
                        throw new Exception(msg);
                    } else {
                        Map<String, String> data = mapCodeMsg.getData();
                        if (data != null && data.size() > 0) {
                            ArrayList<Map.Entry<String, String>> mapEntries = new ArrayList<>(data.size());
                            mapEntries.addAll(data.entrySet());
                            request.setSignUrl(mapEntries.get(0).getValue());
                            return request;
                        } else {
                            throw new Exception("列表为空");
                        }
                    }
                })
                .map(r -> {

                    // Only sendWy 1 compresses and uploads the paper image. The later path returns
                    // the request untouched.
                    if (request.getSendWy() == 1) {
                        File compressPictureFile = compressImage(useUnitSignPaperFilePath);
                        CodeMsg<Map<String, String>> mapCodeMsg = Utils.uploadFile(compressPictureFile.getAbsolutePath());
                        int code = mapCodeMsg.getCode();
                        String msg = mapCodeMsg.getMessage();
                        if (code != 200) {
                            throw new Exception(msg);
                        } else {
                            Map<String, String> data = mapCodeMsg.getData();
                            if (data != null && data.size() > 0) {
                                ArrayList<Map.Entry<String, String>> mapEntries = new ArrayList<>(data.size());
                                mapEntries.addAll(data.entrySet());
                                request.setPropertySignUrl(mapEntries.get(0).getValue());
                                return request;
                            } else {
                                throw new Exception("列表为空");
                            }
                        }
                    } else {
                        return r;
                    }
                })
                .flatMap(r -> ServerManagerV2.INS.getBullService().submitSelfRepairOrder(r))
                .flatMap(r -> {
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code != 200) {
                        throw new Exception(msg);
                    } else {
                        return ServerManagerV2.INS.getBullService().getSelfRepairOrderDetail(mOrderNo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(binding.getRoot().getContext());
                    enableAllButton(false);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    enableAllButton(true);
                })
                .subscribe(this::onRequestOrderDetailSuccess, this::onRequestHandleOrderFail);
        compositeDisposable.add(disposable);
    }

    /**
     * Used when the order is already in WAIT_USE_UNIT_VERIFY. It compresses the paper, uploads it,
     * and sends the first returned URL with the order number in UploadWySignPicRequest. On 200 it
     * reloads the detail.
     */
    private void requestUploadUseUnitPaperOnly() {
        Disposable disposable = Observable.just(useUnitSignPaperFilePath)
                .map(this::compressImage)
                .map(file -> Utils.uploadFile(file.getAbsolutePath()))
                .flatMap(r -> {
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code != 200) {
                        throw new Exception(msg);
                    }
                    Map<String, String> data = r.getData();
                    if (data != null && data.size() > 0) {
                        ArrayList<Map.Entry<String, String>> mapEntries = new ArrayList<>(data.size());
                        mapEntries.addAll(data.entrySet());
                        UploadWySignPicRequest request = new UploadWySignPicRequest(mOrderNo, mapEntries.get(0).getValue());
                        return ServerManagerV2.INS.getBullService().uploadWySignPic(request);
                    } else {
                        throw new Exception("列表为空");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                    enableAllButton(false);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    enableAllButton(true);
                })
                .subscribe(r -> {
                    // A login-state error goes to ErrorHandlerUtil. Any other non-200 code throws,
                    // and RxJava passes that exception to the error consumer below.
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code == 200) {
                        Toast.makeText(getActivity(), "提交使用单位签字的纸质单成功", Toast.LENGTH_SHORT).show();
                        requestOrderDetail();
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(r));
                    } else {
                        throw new Exception(msg);
                    }
                }, e -> {
                    Log.e(TAG, "提交使用单位签字的纸质单失败", e);
                    Toast.makeText(getActivity(), String.format("提交使用单位签字的纸质单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Uses the same bounds-then-sampled decode as the repair images but reads the pixels through a
     * stream. Output is JPEG quality 90 under cache/selfRepair, with a fixed suffix after the
     * timestamp. The source file is left in place, and an IOException becomes onError in the
     * calling pipelines.
     */
    private File compressImage(String path) throws IOException {
        File sourceImage = new File(path);
        String fileTime = pathSimpleDateFormat.format(new Date());
        String fileName = String.format(Locale.CHINA, "%s_self_repair_use_unit_paper.jpg", fileTime);
        File cacheFolder = binding.getRoot().getContext().getCacheDir();
        File targetFolder = new File(cacheFolder, "selfRepair");
        File targetFile = new File(targetFolder, fileName);
        if (!targetFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            targetFolder.mkdir();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), options);

        try (FileOutputStream os = new FileOutputStream(targetFile);
             InputStream inputStream = new FileInputStream(sourceImage)) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            bitmap.recycle();
        }
        return targetFile;
    }

    /**
     * 显示选择拍照、从相册选择照片的弹窗
     */
    private void showGetPhotoDialog(Context context) {
        // Option 0 launches the camera and any other choice opens the album. The dialog closes
        // after either choice.
        List<String> listOptions = new ArrayList<>(3);
        listOptions.add("拍照");
        listOptions.add("相册");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.wxbDialog);
        builder.setTitle("请选择");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(listOptions);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            if (which == 0) {
                // 拍照
                takePhoto();
            } else {
                // 选择相册图片
                selectPhoto();
            }
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * The file is stored before the camera starts so the result handler can read it. If creating
     * it throws, the error is only printed and no camera is launched.
     */
    private void takePhoto() {
        try {
            currentRepairImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
            TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentRepairImageFile, REQUEST_CODE_TAKE_PHOTO_REPAIR_IMAGE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker starts with the current paths preselected and is capped at IMAGE_SIZE_LIMIT. The
     * result may repeat paths already held, which onActivityResult skips.
     */
    private void selectPhoto() {
        PhotoPicker.builder()
                .setPhotoCount(IMAGE_SIZE_LIMIT)
                .setShowCamera(false)
                .setSelected(repairImagePathList)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(getActivity(), REQUEST_CODE_SELECT_PHOTO_REPAIR_IMAGE);
    }

    /**
     * The selection comes back as the parcelable list "problems" under REQUEST_CODE_PROBLEM_TYPE.
     */
    private void onClickProblemType() {
        Intent intent = new Intent(getActivity(), ProblemTypeSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PROBLEM_TYPE);
    }

    /**
     * Restores the buttons to how they look right after signing and hides the paper panel. Only
     * visibility changes; useUnitSignPaperFilePath keeps its value.
     */
    private void onClickUseUnitSignPaperDelete() {
        binding.groupActions.btnUseUnitSignPaper.setVisibility(View.VISIBLE);
        binding.groupActions.btnUseUnitSignLater.setVisibility(View.VISIBLE);
        binding.groupActions.btnSubmit.setVisibility(View.GONE);
        binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.GONE);
    }

    /**
     * Offers the same camera or album choice for the paper sheet. The caller's request codes
     * decide whether the result may upload at once or only replace the image. The camera target is
     * kept in useUnitSignPaperFile, and the album allows one photo.
     */
    private void onClickUseUnitSignPaper(int requestCodeTakePhoto, int requestCodeSelectPhoto) {
        List<String> listOptions = new ArrayList<>(3);
        listOptions.add("拍照");
        listOptions.add("相册");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.wxbDialog);
        builder.setTitle("请选择");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(listOptions);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            if (which == 0) {
                // 拍照
                try {
                    useUnitSignPaperFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
                    TakePictureUtil.dispatchTakePictureIntent(getActivity(), useUnitSignPaperFile, requestCodeTakePhoto);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // 选择相册图片
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(getActivity(), requestCodeSelectPhoto);
            }
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Opens SignatureActivity with a title extra. The signed image path comes back as
     * "signaturePath" under the given code.
     */
    private void onClickSign(int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, SignatureActivity.class);
        intent.putExtra("extra_title", "维修人员签字");
        startActivityForResult(intent, requestCode);
    }

    /**
     * After confirmation, moves the order to WAIT_SUBMIT. No arrival data is attached unless a
     * start attempt left some.
     */
    private void onClickFinish() {
        showConfirmDialog("确定结束本次维修任务吗？", () -> requestUpdateProgress(SelfRepairState.WAIT_SUBMIT, "结束"));
    }

    /**
     * Chooses the start path from locationState. A normal arrival confirms directly. Out-of-range,
     * no-permission and failed states go through the out-site dialog. While still locating, only a
     * snackbar appears.
     */
    private void onClickStart() {

        switch (locationState) {
            case LS_START:
                // Converts the stored fix with MapHelper.gcj02tobd09 and fills arrival data with
                // type 1 for arriveType and type 0 for type, plus the address. After confirmation
                // it moves the order to REPAIRING.
                LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                LatLng currentLatLngBd = MapHelper.gcj02tobd09(currentLatLng);
                currentOutSiteArriveRequest = new OutSiteArriveRequest(String.valueOf(currentLatLngBd.latitude), String.valueOf(currentLatLngBd.longitude), order.getOrderNo(), null, null);
                currentOutSiteArriveRequest.setAddress(addressStr);
                currentOutSiteArriveRequest.setArriveType(1);
                currentOutSiteArriveRequest.setType(0);
                showConfirmDialog("确定开始本次维修任务吗？", () -> requestUpdateProgress(SelfRepairState.REPAIRING, "开始"));
                break;
            case LS_OUT:
            case LS_NO_PERMISSION:
            case LS_FAIL:
                // 非已到达待现场，则弹窗提示异地维修
                int isLocationCheck = order.getIsLocationCheck();
                LatLng bdLatLng = MapHelper.bdTogcj02(order.getLat(), order.getLon());
                LatLng currentLatLng2 = currentLocation == null ? null : new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                ArrayList<LatLng> targetLatLng = new ArrayList<>(1);
                targetLatLng.add(bdLatLng);
                outSiteArriveDialog = OutSiteArriveFragment.newInstance(3, order.getOrderNo(), targetLatLng, currentLatLng2, addressStr, isLocationCheck == 1, order.getCheckDistance());
                outSiteArriveDialog.show(getSupportFragmentManager(), "OutSiteArriveFragment");
                outSiteArriveDialog.setOnOutSiteArriveListener(new OutSiteArriveFragment.OnOutSiteArriveListener() {
                    @Override
                    public void onArrivedOutSite(OutSiteArriveRequest outSiteArriveRequest) {
                        outSiteArriveInternal(outSiteArriveRequest);
                    }

                    @Override
                    public void onClickPositionErrorHint() {
                        // Opens the collect detail route with the register code when there is one,
                        // then closes this screen in either case.
                        if (!TextUtils.isEmpty(order.getRegisterCode())) {
                            ARouter.getInstance().build("/collect/detail")
                                    .withInt("key_start_mode", 3)
                                    .withString("key_register_code", order.getRegisterCode())
                                    .navigation(getActivity());
                        }
                        finish();
                    }

                    @Override
                    public void onArrivedInSite(boolean shouldFinishActivity) {

                    }

                    @Override
                    public void onOutSiteDialogDismiss() {

                    }
                });
                break;
            case LS_LOCATING:
            default:
                Snackbar.make(binding.getRoot(), "定位中...", Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Picks the type for the arrival: LS_NO_PERMISSION gives 3. Otherwise it is 1 when both
     * reported coordinates are non-zero, else 2. For example, LS_FAIL with coordinates 0,0 gives
     * 2, and LS_OUT with a real fix gives 1.
     */
    private void outSiteArriveInternal(OutSiteArriveRequest outSiteArriveRequest) {
        int checkType = locationState;
        LatLng currentLatLng = MapHelper.getLatLng(outSiteArriveRequest.getPlat(), outSiteArriveRequest.getPlon());
        int type = 2;
        if (checkType == LS_NO_PERMISSION) {
            type = 3;
        } else {
            type = (currentLatLng.latitude != 0 && currentLatLng.longitude != 0) ? 1 : 2;
        }
        outSiteArriveRequest.setType(type);
        currentOutSiteArriveRequest = outSiteArriveRequest;
        showConfirmDialog("确定开始本次维修任务吗？", () -> requestUpdateProgress(SelfRepairState.REPAIRING, "开始"));
    }

    /**
     * After confirmation, moves the order to WAIT_START, which starts location on the next redraw.
     */
    private void onClickAccept() {
        showConfirmDialog("您确定接受本次维修任务吗？", () -> requestUpdateProgress(SelfRepairState.WAIT_START, "接受"));
    }

    /**
     * The state string is parsed with Integer.parseInt, so it must be numeric. With arrival data,
     * lat and lon are set from the order. An image path is compressed into the cache directory
     * under the source's name and uploaded, and imgUrl is replaced with the returned URL before
     * the progress call.
     */
    private void requestUpdateProgress(SelfRepairState orderState, String title) {
        ProgressSelfRepairOrderRequest request = new ProgressSelfRepairOrderRequest(mOrderNo, Integer.parseInt(orderState.getState()), currentOutSiteArriveRequest);
        Observable<? extends CodeMsg<?>> observable;
        if (currentOutSiteArriveRequest != null) {
            currentOutSiteArriveRequest.setLat(order.getLat());
            currentOutSiteArriveRequest.setLon(order.getLon());
            String imagePath = currentOutSiteArriveRequest.getImgUrl();
            if (TextUtils.isEmpty(imagePath)) {
                observable = ServerManagerV2.INS.getBullService().progressSelfRepairOrder(request);
            } else {
                observable = Observable.just(imagePath)
                        .map(path -> {
                            File sourceFile = new File(path);
                            File destinationFile = new File(getCacheDir(), sourceFile.getName());
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
                            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), decodeOptions);
                            try (FileOutputStream os = new FileOutputStream(destinationFile)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                            }
                            bitmap.recycle();
                            return destinationFile;
                        })
                        .map(file -> Utils.uploadFile(file.getAbsolutePath()))
                        .flatMap(r -> {
                            int code = r.getCode();
                            String msg = r.getMessage();
                            if (code != 200) {
                                throw new Exception(msg);
                            }
                            Map<String, String> data = r.getData();
                            if (data != null && data.size() > 0) {
                                ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(data.size());
                                entries.addAll(data.entrySet());
                                currentOutSiteArriveRequest.setImgUrl(entries.get(0).getValue());
                                return ServerManagerV2.INS.getBullService().progressSelfRepairOrder(request);
                            } else {
                                throw new Exception("文件上传失败");
                            }
                        });
            }
        } else {
            observable = ServerManagerV2.INS.getBullService().progressSelfRepairOrder(request);
        }
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                    enableAllButton(false);
                })
                .doFinally(() -> {
                    // Clearing the arrival data here, after success or failure, means a failed
                    // start must be repeated from the button, which rebuilds it.
                    UnableHelper.Ins.hide();
                    enableAllButton(true);
                    currentOutSiteArriveRequest = null;
                })
                .subscribe(r -> {
                    // On 200 it shows a toast with the action title and reloads the detail. A
                    // login-state error goes to the global handler. Other codes throw, and RxJava
                    // routes that to the error consumer.
                    int code = r.getCode();
                    String msg = r.getMessage();
                    if (code == 200) {
                        Toast.makeText(this, String.format("%s维修单成功", title), Toast.LENGTH_SHORT).show();
                        requestOrderDetail();
                    } else if (Utils.isLoginStateError(code)) {
                        RxJavaPlugins.getErrorHandler().accept(new MyException(r));
                    } else {
                        throw new Exception(msg);
                    }
                }, e -> {
                    Log.e(TAG, String.format("%s维修单失败", title), e);
                    Toast.makeText(this, String.format("%s维修单失败(%s)", title, e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Disposing the container stops pending requests from delivering results after destruction,
     * and stopLocation then releases the client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        stopLocation();
    }

    /**
     * The base class uses the returned binding as binding, which every view access in this screen
     * goes through.
     */
    @Override
    protected ActivitySelfRepairSummaryBinding initBinding(LayoutInflater layoutInflater) {
        return ActivitySelfRepairSummaryBinding.inflate(layoutInflater);
    }

    /**
     * Every case acts only on RESULT_OK, so a cancelled camera, picker or signature screen changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SIGN:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // 签字数据
                        repairSignPath = data.getStringExtra("signaturePath");
                        Glide.with(this)
                                .load(repairSignPath)
                                .into(binding.groupRepairInfoFormSignWorker.ivSignWorkerSign);
                        binding.groupActions.btnSign.setVisibility(View.GONE);
                        binding.groupActions.btnUseUnitSignPaper.setVisibility(View.VISIBLE);
                        binding.groupActions.btnUseUnitSignLater.setVisibility(View.VISIBLE);
                        binding.groupRepairInfoFormSignWorker.getRoot().setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REQUEST_CODE_RESIGN:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // 重新签字的数据
                        repairSignPath = data.getStringExtra("signaturePath");
                        Glide.with(this)
                                .load(repairSignPath)
                                .into(binding.groupRepairInfoFormSignWorker.ivSignWorkerSign);
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO_REPAIR_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // Relies on the file stored by takePhoto. The picture is added to the gallery
                    // when needed, appended to both lists at the same index, and the counter is
                    // refreshed.
                    if (currentRepairImageFile != null) {
                        // 保存到相册
                        TakePictureUtil.galleryAddPicIfNeed(getActivity(), currentRepairImageFile);
                        String path = currentRepairImageFile.getAbsolutePath();
                        repairImagePathList.add(path);
                        CollectTempImageBean imageBean = new CollectTempImageBean(path, null, 0, 1);
                        repairImageBeans.add(imageBean);
                        repairImageAdapter.notifyDataSetChanged();
                        binding.groupRepairInfoForm.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", repairImagePathList.size(), IMAGE_SIZE_LIMIT));
                    }
                }
                break;
            case REQUEST_CODE_SELECT_PHOTO_REPAIR_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size() > 0) {
                            for (String photo : photos) {
                                // Skips paths already held, so reselecting a picked photo does not
                                // duplicate it. The adapter and counter refresh once after the
                                // loop.
                                if (repairImagePathList.contains(photo)) {
                                    continue;
                                }
                                repairImagePathList.add(photo);
                                CollectTempImageBean imageBean = new CollectTempImageBean(photo, null, 0, 1);
                                repairImageBeans.add(imageBean);
                            }
                            repairImageAdapter.notifyDataSetChanged();
                            binding.groupRepairInfoForm.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", repairImagePathList.size(), IMAGE_SIZE_LIMIT));
                        }
                    }
                }
                break;
            case REQUEST_CODE_PROBLEM_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Rebuilds the fault text from the whole new selection. A parent "P" with
                        // children "a" and "b" gives "1. P-a" and "2. P-b". A null list leaves the
                        // previous text and selection.
                        problemTypeParentABS = data.getParcelableArrayListExtra("problems");
                        if (problemTypeParentABS != null) {
                            // 故障信息
                            StringBuilder faultTypeBuilder = new StringBuilder();
                            int faultTypeIndex = 1;
                            for (ProblemTypeParentAB problemTypeParent : problemTypeParentABS) {
                                List<ProblemTypeChildAB> children = problemTypeParent.getChildren();
                                for (ProblemTypeChildAB child : children) {
                                    faultTypeBuilder.append(String.format(Locale.CHINA, "%d. %s-%s%n", faultTypeIndex, problemTypeParent.getName(), child.getName()));
                                    faultTypeIndex++;
                                }
                            }
                            binding.groupRepairInfoForm.tvProblemTypeContent.setText(faultTypeBuilder.toString());

                        }
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER:
                if (resultCode == Activity.RESULT_OK) {
                    if (useUnitSignPaperFile != null && useUnitSignPaperFile.exists()) {
                        // 拍到图之后，保存图片到相册
                        TakePictureUtil.galleryAddPicIfNeed(getActivity(), useUnitSignPaperFile);
                        useUnitSignPaperFilePath = useUnitSignPaperFile.getAbsolutePath();
                        Glide.with(this)
                                .load(useUnitSignPaperFilePath)
                                .into(binding.groupRepairInfoFormSignUseUnitPaper.ivSignUseUnitPaperSign);
                        // In WAIT_USE_UNIT_VERIFY the paper is uploaded immediately. Otherwise the
                        // panel and submit button appear, and the upload waits for onClickSubmit.
                        if (SelfRepairState.convertFrom(order.getStatus()) == SelfRepairState.WAIT_USE_UNIT_VERIFY) {
                            // 如果已处于重新提交的状态，则直接先提交图片
                            requestUploadUseUnitPaperOnly();
                        } else {
                            // 如果处于新提交的状态，则待实质提交时再一起上传
                            binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                            binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                            binding.groupActions.btnSubmit.setVisibility(View.VISIBLE);
                            binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO_USE_UNIT_PAPER_RE:
                if (resultCode == Activity.RESULT_OK) {
                    if (useUnitSignPaperFile != null && useUnitSignPaperFile.exists()) {
                        // 拍到图之后，保存图片到相册
                        TakePictureUtil.galleryAddPicIfNeed(getActivity(), useUnitSignPaperFile);
                        useUnitSignPaperFilePath = useUnitSignPaperFile.getAbsolutePath();
                        Glide.with(this)
                                .load(useUnitSignPaperFilePath)
                                .into(binding.groupRepairInfoFormSignUseUnitPaper.ivSignUseUnitPaperSign);

                    }
                }
                break;
            case REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size() > 0) {
                            // Only the first returned photo is used, matching the picker's count
                            // of one.
                            useUnitSignPaperFilePath = photos.get(0);
                            Glide.with(this)
                                    .load(useUnitSignPaperFilePath)
                                    .into(binding.groupRepairInfoFormSignUseUnitPaper.ivSignUseUnitPaperSign);
                            if (SelfRepairState.convertFrom(order.getStatus()) == SelfRepairState.WAIT_USE_UNIT_VERIFY) {
                                // 如果已处于重新提交的状态，则直接先提交图片
                                requestUploadUseUnitPaperOnly();
                            } else {
                                // 如果处于新提交的状态，则待实质提交时再一起上传
                                binding.groupActions.btnUseUnitSignPaper.setVisibility(View.GONE);
                                binding.groupActions.btnUseUnitSignLater.setVisibility(View.GONE);
                                binding.groupActions.btnSubmit.setVisibility(View.VISIBLE);
                                binding.groupRepairInfoFormSignUseUnitPaper.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            case REQUEST_CODE_SELECT_PHOTO_USE_UNIT_PAPER_RE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size() > 0) {
                            useUnitSignPaperFilePath = photos.get(0);
                            Glide.with(this)
                                    .load(useUnitSignPaperFilePath)
                                    .into(binding.groupRepairInfoFormSignUseUnitPaper.ivSignUseUnitPaperSign);
                        }
                    }
                }
                break;
            case REQUEST_CODE_WORKER:
                // 选择联系人
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // An empty or missing id list does nothing. Otherwise the order number and
                        // ids go into a dispatch request sent after confirmation.
                        ArrayList<Integer> userIdList = data.getIntegerArrayListExtra("id_list");
                        if (userIdList != null && userIdList.size() > 0) {
                            String orderNo = order.getOrderNo();
                            DispatchSelfRepairOrderRequest dispatchSelfRepairOrderRequest = new DispatchSelfRepairOrderRequest(orderNo, userIdList);
                            showConfirmDialog("您确定要邀请协助人处理本次维修任务吗？", () -> requestDispatchSelfRepairOrder(dispatchSelfRepairOrderRequest));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The response goes through FlatMapFunction before subscribe. Success only shows a toast and
     * does not reload the detail.
     */
    private void requestDispatchSelfRepairOrder(DispatchSelfRepairOrderRequest request) {
        Disposable disposable = ServerManagerV2.INS.getBullService().dispatchSelfRepairOrder(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(r -> Toast.makeText(getActivity(), "邀请协助成功", Toast.LENGTH_SHORT).show(), e -> {
                    Log.e(TAG, "邀请协助失败", e);
                    Toast.makeText(getActivity(), String.format("邀请协助失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The dialog is dismissed before the callback runs. Cancel only dismisses it, so no request
     * starts.
     */
    public void showConfirmDialog(String message, Runnable callback) {
        new AlertDialog.Builder(getActivity(), R.style.fzDialog)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    callback.run();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Launches this screen for the given order number through KEY_ORDER_NO, which initData reads.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, SelfRepairSummaryActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        context.startActivity(intent);
    }
}

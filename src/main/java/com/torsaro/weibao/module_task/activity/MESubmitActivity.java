/*
 * Lets a user file a maintenance delay request for one lift by showing the lift's details and
 * collecting a new date, a reason and up to three photos before submitting. The launch type
 * decides where the lift comes from: a scan for a new request, a register code passed in for a
 * lift request, or an existing delay record loaded by id for a copy. Lift loads and record loads
 * write the same shared fields (register code, order number, plan time) and the same labels, so
 * the load that finishes last decides what is shown and sent. Photos are kept in two parallel
 * lists that must stay aligned by index. Submitting first uploads local photos, then merges them
 * with already uploaded ones and posts the request, and every request is held in one disposable
 * container that is cleared when the screen is destroyed.
 */
package com.torsaro.weibao.module_task.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.request.SubmitMaintDelayRequest;
import com.torsaro.weibao.lib_network.bull.response.AuthPlotLiftDetailDTO;
import com.torsaro.weibao.lib_network.bull.response.LiftInfoDTO;
import com.torsaro.weibao.lib_network.bull.response.MaintDelayDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.databinding.ActivityMeSubmitBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 维保延期申请: type 0 从延期列表新建 (扫码或手动输入选电梯), 100 从电梯详情带 registerCode 新建, 200 复制 id 对应的延期记录.
 * 新建时按 registerCode 取电梯详情, 填入电梯信息和计划保养日期.
 * 提交成功后发出 "action_add" 本地广播, 让延期列表刷新.
 */
public class MESubmitActivity extends BaseViewBindingActivity<ActivityMeSubmitBinding> {
    /**
     * Launch types read in onCreate and initView. Any other value loads nothing, and because only
     * TYPE_NEW enables the pick rows, it leaves no way to choose a lift.
     */
    public static final int TYPE_NEW = 0;
    public static final int TYPE_LIFT = 100;
    public static final int TYPE_COPY = 200;

    /**
     * Photo cap, enforced in the picker count and again when merging picker results or copied
     * images.
     */
    public static final int IMAGE_SIZE_LIMIT = 3;
    /**
     * Request codes that let onActivityResult tell photo picker results apart from scan results.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 1400;
    public static final int REQUEST_CODE_SCAN = 1401;
    private static final String TAG = "MESubmitActivity";

    /**
     * Intent extra keys shared by start and initData.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_REGISTER_CODE = "registerCode";
    private static final String KEY_ID = "id";

    /**
     * Builds the launch intent. The register code is shown right away and loaded only for
     * TYPE_LIFT, and the id is used only for TYPE_COPY.
     */
    public static void start(Context context, int type, String registerCode, int id) {
        Intent starter = new Intent(context, MESubmitActivity.class);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_REGISTER_CODE, registerCode);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }

    /**
     * Formats the chosen delay date as year-month-day for its label, and that label text is what
     * gets sent as the new plan date.
     */
    private final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");

    private int mType;
    private int mId;
    /**
     * mRegisterCode, mOrderNo and mPlanTime are what the submit request sends. They are
     * overwritten by requestLift or fillRecord, and mOrderNo stays null unless a record was copied
     * and no lift was picked afterwards.
     */
    private String mRegisterCode;
    private String mOrderNo;
    private String mPlanTime;
    /**
     * Starts as today and keeps the last pick, so the date picker reopens on it.
     */
    private LocalDate selectedDate;

    private ImageAddAdapter imageAddAdapter;
    /**
     * imageBeans and currentImageList hold the same image at the same index. The beans drive the
     * grid and the upload, while the string list drives the count, preview and picker
     * preselection.
     */
    private List<CollectTempImageBean> imageBeans;
    private ArrayList<String> currentImageList;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because the view attaches the adapter and reads the
        // type and register code created there.
        initData();
        initView();
        // A new request loads nothing here; its lift arrives later from a scan.
        if (mType == TYPE_COPY) {
            requestRecord();
        } else if (mType == TYPE_LIFT) {
            requestLift(mRegisterCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending loads and submissions, so their callbacks no longer touch the
        // views of a destroyed screen.
        compositeDisposable.dispose();
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to a new request with id 0.
        mType = intent.getIntExtra(KEY_TYPE, TYPE_NEW);
        mRegisterCode = intent.getStringExtra(KEY_REGISTER_CODE);
        mId = intent.getIntExtra(KEY_ID, 0);
        selectedDate = LocalDate.now();
        compositeDisposable = new CompositeDisposable();
        currentImageList = new ArrayList<>();
        imageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        imageAddAdapter = new ImageAddAdapter(imageBeans, true, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                selectPhoto();
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                // 两个列表同下标删除, 保持预览与提交一致
                currentImageList.remove(position);
                imageBeans.remove(position);
                imageAddAdapter.notifyDataSetChanged();
                showImageCount();
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                PictureHelper.previewPicture(getActivity(), currentImageList, position, false);
            }
        });
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // For a copy, this text is replaced once the record arrives.
        binding.tvRegisterCodeContent.setText(StringUtil.emptyOrValue(mRegisterCode));
        // 只有从延期列表新建时可以选电梯
        if (mType == TYPE_NEW) {
            binding.clRegisterCode.setOnClickListener(v -> onClickScan());
            binding.clIdCode.setOnClickListener(v -> onClickScan());
        } else {
            binding.ivRegisterCodeEnter.setVisibility(View.GONE);
            binding.ivIdCodeEnter.setVisibility(View.GONE);
        }
        binding.tvExtensionDateContent.setOnClickListener(v -> onClickExtensionDate());
        binding.ivExtensionDateEnter.setOnClickListener(v -> onClickExtensionDate());

        // Three columns, so the three allowed photos fill one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvImages.setLayoutManager(manager);
        binding.rvImages.setAdapter(imageAddAdapter);
        showImageCount();

        binding.btnSubmit.setOnClickListener(v -> onClickSubmit());
    }

    private void showImageCount() {
        // For example, two held photos show as "(2/3)".
        binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", currentImageList.size(), IMAGE_SIZE_LIMIT));
    }

    private void selectPhoto() {
        // Passing the current list as preselected makes the picker return the whole selection, old
        // paths included, and onActivityResult filters those out.
        PhotoPicker.builder()
                .setPhotoCount(IMAGE_SIZE_LIMIT)
                .setShowCamera(true)
                .setSelected(currentImageList)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(getActivity(), REQUEST_CODE_SELECT_PHOTO);
    }

    private void onClickScan() {
        // Camera permission is requested on each tap. The scanner opens only when permission is
        // granted, and its code comes back to onActivityResult under REQUEST_CODE_SCAN.
        Disposable d = new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        ARouter.getInstance().build(RouteUtils.Task_Capture)
                                .withString("zxingType", "addMaintenanceExtension")
                                .navigation(getActivity(), REQUEST_CODE_SCAN);
                    } else {
                        Toast.makeText(getActivity(), com.torsaro.weibao.lib_base.R.string.permission_refuse, Toast.LENGTH_SHORT).show();
                    }
                });
        compositeDisposable.add(d);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result replaces the lift; the return keeps it from also being checked as a photo
        // result.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            requestLift(data.getStringExtra("ZXING_RESULT"));
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                for (String f : photos) {
                    // 选择器会带回已选中的图片, 按路径去重
                    if (!currentImageList.contains(f) && currentImageList.size() < IMAGE_SIZE_LIMIT) {
                        currentImageList.add(f);
                        // New picks are local files with bean type 0, which onClickSubmit uploads.
                        // For example, with [a, b] held and the picker returning [a, b, c], only c
                        // is added and the count reads (3/3).
                        imageBeans.add(new CollectTempImageBean(f, null, 0, 1));
                    }
                }
                imageAddAdapter.notifyDataSetChanged();
                showImageCount();
            }
        }
    }

    private void onClickExtensionDate() {
        // Joda 月份 1-12, DatePickerDialog 月份 0-11
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            selectedDate = new LocalDate(year, month + 1, dayOfMonth);
            // selectedDate and the label change only here, so the date text that onClickSubmit
            // sends always comes from the picker.
            binding.tvExtensionDateContent.setText(fmt.print(selectedDate));
        }, selectedDate.getYear(), selectedDate.getMonthOfYear() - 1, selectedDate.getDayOfMonth());
        dialog.show();
    }

    /**
     * 复制: 取原延期记录, 填入工单、电梯信息、原因和图片.
     */
    private void requestRecord() {
        // Loads the record by mId. The blocking overlay is shown on subscribe and hidden in
        // doFinally, after both success and error.
        Disposable d = ServerManagerV2.INS.getBullService()
                .getMaintDelayRecord(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(res -> {
                    int code = res.getCode();
                    // Exceptions thrown inside this success consumer are routed by RxJava to the
                    // error consumer below, so an empty body or a server message both end in the
                    // same toast.
                    if (code == 200) {
                        MaintDelayDTO dto = res.getData();
                        if (dto == null) {
                            throw new Exception("data is empty");
                        }
                        fillRecord(dto);
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    } else {
                        throw new Exception(res.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取维保延期详情失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取维保延期详情失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    /**
     * 新建: 取电梯详情, 计划保养日期为下次维保日期.
     */
    private void requestLift(String registerCode) {
        // Nothing happens for an empty code, for example a type 100 launch without a register code
        // or a scan that returned no text.
        if (TextUtils.isEmpty(registerCode)) {
            return;
        }
        Disposable d = ServerManagerV2.INS.getBullService()
                .getAuthPlotLiftDetail(registerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code == 200) {
                        AuthPlotLiftDetailDTO dto = res.getData();
                        // A missing body or missing lift info counts as a failure. Fields are
                        // written only after this check, so a failed load keeps the previous lift.
                        LiftInfoDTO lift = dto == null ? null : dto.getLiftInfo();
                        if (lift == null) {
                            throw new Exception("data is empty");
                        }
                        mRegisterCode = registerCode;
                        // Clears any order number taken from a copied record, so a lift picked
                        // afterwards is submitted without it.
                        mOrderNo = null;
                        // The plan date sent with the request is the lift's next maintenance date.
                        mPlanTime = dto.getNextMaintTime();
                        binding.tvRegisterCodeContent.setText(StringUtil.emptyOrValue(registerCode));
                        binding.tvIdCodeContent.setText(StringUtil.emptyOrValue(lift.getIdCode()));
                        binding.tvUseUnitContent.setText(StringUtil.emptyOrValue(lift.getUnitName()));
                        binding.tvPlotNameContent.setText(StringUtil.emptyOrValue(lift.getPlotName()));
                        binding.tvLiftNameContent.setText(StringUtil.emptyOrValue(lift.getLiftName()));
                        binding.tvPlanTimeContent.setText(StringUtil.emptyOrValue(mPlanTime));
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    } else {
                        throw new Exception(res.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取电梯信息失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取电梯信息失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    private void fillRecord(MaintDelayDTO dto) {
        // A copy keeps the original order number, register code and raw plan time for submission.
        mOrderNo = dto.getOrderNo();
        mRegisterCode = dto.getRegisterCode();
        mPlanTime = dto.getPlanTime();
        binding.tvRegisterCodeContent.setText(StringUtil.emptyOrValue(dto.getRegisterCode()));
        binding.tvIdCodeContent.setText(StringUtil.emptyOrValue(dto.getIdCode()));
        binding.tvUseUnitContent.setText(StringUtil.emptyOrValue(dto.getUseUnitName()));
        binding.tvPlotNameContent.setText(StringUtil.emptyOrValue(dto.getLocationName()));
        binding.tvLiftNameContent.setText(StringUtil.emptyOrValue(dto.getLiftName()));
        // The label prefers the formatted planTimeStr, but submission sends the raw planTime held
        // in mPlanTime.
        binding.tvPlanTimeContent.setText(StringUtil.emptyOrValue(dto.getPlanTimeStr() != null ? dto.getPlanTimeStr() : dto.getPlanTime()));
        // The reason is copied but the delay date is not, so the user must pick a date again.
        binding.etReason.setText(dto.getReason());
        List<CertificateImageDTO> imageList = dto.getImageList();
        if (imageList != null) {
            for (CertificateImageDTO image : imageList) {
                // 已上传的图片: type 1, 只有 url
                if (currentImageList.size() < IMAGE_SIZE_LIMIT) {
                    // The url also goes into the string list so that preview and the count treat
                    // it like a local photo. Once three images are held, any further images are
                    // dropped.
                    currentImageList.add(image.getUrl());
                    imageBeans.add(new CollectTempImageBean(null, image.getUrl(), 1, 1));
                }
            }
        }
        imageAddAdapter.notifyDataSetChanged();
        showImageCount();
    }

    /**
     * 1 上传本地图片 2 与已有图片合并后提交延期申请 3 成功后广播刷新列表并关闭.
     */
    private void onClickSubmit() {
        // Checks run in this order and stop at the first failure with a toast: lift, date, reason,
        // then the agreement switch.
        String reason = binding.etReason.getText().toString().trim();
        String factPlanTime = binding.tvExtensionDateContent.getText().toString().trim();
        if (TextUtils.isEmpty(mRegisterCode)) {
            Toast.makeText(getActivity(), "请选择电梯", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(factPlanTime)) {
            Toast.makeText(getActivity(), "请选择延期日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(getActivity(), "请填写延期原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!binding.swAgreement.isChecked()) {
            Toast.makeText(getActivity(), "请先确认延期说明", Toast.LENGTH_SHORT).show();
            return;
        }

        // The upload in map runs synchronously on the io scheduler chosen below, so it never
        // blocks the main thread.
        Disposable d = Observable.just(imageBeans)
                .map(beans -> {
                    ArrayList<String> paths = new ArrayList<>(beans.size());
                    for (CollectTempImageBean bean : beans) {
                        if (bean.getType() == 0) {
                            paths.add(bean.getLocalPath());
                        }
                    }
                    CodeMsg<List<String>> codeMsg;
                    // When there are no new local photos, a success envelope with an empty list is
                    // built here, so the next step runs as if an upload returned no urls.
                    if (paths.isEmpty()) {
                        codeMsg = new CodeMsg<>();
                        codeMsg.setCode(200);
                        codeMsg.setData(new ArrayList<>());
                    } else {
                        codeMsg = Utils.uploadFileList(paths);
                    }
                    return codeMsg;
                })
                .flatMap(codeMsg -> {
                    // A failed upload or a missing url list aborts the chain before the delay
                    // request is sent.
                    if (codeMsg.getCode() != 200 || codeMsg.getData() == null) {
                        throw new Exception(codeMsg.getMessage());
                    }
                    // Already uploaded images come first, named by their index in imageBeans, then
                    // the new urls, named by their index in the upload result. For example, beans
                    // [old, new, old] give img_old_0 and img_old_2, then img_0.
                    ArrayList<CertificateImageDTO> images = new ArrayList<>(IMAGE_SIZE_LIMIT);
                    for (int i = 0; i < imageBeans.size(); i++) {
                        CollectTempImageBean bean = imageBeans.get(i);
                        if (bean.getType() == 1) {
                            CertificateImageDTO dto = new CertificateImageDTO();
                            dto.setUrl(bean.getUrl());
                            dto.setFileName(String.format(Locale.CHINA, "img_old_%d.jpg", i));
                            images.add(dto);
                        }
                    }
                    List<String> urls = codeMsg.getData();
                    for (int i = 0; i < urls.size(); i++) {
                        CertificateImageDTO dto = new CertificateImageDTO();
                        dto.setUrl(urls.get(i));
                        dto.setFileName(String.format(Locale.CHINA, "img_%d.jpg", i));
                        images.add(dto);
                    }
                    SubmitMaintDelayRequest request = new SubmitMaintDelayRequest();
                    request.setRegisterCode(mRegisterCode);
                    request.setOrderNo(mOrderNo);
                    // mPlanTime is the original plan date, and factPlanTime is the date text
                    // picked on this screen.
                    request.setPlanTime(mPlanTime);
                    request.setFactPlanTime(factPlanTime);
                    request.setReason(reason);
                    request.setImageList(images);
                    return ServerManagerV2.INS.getBullService().submitMaintDelay(request);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code == 200) {
                        Toast.makeText(getActivity(), "提交维保延期申请成功", Toast.LENGTH_SHORT).show();
                        // The broadcast and finish happen only on success. On failure the screen
                        // stays open with its input for another try.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("action_add"));
                        finish();
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    } else {
                        throw new Exception(res.getMessage());
                    }
                }, throwable -> {
                    // Upload failures and submit failures both end up in this one toast.
                    Log.e(TAG, "提交维保延期申请失败", throwable);
                    Toast.makeText(getActivity(), String.format("提交维保延期申请失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    @Override
    protected ActivityMeSubmitBinding initBinding(LayoutInflater inflater) {
        return ActivityMeSubmitBinding.inflate(inflater);
    }
}

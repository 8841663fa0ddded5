/*
 * Creates a self-repair order for one lift. onCreate reads the register code. If the code is
 * fixed, the lift info is fetched at once; if not, the code row opens the scanner, and
 * onActivityResult passes the scanned or typed code to onGetCaptureResult and then to
 * requestLiftInfo. onGetLiftInfo stores mLiftInfo and mRegisterCode. checkForm needs both, plus a
 * problem text and at least one photo. Photos from the camera or the picker go into two parallel
 * lists that every add and remove changes together. The help path returns through onActivityResult
 * with user ids before the same requestCreateOrder runs, which compresses, uploads and creates the
 * order off the main thread.
 */
package com.torsaro.weibao.module_task.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.ImageUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.request.CreateSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.SelfRepairMediaDTO;
import com.torsaro.weibao.lib_network.bull.response.SelfRepairLiftInfoDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.databinding.ActivitySelfRepairStartBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

/**
 * Starts a self-repair order for one lift: the lift (given by the caller, or scanned here), a
 * description of the problem and photos of the site. "自行处理" creates the order for the user
 * alone; "请求协助" first picks helpers, whose ids go with the order. Once the server has created
 * the order, its summary screen opens and this one closes.
 */
public class SelfRepairStartActivity extends BaseViewBindingActivity<ActivitySelfRepairStartBinding> {

    private static final String TAG = "SelfRepairStartActivity";
    /**
     * Read in initData. A missing or empty value means the lift is not fixed and has to be
     * scanned.
     */
    public static final String KEY_REGISTER_CODE = "register_code";
    /**
     * Shared by the picker count, the picker result loop and the "(n/3)" label.
     */
    public static final int IMAGE_SIZE_LIMIT = 3;
    /**
     * Denominator of the problem-text counter, which counts the trimmed text.
     */
    private static final int PROBLEM_DETAIL_LIMIT = 200;

    /**
     * The four request codes below are what onActivityResult switches on to route each returned
     * result.
     */
    private static final int REQUEST_CODE_CAPTURE = 1000;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1300;
    private static final int REQUEST_CODE_SELECT_PHOTO = 1400;
    private static final int REQUEST_CODE_WORKER = 1600;

    /**
     * Timestamp down to milliseconds, used as the first part of each compressed file name. Then
     * comes "_self_repair_start_" and the photo index.
     */
    private static final SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    private CompositeDisposable compositeDisposable;
    /**
     * True when the caller gave the lift; the register-code row is then fixed and not scanned.
     */
    private boolean mRegisterCodeFixed;
    /**
     * Starts as the Intent value. onGetLiftInfo then replaces it with the code in the fetched
     * info, and that is the code the order request sends.
     */
    private String mRegisterCode;
    /**
     * The lift shown on screen; null until its info has been fetched, and the order cannot be
     * created before that.
     */
    private SelfRepairLiftInfoDTO mLiftInfo;

    /**
     * imageBeans and imagePathList are parallel: entry i of each is the same photo, so every add
     * or remove touches both.
     */
    private List<CollectTempImageBean> imageBeans;
    private ArrayList<String> imagePathList;
    private ImageAddAdapter imageAdapter;
    /**
     * Created before the camera starts and read back in onActivityResult, which runs in a later
     * callback. A field is needed to carry the file across.
     */
    private File currentImageFile;

    /**
     * Opens the screen for the lift with this register code; an empty code lets the user scan one.
     */
    public static void start(Context context, String registerCode) {
        Intent intent = new Intent(context, SelfRepairStartActivity.class);
        intent.putExtra(KEY_REGISTER_CODE, registerCode);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySelfRepairStartBinding initBinding(LayoutInflater inflater) {
        return ActivitySelfRepairStartBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView because initView sets imageAdapter on the grid and reads
        // mRegisterCodeFixed.
        initData();
        initView();
        if (mRegisterCodeFixed) {
            // A fixed code is looked up at once. Otherwise no lookup happens until the user scans.
            requestLiftInfo(Observable.just(mRegisterCode));
        }
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        mRegisterCode = getIntent().getStringExtra(KEY_REGISTER_CODE);
        // Set once here and never changed. It decides how the code row behaves and which message
        // checkForm shows.
        mRegisterCodeFixed = !TextUtils.isEmpty(mRegisterCode);

        imageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        imagePathList = new ArrayList<>(IMAGE_SIZE_LIMIT);
        imageAdapter = new ImageAddAdapter(imageBeans, true, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                // Lets the user choose camera or album through a dialog, not a picker directly.
                showGetPhotoDialog(getActivity());
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                PictureHelper.previewPicture(getActivity(), imagePathList, position, false);
            }

            // The path list and the bean list are removed at the same position, so preview keeps
            // indexing the path list by adapter position.
            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                imagePathList.remove(position);
                imageBeans.remove(position);
                imageAdapter.notifyDataSetChanged();
                // The adapter refresh does not update the count label, so it is updated here
                // separately.
                refreshImageCount();
            }
        });
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("自行报修");

        if (mRegisterCodeFixed) {
            binding.tvRegisterCodeContent.setText(mRegisterCode);
            // Hides the arrow and adds no click listener, so a lift given by the caller cannot be
            // replaced.
            binding.ivRegisterCodeEnter.setVisibility(View.GONE);
        } else {
            binding.ivRegisterCodeEnter.setVisibility(View.VISIBLE);
            // Only when not fixed does the whole row start the scanner.
            binding.clRegisterCode.setOnClickListener(v -> onClickRegisterCode());
        }

        binding.etProblemDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text. Example: "  ab " shows (2/200).
                String problemDetail = binding.etProblemDetail.getText().toString().trim();
                binding.tvProblemDetailContent.setText(String.format(Locale.CHINA, "(%d/%d)", problemDetail.length(), PROBLEM_DETAIL_LIMIT));
            }
        });
        // Sets the label before any typing, because the watcher fires only on changes.
        binding.tvProblemDetailContent.setText(String.format(Locale.CHINA, "(%d/%d)", 0, PROBLEM_DETAIL_LIMIT));

        GridLayoutManager imageLayout = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvImages.setLayoutManager(imageLayout);
        binding.rvImages.setAdapter(imageAdapter);
        refreshImageCount();

        binding.btnHandle.setOnClickListener(v -> onClickHandle());
        binding.btnRequestHelp.setOnClickListener(v -> onClickRequestHelp());
    }

    private void refreshImageCount() {
        binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", imagePathList.size(), IMAGE_SIZE_LIMIT));
    }

    /**
     * 扫码选择电梯
     */
    private void onClickRegisterCode() {
        // Asks for camera and storage permissions together. With RxPermissions, request emits a
        // single true only when all of them are granted.
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                        intent.putExtra("zxingType", "addSelfRepair");
                        // The result comes back in onActivityResult under REQUEST_CODE_CAPTURE,
                        // with the code and the isCapture flag.
                        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
                    } else {
                        Toast.makeText(getActivity(), R.string.permission_refuse, Toast.LENGTH_SHORT).show();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * A scanned code is already a register code; a typed one is first decoded by the server, as
     * for the maintenance confirmation.
     */
    private void onGetCaptureResult(String code, boolean isCapture) {
        if (isCapture) {
            requestLiftInfo(Observable.just(code));
        } else {
            // The decode call is only described here. It runs when requestLiftInfo subscribes, and
            // on its io scheduler.
            requestLiftInfo(ServerManagerV2.INS.getAntService().liftCodeManualInput(code)
                    .map(r -> {
                        if (r.getCode() != 200) {
                            // Wraps the whole reply in a MyException. Throwing inside map sends it
                            // to requestLiftInfo's error consumer, which shows the message as a
                            // toast.
                            throw new MyException(r);
                        }
                        String data = r.getData();
                        if (TextUtils.isEmpty(data)) {
                            throw new Exception("无法识别的设备代码");
                        }
                        // Trimmed before it is used as the register code for the lookup.
                        return data.trim();
                    }));
        }
    }

    private void requestLiftInfo(Observable<String> registerCode) {
        // The code comes in as an Observable, so a fixed, a scanned and a server-decoded typed
        // code all share this one lookup. FlatMapFunction turns the lookup reply into the lift
        // info that map receives.
        Disposable disposable = registerCode
                .flatMap(code -> ServerManagerV2.INS.getBullService().getSelfRepairLiftInfo(code)
                        .flatMap(new FlatMapFunction<>())
                        .map(info -> {
                            // The code asked for stands in when the server leaves it out.
                            if (TextUtils.isEmpty(info.getRegisterCode())) {
                                info.setRegisterCode(code);
                            }
                            // From here the info goes to onGetLiftInfo on the main thread.
                            return info;
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(this::onGetLiftInfo, e -> {
                    // After a failure, mLiftInfo keeps whatever it held before. An earlier loaded
                    // lift stays selected and checkForm still accepts it.
                    Log.e(TAG, "获取电梯信息失败", e);
                    Toast.makeText(getActivity(), String.format("获取电梯信息失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void onGetLiftInfo(SelfRepairLiftInfoDTO info) {
        // Setting this is what lets checkForm pass its first check.
        mLiftInfo = info;
        // Taken from the info, which map above already filled with the requested code if the
        // server left it empty. So this is never empty after a lookup.
        mRegisterCode = info.getRegisterCode();
        // Shown as on the order summary: the equipment code, or the register code without one.
        String equipmentCode = info.getEquipmentCode();
        // Example: info with no equipment code shows the register code in the row instead.
        binding.tvRegisterCodeContent.setText(TextUtils.isEmpty(equipmentCode) ? mRegisterCode : equipmentCode);
        binding.tvPlotNameContent.setText(info.getPlotName());
        binding.tvLiftNameContent.setText(info.getLiftName());
        binding.tvUseUnitNameContent.setText(info.getUseUnitName());
    }

    /**
     * Checks the form; a failed check shows why and returns false.
     */
    private boolean checkForm() {
        // The message depends on how the lift is chosen. A fixed lift whose lookup has not
        // finished, or has failed, gets the waiting text. Otherwise the user is asked to scan.
        if (mLiftInfo == null || TextUtils.isEmpty(mRegisterCode)) {
            Toast.makeText(getActivity(), mRegisterCodeFixed ? "还未获取到电梯信息" : "请先扫码选择电梯", Toast.LENGTH_SHORT).show();
            return false;
        }
        String problemDetail = binding.etProblemDetail.getText().toString().trim();
        if (TextUtils.isEmpty(problemDetail)) {
            Toast.makeText(getActivity(), "请填写问题描述", Toast.LENGTH_SHORT).show();
            return false;
        }
        // At least one photo is required. The picker and its result loop allow at most
        // IMAGE_SIZE_LIMIT.
        if (imagePathList.isEmpty()) {
            Toast.makeText(getActivity(), "请上传现场照片", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void onClickHandle() {
        if (!checkForm()) {
            return;
        }
        // A null list means no helpers are invited.
        showConfirmDialog("确定自行处理本次维修任务吗？", () -> requestCreateOrder(null));
    }

    private void onClickRequestHelp() {
        if (!checkForm()) {
            return;
        }
        // The chosen ids come back in onActivityResult under REQUEST_CODE_WORKER. A second
        // confirmation there leads to requestCreateOrder.
        SelfRepairContactSelectActivity.startForResult(getActivity(), REQUEST_CODE_WORKER, null);
    }

    /**
     * Downscales and uploads the photos, then creates the order with their addresses. Any failed
     * step ends in a toast and nothing is created; on success the order's summary opens.
     */
    private void requestCreateOrder(@Nullable ArrayList<Integer> userIdList) {
        String problemDetail = binding.etProblemDetail.getText().toString().trim();
        // Built from the form before the chain starts, so edits made during the upload do not
        // reach it. The media list is added later, inside map.
        CreateSelfRepairOrderRequest request = new CreateSelfRepairOrderRequest(problemDetail, mRegisterCode, null, userIdList);
        // A copy of the list, so the photos sent are the ones present at the moment of
        // confirmation.
        ArrayList<String> paths = new ArrayList<>(imagePathList);
        // subscribeOn covers the whole chain, so compressImages and uploadFileList run on the io
        // scheduler. An exception in either map reaches the error consumer, and
        // createSelfRepairOrder is never called.
        Disposable disposable = Observable.just(paths)
                .map(this::compressImages)
                .map(compressedPaths -> {
                    CodeMsg<List<String>> listCodeMsg = Utils.uploadFileList(compressedPaths);
                    if (listCodeMsg.getCode() != 200) {
                        throw new Exception(listCodeMsg.getMessage());
                    }
                    List<String> urls = listCodeMsg.getData();
                    // A 200 with no addresses counts as a failure, so no photo is dropped silently.
                    if (urls == null || urls.isEmpty()) {
                        throw new Exception("列表为空");
                    }
                    ArrayList<SelfRepairMediaDTO> mediaList = new ArrayList<>(urls.size());
                    for (String url : urls) {
                        // One media entry per returned address, in the order the upload answered.
                        mediaList.add(new SelfRepairMediaDTO(1, url));
                    }
                    request.setRepairDataDTOList(mediaList);
                    return request;
                })
                .flatMap(r -> ServerManagerV2.INS.getBullService().createSelfRepairOrder(r))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    UnableHelper.Ins.show(getActivity());
                    // Both buttons are disabled while the request runs, so a second tap cannot
                    // create a second order. doFinally enables them again on success, error or
                    // disposal.
                    enableAllButton(false);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    enableAllButton(true);
                })
                .subscribe(r -> {
                    int code = r.getCode();
                    if (code == 200) {
                        // The data of a 200 reply is the new order number. If it is empty, that
                        // counts as a failure.
                        String orderNo = r.getData();
                        if (TextUtils.isEmpty(orderNo)) {
                            throw new Exception("工单编号为空");
                        }
                        Toast.makeText(getActivity(), "提交维修单成功", Toast.LENGTH_SHORT).show();
                        SelfRepairSummaryActivity.start(getActivity(), orderNo);
                        // The form closes only after the summary has been started with a non-empty
                        // order number.
                        finish();
                    } else if (Utils.isLoginStateError(code)) {
                        // A login-state error is handed to the global RxJava error handler as a
                        // MyException, not thrown to the consumer below.
                        RxJavaPlugins.getErrorHandler().accept(new MyException(r));
                    } else {
                        // Any other code is thrown into the error consumer and shown as a toast
                        // with the server message.
                        throw new Exception(r.getMessage());
                    }
                }, e -> {
                    Log.e(TAG, "提交维修单失败", e);
                    Toast.makeText(getActivity(), String.format("提交维修单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Writes a roughly 500x500 JPEG copy of each photo to cache/selfRepair; the index in the name
     * keeps copies made in the same millisecond apart.
     */
    private ArrayList<String> compressImages(List<String> paths) throws IOException {
        // Output paths keep the input order, so the uploaded addresses line up with the photos as
        // chosen.
        ArrayList<String> outputFiles = new ArrayList<>(paths.size());
        File targetFolder = new File(getCacheDir(), "selfRepair");
        // Creates only one folder level, directly under the app cache directory.
        if (!targetFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            targetFolder.mkdir();
        }
        for (int i = 0; i < paths.size(); i++) {
            File sourceImage = new File(paths.get(i));
            String fileTime = pathSimpleDateFormat.format(new Date());
            String fileName = String.format(Locale.CHINA, "%s_self_repair_start_%d.jpg", fileTime, i);
            File targetFile = new File(targetFolder, fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With this flag, the first decode only fills in the image's width and height and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), options);
            // A new options object, so the real decode does not inherit inJustDecodeBounds and
            // return no bitmap.
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
            try (FileOutputStream os = new FileOutputStream(targetFile)) {
                Bitmap bitmap = BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), decodeOptions);
                // A null bitmap means the file could not be decoded. The IOException ends the
                // whole chain, and no order is created.
                if (bitmap == null) {
                    throw new IOException("无法读取图片");
                }
                // JPEG at quality 90, whatever the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                // Frees each bitmap's pixels at once, since the photos are decoded one after
                // another.
                bitmap.recycle();
            }
            outputFiles.add(targetFile.getAbsolutePath());
        }
        return outputFiles;
    }

    private void enableAllButton(boolean enable) {
        binding.btnHandle.setEnabled(enable);
        binding.btnRequestHelp.setEnabled(enable);
    }

    /**
     * 显示选择拍照、从相册选择照片的弹窗
     */
    private void showGetPhotoDialog(Context context) {
        // Position 0 is the camera and 1 the album; the click handler below depends on this order.
        List<String> listOptions = new ArrayList<>(2);
        listOptions.add("拍照");
        listOptions.add("相册");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.wxbDialog);
        builder.setTitle("请选择");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(listOptions);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // -1 leaves no item checked. Tapping an item acts at once and closes the dialog, with no
        // confirm step.
        builder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            if (which == 0) {
                takePhoto();
            } else {
                selectPhoto();
            }
            dialog.dismiss();
        });
        builder.show();
    }

    private void takePhoto() {
        try {
            // If the file cannot be created, the error is only logged: the camera does not start
            // and no photo is added.
            currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
            TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentImageFile, REQUEST_CODE_TAKE_PHOTO);
        } catch (IOException e) {
            Log.e(TAG, "创建照片文件失败", e);
        }
    }

    /**
     * The picker is capped at IMAGE_SIZE_LIMIT and seeded with the current photos.
     */
    private void selectPhoto() {
        PhotoPicker.builder()
                .setPhotoCount(IMAGE_SIZE_LIMIT)
                .setShowCamera(false)
                .setSelected(imagePathList)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(getActivity(), REQUEST_CODE_SELECT_PHOTO);
    }

    /**
     * The callback runs only on confirm, after the dialog is dismissed.
     */
    private void showConfirmDialog(String message, Runnable callback) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not OK, for all four codes, is dropped without changing state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE:
                if (data != null) {
                    String code = data.getStringExtra("ZXING_RESULT");
                    if (!TextUtils.isEmpty(code)) {
                        // If the isCapture extra is missing it defaults to true, so the code is
                        // treated as a register code and is not decoded by the server.
                        onGetCaptureResult(code.trim(), data.getBooleanExtra("isCapture", true));
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                if (currentImageFile != null && currentImageFile.exists()) {
                    TakePictureUtil.galleryAddPicIfNeed(getActivity(), currentImageFile);
                    String path = currentImageFile.getAbsolutePath();
                    // A camera photo is appended to both lists together, keeping them aligned.
                    imagePathList.add(path);
                    imageBeans.add(new CollectTempImageBean(path, null, 0, 1));
                    imageAdapter.notifyDataSetChanged();
                    refreshImageCount();
                }
                break;
            case REQUEST_CODE_SELECT_PHOTO:
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        // Paths the user unticked in the picker are dropped from both lists.
                        for (int i = imagePathList.size() - 1; i >= 0; i--) {
                            if (!photos.contains(imagePathList.get(i))) {
                                imagePathList.remove(i);
                                imageBeans.remove(i);
                            }
                        }
                        // Example: the lists hold [a, b, c] and the picker returns [a, c, d]. The
                        // loop above drops b, giving [a, c]. Here a and c are skipped and d is
                        // added, giving [a, c, d].
                        for (String photo : photos) {
                            // The picker returns the current photos again, so known paths are
                            // skipped and the two lists stay aligned.
                            if (imagePathList.contains(photo) || imagePathList.size() >= IMAGE_SIZE_LIMIT) {
                                continue;
                            }
                            imagePathList.add(photo);
                            imageBeans.add(new CollectTempImageBean(photo, null, 0, 1));
                        }
                        imageAdapter.notifyDataSetChanged();
                        refreshImageCount();
                    }
                }
                break;
            case REQUEST_CODE_WORKER:
                // 选择协助人
                if (data != null) {
                    ArrayList<Integer> userIdList = data.getIntegerArrayListExtra("id_list");
                    // A missing or empty id list does nothing: no dialog appears and no order is
                    // created.
                    if (userIdList != null && userIdList.size() > 0) {
                        showConfirmDialog("您确定要邀请协助人处理本次维修任务吗？", () -> requestCreateOrder(userIdList));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a lookup or order creation still in progress. Their doFinally steps still hide
        // the overlay.
        compositeDisposable.dispose();
    }
}

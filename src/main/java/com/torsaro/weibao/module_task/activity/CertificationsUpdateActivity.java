/*
 * Edits an existing certificate: the CertificateDTO passed in the intent fills the number, expiry
 * date, audit status and already-uploaded image URLs, and the user can add images by camera or
 * gallery picker. On submit, local images are compressed and uploaded off the main thread, their
 * URLs are merged with the kept remote ones, and the result is sent through updateCertificate. Two
 * lists are kept index-aligned and every add or remove changes both: currentImageList holds paths
 * or URLs for preview and picker preselection, and imageBeans feeds the adapter and tags each
 * entry as type 0 (local) or type 1 (uploaded). checkButtonEnable is re-run after each change, and
 * success returns RESULT_OK to the caller of startForResult.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.ImageUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.CertificateDTO;
import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.databinding.ActivityCertificationsUpdateBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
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

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CertificationsUpdateActivity extends BaseViewBindingActivity<ActivityCertificationsUpdateBinding> {
    /**
     * Request codes that onActivityResult uses to tell a camera result from a picker result.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 1300;
    public static final int REQUEST_CODE_SELECT_PHOTO = 1400;

    private static final String TAG = "CertificationsUpdateAct";

    /**
     * The same yyyy-MM-dd pattern parses the incoming expiry date and formats the picked one, so
     * the text sent back keeps the format it arrived in.
     */
    private DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
    /**
     * Starts as today and is replaced only if the incoming expiry date parses; it seeds the date
     * picker.
     */
    private LocalDate selectedDate;

    private CompositeDisposable compositeDisposable;
    /**
     * Created just before the camera is launched and read back in onActivityResult to learn where
     * the photo was written.
     */
    private File currentImageFile;
    /**
     * One entry per shown image, either a local path or a remote URL, in display order; preview
     * and the picker's preselection both read it.
     */
    private ArrayList<String> currentImageList;
    /**
     * Adapter data in the same order as currentImageList, so a position from the adapter indexes
     * both lists.
     */
    private List<CollectTempImageBean> imageBeans;

    /**
     * Gives compressed copies a timestamp name down to milliseconds; an index suffix is added per
     * file.
     */
    private static final SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    /**
     * Caps the picker count and the adapter, and is the denominator of the "(n/3)" counter.
     */
    public static final int IMAGE_SIZE_LIMIT = 3;

    private ImageAddAdapter imageAddAdapter;

    /**
     * Intent extra key written by startForResult and read in initData.
     */
    private static final String KEY_BEAN = "bean";

    @Override
    protected ActivityCertificationsUpdateBinding initBinding(LayoutInflater inflater) {
        return ActivityCertificationsUpdateBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: initView attaches imageAddAdapter and checkButtonEnable reads
        // currentImageList, and both are created in initData.
        initData();
        initView();
    }

    private void initData() {
        selectedDate = LocalDate.now();
        compositeDisposable = new CompositeDisposable();
        currentImageList = new ArrayList<>();
        imageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        imageAddAdapter = new ImageAddAdapter(imageBeans, true, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                showGetPhotoDialog(getActivity());
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                // The adapter position indexes currentImageList directly, which relies on the two
                // lists staying aligned.
                PictureHelper.previewPicture(getActivity(), currentImageList, position, false);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                // The same index is removed from both lists so they stay aligned, then the counter
                // and submit button are refreshed.
                currentImageList.remove(position);
                imageBeans.remove(position);
                imageAddAdapter.notifyDataSetChanged();
                binding.tvImagesContent.setText(
                        String.format(Locale.CHINA, "(%d/%d)", currentImageList.size(), IMAGE_SIZE_LIMIT)
                );
                checkButtonEnable();
            }
        });
        // With no extra, the form keeps today's date, an empty date label and no images, so submit
        // stays disabled until the user fills it in.
        CertificateDTO dto = getIntent().getParcelableExtra(KEY_BEAN);
        if (dto != null) {
            binding.etId.setText(dto.getCertificateNo());
            String expireDate = dto.getExpireDate();
            // Any parse failure is only logged; selectedDate stays today and the date label stays
            // empty, which keeps submit disabled until a date is picked.
            try {
                selectedDate = fmt.parseLocalDate(expireDate);
                binding.tvExpireDateContent.setText(expireDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<CertificateImageDTO> certificateImageList = dto.getCertificateImageList();
            if (certificateImageList != null) {
                for (CertificateImageDTO imageDTO : certificateImageList) {
                    // 已上传的图片: type 1, 只有 url
                    imageBeans.add(new CollectTempImageBean(null, imageDTO.getUrl(), 1, 1));
                    currentImageList.add(imageDTO.getUrl());
                }
            }
            String auditStatusString = dto.getAuditStatus();
            String auditStatusName = dto.getAuditStatusName();
            // -1 stands for a status that is not numeric, and it falls into the exception colour
            // below.
            int auditStatus = -1;
            try {
                auditStatus = Integer.parseInt(auditStatusString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int color;
            // Only status 1 gets the OK colour; every other value, including the -1 fallback, gets
            // the exception colour.
            if (auditStatus == 1) {
                color = ContextCompat.getColor(getActivity(), R.color.certificate_status_ok);
            } else {
                color = ContextCompat.getColor(getActivity(), R.color.certificate_status_exception);
            }
            binding.tvStatus.setBackgroundColor(color);
            binding.tvStatus.setText(auditStatusName);
            binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", currentImageList.size(), IMAGE_SIZE_LIMIT));
        }

    }

    private void showGetPhotoDialog(Context context) {
        List<String> strings = new ArrayList<>(IMAGE_SIZE_LIMIT);
        strings.add("拍照");
        strings.add("相册");
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context, R.style.wxbDialog);
        normalDialog.setTitle("请选择");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(strings);
        normalDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // Index 0 is the first option, the camera; any other index opens the album. The dialog
        // closes after either one.
        normalDialog.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            if (which == 0) {
                takePhoto();
            } else {
                selectPhoto();
            }
            dialog.dismiss();
        });
        normalDialog.show();
    }

    private void takePhoto() {
        try {
            // If the file cannot be created, the IOException is only logged and the camera is not
            // started.
            currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
            TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentImageFile, REQUEST_CODE_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void selectPhoto() {
        // The current list is passed as the preselection, so the picker's result describes the
        // whole intended local set; onActivityResult uses this to drop unticked entries.
        PhotoPicker.builder()
                .setPhotoCount(IMAGE_SIZE_LIMIT)
                .setShowCamera(false)
                .setSelected(currentImageList)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(getActivity(), REQUEST_CODE_SELECT_PHOTO);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        binding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the submit button after every edit of the number.
                checkButtonEnable();
            }
        });
        binding.tvExpireDateContent.setOnClickListener(v -> onClickExpireDate());

        // Three-column grid, matching the three-image limit.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvImages.setLayoutManager(layoutManager);
        binding.rvImages.setAdapter(imageAddAdapter);

        binding.btnSubmit.setOnClickListener(v -> onClickSubmit());
        // Sets the initial button state after initData has filled the form from the DTO.
        checkButtonEnable();
    }

    /**
     * The whole chain runs on the io scheduler while a blocking overlay is shown, and doFinally
     * hides the overlay on success, error or disposal; the disposable goes into
     * compositeDisposable so onDestroy can cancel an in-flight submit.
     */
    private void onClickSubmit() {
        // 1 压缩本地图片 2 上传图片列表 3 整合提交资质 4 处理回调
        Disposable d = Observable.just(imageBeans)
                // 1 取出本地图片 (type 0) 并压缩
                .map(beans -> {
                    // Only type 0 beans still need uploading; type 1 beans are already on the
                    // server and are re-added by URL in step 3.
                    ArrayList<String> result = new ArrayList<>(beans.size());
                    for (CollectTempImageBean bean : beans) {
                        if (bean.getType() == 0) {
                            result.add(bean.getLocalPath());
                        }
                    }
                    return result;
                })
                .map(list -> {
                    ArrayList<String> compressedPaths = new ArrayList<>(list.size());
                    // An empty input gives an empty output, which step 2 turns into a successful
                    // no-op upload.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String f = list.get(i);
                            File srcFile = new File(f);

                            // For example, the second file gets "<timestamp>_1.jpg"; the index
                            // keeps names distinct when two files are made within the same
                            // millisecond.
                            String currentTime = pathSimpleDateFormat.format(new Date());
                            String imageFileName = String.format(Locale.CHINA, "%s_%d.jpg", currentTime, i);
                            Context ctx = binding.getRoot().getContext();
                            File cacheDir = ctx.getCacheDir();
                            String dirName = "selfRepair";
                            File destDir = new File(cacheDir, dirName);
                            File destFile = new File(destDir, imageFileName);
                            if (!destDir.exists()) {
                                // Creates the selfRepair folder under the app cache dir on first
                                // use.
                                destDir.mkdir();
                            }

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode fills outWidth and outHeight without loading
                            // pixels; the helper turns them into inSampleSize for a 500×500
                            // target, so the real decode loads a smaller bitmap.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options);

                            BitmapFactory.Options options1 = new BitmapFactory.Options();
                            options1.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);

                            // try-with-resources closes the output stream even when decoding or
                            // compressing throws; any exception here ends the chain in the error
                            // consumer.
                            try (FileOutputStream fos = new FileOutputStream(destFile)) {
                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                Bitmap bitmap1 = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options1);
                                // Re-encodes as JPEG at quality 90, and the bitmap is recycled
                                // straight away to free its memory.
                                bitmap1.compress(format, 90, fos);
                                bitmap1.recycle();
                            }

                            compressedPaths.add(destFile.getAbsolutePath());
                        }
                    }
                    return compressedPaths;
                })
                // 2 上传图片列表
                .map(compressedPaths -> {
                    CodeMsg<List<String>> code;
                    // With no local images, a code 200 result with empty data is built locally, so
                    // step 3 still runs and submits only the kept URLs without a network call.
                    if (compressedPaths.size() == 0) {
                        code = new CodeMsg<>();
                        code.setCode(200);
                        code.setData(new ArrayList<String>());
                    } else {
                        // Runs on the io thread that the chain subscribes on.
                        code = Utils.uploadFileList(compressedPaths);
                    }
                    return code;
                })
                // 3 整合提交资质
                .flatMap(codeMsg -> {
                    int code = codeMsg.getCode();
                    String message = codeMsg.getMessage();
                    // A non-200 upload result aborts the chain, and its message shows up in the
                    // failure toast.
                    if (code != 200) {
                        throw new Exception(message);
                    }

                    List<String> data = codeMsg.getData();
                    // Null data ends in the "列表为空" error instead of submitting a certificate
                    // without images.
                    if (data != null) {
                        ArrayList<CertificateImageDTO> list = new ArrayList<>(IMAGE_SIZE_LIMIT);
                        // Kept remote images come first, named by their index in imageBeans,
                        // followed by the new uploads in upload order; for beans [remote, local,
                        // remote] and one upload the names are img_old_0, img_old_2 and img_0.
                        for (int i = 0; i < imageBeans.size(); i++) {
                            CollectTempImageBean bean = imageBeans.get(i);
                            if (bean.getType() == 1) {
                                final String url = bean.getUrl();
                                CertificateImageDTO dto = new CertificateImageDTO();
                                dto.setUrl(url);
                                String fileName = String.format(Locale.CHINA, "img_old_%d.jpg", i);
                                dto.setFileName(fileName);
                                list.add(dto);
                            }
                        }

                        for (int i = 0; i < data.size(); i++) {
                            String url = data.get(i);
                            CertificateImageDTO dto = new CertificateImageDTO();
                            dto.setUrl(url);
                            String fileName = String.format(Locale.CHINA, "img_%d.jpg", i);
                            dto.setFileName(fileName);
                            list.add(dto);

                        }

                        // Number and date are read from the form at submit time, with surrounding
                        // spaces trimmed from the number.
                        String certificationNum = binding.etId.getText().toString().trim();
                        String expireDate = binding.tvExpireDateContent.getText().toString();
                        CertificateDTO certificateDTO = new CertificateDTO();
                        certificateDTO.setCertificateNo(certificationNum);
                        certificateDTO.setExpireDate(expireDate);
                        certificateDTO.setCertificateImageList(list);

                        // 提交资质
                        return ServerManagerV2.INS.getUserService().updateCertificate(certificateDTO);
                    } else {
                        throw new Exception("列表为空");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    String message = codeMsg.getMessage();
                    // On success the caller gets RESULT_OK through its request code, and this
                    // screen closes.
                    if (code == 200) {
                        Toast.makeText(getActivity(), "编辑保存资质证书成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(codeMsg));
                    } else {
                        // RxJava routes an exception thrown in this consumer to the error consumer
                        // below, so other codes end in the failure toast with the server message.
                        throw new Exception(message);
                    }
                }, throwable -> {
                    Log.e(TAG, "编辑保存资质证书失败", throwable);
                    Toast.makeText(getActivity(), String.format("编辑保存资质证书失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    private void onClickExpireDate() {
        // Joda months run 1–12 and DatePickerDialog months run 0–11, so one is subtracted here and
        // added back in the callback; March is Joda 3, picker 2, callback 2, then 3 again.
        int m = selectedDate.getMonthOfYear() - 1;
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            selectedDate = new LocalDate(year, month + 1, dayOfMonth);
            binding.tvExpireDateContent.setText(selectedDate.toString(fmt));
            checkButtonEnable();
        }, selectedDate.getYear(), m, selectedDate.getDayOfMonth());
        // Button colours are set in the show listener because getButton returns the buttons only
        // once the dialog has been created.
        dialog.setOnShowListener(dialog1 -> {
            int colorTheme = ContextCompat.getColor(getActivity(), R.color.default_blue_color);
            int colorNormal = ContextCompat.getColor(getActivity(), R.color.font_hint);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorTheme);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorNormal);
        });
        dialog.show();
    }

    private void checkButtonEnable() {
        // Submit needs a non-blank number, a non-empty date label and at least one image; the
        // label is empty until a date is parsed or picked.
        boolean certificationNumberOk = !TextUtils.isEmpty(binding.etId.getText().toString().trim());
        boolean expireDateOk = !TextUtils.isEmpty(binding.tvExpireDateContent.getText());
        boolean imageUrlsOk = currentImageList.size() != 0;
        binding.btnSubmit.setEnabled(certificationNumberOk && expireDateOk && imageUrlsOk);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a running submit so its callbacks do not touch a destroyed activity.
        compositeDisposable.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picker returns every ticked path under this key, preselected ones
                    // included.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        // Local entries the user unticked in the picker are dropped from both
                        // lists at the same index.
                        for (int i = currentImageList.size() - 1; i >= 0; i--) {
                            // Walking from the end keeps the remaining indices valid after each
                            // removal, and type 1 entries are never removed here.
                            if (imageBeans.get(i).getType() == 0 && !photos.contains(currentImageList.get(i))) {
                                currentImageList.remove(i);
                                imageBeans.remove(i);
                            }
                        }
                        // Newly ticked paths are appended as local type 0 entries; paths already
                        // in the list are skipped, so nothing is added twice.
                        for (String f : photos) {
                            if (!currentImageList.contains(f)) {
                                currentImageList.add(f);
                                CollectTempImageBean bean = new CollectTempImageBean(f, null, 0, 1);
                                imageBeans.add(bean);
                            }
                        }
                        imageAddAdapter.notifyDataSetChanged();
                        binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", currentImageList.size(), IMAGE_SIZE_LIMIT));

                        checkButtonEnable();
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Null when creating the image file failed before the camera was launched; the
                    // result is then ignored.
                    if (currentImageFile != null) {
                        TakePictureUtil.galleryAddPicIfNeed(getActivity(), currentImageFile);
                        // The photo path is appended to both lists as a local type 0 entry, just
                        // as a picked file is.
                        String absolutePath = currentImageFile.getAbsolutePath();
                        currentImageList.add(absolutePath);
                        CollectTempImageBean bean = new CollectTempImageBean(absolutePath, null, 0, 1);
                        imageBeans.add(bean);

                        imageAddAdapter.notifyDataSetChanged();
                        binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", currentImageList.size(), IMAGE_SIZE_LIMIT));
                        checkButtonEnable();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The DTO goes in under KEY_BEAN, and the caller receives RESULT_OK on requestCode after a
     * successful save.
     */
    public static void startForResult(Activity ctx, int requestCode, CertificateDTO dto) {
        Intent intent = new Intent(ctx, CertificationsUpdateActivity.class);
        intent.putExtra(KEY_BEAN, dto);
        ctx.startActivityForResult(intent, requestCode);
    }
}

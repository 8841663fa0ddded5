/*
 * Posts a progress note with optional photos for an existing self-repair order, identified by the
 * order number in the launching Intent. The photo picker's answer fills two parallel lists,
 * imagePathList and imageBeans; onActivityResult and the clear callback keep them at the same
 * length and order. On submit, the photos are first uploaded on an io thread, and their returned
 * URLs go on the request. The log is sent only after that, and only a 200 reply closes the screen.
 * Any other ending shows a toast and leaves the form as it was for another try.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.request.SelfRepairProcessLogRequest;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.databinding.ActivitySelfRepairProcessReportBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import me.iwf.photopicker.PhotoPicker;

/**
 * 上报自修单过程：填写过程内容，可附最多 IMAGE_SIZE_LIMIT 张图片（先上传再提交地址），成功后关闭。
 */
public class SelfRepairProcessReportActivity extends BaseViewBindingActivity<ActivitySelfRepairProcessReportBinding> {

    private static final String TAG = "SelfRepairProcessReport";
    private static final String KEY_ORDER_NO = "order_no";
    /**
     * Caps the picker, caps the loop in onActivityResult, and is the denominator of the count
     * label.
     */
    private static final int IMAGE_SIZE_LIMIT = 3;
    /**
     * onActivityResult matches this code to tell that the result comes from the photo picker.
     */
    private static final int REQUEST_CODE_SELECT_PHOTO = 1400;

    public static void start(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, SelfRepairProcessReportActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        activity.startActivity(intent);
    }

    private CompositeDisposable compositeDisposable;
    private String mOrderNo;
    /**
     * Parallel lists: the adapter's beans and the local paths behind them.
     */
    private final List<CollectTempImageBean> imageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
    /**
     * Also handed to the picker as the current selection and to preview, so its indices must match
     * those of imageBeans.
     */
    private final ArrayList<String> imagePathList = new ArrayList<>(IMAGE_SIZE_LIMIT);
    private ImageAddAdapter imageAdapter;

    @Override
    protected ActivitySelfRepairProcessReportBinding initBinding(LayoutInflater layoutInflater) {
        return ActivitySelfRepairProcessReportBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        mOrderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("过程上报");

        binding.tvProcessContentTitle.setText("过程内容");
        binding.tvImagesTitle.setText("图片");
        imageAdapter = new ImageAddAdapter(imageBeans, true, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                // The picker gets the limit as its total and the current paths as preselected. Its
                // answer is therefore the whole new selection, which onActivityResult uses to
                // replace both lists.
                PhotoPicker.builder()
                        .setPhotoCount(IMAGE_SIZE_LIMIT)
                        .setShowCamera(true)
                        .setSelected(imagePathList)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(getActivity(), REQUEST_CODE_SELECT_PHOTO);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                // Removes from both lists at the same position so they stay aligned. Preview and
                // later clears use adapter positions on imagePathList.
                imagePathList.remove(position);
                imageBeans.remove(position);
                refreshImages();
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                // Indexes imagePathList with the adapter position, which is correct only while the
                // two lists are aligned.
                PictureHelper.previewPicture(getActivity(), imagePathList, position, false);
            }
        });
        binding.rvImages.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvImages.setAdapter(imageAdapter);
        // First call, before any photo, so the label reads (0/3).
        refreshImages();

        binding.btnSubmit.setOnClickListener(view -> onClickSubmit());
    }

    private void refreshImages() {
        imageAdapter.notifyDataSetChanged();
        // Example: two chosen photos give "(2/3)".
        binding.tvImagesContent.setText(String.format(Locale.CHINA, "(%d/%d)", imagePathList.size(), IMAGE_SIZE_LIMIT));
    }

    private void onClickSubmit() {
        // The text is trimmed, so text of only whitespace counts as empty and stops the submit
        // before any request.
        String content = binding.etProcessContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "请填写过程内容", Toast.LENGTH_SHORT).show();
            return;
        }
        SelfRepairProcessLogRequest request = new SelfRepairProcessLogRequest();
        request.setOrderNo(mOrderNo);
        request.setProcessLog(content);
        // A copy of the list, so the paths uploaded are the ones present at the moment of the tap.
        final List<String> paths = new ArrayList<>(imagePathList);

        // subscribeOn applies to the whole chain, so the blocking Utils.uploadFileList call in map
        // runs on the io scheduler. With no photos, map returns the request without an image list.
        Disposable disposable = Observable.just(request)
                .map(r -> {
                    if (!paths.isEmpty()) {
                        CodeMsg<List<String>> codeMsg = Utils.uploadFileList(paths);
                        if (codeMsg.getCode() != 200) {
                            throw new Exception(codeMsg.getMessage());
                        }
                        List<String> urls = codeMsg.getData();
                        // A 200 answer without URLs counts as a failure, so images are never
                        // dropped silently.
                        if (urls == null || urls.isEmpty()) {
                            throw new Exception("图片上传失败");
                        }
                        r.setProcessLogImgs(urls);
                    }
                    return r;
                })
                .flatMap(r -> ServerManagerV2.INS.getBullService().addSelfRepairProcessLog(r))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    // A non-200 reply is thrown into the error consumer, so it shows the same
                    // toast as a network failure.
                    if (msg.getCode() != 200) {
                        throw new Exception(msg.getMessage());
                    }
                    Toast.makeText(getActivity(), "上报成功", Toast.LENGTH_SHORT).show();
                    // Closes only on success. On failure the typed text and the photos stay, so
                    // the user can submit again.
                    finish();
                }, e -> {
                    Log.e(TAG, "上报过程异常", e);
                    Toast.makeText(getActivity(), String.format("上报过程异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        // Disposing on destroy cancels the chain. doFinally still hides the blocking overlay.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves the current selection
        // untouched.
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null) {
                // The picker is seeded with the current selection and answers the whole selection.
                imagePathList.clear();
                imageBeans.clear();
                for (String photo : photos) {
                    // Even if the picker returns more paths than the limit, at most
                    // IMAGE_SIZE_LIMIT are kept, in the order returned.
                    if (imagePathList.size() >= IMAGE_SIZE_LIMIT) {
                        break;
                    }
                    imagePathList.add(photo);
                    imageBeans.add(new CollectTempImageBean(photo, null, 0, 1));
                }
                refreshImages();
            }
        }
    }
}

/*
 * Shows the worker's certificate. onCreate wires the views, draws the empty state and requests the
 * certificate. The response is stored in certificateDTO and drawn by showCertificate, which also
 * rebuilds imageUrls, the list that the image previews index into. The update button passes the
 * last certificate to the update screen, and only a RESULT_OK from that screen triggers a new
 * request. Requests are kept in a CompositeDisposable that is disposed in onDestroy.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.CertificateDTO;
import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityCertificationsBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质证书: the worker's certificate as the server has it (number, expiry date, audit status and up
 * to three images). The update action opens CertificationsUpdateActivity with it and reloads after
 * a successful save.
 */
public class CertificationsActivity extends BaseViewBindingActivity<ActivityCertificationsBinding> {
    private static final String TAG = "CertificationsActivity";

    /**
     * Matched in onActivityResult to reload only after the update screen returns.
     */
    private static final int REQUEST_CODE_UPDATE = 1500;

    private CompositeDisposable compositeDisposable;
    /**
     * The last certificate received; null until then, or when the worker has none, which opens an
     * empty form on update.
     */
    private CertificateDTO certificateDTO;
    /**
     * The urls of the images being shown, in the same order as the image views. Each view previews
     * the list starting at its own index.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first request, because requestCertificate adds to it.
        compositeDisposable = new CompositeDisposable();
        initView();
        requestCertificate();
    }

    private void initView() {
        binding.tvTitle.setText("资质证书");
        binding.ivBack.setOnClickListener(v -> finish());
        // Reads certificateDTO when clicked, not when wired, so it passes whatever the latest
        // response stored.
        binding.tvUpdate.setOnClickListener(v ->
                CertificationsUpdateActivity.startForResult(getActivity(), REQUEST_CODE_UPDATE, certificateDTO));

        ImageView[] images = getImageViews();
        for (int i = 0; i < images.length; i++) {
            // A final copy of the loop index, so each lambda keeps its own position.
            final int position = i;
            images[i].setOnClickListener(v -> PictureHelper.previewPicture(getActivity(), imageUrls, position, false));
        }
        // Draws the empty state until the response arrives, and keeps it if the request fails.
        showCertificate(null);
    }

    private ImageView[] getImageViews() {
        return new ImageView[]{binding.ivImage0, binding.ivImage1, binding.ivImage2};
    }

    private void requestCertificate() {
        Disposable d = ServerManagerV2.INS.getUserService().getCertificate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    // 200 is success, a login-state code goes to the shared error handler, and any
                    // other code is treated as a failure.
                    int code = msg.getCode();
                    if (code == 200) {
                        // The data may be null when the worker has no certificate; showCertificate
                        // then draws the empty state.
                        certificateDTO = msg.getData();
                        showCertificate(certificateDTO);
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        // An exception thrown inside the success consumer is passed to the error
                        // consumer below, so the server's message ends up in the log and the
                        // toast.
                        throw new Exception(msg.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取资质证书信息失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取资质证书信息失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    /**
     * A null certificate shows the empty fields and no status.
     */
    private void showCertificate(CertificateDTO dto) {
        // Cleared first, so a reload replaces the previous urls instead of adding to them.
        imageUrls.clear();
        if (dto == null) {
            binding.tvIdContent.setText("暂无");
            binding.tvExpireDateContent.setText("暂无");
            binding.tvStatus.setVisibility(View.GONE);
            binding.tvUpdate.setText("上传");
        } else {
            // Missing values show "暂无", as in the empty state.
            binding.tvIdContent.setText(StringUtil.defaultOrValue(dto.getCertificateNo(), "暂无"));
            binding.tvExpireDateContent.setText(StringUtil.defaultOrValue(dto.getExpireDate(), "暂无"));
            // The button reads "更新" once a certificate exists and "上传" when there is none.
            binding.tvUpdate.setText("更新");

            String auditStatusName = dto.getAuditStatusName();
            if (TextUtils.isEmpty(auditStatusName)) {
                binding.tvStatus.setVisibility(View.GONE);
            } else {
                // Only status 1 is shown in the OK colour, as on the update screen.
                int color = TextUtils.equals("1", dto.getAuditStatus())
                        ? ContextCompat.getColor(getActivity(), R.color.certificate_status_ok)
                        : ContextCompat.getColor(getActivity(), R.color.certificate_status_exception);
                binding.tvStatus.setBackgroundColor(color);
                binding.tvStatus.setText(auditStatusName);
                binding.tvStatus.setVisibility(View.VISIBLE);
            }

            List<CertificateImageDTO> imageList = dto.getCertificateImageList();
            // Null images and empty urls are skipped, so the list holds only urls that can be
            // loaded, and the index of each shown view matches its position in the list.
            if (imageList != null) {
                for (CertificateImageDTO image : imageList) {
                    if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                        imageUrls.add(image.getUrl());
                    }
                }
            }
        }

        // Images past the third are not shown, matching the update screen's limit.
        ImageView[] images = getImageViews();
        for (int i = 0; i < images.length; i++) {
            if (i < imageUrls.size()) {
                images[i].setVisibility(View.VISIBLE);
                // The load is tied to this activity, so Glide stops it when the activity is
                // destroyed.
                Glide.with(this).load(imageUrls.get(i)).into(images[i]);
            } else {
                // Clears the old picture so an image from an earlier load does not stay after a
                // reload. INVISIBLE rather than GONE keeps the slot, so the remaining images stay
                // in place.
                images[i].setImageDrawable(null);
                images[i].setVisibility(View.INVISIBLE);
            }
        }
        // The whole image block is hidden when no url is left.
        binding.clImages.setVisibility(imageUrls.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed update leaves the current display as it is.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK) {
            requestCertificate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityCertificationsBinding initBinding(LayoutInflater inflater) {
        return ActivityCertificationsBinding.inflate(inflater);
    }
}

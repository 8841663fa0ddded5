/*
 * A dialog that decides whether arrival counts as in range, using the straight-line distance from
 * the current fix to the nearest lift position. Everything it needs travels in the arguments
 * Bundle built by newInstance and is read back in onCreate, so it survives re-creation. The
 * listener does not survive and must be set again by the host. Confirm either reports an in-range
 * arrival, or checks the remark and photo and builds a request with bd-09 coordinates. Every way
 * of closing ends in onDismiss, which tells the host.
 */
package com.torsaro.weibao.module_task.modules.rescue.outsite_arrive;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 异地到达: shown when the worker is not within range of the lift (or has no fix). It shows how far
 * the current position is from the nearest target, takes an explanation and a site photo, and hands
 * the resulting request back through {@link OnOutSiteArriveListener}; nothing is sent from here.
 */
public class OutSiteArriveFragment extends DialogFragment {
    private static final String TAG = "OutSiteArriveFragment";
    private static final String ARG_FROM = "arg_from";
    private static final String ARG_ORDER_NO = "arg_order_no";
    private static final String ARG_TARGETS = "arg_targets";
    private static final String ARG_CURRENT = "arg_current";
    private static final String ARG_ADDRESS = "arg_address";
    private static final String ARG_LOCATION_CHECK = "arg_location_check";
    private static final String ARG_CHECK_DISTANCE = "arg_check_distance";
    /**
     * The request code matched in onActivityResult; only results carrying it are treated as the
     * site photo.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2001;

    /**
     * Callbacks of the dialog. onArrivedInSite is only called when the current position turns out
     * to be within checkDistance of a target.
     */
    public interface OnOutSiteArriveListener {
        /**
         * The shown code always passes true here, from the confirm button.
         */
        void onArrivedInSite(boolean fromClickArrived);

        void onArrivedOutSite(OutSiteArriveRequest request);

        void onClickPositionErrorHint();

        void onOutSiteDialogDismiss();
    }

    /** 0 rescue, 1 maintenance, 3 self repair, 4 detection. */
    private int from;
    private String orderNo;
    /** Target positions in GCJ-02. */
    private ArrayList<LatLng> targets;
    /** Current position in GCJ-02, null when there is no fix. */
    private LatLng current;
    private String address;
    /**
     * Used only to decide whether the photo is mandatory.
     */
    private boolean locationCheck;
    /**
     * In metres. A fix counts as in range when its nearest distance is at most this value, so the
     * limit itself is included.
     */
    private int checkDistance;

    private OnOutSiteArriveListener listener;
    private EditText etRemark;
    private ImageView ivPhoto;
    /**
     * The file handed to the camera, kept until the result arrives so its path can be read.
     */
    private File currentImageFile;
    /**
     * Set only after a successful camera result; empty means no photo has been taken yet.
     */
    private String photoPath;

    public OutSiteArriveFragment() {
        // Required empty public constructor
    }

    /**
     * @param from          which screen opens it (0 rescue, 1 maintenance, 3 self repair, 4 detection)
     * @param orderNo       the order number put into the request, may be null
     * @param targets       the lift positions in GCJ-02
     * @param current       the current position in GCJ-02, null without a fix
     * @param address       the reverse-geocoded current address
     * @param locationCheck whether the order checks the arrival position; a photo is then required
     * @param checkDistance the allowed distance in metres
     */
    public static OutSiteArriveFragment newInstance(int from, String orderNo, ArrayList<LatLng> targets,
                                                    LatLng current, String address, boolean locationCheck,
                                                    int checkDistance) {
        OutSiteArriveFragment fragment = new OutSiteArriveFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        args.putString(ARG_ORDER_NO, orderNo);
        // LatLng is Parcelable, so the targets and the current position travel in the Bundle. A
        // null current position is stored and read back as null.
        args.putParcelableArrayList(ARG_TARGETS, targets);
        args.putParcelable(ARG_CURRENT, current);
        args.putString(ARG_ADDRESS, address);
        args.putBoolean(ARG_LOCATION_CHECK, locationCheck);
        args.putInt(ARG_CHECK_DISTANCE, checkDistance);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnOutSiteArriveListener(OnOutSiteArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: no targets, no fix and a limit of 0.
        // The dialog then shows the no-position text.
        if (getArguments() != null) {
            from = getArguments().getInt(ARG_FROM);
            orderNo = getArguments().getString(ARG_ORDER_NO);
            targets = getArguments().getParcelableArrayList(ARG_TARGETS);
            current = getArguments().getParcelable(ARG_CURRENT);
            address = getArguments().getString(ARG_ADDRESS);
            locationCheck = getArguments().getBoolean(ARG_LOCATION_CHECK);
            checkDistance = getArguments().getInt(ARG_CHECK_DISTANCE);
        }
        // No title bar; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The width is set to 85% of the screen on every start; for example, 1080 px gives 918
            // px. The height stays as the layout asks.
            wlp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(wlp);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_site_arrive, container, false);
        TextView tvDistance = view.findViewById(R.id.tv_out_site_distance);
        TextView tvAddress = view.findViewById(R.id.tv_out_site_address);
        etRemark = view.findViewById(R.id.et_out_site_remark);
        ivPhoto = view.findViewById(R.id.iv_out_site_photo);

        // Computed once, when the view is built; the dialog does not follow later fixes.
        final float distance = nearestDistance();
        // A distance of -1 (no fix) is never in range. For example, with checkDistance 200, a
        // nearest distance of 150.4 m or exactly 200.0 m is in range, but 200.1 m is not.
        final boolean inSite = distance >= 0 && distance <= checkDistance;
        tvDistance.setText(distanceText(distance, inSite));
        tvAddress.setText("当前位置：" + (TextUtils.isEmpty(address) ? "暂无位置信息" : address));
        ivPhoto.setOnClickListener(v -> takePhoto());
        view.findViewById(R.id.tv_out_site_position_error).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickPositionErrorHint();
            }
        });
        view.findViewById(R.id.tv_out_site_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_out_site_confirm).setOnClickListener(v -> {
            // inSite was fixed when the view was made. When it is true, confirm reports an
            // in-range arrival without asking for a remark or photo.
            if (inSite) {
                dismiss();
                if (listener != null) {
                    listener.onArrivedInSite(true);
                }
            } else {
                onClickOutSiteArrive();
            }
        });
        return view;
    }

    /**
     * Distance in metres from the current position to the nearest target, or -1 without a fix or
     * targets.
     */
    private float nearestDistance() {
        // A position of exactly 0,0 is treated as no fix, and so is a missing or empty target
        // list.
        if (current == null || (current.latitude == 0D && current.longitude == 0D)
                || targets == null || targets.isEmpty()) {
            return -1;
        }
        float min = -1;
        for (LatLng target : targets) {
            // Null targets are skipped. If every target is null, min stays -1, the same as having
            // no targets.
            if (target == null) {
                continue;
            }
            // This is the straight-line distance in metres from AMapUtils, not a route distance.
            float d = AMapUtils.calculateLineDistance(target, current);
            // min < 0 means no value yet, so the first non-null target always sets it.
            if (min < 0 || d < min) {
                min = d;
            }
        }
        return min;
    }

    private String distanceText(float distance, boolean inSite) {
        if (distance < 0) {
            return "无法获取当前定位，请说明情况并拍照后异地到达";
        }
        if (inSite) {
            // Math.round on a float gives an int, which matches %d; for example, 149.6 m shows as
            // 150.
            return String.format(Locale.CHINA, "您已在电梯附近（约 %d 米）", Math.round(distance));
        }
        // Shown for any distance above checkDistance; for example, 350.2 m with a limit of 200
        // reads as 350 and 200.
        return String.format(Locale.CHINA, "您距电梯约 %d 米，超出有效范围 %d 米", Math.round(distance), checkDistance);
    }

    /**
     * The explanation is always required; the photo only when the order checks the position.
     * plat/plon are the current position in bd-09, "0" without a fix.
     */
    private void onClickOutSiteArrive() {
        // The trimmed remark is what goes into the request, so a remark of only whitespace counts
        // as empty.
        String remark = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            Toast.makeText(getContext(), "请填写异地到达说明", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the location check the photo is optional, and photoPath may then be null in the
        // request.
        if (locationCheck && TextUtils.isEmpty(photoPath)) {
            Toast.makeText(getContext(), "请拍摄现场照片", Toast.LENGTH_SHORT).show();
            return;
        }
        String plat = "0";
        String plon = "0";
        // Uses the same 0,0 no-fix rule as nearestDistance. Without a fix the request gets the "0"
        // strings instead of a converted position.
        if (current != null && !(current.latitude == 0D && current.longitude == 0D)) {
            // The conversion to bd-09 is only for the request; the distance check above works in
            // GCJ-02.
            LatLng bd = MapHelper.gcj02tobd09(current);
            plat = String.valueOf(bd.latitude);
            plon = String.valueOf(bd.longitude);
        }
        OutSiteArriveRequest request = new OutSiteArriveRequest(plat, plon, orderNo, photoPath, remark);
        request.setAddress(address);
        // Every request built by this dialog has arriveType 2.
        request.setArriveType(2);
        // The dialog is closed before the request is handed over, so the listener receives it
        // while the dialog is going away.
        dismiss();
        if (listener != null) {
            listener.onArrivedOutSite(request);
        }
    }

    private void takePhoto() {
        try {
            // Each tap creates a new file. The earlier photo path is replaced only if the new
            // capture comes back with RESULT_OK.
            currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(requireContext());
            TakePictureUtil.dispatchTakePictureIntent(requireContext(), this, currentImageFile, REQUEST_CODE_TAKE_PHOTO);
        } catch (IOException e) {
            Log.e(TAG, "创建图片文件失败", e);
            Toast.makeText(getContext(), "创建图片文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves photoPath unchanged, so an earlier photo is kept.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK && currentImageFile != null) {
            photoPath = currentImageFile.getAbsolutePath();
            TakePictureUtil.galleryAddPicIfNeed(requireContext(), currentImageFile);
            // Glide is bound to this fragment, so loading follows the fragment's lifecycle.
            Glide.with(this).load(photoPath).into(ivPhoto);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every close, including the dismiss() calls in the click handlers, so the host
        // always hears that the dialog is gone.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onOutSiteDialogDismiss();
        }
    }
}

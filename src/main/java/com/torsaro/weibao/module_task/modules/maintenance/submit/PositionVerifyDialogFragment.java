/*
 * newInstance packs the sign-in, the lift position, the check flag and the distance into the
 * arguments, and onCreate reads them back, so a re-created fragment shows the same data. onStart
 * widens the window, onCreateView fills the fields from the sign-in, and distanceText converts the
 * lift's position before measuring the straight-line distance to the device.
 */
package com.torsaro.weibao.module_task.modules.maintenance.submit;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;

import java.util.Locale;

/**
 * 位置校验: how the worker signed in, where, how far from the lift, and for an off-site sign-in the
 * explanation and photo given. It only shows the recorded sign-in; nothing is sent.
 */
public class PositionVerifyDialogFragment extends DialogFragment {
    /**
     * Tag for the log line written when the coordinate conversion fails.
     */
    private static final String TAG = "PositionVerifyDialog";
    private static final String ARG_ARRIVE_REQUEST = "arg_arrive_request";
    private static final String ARG_LIFT_LAT_LNG = "arg_lift_lat_lng";
    private static final String ARG_LOCATION_CHECK = "arg_location_check";
    private static final String ARG_CHECK_DISTANCE = "arg_check_distance";

    /**
     * Null when no sign-in was passed; onCreateView then shows the placeholders.
     */
    private OutSiteArriveRequest arriveRequest;
    /**
     * The lift's position as the server stores it (Baidu coordinates), converted before measuring.
     */
    private LatLng liftLatLng;
    private boolean locationCheck;
    private int checkDistance;

    public PositionVerifyDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param arriveRequest the sign-in as it was recorded
     * @param liftLatLng    the lift's position as the server gives it
     * @param locationCheck whether the sign-in had to be within checkDistance of the lift
     * @param checkDistance the allowed distance in metres
     */
    public static PositionVerifyDialogFragment newInstance(OutSiteArriveRequest arriveRequest, LatLng liftLatLng,
                                                           boolean locationCheck, int checkDistance) {
        PositionVerifyDialogFragment fragment = new PositionVerifyDialogFragment();
        Bundle args = new Bundle();
        // Everything goes through the arguments bundle, which the fragment manager restores after
        // re-creation; values kept only in fields would be lost.
        args.putParcelable(ARG_ARRIVE_REQUEST, arriveRequest);
        args.putParcelable(ARG_LIFT_LAT_LNG, liftLatLng);
        args.putBoolean(ARG_LOCATION_CHECK, locationCheck);
        args.putInt(ARG_CHECK_DISTANCE, checkDistance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, false and 0, and the view shows the no-sign-in
        // state.
        if (getArguments() != null) {
            arriveRequest = getArguments().getParcelable(ARG_ARRIVE_REQUEST);
            liftLatLng = getArguments().getParcelable(ARG_LIFT_LAT_LNG);
            locationCheck = getArguments().getBoolean(ARG_LOCATION_CHECK);
            checkDistance = getArguments().getInt(ARG_CHECK_DISTANCE);
        }
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // 85% of the screen width, so a screen 1080 px wide gives a dialog 918 px wide; set in
            // onStart, after the dialog has been created.
            wlp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(wlp);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position_verify_dialog, container, false);
        TextView tvStatus = view.findViewById(R.id.tv_position_status);
        TextView tvAddress = view.findViewById(R.id.tv_position_address);
        TextView tvDistance = view.findViewById(R.id.tv_position_distance);
        View llRemark = view.findViewById(R.id.ll_position_remark);
        TextView tvRemark = view.findViewById(R.id.tv_position_remark);
        ImageView ivPhoto = view.findViewById(R.id.iv_position_photo);
        view.findViewById(R.id.tv_position_close).setOnClickListener(v -> dismiss());

        // With no recorded sign-in the view shows the status text only, an empty address and
        // distance, and no remark or photo.
        if (arriveRequest == null) {
            tvStatus.setText("暂无签到信息");
            tvAddress.setText("");
            tvDistance.setText("");
            llRemark.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
            return view;
        }

        // Type 0 counts as on site and shows green; every other type shows the off-site text in
        // red.
        boolean inSite = arriveRequest.getType() == 0;
        tvStatus.setText(inSite ? "正常到达" : "异地到达");
        tvStatus.setTextColor(ContextCompat.getColor(inflater.getContext(), inSite ? R.color.font_green : R.color.font_red));
        tvAddress.setText(TextUtils.isEmpty(arriveRequest.getAddress()) ? "暂无位置信息" : arriveRequest.getAddress());
        tvDistance.setText(distanceText());

        boolean hasRemark = !TextUtils.isEmpty(arriveRequest.getRemark());
        llRemark.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        // The text is set even while hidden, so a blank remark leaves an empty, hidden view.
        tvRemark.setText(arriveRequest.getRemark());

        // imgUrl is a local path before the submit and the uploaded address after it; Glide takes
        // either.
        if (TextUtils.isEmpty(arriveRequest.getImgUrl())) {
            ivPhoto.setVisibility(View.GONE);
        } else {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(arriveRequest.getImgUrl()).into(ivPhoto);
        }
        return view;
    }

    /**
     * "距电梯约 N 米", with the allowed range when the sign-in was checked against it. A device
     * position of 0,0 means no fix was had.
     */
    private String distanceText() {
        // The device point is built from the recorded plat and plon; only the lift's point is
        // converted below.
        LatLng device = MapHelper.getLatLng(arriveRequest.getPlat(), arriveRequest.getPlon());
        // A missing lift position or a device point at exactly 0,0 ends here, before any
        // conversion or measuring.
        if (liftLatLng == null || (device.latitude == 0D && device.longitude == 0D)) {
            return "无法获取定位";
        }
        LatLng lift = liftLatLng;
        // If the conversion throws, the error is logged and the unconverted lift position is
        // measured instead.
        try {
            lift = MapHelper.bdTogcj02(liftLatLng);
        } catch (Exception e) {
            Log.e(TAG, "坐标转换失败", e);
        }
        // Straight-line distance in metres, rounded, so 123.6 shows as 124.
        float distance = AMapUtils.calculateLineDistance(lift, device);
        String text = String.format(Locale.CHINA, "距电梯约 %d 米", Math.round(distance));
        // The range is added only for checked sign-ins: 124 m against 500 m gives "距电梯约 124 米（有效范围
        // 500 米）".
        if (locationCheck) {
            text += String.format(Locale.CHINA, "（有效范围 %d 米）", checkDistance);
        }
        return text;
    }
}

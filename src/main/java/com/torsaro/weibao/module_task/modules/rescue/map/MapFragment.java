/*
 * Hosts an AMap MapView for one alarm passed in as a serializable argument, builds a MapHelper and
 * MapPresenter around the map, and shows the change-destination button only for some alarm states.
 * The map helper and presenter are created only when arguments exist and getMap returns non-null;
 * otherwise presenter stays null. onDestroyView unregisters the presenter's receiver and destroys
 * the helper. The button opens ChangeLocationActivity through the host activity with request code
 * 1002, so the result goes to that activity rather than to this fragment.
 */
package com.torsaro.weibao.module_task.modules.rescue.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;
import com.torsaro.weibao.module_task.databinding.FragmentMapBinding;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.rescue.change_address.ChangeLocationActivity;

/**
 * 救援地图页面，显示报警位置并进行路线规划。
 */
public class MapFragment extends Fragment {
    /**
     * Key under which newInstance stores the CommonAlarm and onCreateView reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private CommonAlarm commonAlarm;
    private FragmentMapBinding binding;
    private MapPresenter presenter;
    private MapHelper mMapHelper;

    public static MapFragment newInstance(CommonAlarm commonAlarm) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, commonAlarm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        // The MapView is given the saved state before getMap is called below.
        binding.mapView.onCreate(savedInstanceState);
        if (getArguments() != null) {//只有在 Handling、OnTheWay 状态时才显示"修改目的地"按钮
            commonAlarm = (CommonAlarm) getArguments().getSerializable(ARG_PARAM1);
            LiftRescueState state = LiftRescueState.convertFrom(commonAlarm.getCurrentStatus());
            switch (state) {
                case OnTheWay:
                case Handling:
                    binding.jump2ChangeAddress.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Order matters: the helper is initialised with the map before the presenter is built,
            // and initData uses that helper to place the alarm marker and move the camera.
            AMap aMap = binding.mapView.getMap();
            if (aMap != null) {
                mMapHelper = new MapHelper(binding.getRoot().getContext());
                mMapHelper.initAMap(aMap);
                presenter = new MapPresenter(this, aMap, mMapHelper);
                presenter.initData(commonAlarm);
                UiSettings uiSettings = aMap.getUiSettings();
                uiSettings.setZoomPosition(1);// 地图缩放控件的位置
            }
        } else {
            CustomToast.showToast("参数缺失");
        }
        binding.jump2ChangeAddress.setOnClickListener(v -> {
            jump2ChangeAddress();
        });
        return binding.getRoot();
    }

    /**
     * Reloads the alarm through the presenter; this requires onCreateView to have created the
     * presenter, which happens only when arguments and the map were available.
     */
    public void initData(CommonAlarm commonAlarm) {
        presenter.initData(commonAlarm);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // detach unregisters the presenter's broadcast receiver, so location and travel-mode
        // broadcasts stop reaching a map whose view is gone.
        if (presenter != null){
            presenter.detach();
        }
        if (mMapHelper != null){
            mMapHelper.destroy();
        }
    }

    void jump2ChangeAddress() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, ChangeLocationActivity.class);
        // Started from the activity, so request code 1002 is seen in the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * Uses the binding, so it may only be called while the view exists.
     */
    public void showSearchCard(boolean isVisible) {
        binding.jump2ChangeAddress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}

/*
 * Hosts a turn-by-turn navigation map for one alarm. It reads its alarm, start point and route
 * mode from its arguments, then gets its presenter by injection. It forwards the map view's
 * lifecycle and shows the presenter's turn guidance. Three buttons switch between riding, driving
 * and walking. Each switch resets the button selection, asks the presenter to recalculate,
 * broadcasts the new mode locally and saves it under the alarm's order id. Injection and initData
 * must run in onCreate before onCreateView calls created() and reads the route mode.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.module_task.databinding.FragmentNaviMapBinding;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NaviMapFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NaviMapFragment extends Fragment implements NaviMapContract.View {

    /**
     * Argument keys written by newInstance and read back in onCreate; the two sides must use the
     * same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM4 = "param4";
    @Inject
    NaviMapPresenter presenter;
    /**
     * Creates a navigation map fragment for the given alarm
     *
     * @param commonAlarm
     *            commonAlaram
     *  @param navLatlng
     *            navLatlng
     * @return A new instance of fragment NaviMapFragment.
     */
    public static NaviMapFragment newInstance(CommonAlarm commonAlarm, NaviLatLng navLatlng, int naviway) {
        NaviMapFragment fragment = new NaviMapFragment();
        Bundle bundle = new Bundle();
        // CommonAlarm is stored as Serializable and NaviLatLng as Parcelable, so the casts in
        // onCreate rely on these same types.
        bundle.putSerializable(ARG_PARAM1, commonAlarm);
        bundle.putParcelable(ARG_PARAM2, navLatlng);
        bundle.putInt(ARG_PARAM4, naviway);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreateView; the view setters below dereference it, so they work only once the view
     * exists.
     */
    private FragmentNaviMapBinding binding;


    @Override
    public void changeMapCamera() {
    }

    @Override
    public void setDistance(String distance) {
        binding.tvNaviDistance.setText(distance);
    }

    @Override
    public void setIcon(int resId) {
        Glide.with(this).load(resId).into(binding.guideIcon);
    }

    @Override
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setContent(String content) {
        binding.tvSubtitle.setText(content);
    }

    @Override
    public void showAMapNaviView(boolean isNavi) {
        binding.naviMapView.setVisibility(isNavi ? View.VISIBLE : View.GONE);
    }

    public NaviMapFragment() {
        // Required empty public constructor
    }

    private CommonAlarm commonAlarm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the argument block, which calls the injected presenter.
        DaggerNaviMapComponent.builder()
                .applicationComponent(MyApp.getInstance().component())
                .naviMapPresenterModule(new NaviMapPresenterModule(this))
                .build()
                .inject(this);

        // With no arguments, initData is skipped. The presenter's naviWay then stays 0, and
        // onCreateView selects the ride button.
        if (getArguments() != null) {
            commonAlarm = (CommonAlarm) getArguments().getSerializable(ARG_PARAM1);
            NaviLatLng naviLatLng = getArguments().getParcelable(ARG_PARAM2);
            int naviway = getArguments().getInt(ARG_PARAM4);
            presenter.initData(commonAlarm, naviLatLng, naviway);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNaviMapBinding.inflate(inflater, container, false);
        // created() obtains AMapNavi and registers the presenter as its listener. Route
        // calculation begins in the presenter's onInitNaviSuccess callback.
        presenter.created();
        // The embedded navigation view needs the saved state passed to its own onCreate before it
        // is configured.
        binding.naviMapView.onCreate(savedInstanceState);
        binding.naviMapView.setAMapNaviViewListener(presenter);
        AMapNaviViewOptions options = binding.naviMapView.getViewOptions();//自定义导航界面ui属性
        // Hides the map view's built-in guidance layout; turn info is shown in this fragment's own
        // widgets.
        options.setLayoutVisible(false);
        binding.naviMapView.setViewOptions(options);
        binding.llDepartTypeRide.setOnClickListener(this::onClickDepartTypeRide);
        binding.llDepartTypeDrive.setOnClickListener(this::onClickDepartTypeDrive);
        binding.llDepartTypeWalk.setOnClickListener(this::onClickDepartTypeWalk);
        int naviway = presenter.getNaviWay();
        clearDepartTypeSelect(); // 重置所有选择
        // Example: naviway 1 selects drive and 3 selects walk. Both 2 and any unknown value fall
        // to ride, which matches calculateRoute's treatment of 2 as riding.
        switch (naviway){
            case 1:
                binding.llDepartTypeDrive.setSelected(true);
                break;
            case 3:
                binding.llDepartTypeWalk.setSelected(true);
                break;
            default:
                binding.llDepartTypeRide.setSelected(true);
                break;
        }
        return binding.getRoot();
    }

    /**
     * Runs in order: select only this button, let the presenter recalculate if the mode changed,
     * announce the mode, then persist it. commonAlarm comes from the arguments, so this needs
     * them.
     */
    private void onClickDepartTypeWalk(View view) {
        clearDepartTypeSelect();
        view.setSelected(true);
        presenter.setNaviWay(3);
        sendDepartTypeBroadcast(3);
        LocalCache.saveDepartType(commonAlarm.getOrderId(), 3);
    }

    private void onClickDepartTypeDrive(View view) {
        clearDepartTypeSelect();
        view.setSelected(true);
        presenter.setNaviWay(1);
        sendDepartTypeBroadcast(1);
        LocalCache.saveDepartType(commonAlarm.getOrderId(), 1);
    }

    private void onClickDepartTypeRide(View view) {
        clearDepartTypeSelect();
        view.setSelected(true);
        presenter.setNaviWay(2);
        sendDepartTypeBroadcast(2);
        LocalCache.saveDepartType(commonAlarm.getOrderId(), 2);
    }

    /**
     * Sent through LocalBroadcastManager with action "Depart" and int extra "Depart_data", so only
     * receivers in this app registered for that action get it.
     */
    private void sendDepartTypeBroadcast(int departType) {
        Intent intent= new Intent("Depart");
        intent.putExtra("Depart_data", departType);
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    private void clearDepartTypeSelect() {
        binding.llDepartTypeRide.setSelected(false);
        binding.llDepartTypeDrive.setSelected(false);
        binding.llDepartTypeWalk.setSelected(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The navigation view follows the fragment's resume/pause so its map rendering pauses with
        // the screen.
        binding.naviMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.naviMapView.onPause();

    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed with the fragment's view, and detach stops navigation and
        // destroys the shared AMapNavi.
        super.onDestroyView();
        //在onDestroyView时执行naviMapView.onDestroy()，实现地图生命周期管理
        binding.naviMapView.onDestroy();
        presenter.detach();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is dropped after detach, once the fragment leaves its host.
        presenter.detach();
        presenter = null;
    }

    public Context context() {
        return getContext();
    }
}

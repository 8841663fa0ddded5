/*
 * Shows a navigation toggle and an arrival button for one rescue order, and passes both actions to
 * the host activity through RescueFragmentListener. The arguments supply the order, the travel
 * mode and the starting navigation state. onCreateView registers a local broadcast receiver and
 * starts a ten-second countdown that keeps the arrival button disabled. Broadcasts about automatic
 * arrival, leaving the site or skipped location checks set flags that decide what the arrival
 * button does. An automatic arrival also reports itself after a delay. onDestroyView undoes the
 * registration and the countdown.
 */
package com.torsaro.weibao.module_task.modules.rescue.navi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.module_task.databinding.FragmentNaviButtonBinding;
import com.torsaro.weibao.module_task.modules.rescue.RescueFragmentListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 导航按钮
 * A simple {@link Fragment} subclass.
 * Use the {@link NaviButtonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NaviButtonFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private CommonAlarm commonAlarm;
    private int naviWay;
    private boolean isNavi;
    private RescueFragmentListener mListener;

    private FragmentNaviButtonBinding binding;

    /**
     * Length of the countdown in seconds; it also scales the delay of the automatic arrival
     * callback in onMatchReceiver.
     */
    private final long AUTO_ARRIVAL_DELAY_V2 = 10; // 自动到达校验倒数
    private Disposable timeDisposable;

    private BroadcastReceiver broadcastReceiver;

    /**
     * Set by ARRIVED_AUTO and cleared by UN_ARRIVED. Together with uncheck it lets the arrival
     * button report arrival directly instead of showing the out-of-site dialog.
     */
    private boolean hasArrived = false;
    private boolean uncheck = false;
    private boolean hasLocated = false;


    public NaviButtonFragment() {
        // Built once per fragment instance, so the same receiver object is registered in
        // onCreateView and unregistered in onDestroyView.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CommonAlarm alarm = (CommonAlarm) intent.getSerializableExtra("commonAlarm");
                if (alarm != null) {
                    // Only broadcasts for this fragment's order are handled, while a broadcast
                    // with no commonAlarm extra applies to every listening fragment.
                    if (TextUtils.equals(alarm.getOrderId(), commonAlarm.getOrderId())) {
                        onMatchReceiver(intent);
                    }
                } else {
                    onMatchReceiver(intent);
                }
            }
        };
    }

    public static NaviButtonFragment newInstance(CommonAlarm commonAlarm, int naviWay, boolean isNavi) {
        NaviButtonFragment fragment = new NaviButtonFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, commonAlarm);
        args.putInt(ARG_PARAM2, naviWay);
        args.putBoolean(ARG_PARAM3, isNavi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            commonAlarm = (CommonAlarm) getArguments().getSerializable(ARG_PARAM1);
            naviWay = getArguments().getInt(ARG_PARAM2);
            isNavi = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNaviButtonBinding.inflate(inflater, container, false);
        // naviWay 3 shows walking, 2 shows cycling and any other value shows driving; while
        // navigating, the label offers to exit instead.
        binding.btnNaviGuide.setText(isNavi ? "退出导航" : "导航（" + (naviWay == 3 ? "步行" : (naviWay == 2 ? "骑行" : "驾车")) + "）");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ARRIVED_AUTO");
        intentFilter.addAction("UN_ARRIVED");
        intentFilter.addAction("UNCHECK_LOCATION");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(broadcastReceiver, intentFilter);
        startCountDown();
        binding.btnNaviGuide.setOnClickListener(view -> {
            isNavi = !isNavi;
            Intent intent = new Intent();
            intent.setAction("NAVI_WAY");
            // Other listeners get 1 when navigation starts and -1 when it stops.
            intent.putExtra("NAVI_WAY", isNavi ? 1 : -1);
            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
            binding.btnNaviGuide.setText(isNavi ? "退出导航" : "导航（" + (naviWay == 3 ? "步行" : (naviWay == 2 ? "骑行" : "驾车")) + "）");
            mListener.navi(isNavi);
        });
        binding.btnGo.setOnClickListener(view -> {
            // Passing false marks a manual arrival, which sets it apart from the automatic report
            // sent with true from onMatchReceiver.
            if (hasArrived || uncheck) {
                mListener.arrived(false);
            } else {
                mListener.showOutSiteDialog();
            }
        });
        return binding.getRoot();
    }

    public void startCountDown() {
        // The guard stops a second call from starting a parallel countdown. onDestroyView clears
        // the field so that a recreated view starts afresh.
        if (timeDisposable == null) {
            timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(AUTO_ARRIVAL_DELAY_V2 + 1)
                    .subscribe(aLong -> {
                        // 倒计时
                        if (AUTO_ARRIVAL_DELAY_V2 - aLong > 0) {
                            // take(11) makes interval emit ticks 0 to 10. Ticks 0 to 9 show 10s
                            // down to 1s with the button disabled, and tick 10 restores the plain
                            // label and enables the button.
                            binding.btnGo.setText("到达(" + (AUTO_ARRIVAL_DELAY_V2 - aLong) + "s)");
                            binding.btnGo.setClickable(false);
                        } else if (AUTO_ARRIVAL_DELAY_V2 - aLong == 0) {
                            binding.btnGo.setText("到达");
                            binding.btnGo.setClickable(true);
                        }
                    });
        }
    }

    private void onMatchReceiver(Intent intent) {
        hasLocated = true;
        if ("UN_ARRIVED".equals(intent.getAction())) {
            hasArrived = false;
        } else if ("ARRIVED_AUTO".equals(intent.getAction())) {
            hasArrived = true;
            if (mListener != null) {
                // The report waits AUTO_ARRIVAL_DELAY_V2 * 500 ms. mListener is checked again
                // inside because the fragment may detach before the callback runs.
                binding.getRoot().postDelayed(() -> {
                    if (mListener != null) {
                        mListener.arrived(true);
                    }
                }, AUTO_ARRIVAL_DELAY_V2 * 500); // 自动到达后，5秒后回调到达
            }
        } else if ("UNCHECK_LOCATION".equals(intent.getAction())) {
            uncheck = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RescueFragmentListener) {
            mListener = (RescueFragmentListener) context;
        } else {
            // Every button action goes through the host, so attaching to a host that does not
            // implement the listener fails at once.
            throw new RuntimeException(context.toString()
                    + " must implement RescueFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling the listener makes any pending delayed arrival callback skip its report.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so each view lifetime registers the
        // receiver once.
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(broadcastReceiver);
        if (timeDisposable != null) {
            timeDisposable.dispose();
            // Resetting the field lets startCountDown build a new countdown for the next view.
            timeDisposable = null;
        }
        // The countdown is disposed before this point, so its tick handler no longer writes to the
        // released binding.
        binding = null;
        super.onDestroyView();
    }

}

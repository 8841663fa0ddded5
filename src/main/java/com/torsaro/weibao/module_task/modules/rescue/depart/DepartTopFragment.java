/*
 * Shows three tappable travel-mode labels (drive, ride, walk), highlights the chosen one, and
 * sends the choice as an int on the app's local broadcast bus under action "Depart". The
 * departType field holds the current choice. onViewClicked updates it on each tap, and onResume
 * repaints the labels and broadcasts it again each time the fragment resumes. The view binding
 * exists only between onCreateView and onDestroyView, so both methods depend on the view being
 * alive.
 */
package com.torsaro.weibao.module_task.modules.rescue.depart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.module_task.databinding.FragmentDepartTopBinding;

/**
 * 出发方式选择："开车过去/骑车过去/走着过去"三个选项，可以点击切换。
 * 切换后通过 LocalBroadcastManager 发送 action 为 "Depart"、extra "Depart_data" 为出发方式的广播，
 * 告知 MapPresenter 按对应方式进行路线规划。
 */
public class DepartTopFragment extends Fragment {
    /**
     * These three values travel in the "Depart_data" extra; MapPresenter compares against them and
     * runs route search type 1, 2 or 3 to match.
     */
    public static final int DEPART_DRIVE=1;//开车
    public static final int DEPART_BIKE=2;//骑车
    public static final int DEPART_WALK=3;//走路
    private FragmentDepartTopBinding binding;
    /**
     * Starts as bike, the same default MapPresenter uses when the extra is missing; the value
     * lives only in memory, so a newly created instance starts from bike again.
     */
    private int departType = DEPART_BIKE;

    /**
     * No arguments are read anywhere, so the Bundle stays empty.
     */
    public static DepartTopFragment newInstance() {
        DepartTopFragment fragment = new DepartTopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDepartTopBinding.inflate(inflater, container, false);
        // All three labels share one handler, which tells them apart by view id.
        binding.tvDrive.setOnClickListener(this::onViewClicked);
        binding.tvRide.setOnClickListener(this::onViewClicked);
        binding.tvWalk.setOnClickListener(this::onViewClicked);
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent();
        intent.setAction("Depart");
        // Resume broadcasts the last chosen value (bike until a choice is made by tapping).
        intent.putExtra("Depart_data", departType);
        // The label matching the broadcast value is colored selected, the others unselected.
        binding.tvDrive.setTextColor(getResources().getColor(departType == DEPART_DRIVE ? R.color.alarmTitleSelected : R.color.alarmTitleUnSelected));
        binding.tvRide.setTextColor(getResources().getColor(departType == DEPART_BIKE ? R.color.alarmTitleSelected : R.color.alarmTitleUnSelected));
        binding.tvWalk.setTextColor(getResources().getColor(departType == DEPART_WALK ? R.color.alarmTitleSelected : R.color.alarmTitleUnSelected));
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view hierarchy; onResume and
        // onViewClicked must not run after this, or binding is null.
        binding = null;
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setAction("Depart");
        // All three are reset first and then only the tapped one is recolored, so exactly one
        // label is highlighted after a recognised tap.
        binding.tvDrive.setTextColor(getResources().getColor(R.color.alarmTitleUnSelected));
        binding.tvRide.setTextColor(getResources().getColor(R.color.alarmTitleUnSelected));
        binding.tvWalk.setTextColor(getResources().getColor(R.color.alarmTitleUnSelected));
        int id = view.getId();
        if (id == R.id.tvDrive) {
            intent.putExtra("Depart_data", DEPART_DRIVE);
            binding.tvDrive.setTextColor(getResources().getColor(R.color.alarmTitleSelected));
        } else if (id == R.id.tvRide) {
            intent.putExtra("Depart_data", DEPART_BIKE);
            binding.tvRide.setTextColor(getResources().getColor(R.color.alarmTitleSelected));
        } else if (id == R.id.tvWalk) {
            intent.putExtra("Depart_data", DEPART_WALK);
            binding.tvWalk.setTextColor(getResources().getColor(R.color.alarmTitleSelected));
        }
        // Reads back the extra just put. If the id matched no branch, no extra exists, so
        // departType keeps its old value (for example 2) and all labels stay unselected. The
        // broadcast still goes out without the extra, and receivers fall back to their own
        // default.
        departType = intent.getIntExtra("Depart_data", departType);
        // Sent through the same LocalBroadcastManager instance that MapPresenter registers with,
        // so only in-process receivers get it.
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

}

/*
 * Shows one rescue alarm and the single action its current state allows. The host activity must
 * implement RescueFragmentListener, and every button sends its target state through the host's
 * process method. Local status changes and the redraw happen only in the success callback, so a
 * request that fails leaves the panel unchanged. showInfo is the one place that draws text and
 * buttons. It runs on view creation, on setPath, on onArrived and after each accepted change, and
 * does nothing while there is no view or no alarm.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.amap.api.services.route.Path;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.FragmentCommonInfoBinding;

import java.util.Locale;

/**
 * The rescue page's info panel: the alarm, the lift's place, the route's distance and time, the
 * rescue state and the action the state allows (accept or refuse, depart, finish, report). Each
 * action goes through the host's process; the panel shows the new state once the server accepts.
 */
public class CommonInfoFragment extends Fragment {
    private static final String ARG_ALARM = "commonAlarm";

    private CommonAlarm commonAlarm;
    private FragmentCommonInfoBinding binding;
    /**
     * Set in onAttach and cleared in onDetach. All server state changes go through this listener.
     */
    private RescueFragmentListener mListener;
    /**
     * Stays null until setPath is called. While it is null, the hint line shows the registration
     * code instead of the route.
     */
    private Path path;

    public static CommonInfoFragment newInstance(CommonAlarm commonAlarm) {
        CommonInfoFragment fragment = new CommonInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ALARM, commonAlarm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here, before any button can be used.
        if (context instanceof RescueFragmentListener) {
            mListener = (RescueFragmentListener) context;
        } else {
            throw new RuntimeException(context + " must implement RescueFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            commonAlarm = (CommonAlarm) getArguments().getSerializable(ARG_ALARM);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists only between onCreateView and onDestroyView, which is why showInfo
        // checks it for null.
        binding = FragmentCommonInfoBinding.inflate(inflater, container, false);
        binding.btnAccept.setOnClickListener(v -> onClickAccept());
        binding.btnRefuse.setOnClickListener(v -> onClickRefuse());
        binding.btnRescueComplete.setOnClickListener(v -> changeState(LiftRescueState.Rescued));
        binding.btnRescueCompleteWithNoPerson.setOnClickListener(v -> changeState(LiftRescueState.NoPerson));
        binding.btnRescueViewReport.setOnClickListener(v -> changeState(LiftRescueState.Completed));
        // Draws the alarm as loaded. A path set before the view existed is already stored, so it
        // is drawn here.
        showInfo();
        return binding.getRoot();
    }

    public CommonAlarm getCommonAlarm() {
        return commonAlarm;
    }

    /**
     * The planned route to the lift; its distance and time are shown under the address.
     */
    public void setPath(Path path) {
        this.path = path;
        // showInfo does nothing until the view exists, so an early call only stores the path.
        showInfo();
    }

    /**
     * Called once the server has the arrival: the panel now offers finishing the rescue.
     */
    public void onArrived() {
        if (commonAlarm != null) {
            // Updates only the local status; the host has already reported the arrival to the
            // server.
            commonAlarm.setCurrentStatus(LiftRescueState.Arrived.getState());
        }
        showInfo();
    }

    private void onClickAccept() {
        // The same button has two meanings. In Handling it shows 出发 and sends OnTheWay; in any
        // other state it accepts the rescue by sending Handling.
        LiftRescueState state = LiftRescueState.convertFrom(commonAlarm.getCurrentStatus());
        if (state == LiftRescueState.Handling) {
            changeState(LiftRescueState.OnTheWay);
            return;
        }
        // Runs after the server accepts. It records Handling, tells the host, then redraws so the
        // button becomes 出发.
        mListener.process(LiftRescueState.Handling, null, null, null, o -> {
            commonAlarm.setCurrentStatus(LiftRescueState.Handling.getState());
            // The fragment may have been detached by the time the callback runs, so the listener
            // is checked for null.
            if (mListener != null) {
                mListener.onAccepted();
            }
            showInfo();
        }, 0);
    }

    private void onClickRefuse() {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity(), R.style.wxbDialog)
                .setTitle("拒绝救援").setMessage("确定拒绝该救援任务？")
                .setNegativeButton("取消", (d, w) -> d.dismiss())
                .setPositiveButton("拒绝", (d, w) -> {
                    d.dismiss();
                    // Sends the refusal reason. On success, the whole page is closed.
                    mListener.process(LiftRescueState.Refused, "拒绝救援", null, null, o -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }, 0);
                }).create();
        AlertDialogUtil.show(requireActivity(), dialog);
    }

    /**
     * Used by the finish, no-person and report buttons. The local status changes only inside the
     * callback.
     */
    private void changeState(LiftRescueState state) {
        mListener.process(state, null, null, null, o -> {
            commonAlarm.setCurrentStatus(state.getState());
            showInfo();
            if (state == LiftRescueState.Completed) {
                // Only Completed stops the rescue service and closes the page; the other states
                // just redraw.
                RescueService.stopResuceService();
            }
            if (state == LiftRescueState.Completed && getActivity() != null) {
                Toast.makeText(getActivity(), "救援已完成", Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }, 0);
    }

    private void showInfo() {
        if (binding == null || commonAlarm == null) {
            return;
        }
        // Prefers the rescue type name and falls back to the alarm type string.
        binding.tvAlarmType.setText(TextUtils.isEmpty(commonAlarm.getRescueTypeName())
                ? commonAlarm.getAlarmTypeStr() : commonAlarm.getRescueTypeName());
        binding.tvFrom.setText(TextUtils.isEmpty(commonAlarm.getAlarmFrom()) ? "" : "来源：" + commonAlarm.getAlarmFrom());
        String place = TextUtils.isEmpty(commonAlarm.getLocationName()) ? "" : commonAlarm.getLocationName();
        if (!TextUtils.isEmpty(commonAlarm.getLiftName())) {
            place = place + " " + commonAlarm.getLiftName();
        }
        // trim removes the leading space left when the location name is empty but the lift name is
        // present.
        binding.tvAddress.setText(place.trim());
        if (path != null) {
            // Converts the route duration in seconds to minutes, rounding up. For example, 601 s
            // gives 10 + 1 = 11, and 600 s gives 10.
            long minutes = path.getDuration() / 60 + (path.getDuration() % 60 == 0 ? 0 : 1);
            binding.tvAddressHint.setText(String.format(Locale.CHINA, "距离 %s，约 %d 分钟",
                    Utils.getDistance((int) path.getDistance()), minutes));
        } else {
            binding.tvAddressHint.setText(TextUtils.isEmpty(commonAlarm.getRegisterCode()) ? ""
                    : "注册代码：" + commonAlarm.getRegisterCode());
        }
        LiftRescueState state = LiftRescueState.convertFrom(commonAlarm.getCurrentStatus());
        binding.tvRescueProcess.setText(state.toReadableString());

        // Every action is hidden first and then only the one for the current state is shown.
        // States not listed, such as OnTheWay, show no action.
        binding.btnAccept.setVisibility(View.GONE);
        binding.btnRefuse.setVisibility(View.GONE);
        binding.llRescueComplete.setVisibility(View.GONE);
        binding.llRescueViewReport.setVisibility(View.GONE);
        switch (state) {
            case Notify:
            case WaitingHandle:
                binding.btnAccept.setText("接受救援");
                binding.btnAccept.setVisibility(View.VISIBLE);
                binding.btnRefuse.setVisibility(View.VISIBLE);
                break;
            case Handling:
                binding.btnAccept.setText("出发");
                binding.btnAccept.setVisibility(View.VISIBLE);
                break;
            case Arrived:
                binding.llRescueComplete.setVisibility(View.VISIBLE);
                break;
            case Rescued:
            case NoPerson:
            case Repaired:
                binding.llRescueViewReport.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a callback arriving after the view is gone makes showInfo return early.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}

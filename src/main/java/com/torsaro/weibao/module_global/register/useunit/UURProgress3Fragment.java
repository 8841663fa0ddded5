/*
 * Shows the last step of the use unit registration flow: a fixed message saying registration
 * succeeded and asking the user to log in with phone and password, plus an OK button. The fragment
 * only reports the button press to its host through OnFragmentInteractionListener. The host
 * activity must implement that interface, or onAttach throws.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.FragmentUURProgress3Binding;

/**
 * 注册绑定使用单位流程
 * 3、注册结果：已提交，等待审核
 */
public class UURProgress3Fragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;

    public UURProgress3Fragment() {
        // Required empty public constructor
    }

    public static UURProgress3Fragment newInstance(String param1, String param2) {
        UURProgress3Fragment fragment = new UURProgress3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_u_u_r_progress3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view that is already inflated instead of inflating again. The binding is a
        // local, so only the click lambda keeps it.
        FragmentUURProgress3Binding binding = FragmentUURProgress3Binding.bind(view);
        binding.tvWait.setText("注册成功，请使用手机号和密码登录");
        binding.btnOk.setOnClickListener(v -> {
            // mListener is null after onDetach, so a late click is ignored instead of crashing.
            if (mListener != null) {
                mListener.onProgress3SuccessFragmentInteraction();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks the callback, rather than later at the first
        // click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so that a detached fragment no longer holds the activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onProgress3SuccessFragmentInteraction();
    }
}

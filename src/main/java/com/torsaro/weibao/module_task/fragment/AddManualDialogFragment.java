/*
 * Shows a small dialog that asks for a code typed by hand, optionally with a reason picked from a
 * spinner. The title, hint and reason list travel in the arguments bundle set by newInstance;
 * onCreate reads them back and onCreateView applies them. Whether a reason is asked is fixed when
 * the view is built, and the confirm button captures that choice. Confirm checks the code, passes
 * it and the reason to the host activity's listener and closes the dialog; cancel only closes it.
 */
package com.torsaro.weibao.module_task.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.torsaro.weibao.module_task.databinding.FragmentAddManualDialogBinding;

import java.util.ArrayList;

/**
 * 手动添加: the code typed in place of a scan, with the reason for not scanning when a reason list
 * is given. The host activity gets the result through {@link OnFragmentInteractionListener}.
 */
public class AddManualDialogFragment extends DialogFragment {
    /**
     * Keys shared by newInstance, which writes them, and onCreate, which reads them, so the values
     * survive the fragment being recreated.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_HINT = "arg_hint";
    private static final String ARG_REASON_LIST = "arg_reason_list";

    private String mTitle;
    private String mHint;
    /**
     * Null or empty when no reason is asked for; the reason row is then hidden and null is
     * reported as the reason.
     */
    private ArrayList<String> mReasonList;

    private FragmentAddManualDialogBinding binding;
    private OnFragmentInteractionListener mListener;

    public AddManualDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Any argument may be null; a null title or hint leaves that text empty, and a null or empty
     * list hides the reason row.
     */
    public static AddManualDialogFragment newInstance(String title, String hint, ArrayList<String> reasonList) {
        AddManualDialogFragment fragment = new AddManualDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_HINT, hint);
        args.putStringArrayList(ARG_REASON_LIST, reasonList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity receives the result; a host that does not listen gets nothing back.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
            mHint = getArguments().getString(ARG_HINT);
            mReasonList = getArguments().getStringArrayList(ARG_REASON_LIST);
        }
        // Theme 0 keeps the default dialog theme while STYLE_NO_TITLE drops the window title,
        // since the layout has its own title view.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Width is 85% of the screen width, e.g. 1080 px gives 918; the height stays as the
            // window's attributes already had it.
            wlp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(wlp);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddManualDialogBinding.inflate(inflater, container, false);

        binding.tvTitle.setText(mTitle);
        binding.tvHint.setText(mHint);
        binding.etName.setHint(mHint);

        // Computed once per view and handed to the confirm listener, so the reason is read only
        // when the spinner was shown.
        boolean askReason = mReasonList != null && !mReasonList.isEmpty();
        binding.tvReasonTitle.setVisibility(askReason ? View.VISIBLE : View.GONE);
        binding.spReason.setVisibility(askReason ? View.VISIBLE : View.GONE);
        if (askReason) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(),
                    android.R.layout.simple_spinner_item, mReasonList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spReason.setAdapter(adapter);
        }

        binding.tvActionCancel.setOnClickListener(v -> dismiss());
        binding.tvActionConfirm.setOnClickListener(v -> onClickConfirm(askReason));
        return binding.getRoot();
    }

    /**
     * An empty code keeps the dialog open with a toast; otherwise the code (trimmed) and the chosen
     * reason go to the host and the dialog closes.
     */
    private void onClickConfirm(boolean askReason) {
        // Trimmed first, so a code made only of spaces counts as empty, and "  A12 " is sent as
        // "A12".
        String code = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            // The hint doubles as the warning text, with a generic prompt when there is no hint;
            // the dialog stays open so the user can correct the input.
            Toast.makeText(getContext(), TextUtils.isEmpty(mHint) ? "请输入" : mHint, Toast.LENGTH_SHORT).show();
            return;
        }
        String reason = null;
        if (askReason) {
            Object selected = binding.spReason.getSelectedItem();
            // getSelectedItem is null only when nothing is selected, and then null is reported as
            // the reason.
            reason = selected == null ? null : selected.toString();
        }
        if (mListener != null) {
            mListener.onInputCodeFragmentInteraction(code, reason);
        }
        // Dismissed even when no listener is attached, in which case the typed code is dropped.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog fragment can outlive its view, so the binding is dropped here to release the
        // view tree.
        binding = null;
    }

    public interface OnFragmentInteractionListener {
        /**
         * @param code   the code typed in, never empty
         * @param reason the reason chosen, or null when none was asked for
         */
        void onInputCodeFragmentInteraction(String code, String reason);
    }
}

/*
 * Top-anchored, full-width dialog for choosing which balance records to show: all, income or
 * expenditure. Tapping a row moves the check mark to it, reports the type to the host activity and
 * then dismisses. onDismiss then tells the host the dialog closed, so one selection yields
 * onFragmentInteraction followed by onFragmentDismiss. The host must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package com.torsaro.weibao.module_mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.torsaro.weibao.module_mine.databinding.FragmentBalanceDetailDialogBinding;

/**
 * A simple {@link DialogFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link BalanceDetailDialogFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link BalanceDetailDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 余额明细类型选择：全部、收入、支出，位置即明细列表的 state
 */
public class BalanceDetailDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Values passed to onFragmentInteraction and compared in onSelect to place the single check
     * mark.
     */
    public static final int TYPE_ALL = 0; // 全部
    public static final int TYPE_INCOME = 1; // 收入
    public static final int TYPE_EXPENDITURE = 2; // 支出

    private String mParam1;
    private String mParam2;

    private FragmentBalanceDetailDialogBinding binding;
    private OnFragmentInteractionListener mListener;

    public BalanceDetailDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BalanceDetailDialogFragment.
     */
    public static BalanceDetailDialogFragment newInstance(String param1, String param2) {
        BalanceDetailDialogFragment fragment = new BalanceDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The style must be set here, before the dialog is created, to take effect; STYLE_NO_TITLE
        // removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then. Both are
        // null-checked because getDialog returns null when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Tapping outside also dismisses, which reaches onDismiss and onFragmentDismiss but
            // never onFragmentInteraction.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP; // 标题下方弹出
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onSelect updates the check icons after the view has been
        // created.
        binding = FragmentBalanceDetailDialogBinding.inflate(inflater, container, false);
        binding.clAll.setOnClickListener(v -> onSelect(TYPE_ALL));
        binding.clIncome.setOnClickListener(v -> onSelect(TYPE_INCOME));
        binding.clExpenditure.setOnClickListener(v -> onSelect(TYPE_EXPENDITURE));
        return binding.getRoot();
    }

    private void onSelect(int type) {
        // Exactly one icon is visible. INVISIBLE, unlike GONE, keeps the space each icon takes, so
        // the rows do not shift.
        binding.ivAllSelect.setVisibility(type == TYPE_ALL ? View.VISIBLE : View.INVISIBLE);
        binding.ivIncomeSelect.setVisibility(type == TYPE_INCOME ? View.VISIBLE : View.INVISIBLE);
        binding.ivExpenditureSelect.setVisibility(type == TYPE_EXPENDITURE ? View.VISIBLE : View.INVISIBLE);
        if (mListener != null) {
            mListener.onFragmentInteraction(type);
        }
        // Dismissing after the report means the host receives the type before onFragmentDismiss.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismissal that happens after detach, when mListener has already
        // been cleared.
        if (mListener != null) {
            mListener.onFragmentDismiss();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /** position: TYPE_ALL, TYPE_INCOME or TYPE_EXPENDITURE */
        void onFragmentInteraction(int position);

        /**
         * Called on every dismissal, whether it follows a selection, an outside tap or the back
         * key.
         */
        void onFragmentDismiss();
    }
}

/*
 * Handles the second step of use-unit registration: it takes the phone and SMS code from the first
 * step as arguments, lets the user pick a use unit and then elevators in two result-returning
 * activities, and collects a real name and a password. The unit and elevator picks come back
 * through onActivityResult and are kept in mUnitSelected and unitList. checkButtonEnable
 * recomputes the submit button from those picks and the two text fields. Submitting builds a
 * RegisterPropertyRequest from all of this, and a successful response notifies the host activity.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding4.view.RxView;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.RegisterPropertyRequest;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.FragmentUURProgress2SimpleBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSPlotAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURUnitSelectAB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 注册绑定使用单位流程
 * 1、选择使用单位
 * 2、选择电梯
 * 3、设置账号密码
 */
public class UURProgress2SimpleFragment extends Fragment {

    private static final String TAG = "UURProgress2SimpleFragm";

    /**
     * Phone and code keys; their values are forwarded to both picker activities and put in the
     * final request.
     */
    private static final String ARG_PARAM_PHONE = "param1";
    private static final String ARG_PARAM_VERIFY = "param2";
    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_UNIT_SELECT = 2000;
    private static final int REQUEST_CODE_LIFT_SELECT = 3000;
    private CompositeDisposable compositeDisposable;
    private FragmentUURProgress2SimpleBinding binding;

    private String mParamPhone;
    private String mParamVerify;
    private OnFragmentInteractionListener mListener;
    /**
     * Null until a unit is picked; the elevator picker cannot be opened while it is null.
     */
    private UURUnitSelectAB mUnitSelected;
    /**
     * Plots with their elevators as returned by the elevator picker; it is replaced on every
     * elevator result and emptied whenever a different unit is picked.
     */
    private ArrayList<UURLSPlotAB> unitList;

    public UURProgress2SimpleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UURProgress2SimpleFragment.
     */
    public static UURProgress2SimpleFragment newInstance(String param1, String param2) {
        UURProgress2SimpleFragment fragment = new UURProgress2SimpleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_PHONE, param1);
        args.putString(ARG_PARAM_VERIFY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParamPhone = getArguments().getString(ARG_PARAM_PHONE);
            mParamVerify = getArguments().getString(ARG_PARAM_VERIFY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_u_u_r_progress2_simple, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created in onViewCreated, so it exists before any of the subscriptions below are added.
        compositeDisposable = new CompositeDisposable();
        unitList = new ArrayList<>();
        // The view's context is captured once and used by every click handler for toasts, the
        // overlay and intents.
        Context context = view.getContext();

        binding = FragmentUURProgress2SimpleBinding.bind(view);
        Disposable llFormUnitDisposable = RxView.clicks(binding.llFormUnitSelect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> onClickUnitSelect(context));
        compositeDisposable.add(llFormUnitDisposable);

        Disposable llFormLiftSelectDisposable = RxView.clicks(binding.llFormLiftSelect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> onClickLiftSelect(context));
        compositeDisposable.add(llFormLiftSelectDisposable);

        // One watcher is shared by both fields, because either edit only needs the submit state
        // recomputed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonEnable();
            }
        };
        binding.etFormUserName.addTextChangedListener(textWatcher);
        binding.etFormPassword.addTextChangedListener(textWatcher);

        Disposable submitDisposable = RxView.clicks(binding.btnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> register(context));
        compositeDisposable.add(submitDisposable);
    }

    /**
     * The submit button is enabled only after at least one elevator is selected, and elevators can
     * be picked only after a unit, so mUnitSelected is set by the time this runs.
     */
    private void register(Context context) {
        String userName = binding.etFormUserName.getText().toString().trim();
        String password = binding.etFormPassword.getText().toString().trim();

        RegisterPropertyRequest request = new RegisterPropertyRequest();
        request.setValidateCode(mParamVerify);
        request.setMobilePhone(mParamPhone);
        request.setRealName(userName);
        // The trimmed password is sent only after Utils.encodePassword, never as typed.
        request.setPassword(Utils.encodePassword(password));
        // 单位
        request.setUnitName(mUnitSelected.getName());
        // The request carries the register codes of the selected elevators, not the plots.
        request.setRegisterCodeList(getAllRegisterCode());

        Disposable disposable = ServerManagerV2.INS.getUserService().registerProperty(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> {
                    // Submit is disabled while the call runs and re-enabled in doFinally after
                    // success, error or disposal, which blocks duplicate registrations.
                    binding.btnSubmit.setEnabled(false);
                    UnableHelper.Ins.show(context);
                })
                .doFinally(() -> {
                    binding.btnSubmit.setEnabled(true);
                    UnableHelper.Ins.hide();
                })
                .subscribe(codeMsg -> {
                    int code = codeMsg.getCode();
                    String message = codeMsg.getMessage();
                    // 200 means registered; the host is notified only if still attached, since
                    // mListener is null after onDetach.
                    if (code == 200) {
                        Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                        if (mListener != null) {
                            mListener.onProgress2SuccessFragmentInteraction();
                        }
                    } else {
                        Toast.makeText(context, String.format("注册失败(%s)", message), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.e(TAG, "注册失败", e);
                    Toast.makeText(context, String.format("注册失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Collects each lift whose own selected flag is set, plot by plot in list order; a plot's own
     * flag is not consulted here.
     */
    private List<String> getAllRegisterCode() {
        ArrayList<String> returnList = new ArrayList<>();

        for (UURLSPlotAB plotAB : unitList) {
            List<UURLSLiftAB> liftList = plotAB.getLiftList();
            for (UURLSLiftAB liftAB : liftList) {
                if (!liftAB.isSelected()) {
                    continue;
                }

                returnList.add(liftAB.getRegisterCode());
            }
        }

        return returnList;
    }

    private void checkButtonEnable() {
        String userName = binding.etFormUserName.getText().toString().trim();
        String password = binding.etFormPassword.getText().toString().trim();

        // 是否有电梯被勾选
        boolean enableByLiftSelect = getAllSelectedLiftCount(unitList) > 0;
        boolean enableByUserName = !TextUtils.isEmpty(userName);
        // The password must pass Utils.checkPassword, not just be non-empty.
        boolean enableByPassword = Utils.checkPassword(password);

        binding.btnSubmit.setEnabled(enableByLiftSelect && enableByUserName && enableByPassword);
    }

    /**
     * Sums the per-plot counts; an empty list gives 0, which keeps submit disabled.
     */
    private int getAllSelectedLiftCount(List<UURLSPlotAB> unitList) {
        int count = 0;
        for (UURLSPlotAB unitAB : unitList) {
            count += getAllSelectedLiftCount(unitAB);
        }
        return count;
    }

    private int getAllSelectedLiftCount(UURLSPlotAB unitAB) {
        List<UURLSLiftAB> liftList = unitAB.getLiftList();
        // A selected plot counts all of its lifts whatever their own flags. For example, plot A
        // selected with 3 lifts plus plot B unselected with 2 of 4 lifts selected gives 3 + 2 = 5.
        if (unitAB.isSelected()) {
            return liftList.size();
        }
        int count = 0;
        for (UURLSLiftAB liftAB : liftList) {
            if (liftAB.isSelected()) {
                count += 1;
            }
        }
        return count;
    }

    private void onClickLiftSelect(Context context) {
        if (mUnitSelected != null) {
            Intent intent = new Intent(context, UURLiftSelectActivity.class);
            // Passes the chosen unit together with the phone and code to the elevator picker.
            intent.putExtra("unit", mUnitSelected);
            intent.putExtra("phone", mParamPhone);
            intent.putExtra("verify", mParamVerify);
            startActivityForResult(intent, REQUEST_CODE_LIFT_SELECT);
        } else {
            Toast.makeText(context, "请先选择使用单位", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickUnitSelect(Context context) {
        // The unit picker is launched only when the context is an Activity; otherwise the click
        // does nothing.
        if (context instanceof Activity) {
            UURUnitSelectActivity.startForResult(context, this,
                    REQUEST_CODE_UNIT_SELECT, mParamPhone, mParamVerify);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LIFT_SELECT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A null list is ignored and keeps the earlier selection; a non-null list
                    // fully replaces it.
                    ArrayList<UURLSPlotAB> resultList = data.getParcelableArrayListExtra("result_plot_list");
                    if (resultList != null) {
                        unitList.clear();
                        unitList.addAll(resultList);

                        int allLiftCount = getAllSelectedLiftCount(unitList);

                        // Shows the count with the 部 suffix, for example "5部" for the example
                        // above.
                        this.binding.tvFormLiftSelectContent.setText(String.format(Locale.CHINA, "%d部", allLiftCount));
                        this.checkButtonEnable();
                    }
                }
                break;

            case REQUEST_CODE_UNIT_SELECT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UURUnitSelectAB unitSelected = data.getParcelableExtra("result_unit");
                    if (unitSelected != null) {
                        if (mUnitSelected != null) {
                            // Picking the same unit id again changes nothing and keeps the current
                            // elevator selection; a different id resets it.
                            if (mUnitSelected.getId() != unitSelected.getId()) {
                                // 单位不同
                                onActivityResultForUnitSelectSuccess(unitSelected);
                            } else {
                                // 同一个单位
                                Log.i(TAG, "同一个单位，无需修改");
                            }
                        } else {
                            onActivityResultForUnitSelectSuccess(unitSelected);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 选择使用单位回调
     *
     * @param unitAB 单位信息
     */
    private void onActivityResultForUnitSelectSuccess(UURUnitSelectAB unitAB) {
        // Elevators belong to the old unit, so they are cleared and the label is emptied; the
        // count then falls to 0 and checkButtonEnable disables submit.
        mUnitSelected = unitAB;
        // 设置使用单位内容
        this.binding.tvFormUnitSelectContent.setText(unitAB.getName());
        // 电梯信息需要清除
        this.unitList.clear();
        this.binding.tvFormLiftSelectContent.setText("");

        this.checkButtonEnable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            // The host activity must implement the listener; otherwise attaching throws.
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why register checks mListener for null before calling it.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called once after the server confirms registration with code 200.
         */
        void onProgress2SuccessFragmentInteraction();
    }
}

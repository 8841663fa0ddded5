/*
 * Hosts a three-step registration, showing one step fragment at a time in fl_container together
 * with a matching progress indicator. It starts at step 1. Each fragment reports success through
 * its listener interface: step 1 supplies phone and verify, which are stored here and passed to
 * step 2; step 2 moves on to step 3; step 3 leaves through back handling.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivityUseUnitRegisterBinding;

public class UseUnitRegisterActivity extends BaseViewBindingActivity<ActivityUseUnitRegisterBinding> implements UURProgress1Fragment.OnFragmentInteractionListener, UURProgress2SimpleFragment.OnFragmentInteractionListener, UURProgress3Fragment.OnFragmentInteractionListener {

    /**
     * Step numbers are compared with >= in updateProgress, so they must stay ascending.
     */
    private static final int PROGRESS_1 = 1;
    private static final int PROGRESS_2 = 2;
    private static final int PROGRESS_3 = 3;

    /**
     * Null until step 1 succeeds.
     */
    private String phone;
    private String verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        updateProgress(PROGRESS_1);
    }

    private void updateProgress(int progress) {
        boolean show1 = progress >= 1;
        boolean show2 = progress >= 2;
        boolean show3 = progress >= 3;
        binding.ivProgressP1.setSelected(show1);
        binding.ivProgressP2.setSelected(show2);
        binding.ivProgressP3.setSelected(show3);
        binding.vProgressLine12.setSelected(show2);
        binding.vProgressLine23.setSelected(show3);
        binding.tvProgress1.setSelected(show1);
        binding.tvProgress2.setSelected(show2);
        binding.tvProgress3.setSelected(show3);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fr;
        // Any number other than 1 or 2 falls through to the step 3 fragment.
        switch (progress) {
            case PROGRESS_2:
                // phone and verify carry values only when step 2 is reached through
                // onProgress1SuccessFragmentInteraction.
                fr = UURProgress2SimpleFragment.newInstance(phone, verify);
                break;
            case PROGRESS_3:
            default:
                fr = UURProgress3Fragment.newInstance("a", "b");
                break;
            case PROGRESS_1:
                fr = UURProgress1Fragment.newInstance("a", "b");
                break;
        }
        // replace is used without a back stack, so a back press leaves the activity rather than
        // returning to the earlier step.
        fragmentTransaction.replace(R.id.fl_container, fr);
        fragmentTransaction.commit();
    }

    @Override
    protected ActivityUseUnitRegisterBinding initBinding(LayoutInflater inflater) {
        return ActivityUseUnitRegisterBinding.inflate(inflater);
    }

    @Override
    public void onProgress1SuccessFragmentInteraction(String phone, String verify) {
        // Both fields must be stored before updateProgress, because that call reads them for step
        // 2.
        this.phone = phone;
        this.verify = verify;
        updateProgress(PROGRESS_2);
    }

    @Override
    public void onProgress2SuccessFragmentInteraction() {
        updateProgress(PROGRESS_3);
    }

    @Override
    public void onProgress3SuccessFragmentInteraction() {
        onBackPressed();
    }
}

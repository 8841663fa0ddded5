/*
 * Shows a confirmation list built from the plots and lifts passed in through startForResult,
 * keeping only selected lifts and only plots that still have at least one. Deletions made through
 * the adapter callbacks are recorded per plot in a sparse array keyed by the plot's index in the
 * input list. On back press those records are returned as the activity result, or the result is
 * canceled if nothing was deleted. Each record carries input-list positions, the plot's index and,
 * for lifts, the lift's index within that plot, rather than positions in the shown list.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_global.databinding.ActivityUURLSConfirmBinding;
import com.torsaro.weibao.module_global.register.useunit.adapter.UURLSConfirmPlotAdapter;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmLiftResultAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmPlotAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmPlotResultAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSPlotAB;

import java.util.ArrayList;
import java.util.List;

public class UURLSConfirmActivity extends BaseViewBindingActivity<ActivityUURLSConfirmBinding> {

    private static final String KEY_PLOT_LIST = "plot_list";

    public final static String KEY_RESULT_PLOT_LIST = "result_plot_list";

    /**
     * Input plots as read from the launching intent; their positions are the original indexes used
     * in results.
     */
    ArrayList<UURLSPlotAB> mParamPlotABS;

    private ArrayList<UURLSConfirmPlotAB> uurlsConfirmPlotABS;

    private UURLSConfirmPlotAdapter uurlsConfirmPlotAdapter;

    /**
     * Keyed by original plot index, so each plot has at most one result record however many of its
     * rows are deleted.
     */
    private SparseArray<UURLSConfirmPlotResultAB> uurlsConfirmPlotResultABSparseArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        mParamPlotABS = getIntent().getParcelableArrayListExtra(KEY_PLOT_LIST);
        uurlsConfirmPlotABS = new ArrayList<>();
        uurlsConfirmPlotAdapter = new UURLSConfirmPlotAdapter(uurlsConfirmPlotABS, new UURLSConfirmPlotAdapter.Callback() {

            @Override
            public void onBeforeItemDelete(View view, int index) {
                // index is the position in the filtered list and can differ from the input
                // position; if input plot 0 had no selected lift, shown row 0 has origIndex 1.
                int origIndex = uurlsConfirmPlotABS.get(index).getOrigIndex();
                UURLSConfirmPlotResultAB uurlsConfirmPlotResultAB = uurlsConfirmPlotResultABSparseArray.get(origIndex);
                if (uurlsConfirmPlotResultAB == null) {
                    // A plot seen for the first time gets a record already marked deleted with no
                    // lifts; an existing record keeps the lift deletions added earlier and only
                    // gains the flag.
                    uurlsConfirmPlotResultAB = new UURLSConfirmPlotResultAB(origIndex, true, new ArrayList<>());
                    uurlsConfirmPlotResultABSparseArray.put(origIndex, uurlsConfirmPlotResultAB);
                } else {
                    uurlsConfirmPlotResultAB.setDelete(true);
                }
            }

            @Override
            public void onBeforeLiftItemDelete(View view, int index, int subIndex) {
                UURLSConfirmPlotAB uurlsConfirmPlotAB = uurlsConfirmPlotABS.get(index);
                int origIndex = uurlsConfirmPlotAB.getOrigIndex();
                // subIndex is the position among the shown lifts; getOrigIndex gives the lift's
                // position in the input plot's full lift list.
                int origIndexLift = uurlsConfirmPlotAB.getLiftList().get(subIndex).getOrigIndex();
                UURLSConfirmPlotResultAB uurlsConfirmPlotResultAB = uurlsConfirmPlotResultABSparseArray.get(origIndex);
                if (uurlsConfirmPlotResultAB == null) {
                    // The plot itself is not marked deleted here; the lift is appended to its
                    // record, and each call appends a new entry.
                    uurlsConfirmPlotResultAB = new UURLSConfirmPlotResultAB(origIndex, false, new ArrayList<>());
                    uurlsConfirmPlotResultABSparseArray.put(origIndex, uurlsConfirmPlotResultAB);
                    uurlsConfirmPlotResultAB.getLifts().add(new UURLSConfirmLiftResultAB(origIndexLift, true));
                } else {
                    uurlsConfirmPlotResultAB.getLifts().add(new UURLSConfirmLiftResultAB(origIndexLift, true));
                }
            }
        });
        for (int i = 0; i < mParamPlotABS.size(); i++) {
            UURLSPlotAB uurlsPlotAB = mParamPlotABS.get(i);
            List<UURLSLiftAB> liftABList = uurlsPlotAB.getLiftList();
            ArrayList<UURLSConfirmLiftAB> uurlsConfirmLiftABS = new ArrayList<>(liftABList.size());
            for (int j = 0; j < liftABList.size(); j++) {
                UURLSLiftAB uurlsLiftAB = liftABList.get(j);
                if (uurlsLiftAB.isSelected()) {
                    // j is stored as the lift's original index so results point into the
                    // unfiltered lift list.
                    uurlsConfirmLiftABS.add(new UURLSConfirmLiftAB(uurlsLiftAB.getRegisterCode(), uurlsLiftAB.getLiftName(), uurlsLiftAB.getIdCode(), j));
                }
            }
            // Plots without any selected lift are left out entirely, so they can never appear in
            // the result.
            if (uurlsConfirmLiftABS.size() > 0) {
                UURLSConfirmPlotAB uurlsConfirmPlotAB = new UURLSConfirmPlotAB(uurlsPlotAB.getPlotName(), false, i, uurlsConfirmLiftABS);
                uurlsConfirmPlotABS.add(uurlsConfirmPlotAB);
            }
        }
        // Created after the adapter, which is fine because its callbacks only run on later user
        // actions.
        uurlsConfirmPlotResultABSparseArray = new SparseArray<>();
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        // Without the drawable the decoration keeps its default divider.
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        binding.rvList.addItemDecoration(dividerItemDecoration);
        binding.rvList.setAdapter(uurlsConfirmPlotAdapter);
    }

    @Override
    public void onBackPressed() {
        // valueAt walks keys in ascending order, so records are returned by original plot index,
        // not by the order of deletion.
        int size = uurlsConfirmPlotResultABSparseArray.size();
        if (size > 0) {
            ArrayList<UURLSConfirmPlotResultAB> uurlsConfirmPlotResultABS = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                uurlsConfirmPlotResultABS.add(uurlsConfirmPlotResultABSparseArray.valueAt(i));
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra(KEY_RESULT_PLOT_LIST, uurlsConfirmPlotResultABS);
            setResult(Activity.RESULT_OK, result);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        // setResult must run before this call finishes the activity, or the caller would not
        // receive the result.
        super.onBackPressed();
    }

    @Override
    protected ActivityUURLSConfirmBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityUURLSConfirmBinding.inflate(layoutInflater);
    }

    /**
     * The caller receives the deletions in onActivityResult under KEY_RESULT_PLOT_LIST with the
     * given requestCode.
     */
    public static void startForResult(Activity activity, int requestCode, ArrayList<UURLSPlotAB> uurlsPlotABS) {
        Intent intent = new Intent(activity, UURLSConfirmActivity.class);
        intent.putParcelableArrayListExtra(KEY_PLOT_LIST, uurlsPlotABS);
        activity.startActivityForResult(intent, requestCode);

    }
}

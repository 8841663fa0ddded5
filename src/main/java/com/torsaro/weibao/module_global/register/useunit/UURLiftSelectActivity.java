/*
 * Loads the lifts of one use unit from the server, grouped by plot, and lets the user tick lifts
 * before handing the whole plot list back to the caller. onCreate reads the unit, phone and verify
 * code from the intent, wires the adapter and buttons, and draws an empty state. requestLiftList
 * refills plotList with fresh unselected items, and showResult redraws the list, the empty view
 * and the selected count. plotList is shared by the adapter, the confirm screen and the returned
 * intent, so every tick changes those same objects. Results from the confirm screen come back as
 * positions in plotList and clear ticks there.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.UURLSLiftDTO;
import com.torsaro.weibao.lib_network.user.response.UURLSPlotDTO;
import com.torsaro.weibao.module_global.databinding.ActivityUURLiftSelectBinding;
import com.torsaro.weibao.module_global.register.useunit.adapter.UURLSPlotAdapter;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmLiftResultAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmPlotResultAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSPlotAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURUnitSelectAB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 注册使用单位：按小区名、设备代码筛选使用单位下的电梯并勾选，结果以 result_plot_list 返回
 */
public class UURLiftSelectActivity extends BaseViewBindingActivity<ActivityUURLiftSelectBinding> {

    private static final String TAG = "UURLiftSelectActivity";
    /**
     * Request code for the confirm screen; onActivityResult ignores any result that carries a
     * different code.
     */
    private static final int REQUEST_CODE_CONFIRM = 1000;

    /**
     * Holds the lift list request so that onDestroy can dispose it, and no success or error
     * callback then touches the views of a finished activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One list instance shared with the adapter. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current data.
     */
    private final ArrayList<UURLSPlotAB> plotList = new ArrayList<>();
    private UURLSPlotAdapter plotAdapter;

    /**
     * Unit, phone and verify code from the starting intent, all sent with the lift list request. A
     * null unit gives an empty unit name on screen and unit id 0 in the request.
     */
    private UURUnitSelectAB mUnit;
    private String mPhone;
    private String mVerify;

    @Override
    protected ActivityUURLiftSelectBinding initBinding(LayoutInflater inflater) {
        return ActivityUURLiftSelectBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUnit = intent.getParcelableExtra("unit");
        mPhone = intent.getStringExtra("phone");
        mVerify = intent.getStringExtra("verify");

        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("选择电梯");

        binding.tvFilterInputUnitName.setText(mUnit == null ? "" : mUnit.getName());
        binding.tvFilterInputAreaContent.setText("全部");

        // Both callbacks run after the adapter has already changed the selection state. A plot
        // click only refreshes the total, while a lift click also recomputes whether its plot
        // counts as fully selected.
        plotAdapter = new UURLSPlotAdapter(plotList, new UURLSPlotAdapter.Callback() {
            @Override
            public void onClickItem(View v, int pos) {
                updateLiftCount();
            }

            @Override
            public void onClickLiftItem(View v, int pos, int liftPos) {
                // UURLSLiftAdapter has already toggled the lift; the plot follows its lifts
                UURLSPlotAB plot = plotList.get(pos);
                // A plot counts as selected only when every one of its lifts is ticked: 3 of 3
                // gives true and 2 of 3 gives false. A plot with no lifts gives 0 == 0, which is
                // true.
                plot.setSelected(countSelected(plot) == plot.getLiftList().size());
                plotAdapter.notifyItemChanged(pos);
                updateLiftCount();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Divider drawn between rows but not after the last one. If the drawable cannot be loaded,
        // the decoration keeps its default drawable.
        DividerItemDecorationWithoutLast decoration = new DividerItemDecorationWithoutLast(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        binding.rvList.addItemDecoration(decoration);
        binding.rvList.setAdapter(plotAdapter);

        // Each press fetches again using the current filter input, and the fetch throws away every
        // earlier selection.
        binding.btnFilter.setOnClickListener(v -> requestLiftList());
        binding.clFilterResultAction.setOnClickListener(v -> {
            // With nothing selected this does nothing. The full plotList is passed, not just the
            // ticked part, and the positions the confirm screen sends back are applied directly to
            // plotList.
            if (selectedCount() > 0) {
                UURLSConfirmActivity.startForResult(this, REQUEST_CODE_CONFIRM, plotList);
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (selectedCount() <= 0) {
                Toast.makeText(this, "请选择电梯", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent result = new Intent();
            // Returns every plot, ticked or not, so the caller must read each lift's selected flag
            // to find the chosen ones.
            result.putParcelableArrayListExtra("result_plot_list", plotList);
            setResult(Activity.RESULT_OK, result);
            finish();
        });
        // The first draw, with an empty list, shows the empty view and 已选0部 before any fetch.
        showResult();
    }

    /**
     * Both filter fields are trimmed, and empty strings are sent as they are. The loading mask
     * shows on subscribe and hides in doFinally, after either success or error. On success, the
     * old plots and their ticks are dropped and each DTO becomes a plot whose flag and lifts all
     * start unselected. On error, plotList stays as it was and a toast shows the message.
     */
    private void requestLiftList() {
        String plotName = binding.etFilterInputPlot.getText().toString().trim();
        String idCode = binding.etFilterInputLiftNo.getText().toString().trim();
        int unitId = mUnit == null ? 0 : mUnit.getId();
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .propertyRegisterLiftList(null, unitId, idCode, mPhone, mVerify, plotName)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(this))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(list -> {
                    plotList.clear();
                    for (UURLSPlotDTO plot : list) {
                        List<UURLSLiftAB> lifts = new ArrayList<>();
                        // A plot whose lift list is null still appears, but with no lifts.
                        if (plot.getPropertyLiftDTOList() != null) {
                            for (UURLSLiftDTO lift : plot.getPropertyLiftDTOList()) {
                                lifts.add(new UURLSLiftAB(lift.getRegisterCode(), lift.getLiftName(), lift.getIdCode(), false));
                            }
                        }
                        plotList.add(new UURLSPlotAB(plot.getPlotName(), false, false, lifts));
                    }
                    showResult();
                }, e -> {
                    Log.e(TAG, "获取电梯列表失败", e);
                    Toast.makeText(this, String.format("获取电梯列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Full refresh after plotList changes: exactly one of the list and the empty view is visible,
     * and the count label is recomputed.
     */
    private void showResult() {
        plotAdapter.notifyDataSetChanged();
        binding.clFilterResultEmpty.setVisibility(plotList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvList.setVisibility(plotList.isEmpty() ? View.GONE : View.VISIBLE);
        updateLiftCount();
    }

    private void updateLiftCount() {
        // Locale.CHINA fixes how the number is formatted; for example, 5 ticked lifts give 已选5部.
        binding.tvLiftCount.setText(String.format(Locale.CHINA, "已选%d部", selectedCount()));
    }

    /**
     * Counts ticked lifts across all plots and ignores the plot flags; three plots with 2, 0 and 3
     * ticked lifts give 5.
     */
    private int selectedCount() {
        int count = 0;
        for (UURLSPlotAB plot : plotList) {
            count += countSelected(plot);
        }
        return count;
    }

    private static int countSelected(UURLSPlotAB plot) {
        int count = 0;
        for (UURLSLiftAB lift : plot.getLiftList()) {
            if (lift.isSelected()) count++;
        }
        return count;
    }

    /**
     * 确认页删除的小区/电梯在此取消勾选
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applied only for an OK result from the confirm screen that carries data; a cancel leaves
        // every tick as it was.
        if (requestCode != REQUEST_CODE_CONFIRM || resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<UURLSConfirmPlotResultAB> results = data.getParcelableArrayListExtra(UURLSConfirmActivity.KEY_RESULT_PLOT_LIST);
        if (results == null) return;
        for (UURLSConfirmPlotResultAB result : results) {
            // Each result addresses plotList by position, so plotList must not have been refetched
            // between opening the confirm screen and coming back.
            UURLSPlotAB plot = plotList.get(result.getIndex());
            // Every plot named in the results loses its plot flag, even if only some of its lifts
            // were removed. A deleted plot also clears all its lifts, and then each lift marked
            // deleted is cleared by its own index.
            plot.setSelected(false);
            for (UURLSLiftAB lift : plot.getLiftList()) {
                if (result.isDelete()) lift.setSelected(false);
            }
            for (UURLSConfirmLiftResultAB liftResult : result.getLifts()) {
                if (liftResult.isDelete()) plot.getLiftList().get(liftResult.getIndex()).setSelected(false);
            }
        }
        showResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished fetch so that its callbacks never run against a destroyed
        // activity.
        compositeDisposable.dispose();
    }
}

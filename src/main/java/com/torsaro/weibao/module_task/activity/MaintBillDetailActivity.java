/*
 * Shows the detail of one maintenance bill. The PlotInfo from the intent is bound to the layout at
 * once. The bill's detail is then fetched by its bill id and fills both the header data and the
 * maintenance list. Pull-to-refresh and a tap on the empty view run the same fetch again, and the
 * list holds only the latest response.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.MaintBillInfoAdapter;
import com.torsaro.weibao.module_task.databinding.ActivityMaintBillDetailBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情: one plot's maintenance bill from the bill list: its plot, lifts, period, state and
 * maintenance counts over the maintenances the bill counts.
 */
public class MaintBillDetailActivity extends BaseEmptyActivity {

    private static final String TAG = "MaintBillDetailActivity";
    /**
     * Intent key shared by startActivity, which puts the PlotInfo, and onCreate, which reads it
     * back as a Serializable.
     */
    private static final String EXTRA_PLOT_INFO = "plotInfo";

    private ActivityMaintBillDetailBinding binding;
    private MaintBillResponse.PlotInfo plotInfo;

    /**
     * Backing list handed to the adapter once; it is refilled in place so the adapter keeps seeing
     * the same list object.
     */
    private final List<MaintBillInfoResponse.BillMaintInfo> beans = new ArrayList<>();
    private MaintBillInfoAdapter adapter;

    /**
     * Holds each detail request so onDestroy can drop any that are still running before the views
     * go away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMaintBillDetailBinding) setDataBindingContentView(R.layout.activity_maint_bill_detail);
        plotInfo = (MaintBillResponse.PlotInfo) getIntent().getSerializableExtra(EXTRA_PLOT_INFO);
        // The intent's plot info is bound first so the header has content before the network
        // answers; setData later adds the fetched detail.
        binding.setPlotInfo(plotInfo);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MaintBillInfoAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        // The detail comes back in one response, so only pull-to-refresh is enabled.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestDetail());
        binding.emptyView.setOnClickListener(v -> requestDetail());
        // Hidden until a response arrives. It is shown only after a successful response with an
        // empty list; a failed request leaves it as it was.
        binding.emptyView.setVisibility(View.GONE);
        requestDetail();
    }

    private void requestDetail() {
        // Each call starts a new request; doFinally stops the refresh animation after success,
        // failure or disposal.
        compositeDisposable.add(ServerManagerV2.INS.getBullService().maintBillDetail(plotInfo.getBillId())
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.srlRefresh.finishRefresh())
                .subscribe(response -> {
                    binding.setData(response.getPlotInfo());
                    // Clearing before adding replaces the whole list, so a refresh never
                    // duplicates rows.
                    beans.clear();
                    beans.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                    binding.emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    Log.e(TAG, "获取账单详情失败", e);
                    Toast.makeText(getActivity(), String.format("获取账单详情失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps pending callbacks from touching binding
        // afterwards.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Entry point from the bill list: the row's PlotInfo is passed in, and its bill id drives the
     * detail request.
     */
    public static void startActivity(Context context, MaintBillResponse.PlotInfo plotInfo) {
        Intent intent = new Intent(context, MaintBillDetailActivity.class);
        intent.putExtra(EXTRA_PLOT_INFO, plotInfo);
        context.startActivity(intent);
    }
}

/*
 * Lists a company's maintenance bills in pages of 20, one row per plot, with a plot picker that
 * filters the list. onCreate reads the company from the intent and finishes at once if it is
 * missing, before any view or request is set up. Otherwise the plot list and page 1 of the bills
 * are fetched side by side. The filter currentPlotId and the page counter currentIndex are shared
 * by every list request. Choosing a plot, refreshing or tapping the empty view restarts from page
 * 1, while load-more asks for the page after the last one the server returned.
 */
package com.torsaro.weibao.module_task.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_network.bat.inner.CompanyManageDto;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.lib_network.bat.response.PlotDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.MaintBillPlotAdapter;
import com.torsaro.weibao.module_task.adapter.MaintBillPlotSelectAdapter;
import com.torsaro.weibao.module_task.databinding.ActivityMaintBillListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保账单: the company's maintenance bills, one plot's bill a row, paged, narrowed to one plot
 * through the plot choice above the list; a bill opens its detail. The company (unit id and type)
 * comes from 业务管理 as bundle_data_key1.
 */
@Route(path = RouteUtils.Task_MainitBill_List)
public class MaintBillListActivity extends BaseEmptyActivity {

    private static final String TAG = "MaintBillListActivity";

    private ActivityMaintBillListBinding binding;
    private CompanyManageDto company;

    private final List<MaintBillResponse.PlotInfo> beans = new ArrayList<>();
    private MaintBillPlotAdapter adapter;
    /**
     * Choices for the plot picker; after a successful plot request, index 0 holds the 全部 entry.
     */
    private final List<PlotDTO> plots = new ArrayList<>();
    private MaintBillPlotSelectAdapter plotAdapter;

    /** null: every plot. */
    private Integer currentPlotId;
    /**
     * Page number last reported by the server, not the one asked for; load-more requests
     * currentIndex + 1.
     */
    private int currentIndex = 1;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaintBillListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        company = (CompanyManageDto) getIntent().getSerializableExtra("bundle_data_key1");
        if (company == null) {
            Toast.makeText(getActivity(), "获取公司信息失败", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps initView and both requests from running with a null company.
            return;
        }
        initView();
        requestPlotList();
        requestListData(1);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MaintBillPlotAdapter(beans, (view, position) ->
                MaintBillDetailActivity.startActivity(getActivity(), beans.get(position)));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerViewPlot.setLayoutManager(new LinearLayoutManager(getActivity()));
        plotAdapter = new MaintBillPlotSelectAdapter(plots, (view, position) -> {
            PlotDTO plot = plots.get(position);
            // The filter is set before requestListData(1), so page 1 of the new selection replaces
            // the old rows when it arrives.
            currentPlotId = plot.getPlotId();
            binding.tvPlotName.setText(plot.getPlotName());
            // Picking a plot also closes the picker.
            binding.layoutPlot.setVisibility(View.GONE);
            requestListData(1);
        });
        binding.recyclerViewPlot.setAdapter(plotAdapter);
        binding.layoutPlot.setVisibility(View.GONE);
        // Each tap on the plot select row toggles the picker open or closed.
        binding.layoutPlotSelect.setOnClickListener(v -> binding.layoutPlot.setVisibility(
                binding.layoutPlot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // For example, once page 2 has loaded, load-more asks for page 3.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
        binding.emptyView.setOnClickListener(v -> requestListData(1));
        binding.emptyView.setVisibility(View.GONE);
    }

    /** The plots to choose from, 全部 first. */
    private void requestPlotList() {
        compositeDisposable.add(ServerManagerV2.INS.getBatService().plotList()
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // 全部 is a new PlotDTO with only its name set, placed ahead of the server's
                    // plots.
                    PlotDTO all = new PlotDTO();
                    all.setPlotName("全部");
                    plots.clear();
                    plots.add(all);
                    plots.addAll(data);
                    plotAdapter.notifyDataSetChanged();
                }, e -> Log.e(TAG, "获取小区信息失败", e)));
    }

    private void requestListData(int index) {
        // Each request sends the company's unit id and type, the current plot filter, the page and
        // a page size of 20.
        compositeDisposable.add(ServerManagerV2.INS.getBatService()
                .getMaintBillList(company.getUnitId(), company.getUnitType(), currentPlotId, index, 20)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                })
                .subscribe(response -> {
                    currentIndex = response.getIndex();
                    // With a total of 45 and a size of 20, page 2 leaves 45 - 40 = 5, so load-more
                    // stays on; page 3 gives -15 and turns it off.
                    binding.srlRefresh.setEnableLoadMore(response.getTotal() - currentIndex * response.getSize() > 0);
                    // Page 1 replaces the rows; any other page is appended after them.
                    if (currentIndex == 1) {
                        beans.clear();
                    }
                    beans.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                    // The summary shows the server's total, not the number of rows loaded so far.
                    binding.tvBillSummary.setText(String.format("共%d笔账单", response.getTotal()));
                    // The empty view appears only after a successful response with no rows; a
                    // failure leaves the rows and the empty view as they were.
                    binding.emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    Log.e(TAG, "获取维保账单失败", e);
                    Toast.makeText(getActivity(), String.format("获取维保账单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps pending callbacks from touching binding
        // afterwards.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}

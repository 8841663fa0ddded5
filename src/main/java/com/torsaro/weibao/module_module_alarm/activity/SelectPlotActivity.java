/*
 * Lets the user pick one plot from a server-fetched list, narrowed by a search box, and returns
 * the choice to the caller as the "plotId" and "plotName" result extras. onCreate must run
 * initData before initView, because the views need the adapter and the list it wraps. The request
 * runs last, because its callbacks use the refresh layout and the disposable container. Each load
 * clears the shared beans list when the request starts. It then puts a synthetic "全部" entry first
 * and appends the server rows, and a pull-to-refresh repeats this whole cycle.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.response.PlotDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.adapter.SelectPlotAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectPlotActivity extends BaseActivity {
    private static final String TAG = "SelectPlotA";

    private SmartRefreshLayout srl_refresh;

    /**
     * Backing list shared with the adapter; it is filled only by onRequestPlotListSuccess and
     * emptied at the start of each request.
     */
    private ArrayList<PlotDTO> beans;
    private SelectPlotAdapter adapter;

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_plot);
        initData();
        initView();
        requestPlotList();
    }

    /**
     * 请求小区列表
     */
    private void requestPlotList() {
        String url = UserPermissionUtil.getUrl("WB_ALARM_PLOT_LIST");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限获取筛选类型");
            Toast.makeText(getActivity(), "您没有权限获取筛选类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // callbacks can touch views and beans directly.
        Disposable disposable = ServerManagerV2.INS.getBatService()
                .plotList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> beans.clear())
                .doFinally(() -> srl_refresh.finishRefresh())
                .subscribe(this::onRequestPlotListSuccess, this::onRequestPlotListFail);
        compositeDisposable.add(disposable);
    }

    private void onRequestPlotListFail(Throwable throwable) {
        Toast.makeText(getActivity(), "获取小区信息失败", Toast.LENGTH_SHORT).show();
        Log.e(TAG, "获取小区信息失败", throwable);
    }

    private void onRequestPlotListSuccess(CodeMsg<List<PlotDTO>> response) {
        if (response == null) {
            Toast.makeText(getActivity(), "小区信息为空", Toast.LENGTH_SHORT).show();
            Log.w(TAG, "小区信息为空");
            return;
        }

        List<PlotDTO> data = response.getData();
        if (data == null) {
            Toast.makeText(getActivity(), "小区信息为空", Toast.LENGTH_SHORT).show();
            Log.w(TAG, "小区信息为空");
            return;
        }
        // The synthetic first entry uses plot id -1, the same value initData falls back to when no
        // current plot id is passed in.
        PlotDTO allBean = new PlotDTO();
        allBean.setPlotId(-1);
        allBean.setPlotName("全部");
        beans.add(allBean);
        beans.addAll(data);
        // Re-applies the adapter's filter with an empty string after beans is rebuilt.
        adapter.filter("");
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        int currentPlotId = getIntent().getIntExtra("currentPlotId", -1);
        beans = new ArrayList<>();
        // Picking a row ends the activity with RESULT_OK; a null plot id is sent back as -1, so
        // callers always receive an int.
        adapter = new SelectPlotAdapter(beans, currentPlotId, (view, position, data) -> {
            Integer id = data.getPlotId();
            Intent intent = new Intent();
            intent.putExtra("plotId", id == null ? -1 : id);
            intent.putExtra("plotName", data.getPlotName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initView() {
        setActionBarHomeBackStyle();
        srl_refresh = findViewById(R.id.srl_refresh);
        EditText etSearch = findViewById(R.id.et_search);
        RecyclerView rvList = findViewById(R.id.rv_list);

        srl_refresh.setOnRefreshListener(refreshLayout -> requestPlotList());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces filters the same as an
                // empty box.
                String filter = s.toString().trim();
                adapter.filter(filter);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed by returning true; every other editor action
            // returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.softInputFromWindow(getActivity(), false);
                return true;
            }
            return false;
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        // getDrawable can return null, and in that case the decoration keeps its default divider.
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        rvList.addItemDecoration(dividerItemDecoration);
        rvList.setAdapter(adapter);
    }
}

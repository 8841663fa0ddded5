/*
 * Loads the empty-run records for the alarm passed in the intent and lists them. onCreate reads
 * the LiftEventBeanInfo, finishes at once if it is absent, and otherwise calls requestData.
 * requestData asks the permitted endpoint for runs by the alarm's error number, shows a loading
 * dialog meanwhile, and fills detailList. The adapter reads detailList directly, and each row's
 * video action starts the playback activity with the alarm and that run. A failed load shows the
 * base class's refresh view, whose callback repeats the request.
 */
package com.torsaro.weibao.module_module_alarm.activity.highfrequence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.bull.inner.InvalidRunDetail;
import com.torsaro.weibao.lib_network.bull.response.InvalidRunResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityHighFrequencyBinding;
import com.torsaro.weibao.module_module_alarm.databinding.HighFrequencyRecyclerItemBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 高频运行: the alarm's high-frequency (empty) runs, one row each; a row's video opens its playback
 * page (Status_Activity_VideoEvent_High_Frequency_Running) with the alarm and the run.
 */
@Route(path = "/alarm/alarm_high_frequency")
public class HighFrequencyActivity extends BaseEmptyActivity {

    private ActivityHighFrequencyBinding binding;
    private LiftEventBeanInfo mEventBean;
    private final List<InvalidRunDetail> detailList = new ArrayList<>();
    private Disposable requestDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, hence before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The base activity's title bar and divider are hidden; the layout supplies its own back
        // button and title.
        setTitlebarVisible(View.GONE);
        setTitleBarDividLineVisislbe(View.GONE);
        binding = ActivityHighFrequencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same key, bundle_data_key1, carries this alarm on to the playback activity.
        mEventBean = (LiftEventBeanInfo) getIntent().getSerializableExtra("bundle_data_key1");
        if (mEventBean == null) {
            CustomToast.showToast("参数缺失");
            finish();
            // The return stops onCreate before views are wired or a request is sent;
            // requestDisposable stays null, which onDestroy checks.
            return;
        }
        binding.imgBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new DetailAdapter());
        requestData();
    }

    private void requestData() {
        // Without a path for WB_ALARM_INVALIDRUN the list stays empty and no refresh view is
        // shown.
        String url = UserPermissionUtil.getUrl("WB_ALARM_INVALIDRUN");
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("没有查看权限");
            return;
        }
        // Kept so onDestroy can dispose a request that is still running.
        requestDisposable = ServerManagerV2.INS.getBullService().getInvalidRunInfo(url, mEventBean.getErrorNo())
                .flatMap(new FlatMapFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogDisplayHelper.Ins.show(this))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(this))
                .subscribe(response -> {
                    // A successful load hides any refresh view left by an earlier failure.
                    hideRefreshView();
                    binding.tvTitle.setText(Utils.getLiftDescription(response.getPlotName(), response.getLiftName()));
                    detailList.clear();
                    // A null detail list is taken as no runs, leaving the list empty.
                    if (response.getDetailList() != null) {
                        detailList.addAll(response.getDetailList());
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    showRefreshView();
                    // MyException supplies its own message through getMyMessage; any other error
                    // shows a generic retry prompt.
                    CustomToast.showToast(throwable instanceof MyException ? ((MyException) throwable).getMyMessage() : "讯息获取失败，请重试！");
                });
    }

    @Override
    protected void onRefreshView() {
        super.onRefreshView();
        // Retrying after a failure reruns the same request for the same alarm.
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early or the permission check stopped before subscribing.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroy();
    }

    private class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final HighFrequencyRecyclerItemBinding item;

            Holder(HighFrequencyRecyclerItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HighFrequencyRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position indexes detailList, the same list getItemCount reports, which each load
            // refills in place.
            InvalidRunDetail detail = detailList.get(position);
            // The end shows only the time of day, so a row reads as a start date and time followed
            // by an end time.
            holder.item.itemTimeTv1.setText(Utils.convertDate(detail.getHappendTime(), "yyyy-MM-dd HH:mm:ss")
                    + "-" + Utils.convertDate(detail.getEndTime(), "HH:mm:ss"));
            holder.item.itemCountTv.setText("空运行次数：" + detail.getNum());
            // The cast to int drops the fraction: a distance of 12.8 shows 12米.
            holder.item.itemDistanceTv.setText("空运行距离：" + (int) detail.getDistance() + "米");
            // The loss is shown with one decimal: 3.14 shows 3.1%.
            holder.item.itemRateTv.setText("能耗损失：" + String.format("%.1f", detail.getLoss()) + "%");
            // The lambda captures this row's detail, so a click opens the run that was bound to
            // the row at that time.
            holder.item.itemVideoTv.setOnClickListener(v -> {
                Intent intent = new Intent(HighFrequencyActivity.this, Status_Activity_VideoEvent_High_Frequency_Running.class);
                intent.putExtra("bundle_data_key1", mEventBean);
                intent.putExtra("bundle_data_key2", detail);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }
    }
}

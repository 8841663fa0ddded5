/*
 * Shows the abnormal-vibration records for one register code from a collect start time, optionally
 * narrowed by floor and stage, as a sortable list. onCreate reads the seven "bundle_data_key"
 * extras into header texts and request fields, then calls requestData. requestData keeps at most
 * one request in flight, shows a progress dialog, and swaps between the list and the empty view.
 * handleListData copies the rows into currentList, sorts them and builds a fresh adapter. Tapping
 * the sort icon or value header cycles the sort order over the same list. Tapping a row opens
 * ShakeChartActivity with that row's alarm code.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.adapter.Base_Adapter_RecyclerView;
import com.torsaro.weibao.lib_base.adapter.Base_RecyclerView_ViewHolder;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.bull.request.ShakeDetailRequest;
import com.torsaro.weibao.lib_network.bull.response.ShakeDetailResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityAlarmShakeDetailBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShakeDetailActivity extends BaseEmptyActivity {

    private static final int SORT_TYPE_DEFAULT = 0;  //默认按时间排序
    private static final int SORT_TYPE_UP = 1;  //按幅度正序
    private static final int SORT_TYPE_DOWN = 2;//按幅度倒序

    private ActivityAlarmShakeDetailBinding binding;
    /**
     * Holds the single in-flight request; it is replaced on each requestData call and disposed in
     * onDestroy.
     */
    private Disposable requestDisposable;
    private ShakeDetailAdapter adapter;

    private String registerCode;//注册码
    /**
     * Stays 0 unless the alarm time extra (key5) is non-empty, in which case
     * Utils.convertTimeStringToMillis converts it.
     */
    private long collectStartTime;

    /**
     * Both are optional and are copied into the request only when non-empty.
     */
    private String floor;
    private String stage;

    private int sortType = SORT_TYPE_DEFAULT;//排序类型
    /**
     * Sorted in place by sortListData and handed to each new adapter; it is rebuilt only when a
     * response has rows.
     */
    private List<ShakeDetailResponse> currentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title window feature is requested before super.onCreate and setContentView, since
        // window features must be set before content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityAlarmShakeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setTitle("异常振动明细");

        // The empty view doubles as a retry button: tapping it hides the view and requests again.
        binding.tvEmpty.setOnClickListener(view -> {
            //空的时候点击布局重新请求刷新
            binding.tvEmpty.setVisibility(View.GONE);
            requestData();
        });

        // The sort icon and the value column header share the same handler, so either one advances
        // the sort order.
        binding.sortIv.setOnClickListener(view -> click2SortData());
        binding.valueTv.setOnClickListener(view -> click2SortData());

        Intent intent = getIntent();
        registerCode = intent.getStringExtra("bundle_data_key1");
        binding.alarmTypeTv.setText("故障名称：" + intent.getStringExtra("bundle_data_key2"));
        binding.liftNameTv.setText(intent.getStringExtra("bundle_data_key3"));
        binding.plotNameTv.setText("所在小区：" + intent.getStringExtra("bundle_data_key4"));
        String alarmTimeStr = intent.getStringExtra("bundle_data_key5");
        if (!TextUtils.isEmpty(alarmTimeStr)) {
            collectStartTime = Utils.convertTimeStringToMillis(alarmTimeStr, System.currentTimeMillis());
        }
        floor = intent.getStringExtra("bundle_data_key6");
        stage = intent.getStringExtra("bundle_data_key7");

        requestData();
    }

    /**
     * 点击进行排序
     */
    void click2SortData() {
        // Cycles 0 → 1 → 2 → 0; from SORT_TYPE_DOWN (2) one tap gives 3, which wraps to
        // SORT_TYPE_DEFAULT. The icon is switched to match before the list is re-sorted.
        sortType += 1;
        if (sortType > 2) {
            sortType = 0;
        }
        switch (sortType) {
            case 0:
                binding.sortIv.setImageResource(R.drawable.table_sort_default);
                break;
            case 1:
                binding.sortIv.setImageResource(R.drawable.table_sort_up);
                break;
            case 2:
                binding.sortIv.setImageResource(R.drawable.table_sort_down);
                break;

        }
        sortListData();
    }


    private void sortListData() {
        Collections.sort(currentList, (o1, o2) -> {
            // Null rows compare as equal to anything and are not moved against their neighbours by
            // the comparison.
            if (o1 == null || o2 == null) {
                return 0;
            }
            //先处理默认的时间排序
            if (sortType == SORT_TYPE_DEFAULT) {
                return Long.compare(o1.getHappenTime(), o2.getHappenTime());
            } else if (sortType == SORT_TYPE_UP) {
                return Double.compare(o1.getExtent(), o2.getExtent());
            } else {//倒序
                // Negating Double.compare flips the order, so with extents 0.2 and 0.5 the 0.5 row
                // comes first.
                return -Double.compare(o1.getExtent(), o2.getExtent());
            }
        });
        //notify刷新
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestDisposable != null) {
            // Disposing stops the response callbacks from touching the binding after the activity
            // is gone.
            requestDisposable.dispose();
        }
    }

    /**
     * 请求数据
     */
    public void requestData() {
        String url = UserPermissionUtil.getUrl("WB_ALARM_SHAKE");
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("没有查看权限");
            return;
        }
        // A request still running is cancelled first, so an older response cannot overwrite a
        // newer one.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        ShakeDetailRequest request = new ShakeDetailRequest(registerCode, collectStartTime);
        if (!TextUtils.isEmpty(floor)) {
            request.setFloor(floor);
        }
        if (!TextUtils.isEmpty(stage)) {
            request.setStage(stage);
        }
        requestDisposable = ServerManagerV2.INS.getBullService().getShakeDetail(url, request).flatMap(new FlatMapFunction<List<ShakeDetailResponse>>())//处理业务上的问题
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogDisplayHelper.Ins.show(this);
                    // The empty view and the list are hidden while loading only if the empty view
                    // was showing; a visible list stays on screen during a reload.
                    if (binding.tvEmpty.getVisibility() == View.VISIBLE) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.GONE);
                    }
                }).doFinally(() -> {
                    DialogDisplayHelper.Ins.hide(this);
                    // doFinally runs after handleListData or the error handler. On an error, or on
                    // an empty result, the list is not visible, so the empty view returns and can
                    // be tapped to retry.
                    if (binding.rvList.getVisibility() != View.VISIBLE) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }).subscribe(this::handleListData, throwable -> {
                    throwable.printStackTrace();
                    String msg;
                    // A MyException supplies its own message for the toast; any other error shows
                    // a generic retry message.
                    if (throwable instanceof MyException) {
                        msg = ((MyException) throwable).getMyMessage();
                    } else {
                        msg = "讯息获取失败，请重试！";
                    }
                    CustomToast.showToast(msg);
                });
    }

    /***
     * 处理请求后的数据
     * **/
    private void handleListData(@Nullable List<ShakeDetailResponse> dataList) {
        // A null or empty result shows only the empty view and leaves currentList and the current
        // adapter as they were.
        if (dataList == null || dataList.size() == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
            currentList.clear();
            currentList.addAll(dataList);
            // The rows are sorted by the current sortType before the adapter is built, so a reload
            // keeps the order the user last chose.
            sortListData();
            adapter = new ShakeDetailAdapter(ShakeDetailActivity.this, currentList);
            binding.rvList.setLayoutManager(new LinearLayoutManager(ShakeDetailActivity.this, LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ShakeDetailActivity.this, DividerItemDecoration.VERTICAL);
            Drawable divider = ContextCompat.getDrawable(ShakeDetailActivity.this, R.drawable.shape_line_divider_with_margin16);
            if (divider != null)
                dividerItemDecoration.setDrawable(divider);

            binding.rvList.addItemDecoration(dividerItemDecoration);
            binding.rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(new Base_RecyclerView_ViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The row is read from the adapter's own list, and a null entry opens nothing.
                    if (adapter.getListData().get(position) != null) {
                        Intent intent = new Intent();
                        intent.setClass(ShakeDetailActivity.this, ShakeChartActivity.class);
                        intent.putExtra("bundle_data_key1", adapter.getListData().get(position).getAlarmCode());
                        startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
        }
    }


    /**
     * Caches the two text views of one row so onBindViewHolder does not look them up again.
     */
    private static class ShakeDetailHolder {
        TextView tvName, tvCount;
    }

    private class ShakeDetailAdapter extends Base_Adapter_RecyclerView<ShakeDetailResponse, ShakeDetailHolder> {


        public ShakeDetailAdapter(Context context, List<ShakeDetailResponse> list) {
            super(context, list);
            // Runs once for each created holder, finding the name and count views in the item
            // layout.
            setViewHolderCreateHandler((holder, mView) -> {
                ShakeDetailHolder viewHolder = new ShakeDetailHolder();
                viewHolder.tvName = holder.itemView.findViewById(R.id.tv_name);
                viewHolder.tvCount = holder.itemView.findViewById(R.id.tv_count);
                return viewHolder;
            });
        }

        @Override
        public int getItemLayoutResource(int viewType) {
            return R.layout.alarm_shake_detail_item;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderBinding<Base_Adapter_RecyclerView<?, ShakeDetailHolder>, ShakeDetailHolder> holder, int positon) {
            super.onBindViewHolder(holder, positon);
            ShakeDetailHolder extra = holder.extra;
            ShakeDetailResponse data = mListData.get(positon);
            // The row title is the happen time and end time joined by a dash, for example
            // "08:15:02-08:15:09".
            String name = Utils.convertDate(data.getHappenTime(), "HH:mm:ss") + "-" + Utils.convertDate(data.getEndTime(), "HH:mm:ss");
            extra.tvName.setText(name);
            // The extent is shown through string concatenation, so 0.35 appears as "0.35".
            extra.tvCount.setText("" + data.getExtent());
        }

        /**
         * Exposes the adapter's list so the item click handler in handleListData can look up the
         * tapped row.
         */
        public List<ShakeDetailResponse> getListData() {
            return mListData;
        }
    }
}

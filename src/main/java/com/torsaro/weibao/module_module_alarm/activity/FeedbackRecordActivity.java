/*
 * Fetches the feedback records of one alarm and lists them. The alarm comes as a LiftEventBeanInfo
 * extra, and the request URL comes from the user's permissions. The request shows a loading dialog
 * when it is subscribed, and the RecyclerView adapter is built in doFinally from whatever mdata
 * holds at that point, together with the header strings from extras key1 to key4. Subscriptions go
 * into a CompositeDisposable, which onDestroy disposes.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.bull.response.FeedbackListResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.adapter.FeedBackRecordAdapter;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityFeedbackRecordBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActivity extends BaseEmptyActivity {
    private ActivityFeedbackRecordBinding binding;
    /**
     * Starts as an empty list, so a failed request still gives the adapter a valid, empty data
     * set.
     */
    private List<FeedbackListResponse> mdata =new ArrayList<>();
    private LiftEventBeanInfo mLiftEventBeanInfo;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        binding = ActivityFeedbackRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("反馈记录");
        initView();
        requestData();
    }

    private void requestData() {
        // Without this extra no request is made; the user only sees a toast and the list stays
        // without an adapter.
        mLiftEventBeanInfo = (LiftEventBeanInfo)getIntent().getSerializableExtra("bundle_data_key5");
        if (mLiftEventBeanInfo != null) {
            mCompositeDisposable = new CompositeDisposable();
            // An empty URL means the permission is missing, so the request is skipped.
            String url = UserPermissionUtil.getUrl("WB_ALARM_FEEDBACKLIST");
            Log.e("tag21", "url = " + url);
            if (TextUtils.isEmpty(url)) {
                Log.e(TAG, "您没有权限获取反馈记录");
                Toast.makeText(getActivity(), "您没有权限获取筛选时间", Toast.LENGTH_SHORT).show();
            } else {
                mCompositeDisposable.add(ServerManagerV2.INS.getBullService().getFeedBackList(url, mLiftEventBeanInfo.getErrorNo())
                                .flatMap(new FlatMapFunction<>())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> DialogDisplayHelper.Ins.show(FeedbackRecordActivity.this))
                                .doFinally(() -> {
                                    // doFinally runs after success and after error, so the list is
                                    // always set up. On success the subscriber has already stored
                                    // the response in mdata; on error the adapter gets the initial
                                    // empty list.
                                    binding.rcvFeedbackRecord.setLayoutManager(new LinearLayoutManager(FeedbackRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                                    String name = getIntent().getStringExtra("bundle_data_key1");
                                    String plot = getIntent().getStringExtra("bundle_data_key2");
                                    // Only the alarm type gets a label prefix; the other three
                                    // strings are passed to the adapter unchanged.
                                    String alarm_type = "告警类型："+getIntent().getStringExtra("bundle_data_key3");
                                    String create_time = getIntent().getStringExtra("bundle_data_key4");
                                    FeedBackRecordAdapter recordAdapter = new FeedBackRecordAdapter(FeedbackRecordActivity.this,mdata,name,plot,alarm_type,create_time);
                                    binding.rcvFeedbackRecord.setAdapter(recordAdapter);
                                    DialogDisplayHelper.Ins.hide(FeedbackRecordActivity.this);
                                })
                                .subscribe(feedbackListResponses -> {
                                    // This replaces the list reference instead of appending, so
                                    // mdata holds exactly the server's records.
                                    mdata = feedbackListResponses;
                                }, throwable -> {
                                    CustomToast.showToast("讯息获取失败，请重试！");
                                    Log.e("tag21", " e = " + throwable.toString());
                                }));
            }
        } else {
            CustomToast.showToast("errorNo缺失");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so its callbacks no longer touch this
        // activity's views.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    private void initView() {

    }

}

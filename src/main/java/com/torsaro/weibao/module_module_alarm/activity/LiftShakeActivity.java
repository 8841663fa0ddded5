/*
 * Loads the lift vibration data for the "errorNo" extra from a URL that depends on the user's
 * permissions, and shows it through a LiftShakeAdapter. The first load starts in onCreate, and
 * each pull-to-refresh calls initData again. When a response has an issue number, the right title
 * button gets a label, and tapping it opens a Weex problem-detail page for that number. Every
 * request is added to one CompositeDisposable, which is disposed in onDestroy.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.bull.response.LiftShakeBean;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.adapter.LiftShakeAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 电梯震动
 */

@Route(path = "/alarm/liftshake")
public class LiftShakeActivity extends BaseEmptyActivity {

    /**
     * Sent to the server unchanged; a missing extra means null is sent.
     */
    private String mErrorNo;
    /**
     * Set only when a response has a non-empty issue number; otherwise it keeps the value from an
     * earlier load.
     */
    private String mIssueNo;
    private RecyclerView mRcvLiftShake;
    private Context mContext;
    private CompositeDisposable mCompositeDisposable;
    private SmartRefreshLayout mRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActionBar actionBar=getSupportActionBar();
        if (actionBar!=null){
            actionBar.hide();
        }

        mErrorNo = getIntent().getStringExtra("errorNo");
        Log.e("tag21", "LiftShakeActivity mErrorNo = " + mErrorNo);
        // The composite has to exist before initData runs, because initData adds its subscription
        // to it.
        mCompositeDisposable = new CompositeDisposable();

        setContentView(R.layout.alarm_activity_lift_shake);

        initView();
        initData();
    }

    private void initView() {
        setTitle("电梯震动");
        setTitleBarDividLineVisislbe(View.VISIBLE);

        mContext = this;
        mRcvLiftShake = findViewById(R.id.rcv_lift_shake);
        mRcvLiftShake.setLayoutManager(new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false));



        mRefresh = findViewById(R.id.srl_refresh_lift_shake);
        // Each pull starts a new request. The list is replaced with a new adapter once the
        // response arrives.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        showRefreshView();
    }

    private void initData() {
        String url = UserPermissionUtil.getUrl("WB_ALARM_LIFTSHAKEFLOOR");
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("没有查看权限");
            return;
        }

        // The network call runs on the io scheduler and the results arrive on the main thread,
        // where the callbacks update views.
        Disposable disposable = ServerManagerV2.INS.getBullService().getLiftShake(url, mErrorNo)
                .flatMap(new FlatMapFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LiftShakeBean>() {
                    @Override
                    public void accept(LiftShakeBean liftShakeBean) throws Exception {
                        if (liftShakeBean != null) {
                            // The repair-detail button gets its label and highlight only when the
                            // server reports an issue number.
                            if (liftShakeBean.getErrorInfo() != null && !TextUtils.isEmpty(liftShakeBean.getErrorInfo().getIssueNo())) {
                                mIssueNo = liftShakeBean.getErrorInfo().getIssueNo();
                                setRightBtnContent("维修详情");
                                setRightBtnTextColor(getResources().getColor(R.color.main_text_highlight));
                            }
                            LiftShakeAdapter adapter = new LiftShakeAdapter(mContext, liftShakeBean);
                            mRcvLiftShake.setAdapter(adapter);
                        }
                        hideRefreshView();
                        // Closes the pull-to-refresh header after a 100 ms delay; the error path
                        // below closes it the same way.
                        mRefresh.finishRefresh(100);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e("tag21", "onerror = " + e.toString());
                        mRefresh.finishRefresh(100);
                        Toast.makeText(LiftShakeActivity.this, "数据请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    @Override
    protected void onRefreshView() {
        super.onRefreshView();
        // The base class calls this refresh hook; autoRefresh animates the header and fires the
        // listener, which calls initData again.
        mRefresh.autoRefresh();
    }

    @Override
    public void onClickRightBtn(View v) {
        super.onClickRightBtn(v);
        handleProblemTask();
    }


    private void handleProblemTask() {
        if (!TextUtils.isEmpty(mIssueNo)) {
            Intent zstIntent = new Intent(mContext, WXPageActivity.class);
            // The page address is the configured Weex base URL plus the problem-detail script,
            // with the issue number as the orderNumber query parameter.
            zstIntent.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl()+ "/fzdtweexwb/page/problemDetail/problemDetail.js?orderNumber=" + mIssueNo));
            // NEW_TASK is added because the start goes through the stored mContext.
            zstIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(zstIntent);
        } else {
            Toast.makeText(this, "IssueNo 为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before super.onDestroy, so no callback reaches views being
        // torn down.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Loads a rescue order by its number, then builds the page from the returned alarm. A failed or
 * empty load shows a toast and closes the page, except for login-state errors, which go to the
 * shared handler. Once the alarm arrives, RescuePresenter is created and owns the fragments. Every
 * RescueFragmentListener call and the address change are forwarded to the presenter, and they are
 * dropped while the presenter is still null. onDestroy cancels any load still in flight and
 * detaches the presenter.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.FragmentUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityRescueBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;
import com.torsaro.weibao.module_task.modules.rescue.depart.DepartTopFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 救援: one rescue order by its order number ("order_no"). Loads the order's alarm, then hands the
 * page to RescuePresenter: the map with the route to the lift, the info panel with the state's
 * action, and before arrival the navigation and arrive buttons.
 */
@Route(path = CommonOrderClickHelp.ROUTE_RESCUE)
public class RescueActivity extends BaseViewBindingActivity<ActivityRescueBinding>
        implements RescueFragmentListener {
    private static final String TAG = "RescueActivity";
    /** Request code of the destination change (ChangeLocationActivity), as MapFragment starts it. */
    private static final int REQUEST_CHANGE_ADDRESS = 1002;

    /**
     * Stays null until the order loads, so listener calls made earlier do nothing.
     */
    private RescuePresenter presenter;
    private CommonAlarm commonAlarm;
    private Disposable loadDisposable;

    @Override
    protected ActivityRescueBinding initBinding(LayoutInflater inflater) {
        return ActivityRescueBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivCall.setOnClickListener(v -> call());
        // The page needs this extra; without it, it closes at once.
        String orderNo = getIntent().getStringExtra("order_no");
        if (TextUtils.isEmpty(orderNo)) {
            Toast.makeText(this, "工单编号为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        loadOrder(orderNo);
    }

    private void loadOrder(String orderNo) {
        // The subscription is kept so that onDestroy can cancel a request still in flight.
        loadDisposable = ServerManagerV2.INS.getBullService().rescueOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> UnableHelper.Ins.hide())
                .subscribe(msg -> {
                    int code = msg.getCode();
                    // Success needs code 200 and non-null data. Login-state codes go to the shared
                    // error handler without closing the page; any other code shows the message and
                    // code, then closes.
                    if (code == 200 && msg.getData() != null) {
                        onOrderLoaded(msg.getData());
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        Toast.makeText(this, String.format("%s(%d)", msg.getMessage(), code), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, t -> {
                    // Network or parsing failures show the exception's own message when it is a
                    // MyException, then close the page.
                    Log.e(TAG, "获取救援工单失败", t);
                    Toast.makeText(this, t instanceof MyException ? ((MyException) t).getMyMessage()
                            : "获取救援工单失败", Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    private void onOrderLoaded(CommonAlarm alarm) {
        commonAlarm = alarm;
        RescueService.rememberAlarm(alarm);
        // The presenter builds the map fragment from the alarm, so it must exist before the map is
        // added to the container.
        presenter = new RescuePresenter(this, getSupportFragmentManager(), alarm);
        FragmentUtil.startFragment(getSupportFragmentManager(), presenter.currentMap, R.id.map_container);
        LiftRescueState state = LiftRescueState.convertFrom(alarm.getCurrentStatus());
        // The depart bar is added only for states before departure or on the way; other states
        // show no depart bar.
        if (state == LiftRescueState.WaitingHandle || state == LiftRescueState.Handling
                || state == LiftRescueState.OnTheWay) {
            FragmentUtil.startFragment(getSupportFragmentManager(), DepartTopFragment.newInstance(), R.id.depart_container);
        }
    }

    private void call() {
        // Uses the ask-for-help phone first, then falls back to the help phone. If there is
        // neither, a toast is shown instead.
        String phone = commonAlarm == null ? null : commonAlarm.getAskForHelpPhone();
        if (commonAlarm != null && TextUtils.isEmpty(phone)) {
            phone = commonAlarm.getHelpPhone();
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "没有可拨打的电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * true shows the map area (the navigation map over the route map) instead of the video.
     */
    public void changeVideoMapArea(boolean showMap) {
        // Exactly one of the two areas is visible at a time.
        binding.videoContainer.setVisibility(showMap ? View.GONE : View.VISIBLE);
        binding.mapContainer.setVisibility(showMap ? View.VISIBLE : View.GONE);
    }

    @Override
    public void process(LiftRescueState state, String abortReason, String abortKey, String abortProject,
                        Consumer<Object> consumer, int arriveType) {
        if (presenter != null) {
            presenter.process(state, abortReason, abortKey, abortProject, consumer, arriveType);
        }
    }

    @Override
    public void onAccepted() {
        if (presenter != null) {
            presenter.onAccepted();
        }
    }

    @Override
    public void navi(boolean navi) {
        if (presenter != null) {
            presenter.navi(navi);
        }
    }

    @Override
    public void arrived(boolean isAutoArrive) {
        if (presenter != null) {
            presenter.arrived(isAutoArrive);
        }
    }

    @Override
    public void showOutSiteDialog() {
        if (presenter != null) {
            presenter.showOutSiteDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangeLocationActivity answers the picked place in BD-09, as the alarm keeps it.
        if (requestCode == REQUEST_CHANGE_ADDRESS && resultCode == RESULT_OK && data != null && presenter != null) {
            // A missing latitude or longitude extra is read as 0.
            presenter.changeAddress(data.getDoubleExtra("Latitude", 0), data.getDoubleExtra("Longitude", 0));
        }
    }

    @Override
    protected void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The presenter is detached after the load is disposed, so no load callback can recreate
        // it during teardown.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}

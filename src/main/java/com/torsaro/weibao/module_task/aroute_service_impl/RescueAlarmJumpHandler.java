/*
 * Turns a rescue alarm number into a screen jump. handleRescueItem calls the bull service's
 * smsForward and unwraps the reply with FlatMapFunction. On the main thread it then opens the
 * rescue order when one is returned, else the summary progress screen for department admins, else
 * a no-permission toast. The caller's activity and callbacks are held only weakly, so a slow
 * request does not keep them alive, and a callback that has been collected is skipped. The
 * returned Disposable lets the caller cancel the request.
 */
package com.torsaro.weibao.module_task.aroute_service_impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.aroute.service.IRescueAlarmJumpHandler;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.bull.response.SmsForwardResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;
import com.torsaro.weibao.module_task.video.Task_Activity_Rescue_Summary_Progress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Registered under this route path so other modules can obtain this handler through the
 * IRescueAlarmJumpHandler interface.
 */
@Route(path = RouteUtils.Task_Service_RescueAlarmJumpHandler)
public class RescueAlarmJumpHandler implements IRescueAlarmJumpHandler {
    private final String TAG = "RescueAlarmJumpHandler";
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * completeAction runs after whichever success branch is taken, including the toast branch;
     * exceptionConsumer runs only on error, after the error toast.
     */
    @Override
    public Disposable handleRescueItem(Activity activity, int channel, String alarmNo, Action completeAction, Consumer<Throwable> exceptionConsumer) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        WeakReference<Action> completeActionWeakReference = new WeakReference<>(completeAction);
        WeakReference<Consumer<Throwable>> exceptionConsumerWeakReference = new WeakReference<>(exceptionConsumer);
        // The request runs on the io scheduler, and results arrive on the main thread, where
        // startActivity and toasts must run.
        return ServerManagerV2.INS.getBullService()
                .smsForward(alarmNo)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outerData -> {
                    SmsForwardResponse innerData = outerData;
                    String errorNo = innerData.getErrorNo();
                    String orderNo = innerData.getOrderNo();
                    // An order number takes priority over admin status: when one is returned, the
                    // order opens directly even for admins.
                    if (orderNo != null) {
                        CommonOrderClickHelp.handleRescueItem(activityWeakReference.get(), orderNo, channel,
                                false, true);
                    } else if (LocalCache.isDepartmentAdmin()) {
                        Intent intent = new Intent(MyApp.getInstance(), Task_Activity_Rescue_Summary_Progress.class);
                        intent.putExtra("bundle_data_key1", errorNo);
                        intent.putExtra("bundle_channel", channel);
                        Activity activityObj = activityWeakReference.get();
                        // Starting an activity from the application context requires
                        // FLAG_ACTIVITY_NEW_TASK, so the flag is set only on this fallback, when
                        // the caller's activity has been collected.
                        if (activityObj == null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApp.getInstance().startActivity(intent);
                        } else
                            activityObj.startActivity(intent);
                    } else {
                        CustomToast.showToast("暂无权限查看该任务，请重新打开App再试");
                    }
                    Action completeActionObj = completeActionWeakReference.get();
                    if (completeActionObj != null)
                        completeActionObj.run();
                }, e -> {
                    e.printStackTrace();
                    // A MyException supplies its own message for the toast; any other error gets
                    // the generic failure text.
                    if (e instanceof MyException) {
                        CustomToast.showToast(((MyException) e).getMyMessage());
                    } else {
                        CustomToast.showToast("救援任务获取失败" + "");
                    }
                    Consumer<Throwable> exceptionConsumerObj = exceptionConsumerWeakReference.get();
                    if (exceptionConsumerObj != null)
                        exceptionConsumerObj.accept(e);
                });
    }
}

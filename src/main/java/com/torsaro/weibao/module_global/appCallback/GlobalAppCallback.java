/*
 * Hooks into application startup: on create it registers the update module and adds an activity
 * listener that runs on every activity creation. The listener asks ActivityProrityConfig whether
 * the new screen may show, and finishes it at once if not, so the higher-priority screen stays in
 * front. Logout does nothing here.
 */
package com.torsaro.weibao.module_global.appCallback;

import android.app.Activity;
import android.os.Bundle;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.load.AppLoadCallback;
import com.torsaro.weibao.lib_base.utils.app_manage.ActivityLifecycleCallbacksSimpleImpl;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.module_global.config.ActivityProrityConfig;
import com.torsaro.weibao.module_global.update.UpdateUtils;

public class GlobalAppCallback implements AppLoadCallback {
    @Override
    public void onAppliationCreate(MyApp app) {
        System.err.println(">>>>>>>GlobalAppCallback onCreate");
        UpdateUtils.register(app);
        AppActivityManager.INSTANCE.addActivityStateChangedListener(new ActivityLifecycleCallbacksSimpleImpl(){
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // activity创建时进行判断  这里主要是控制界面展示的优先级 优先级等级越高 越先展示
                // 1级 app强制升级在最高级
                // 2级 全局弹窗 如救援关闭、救援地址变更提醒等
                // 3级 普通app升级
                if (!ActivityProrityConfig.hasPriorityToShow(activity)) {
                    // Finishing inside onActivityCreated drops the lower-priority screen before it
                    // is ever shown; the log line records which activity was dropped.
                    activity.finish();
                    System.err.println(">>>>>>>>>>>finish " + activity + " as priority low");
                }
            }
        });
    }

    @Override
    public void onLogout() {

    }
}

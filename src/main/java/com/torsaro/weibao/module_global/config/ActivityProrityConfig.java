/*
 * Decides whether a newly created activity may stay on screen, using a number where the smaller
 * value wins: forced upgrade 1, the global alert screens 2, normal upgrade 3, and any other screen
 * NO_PRIORITY. hasPriorityToShow steps in only when the previous top activity is one of the
 * prioritised classes. It then compares the new activity with the first tracked activity that is
 * neither the new one nor finishing.
 */
package com.torsaro.weibao.module_global.config;

import android.app.Activity;

import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.module_global.CommonAlertActivity;
import com.torsaro.weibao.module_global.Global_Activity_Alert;
import com.torsaro.weibao.module_global.RescueAddressChangedAlertActivity;
import com.torsaro.weibao.module_global.RescueCloseAlertActivity;
import com.torsaro.weibao.module_global.update.UpgradeActivity;

import java.util.HashSet;

public class ActivityProrityConfig {

    private static final String TAG = "ActivityProrityConfig";

    public static final int PRIORITY_GLOBAL_TOAST = 2;
    public static final int PRIORITY_NORMAL_UPGRADE = 3;

    /**
     * Integer.MAX_VALUE makes an unlisted activity lose to any listed one, and the caller skips it
     * as a rival.
     */
    private static final int NO_PRIORITY = Integer.MAX_VALUE;

    private static final int PRIORITY_FORECE_UPGRADE = 1;

    private static HashSet<Class> prioritySet = new HashSet<>();

    static {
        prioritySet.add(UpgradeActivity.class);
        prioritySet.add(Global_Activity_Alert.class);
        prioritySet.add(RescueCloseAlertActivity.class);
        prioritySet.add(RescueAddressChangedAlertActivity.class);
        prioritySet.add(CommonAlertActivity.class);
    }

    /**
     * 判断activity是否有足够的优先级展示 没有则应关闭该界面
     */
    public static boolean hasPriorityToShow(Activity activity) {
        // With no previous top activity, or with an ordinary one, the new activity is always
        // allowed.
        Activity topActivity = AppActivityManager.INSTANCE.previousTopActivity();
        if (topActivity == null) {
            return true;
        }

        if (!prioritySet.contains(topActivity.getClass())) {
            return true;
        }

        int priority = getPriority(activity);

        // only the first live activity other than this one is compared
        for (Activity activityTemp : AppActivityManager.INSTANCE.getAllActivity()) {
            if (activityTemp == activity) continue;
            if (activityTemp.isFinishing()) continue;


            int priorityTemp = getPriority(activityTemp);

            // 优先级等级越高 数值反而时越小的 最小的是优先级1
            if(priorityTemp != NO_PRIORITY && priority > priorityTemp) {
                return false;
            }
            break;
        }

        // Also reached when no other live activity is tracked, or when the rival ranks equal or
        // lower.
        return true;
    }

    private static int getPriority(Activity activity) {
        if (!prioritySet.contains(activity.getClass())) {
            return NO_PRIORITY;
        }

        if (activity.getClass() == UpgradeActivity.class) {
            // The forced flag comes from this intent extra; if it is absent, the default false
            // ranks the screen as a normal upgrade.
            boolean forceUpgrade = activity.getIntent().getBooleanExtra("bundle_data_key2", false);
            if (forceUpgrade) {
                // 表示是强制升级
                return PRIORITY_FORECE_UPGRADE;
            }
            return PRIORITY_NORMAL_UPGRADE;
        } else if (activity.getClass() == Global_Activity_Alert.class) {
            return PRIORITY_GLOBAL_TOAST;
        } else if (activity.getClass() == RescueCloseAlertActivity.class) {
            return PRIORITY_GLOBAL_TOAST;
        } else if (activity.getClass() == RescueAddressChangedAlertActivity.class) {
            return PRIORITY_GLOBAL_TOAST;
        } else if (activity.getClass() == CommonAlertActivity.class) {
            return PRIORITY_GLOBAL_TOAST;
        }

        return NO_PRIORITY;
    }
}

/*
 * Tracks every activity the process creates, in creation order, and counts started-minus-stopped
 * activities to tell whether the app is in the foreground. The lifecycle callbacks keep both in
 * step: onActivityCreated appends to the list, onActivityDestroyed removes from it, and
 * onActivityStarted and onActivityStopped move the counter. Each callback then forwards the event
 * to every registered ActivityLifecycleCallbacksSimpleImpl. Foreground listeners hear only when
 * the counter moves between zero and one, and queries such as topActivity and getAllActivity read
 * the list with its last element as the newest activity.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * activity管理器
 */
public enum AppActivityManager implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    /**
     * Oldest activity at index 0, newest at the end; an entry stays until onActivityDestroyed or
     * popAcitivity removes it.
     */
    private ArrayList<Activity> activityStack = new ArrayList<>();
    private ArrayList<ActivityLifecycleCallbacksSimpleImpl> changedList = new ArrayList<>();
    private ArrayList<AppForegroundListener> foregroundList = new ArrayList<>();
    /**
     * Number of activities started but not yet stopped. Example: A starts (1, onForeground fires),
     * B starts (2), A stops (1, nothing fires), B stops (0, onBackground fires).
     */
    private int appForegroundState;

    @Nullable
    public Activity topActivity() {
        if (activityStack != null && activityStack.size() != 0) {
            return activityStack.get(activityStack.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * 销毁并移除最后一个acvity
     */
    public void popAcitivity() {
        if (activityStack != null && activityStack.size() != 0) {
            // Removed from the list before finish, so the later onActivityDestroyed finds nothing
            // left to remove for it.
            Activity activity = activityStack.remove(activityStack.size() - 1);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Nullable
    public Activity previousTopActivity() {
        if (activityStack != null && activityStack.size() >= 2) {
            // The activity created just before the top one; null while fewer than two are tracked.
            return activityStack.get(activityStack.size() - 2);
        } else {
            return null;
        }
    }

    @NonNull
    public List<Activity> getAllActivity() {
        ArrayList<Activity> ret = new ArrayList<>();
        // Walks backwards so the returned copy lists the newest first; changing the copy does not
        // touch the stack.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            ret.add(activityStack.get(i));
        }
        return ret;
    }

    /**
     * 当前栈中activity数目
     */
    public int activitySize() {
        return activityStack == null ? 0 : activityStack.size();
    }

    public void finishAllActivity() {
        finishAllActivityExcept(null);
    }

    /**
     * 结束除了指定的所有activity activity
     *
     * @param exception 指定的activity
     */
    public void finishAllActivityExcept(@Nullable Activity exception) {
        // Only calls finish; entries leave the list later through onActivityDestroyed. Activities
        // already finishing are skipped, and the exception is matched by reference.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                if (exception == null || (activity != exception)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 判断栈内是否存在某个activity
     */
    public boolean isContainActivityType(@NonNull Class<? extends Activity> type) {
        for (Activity activity : activityStack) {
            // isInstance also matches subclasses of type.
            if (type.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * app是否在前台
     */
    public boolean isAppForeground() {
        return appForegroundState > 0;
    }

    public void addActivityStateChangedListener(ActivityLifecycleCallbacksSimpleImpl listener) {
        // No duplicate check: a listener added twice gets each event twice, and remove takes out
        // one occurrence. Listeners must not add or remove themselves while an event is
        // dispatched, because the for-each loops over these lists would throw
        // ConcurrentModificationException.
        changedList.add(listener);
    }

    public void removeActivityStateChangedListener(ActivityLifecycleCallbacksSimpleImpl listener) {
        changedList.remove(listener);
    }

    public void addForegroundListener(AppForegroundListener listener) {
        foregroundList.add(listener);
    }

    public void removeForegroundListener(AppForegroundListener listener) {
        foregroundList.remove(listener);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Appended before listeners run, so a listener already sees this activity in the stack.
        activityStack.add(activity);
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Incremented before listeners run, so isAppForeground is already true inside them.
        appForegroundState++;
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityStarted(activity);
        }
        if (appForegroundState == 1) { // 切到前台
            for (AppForegroundListener listener : foregroundList) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        appForegroundState--;
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityStopped(activity);
        }
        if (appForegroundState == 0) { // 切到后台
            for (AppForegroundListener listener : foregroundList) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removed before listeners run, so activitySize already excludes this activity when a
        // listener checks it.
        activityStack.remove(activity);
        for (ActivityLifecycleCallbacksSimpleImpl callback : changedList) {
            callback.onActivityDestroyed(activity);
        }
    }

    public interface AppForegroundListener {
        void onForeground();

        void onBackground();
    }
}

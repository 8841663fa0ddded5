/*
 * Defers launching a target activity until an activity of a given dependency class exists.
 * startActivityOrQueue starts the intent at once when AppActivityManager's list already holds an
 * instance of the dependency class, and otherwise stores it in queueMap under that class. When an
 * activity of exactly that class is later created, onActivityCreated starts every stored intent
 * for it and drops the entry. startActivityOrQueueByAroute is a route-based entry that resolves
 * ARouter paths to classes before doing the same.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.MyApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：启动目标activity时，若被依赖的activity不在栈内，则缓存目标intent，待被依赖的activity创建时再将缓存的activity拉起
 */
public class App_QueueActivity_TargetActivityMiss extends ActivityLifecycleCallbacksSimpleImpl {

    private static final String TAG = App_QueueActivity_TargetActivityMiss.class.getSimpleName();
    /**
     * Keyed by dependency class; each list keeps its intents in the order they were queued.
     */
    private HashMap<Class<? extends Activity>, ArrayList<Intent>> queueMap = new HashMap<>();
    private volatile static App_QueueActivity_TargetActivityMiss instance;

    /**
     * Double-checked locking on the volatile field creates the single instance lazily.
     */
    public static App_QueueActivity_TargetActivityMiss INS() {
        if (instance == null) {
            synchronized (App_QueueActivity_TargetActivityMiss.class) {
                if (instance == null) {
                    instance = new App_QueueActivity_TargetActivityMiss();
                }
            }
        }
        return instance;
    }

    private App_QueueActivity_TargetActivityMiss() {
    }

    public void startActivityOrQueueByAroute(String dependencyActivityPath, String targetActivityPath, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(dependencyActivityPath);
        // completion looks up the route and fills in the destination class read on the next line.
        LogisticsCenter.completion(postcard);
        Class dependencyActivityClass = postcard.getDestination();

        postcard = ARouter.getInstance().build(targetActivityPath);
        LogisticsCenter.completion(postcard);
        Class targetActivityClass = postcard.getDestination();

        Intent targetIntent = new Intent();
        // The caller's bundle becomes the intent's extras, and the target class is set against the
        // application context.
        targetIntent.putExtras(bundle);
        targetIntent.setClass(MyApp.getInstance(), targetActivityClass);
        startActivityOrQueue(dependencyActivityClass, targetIntent);
    }

    /**
     *
     * @param dependencyActivityClass 被依赖的activity
     * @param targetActivityIntent 启动的目标activity的intent，含bundle
     */
    public void startActivityOrQueue(@NonNull Class<? extends Activity> dependencyActivityClass, @NonNull Intent targetActivityIntent) {
        Log.d(TAG, "startActivityOrQueue() called with: dependencyActivityClass = [" + dependencyActivityClass + "], targetActivityIntent = [" + targetActivityIntent + "]");
        if (dependencyActivityClass != null && targetActivityIntent != null) {
            if (AppActivityManager.INSTANCE.isContainActivityType(dependencyActivityClass)) { //如果activity栈内存在[被依赖的activity]，则启动target
                // The start goes through the application context, which Android requires to carry
                // FLAG_ACTIVITY_NEW_TASK.
                if ((targetActivityIntent.getFlags() & FLAG_ACTIVITY_NEW_TASK) == 0) {
                    targetActivityIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                }
                MyApp.getInstance().startActivity(targetActivityIntent);
            } else {
                // Queued intents are not deduplicated: queueing the same target twice starts it
                // twice later.
                ArrayList<Intent> list = queueMap.get(dependencyActivityClass);
                if (list == null) {
                    list = new ArrayList<>();
                    queueMap.put(dependencyActivityClass, list);
                }
                list.add(targetActivityIntent);
            }
        } else {
            Log.e(TAG, ">>>>>>>>>>>>dependencyActivityClass or targetActivityIntent is null!!!");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Lookup uses the exact runtime class, while the immediate-start check uses isInstance; a
        // subclass of the dependency counts as present for an immediate start but does not release
        // intents queued under the parent class.
        Class<? extends Activity> key = activity.getClass();
        ArrayList<Intent> cacheIntent = queueMap.get(key);
        if (cacheIntent != null && cacheIntent.size() != 0) {
            for (Intent intent : cacheIntent) {
                Log.e(TAG, "onActivityCreated: called with: activity = [" + activity.getClass().getSimpleName() + "], cacheIntent:" + intent);
                if ((intent.getFlags() & FLAG_ACTIVITY_NEW_TASK) == 0) {
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                }
                MyApp.getInstance().startActivity(intent);
            }
            // The entry is removed only after all its intents are started, so each queued intent
            // launches once.
            queueMap.remove(key);
        } else {
            Log.d(TAG, "onActivityCreated() called with: activity = [" + activity.getClass().getSimpleName() + "], no cache intent list]");
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // When the last tracked activity is destroyed, all pending intents are discarded instead
        // of waiting for a future dependency.
        if (AppActivityManager.INSTANCE.activitySize() == 0) {
            queueMap.clear();
        }
    }
}

/*
 * Stores collect drafts as one JSON array under the key "orders", in a SharedPreferences file
 * named per user. Each change reads the whole list, edits it in memory and writes the whole list
 * back with apply, which updates the in-memory preferences at once and writes to disk in the
 * background. Drafts are matched by start time, and a newly saved draft goes to the front of the
 * list.
 */
package com.torsaro.weibao.module_task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.bean.CollectLiftDetailCacheBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 描述:采集存草稿箱
 *
 */
public class LiftCollectUtil {


    /**
     * The %d receives the user guid, so each user has a separate preferences file.
     */
    private  static final String COLLECT_REPORT_ORDERS="collect_report_order_cache_%d";
    /**
     * Single key holding the serialized draft list.
     */
    private  static final String ORDERS="orders";



    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(String.format(Locale.CHINA, COLLECT_REPORT_ORDERS, LocalCache.getUserGuid()), Context.MODE_PRIVATE);
    }

    public static List<CollectLiftDetailCacheBean> getCollectLiftDetailCacheBeans(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return getCollectLiftDetailCacheBeans(sharedPreferences);
    }

    //保存草稿，替换开始时间相同的旧草稿并放到最前
    public static void saveCollectLiftDetailCacheBean(Context context, CollectLiftDetailCacheBean collectLiftDetailCacheBean, CollectLiftDetailCacheBean oldCacheBean) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        List<CollectLiftDetailCacheBean> collectLiftDetailCacheBeans = getCollectLiftDetailCacheBeans(sharedPreferences);

        if (oldCacheBean != null) {
            Iterator<CollectLiftDetailCacheBean> iterator = collectLiftDetailCacheBeans.iterator();
            while (iterator.hasNext()) {
                CollectLiftDetailCacheBean next = iterator.next();
                if (TextUtils.equals(next.getStartTime(), oldCacheBean.getStartTime())){
                    iterator.remove();
                    break;
                }
            }
        }

        // Index 0 keeps the most recently saved draft first.
        collectLiftDetailCacheBeans.add(0, collectLiftDetailCacheBean);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(ORDERS, JsonUtil.toJson(collectLiftDetailCacheBeans));

        editor.apply();
    }

    /**
     * Removes only the first draft whose start time equals the given one. When nothing matches,
     * the unchanged list is still written back.
     */
    public static void removeCollectLiftDetailCacheBeanByStartTime(Context context, CollectLiftDetailCacheBean collectLiftDetailCacheBean) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        List<CollectLiftDetailCacheBean> collectLiftDetailCacheBeans = getCollectLiftDetailCacheBeans(sharedPreferences);
        Iterator<CollectLiftDetailCacheBean> iterator = collectLiftDetailCacheBeans.iterator();
        while (iterator.hasNext()) {
            CollectLiftDetailCacheBean next = iterator.next();
            if (TextUtils.equals(next.getStartTime(), collectLiftDetailCacheBean.getStartTime())){
                iterator.remove();
                break;
            }
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(ORDERS, JsonUtil.toJson(collectLiftDetailCacheBeans));

        editor.apply();
    }

    /**
     * Replaces the stored list as a whole, in the order given, with no merging or deduplication.
     */
    public static void saveCollectLiftDetailCacheBeans(Context context, List<CollectLiftDetailCacheBean> collectLiftDetailCacheBeans) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ORDERS, JsonUtil.toJson(collectLiftDetailCacheBeans));
        editor.apply();
    }

    /**
     * Always returns a new mutable ArrayList, empty when the key is missing or empty or when
     * parsing yields null. The anonymous TypeToken subclass keeps the generic element type so the
     * JSON maps back to CollectLiftDetailCacheBean objects.
     */
    private static List<CollectLiftDetailCacheBean> getCollectLiftDetailCacheBeans(SharedPreferences sharedPreferences) {
        List<CollectLiftDetailCacheBean> collectLiftDetailCacheBeans = new ArrayList<>();
        String orderStr = sharedPreferences.getString(ORDERS, null);
        if (!TextUtils.isEmpty(orderStr)) {
            Type type = new TypeToken<List<CollectLiftDetailCacheBean>>() {
            }.getType();
            List<CollectLiftDetailCacheBean> temp = JsonUtil.fromJson(orderStr, type);
            if (temp != null) {
                collectLiftDetailCacheBeans.addAll(temp);
            }
        }
        return collectLiftDetailCacheBeans;
    }



}

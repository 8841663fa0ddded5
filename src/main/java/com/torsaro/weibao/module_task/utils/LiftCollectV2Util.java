/*
 * Keeps collect drafts of CollectTemplateBean as one JSON array under "orders", in a per-user
 * SharedPreferences file whose name ends in _v2, apart from the older draft store. Every change
 * reads the full list, edits it, then writes the full list back with apply. Drafts are identified
 * by start time, and newly saved ones are put first.
 */
package com.torsaro.weibao.module_task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.bean.CollectTemplateBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 描述:采集存草稿箱v2
 *
 */
public class LiftCollectV2Util {


    /**
     * The %d is filled with the user guid, so each user's drafts live in their own file.
     */
    private  static final String COLLECT_REPORT_ORDERS="collect_report_order_cache_v2_%d";
    private  static final String ORDERS="orders";



    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(String.format(Locale.CHINA, COLLECT_REPORT_ORDERS, LocalCache.getUserGuid()), Context.MODE_PRIVATE);
    }

    public static List<CollectTemplateBean> getCollectLiftDetailCacheBeans(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return getCollectLiftDetailCacheBeans(sharedPreferences);
    }

    //保存草稿，替换开始时间相同的旧草稿并放到最前
    public static void saveCollectLiftDetailCacheBean(Context context, CollectTemplateBean collectTemplateBean, CollectTemplateBean oldCacheBean) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        List<CollectTemplateBean> collectTemplateBeans = getCollectLiftDetailCacheBeans(sharedPreferences);

        if (oldCacheBean != null) {
            Iterator<CollectTemplateBean> iterator = collectTemplateBeans.iterator();
            while (iterator.hasNext()) {
                CollectTemplateBean next = iterator.next();
                if (TextUtils.equals(next.getStartTime(), oldCacheBean.getStartTime())){
                    iterator.remove();
                    break;
                }
            }
        }

        // Prepending keeps the latest saved draft at index 0.
        collectTemplateBeans.add(0, collectTemplateBean);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(ORDERS, JsonUtil.toJson(collectTemplateBeans));

        editor.apply();
    }

    /**
     * Drops only the first draft with the same start time. The list is rewritten even when nothing
     * matched.
     */
    public static void removeCollectLiftDetailCacheBeanByStartTime(Context context, CollectTemplateBean collectTemplateBean) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        List<CollectTemplateBean> collectTemplateBeans = getCollectLiftDetailCacheBeans(sharedPreferences);
        Iterator<CollectTemplateBean> iterator = collectTemplateBeans.iterator();
        while (iterator.hasNext()) {
            CollectTemplateBean next = iterator.next();
            if (TextUtils.equals(next.getStartTime(), collectTemplateBean.getStartTime())){
                iterator.remove();
                break;
            }
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(ORDERS, JsonUtil.toJson(collectTemplateBeans));

        editor.apply();
    }

    /**
     * Overwrites the stored list wholesale with the given list and order.
     */
    public static void saveCollectLiftDetailCacheBeans(Context context, List<CollectTemplateBean> collectLiftDetailCacheBeans) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ORDERS, JsonUtil.toJson(collectLiftDetailCacheBeans));
        editor.apply();
    }

    /**
     * Returns a fresh mutable list each time, empty for a missing or empty value or when parsing
     * gives null. The TypeToken subclass carries the generic type to the parser.
     */
    private static List<CollectTemplateBean> getCollectLiftDetailCacheBeans(SharedPreferences sharedPreferences) {
        List<CollectTemplateBean> collectTemplateBeans = new ArrayList<>();
        String orderStr = sharedPreferences.getString(ORDERS, null);
        if (!TextUtils.isEmpty(orderStr)) {
            Type type = new TypeToken<List<CollectTemplateBean>>() {
            }.getType();
            List<CollectTemplateBean> temp = JsonUtil.fromJson(orderStr, type);
            if (temp != null) {
                collectTemplateBeans.addAll(temp);
            }
        }
        return collectTemplateBeans;
    }



}

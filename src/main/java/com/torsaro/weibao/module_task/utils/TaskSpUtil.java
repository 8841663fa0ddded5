package com.torsaro.weibao.module_task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateResponse;
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TaskSpUtil {

    private static final String TASK_SP_NAME = "collect_report_order_cache_v2_%d";

    private static final String KEY_TASK_TODO = "task_todo";
    private static final String KEY_TASK_ATTENTION = "task_attention";
    private static final String KEY_TASK_REMIND = "task_remind";
    private static final String KEY_TODAY_MAINTENANCE = "task_today_maintenance";
    private static final String KEY_COLLECT_REPORT_TEMPLATE = "collect_report_template";
    /**
     * The caller's key fills %s, so each dictionary gets its own entry. For example, key
     * "lift_type" becomes "collect_report_template_enum_lift_type".
     */
    private static final String KEY_COLLECT_REPORT_TEMPLATE_ENUM = "collect_report_template_enum_%s";

    /**
     * This is cached together with its file name, which is fixed to the user GUID, and is
     * reloaded when the current user's file name differs.
     */
    private static SharedPreferences sp = null;
    private static String spName = null;

    /**
     * The file name is rebuilt from LocalCache.getUserGuid() on every call. The cached instance is
     * reused only while that name is unchanged, so after a user switch the next call opens the new
     * user's file and replaces sp and spName.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        String name = String.format(Locale.CHINA, TASK_SP_NAME, LocalCache.getUserGuid());
        if (sp != null && name.equals(spName)) {
            return sp;
        } else {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            spName = name;
            return sp;
        }
    }

    public static void saveTodoTasks(Context context, ArrayList<CommonOrder> dataList) {
        saveTasks(context, dataList, KEY_TASK_TODO);
    }

    public static ArrayList<CommonOrder> getTodoTasks(Context context) {
        return getTasks(context, KEY_TASK_TODO);
    }

    public static void saveAttentionTasks(Context context, ArrayList<CommonOrder> dataList) {
        saveTasks(context, dataList, KEY_TASK_ATTENTION);
    }

    public static ArrayList<CommonOrder> getAttentionTasks(Context context) {
        return getTasks(context, KEY_TASK_ATTENTION);
    }

    public static void saveRemindTasks(Context context, ArrayList<CommonOrder> dataList) {
        saveTasks(context, dataList, KEY_TASK_REMIND);
    }

    public static ArrayList<CommonOrder> getRemindTasks(Context context) {
        return getTasks(context, KEY_TASK_REMIND);
    }

    public static void saveTodayMaintenanceTasks(Context context, ArrayList<CommonOrder> dataList) {
        saveTasks(context, dataList, KEY_TODAY_MAINTENANCE);
    }

    public static ArrayList<CommonOrder> getTodayMaintenanceTasks(Context context) {
        return getTasks(context, KEY_TODAY_MAINTENANCE);
    }

    /**
     * Always returns a new list that the caller may modify. A missing or empty entry gives an
     * empty list, and a null parse result also leaves it empty.
     */
    private static ArrayList<CommonOrder> getTasks(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        ArrayList<CommonOrder> result = new ArrayList<>(20);
        String data = sp.getString(key, "");
        if (TextUtils.isEmpty(data)) return result;
        List<CommonOrder> list = JsonUtil.fromJson(data, new TypeToken<List<CommonOrder>>() {
        }.getType());
        if (list != null) {
            result.addAll(list);
        }
        return result;
    }

    /**
     * Serialises the whole list and overwrites any previous value for the key. apply queues the
     * disk write asynchronously, while the in-memory value is visible to later reads at once.
     */
    private static void saveTasks(Context context, ArrayList<CommonOrder> dataList, String key) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(key, JsonUtil.toJson(dataList));
        editor.apply();
    }

    public static void saveCollectReportTemplate(Context context, CollectTemplateResponse template) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(KEY_COLLECT_REPORT_TEMPLATE, JsonUtil.toJson(template));
        editor.apply();
    }

    /**
     * Returns null when no template has been saved for the current user.
     */
    public static CollectTemplateResponse getCollectReportTemplate(Context context) {
        String data = getSharedPreferences(context).getString(KEY_COLLECT_REPORT_TEMPLATE, "");
        if (TextUtils.isEmpty(data)) return null;
        return JsonUtil.fromJson(data, CollectTemplateResponse.class);
    }

    public static void saveCollectReportTemplateEnum(Context context, DictionaryV2Response response, String key) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(String.format(KEY_COLLECT_REPORT_TEMPLATE_ENUM, key), JsonUtil.toJson(response));
        editor.apply();
    }

    /**
     * Uses the same key formatting as the save method, so the same key must be passed to read back
     * what was stored.
     */
    public static DictionaryV2Response getCollectReportTemplateEnum(Context context, String key) {
        String data = getSharedPreferences(context).getString(String.format(KEY_COLLECT_REPORT_TEMPLATE_ENUM, key), "");
        if (TextUtils.isEmpty(data)) return null;
        return JsonUtil.fromJson(data, DictionaryV2Response.class);
    }

}

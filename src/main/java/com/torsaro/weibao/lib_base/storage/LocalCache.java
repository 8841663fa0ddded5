package com.torsaro.weibao.lib_base.storage;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_base.entity.LoggerConfigBean;
import com.torsaro.weibao.lib_base.entity.SubmitOrderTimeCalcCacheBean;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.user.inner.Role;
import com.torsaro.weibao.lib_network.user.inner.UserInfo;
import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps about its server, session and user between starts, in the preferences file;
 * objects are kept as JSON.
 */
public class LocalCache {
    private static final String KEY_SERVICE_URL = "service_url";
    private static final String KEY_SERVICE_NAME = "service_name";
    private static final String KEY_SERVER_CODE = "server_code";
    private static final String KEY_DEBUG_SERVICE_URL = "debug_service_url";
    private static final String KEY_USER_TOKEN_V2 = "user_token_v2";
    private static final String KEY_USER_GUID = "user_guid";
    private static final String KEY_AUTH_RESPONSE = "auth_response";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_LAST_LOGIN_NAME = "last_login_name";
    private static final String KEY_APP_DTO = "app_dto";
    private static final String KEY_APP_CODE = "app_code";
    private static final String KEY_APP_TYPE = "app_type";
    private static final String KEY_ROLES = "roles";
    private static final String KEY_DEPARTMENT_ADMIN = "department_admin";
    private static final String KEY_UNIT_DETAIL_ID = "unit_detail_id";
    private static final String KEY_IMEI_DEVICE_ID = "imei_device_id";
    private static final String KEY_SET_PASSWORD = "set_password";
    private static final String KEY_PUSH_IDENTIFIER = "push_identifier";
    private static final String KEY_NEW_TASK_REMIND = "new_task_remind";
    private static final String KEY_LATEST_ADD_TASK_WAY = "latest_add_task_way";
    private static final String KEY_UPGRADE_VERSION_TYPE = "upgrade_version_type";
    private static final String KEY_UPGRADE_VERSION_INFO = "upgrade_version_info";
    private static final String KEY_LOGGER_CONFIG = "logger_config";
    private static final String KEY_WEEX_IP = "weex_ip";
    private static final String KEY_WEEX_PORT = "weex_port";
    private static final String KEY_ENABLE_4G_PLAY = "enable_4g_play";
    private static final String KEY_ENABLE_SAVE_PIC_TO_PHONE = "enable_save_pic_to_phone";
    private static final String KEY_ALARM_HISTORY = "alarm_history";
    private static final String KEY_WAIT_MAINTENANCE_LIFT_SEARCH_HISTORY = "wait_maintenance_lift_search_history";
    private static final String KEY_SEARCH_LOCATION_HISTORY = "search_location_history";
    private static final String KEY_RESCUE_ARRIVED_ORDER_ID = "rescue_arrived_order_id";
    private static final String KEY_SHOW_SUBMIT_TIP = "show_submit_tip";
    private static final String KEY_MOBILE_NET_SUBMIT_REMIND = "mobile_net_submit_remind";
    private static final String KEY_MOBILE_NET_UPLOAD_AND_SUBMIT_TOGETHER = "mobile_net_upload_and_submit_together";
    /**
     * Per-order keys: the order number (or rescue order id) is appended to the prefix.
     */
    private static final String KEY_PREFIX_DEPART_TYPE = "depart_type_";
    private static final String KEY_PREFIX_OUT_SITE_ARRIVE_INFO = "out_site_arrive_info_";
    private static final String KEY_PREFIX_SUBMIT_ORDER_TIME_CALC = "submit_order_time_calc_";
    private static final String KEY_PREFIX_WORKER1_SIGN_PATH = "submit_maint_order_worker1_sign_path_";
    private static final String KEY_PREFIX_WORKER2_SIGN_PATH = "submit_maint_order_worker2_sign_path_";
    private static final String KEY_PREFIX_WORKER3_SIGN_PATH = "submit_maint_order_worker3_sign_path_";
    private static final String KEY_PREFIX_WORKER4_SIGN_PATH = "submit_maint_order_worker4_sign_path_";
    private static final String KEY_PREFIX_USE_UNIT_SIGN_PAPER_PATH = "submit_maint_order_use_unit_sign_paper_path_";

    private static SharedPreferencesUtils sp() {
        return SharedPreferencesUtils.getInstance();
    }

    private static void saveObject(String key, Object value) {
        sp().saveString(key, value == null ? null : Utils.gson().toJson(value));
    }

    private static <T> T getObject(String key, java.lang.reflect.Type type) {
        String json = sp().getString(key);
        return TextUtils.isEmpty(json) ? null : Utils.gson().fromJson(json, type);
    }

    /**
     * A stored string list as a new mutable list; empty when nothing is stored.
     */
    private static List<String> getStringList(String key) {
        List<String> list = getObject(key, new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static String getServiceUrl() {
        return sp().getString(KEY_SERVICE_URL);
    }

    public static void saveServiceUrl(String url) {
        sp().saveString(KEY_SERVICE_URL, url);
    }

    public static String getServiceName() {
        return sp().getString(KEY_SERVICE_NAME);
    }

    public static void saveServiceName(String name) {
        sp().saveString(KEY_SERVICE_NAME, name);
    }

    public static void saveServerCode(String code) {
        sp().saveString(KEY_SERVER_CODE, code);
    }

    public static String getDebugServiceUrl() {
        return sp().getString(KEY_DEBUG_SERVICE_URL);
    }

    public static void saveDebugServiceUrl(String url) {
        sp().saveString(KEY_DEBUG_SERVICE_URL, url);
    }

    public static String getUserTokenV2() {
        return sp().getString(KEY_USER_TOKEN_V2);
    }

    public static void saveUserTokenV2(String token) {
        sp().saveString(KEY_USER_TOKEN_V2, token);
    }

    public static int getUserGuid() {
        return sp().getInt(KEY_USER_GUID, 0);
    }

    public static void saveUserGuid(int guid) {
        sp().saveInt(KEY_USER_GUID, guid);
    }

    public static LoginUsingPOSTResponse getAuthResponse() {
        return getObject(KEY_AUTH_RESPONSE, LoginUsingPOSTResponse.class);
    }

    public static void saveAuthResponse(LoginUsingPOSTResponse response) {
        saveObject(KEY_AUTH_RESPONSE, response);
    }

    /**
     * The user of the cached login answer; null when nobody is logged in.
     */
    public static UserInfo getUserInfo() {
        LoginUsingPOSTResponse response = getAuthResponse();
        return response == null ? null : response.getUserInfo();
    }

    public static void setMsgId(String msgId) {
        sp().saveString(KEY_MSG_ID, msgId);
    }

    public static String getLastLoginName() {
        return sp().getString(KEY_LAST_LOGIN_NAME);
    }

    public static void setLastLoginName(String name) {
        sp().saveString(KEY_LAST_LOGIN_NAME, name);
    }

    public static AppDTO getAppDTO() {
        return getObject(KEY_APP_DTO, AppDTO.class);
    }

    public static void saveAppDTO(AppDTO appDTO) {
        saveObject(KEY_APP_DTO, appDTO);
    }

    public static String getAppCode() {
        return sp().getString(KEY_APP_CODE);
    }

    public static void saveAppCode(String appCode) {
        sp().saveString(KEY_APP_CODE, appCode);
    }

    public static String getAppType() {
        return sp().getString(KEY_APP_TYPE);
    }

    public static void saveAppType(String appType) {
        sp().saveString(KEY_APP_TYPE, appType);
    }

    public static List<Role> getRoles() {
        return getObject(KEY_ROLES, new TypeToken<List<Role>>() { }.getType());
    }

    public static void saveRoles(List<Role> roles) {
        saveObject(KEY_ROLES, roles);
    }

    public static boolean isRole(String roleCode) {
        List<Role> roles = getRoles();
        if (roles != null) {
            for (Role role : roles) {
                if (TextUtils.equals(roleCode, role.getRoleCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDepartmentAdmin() {
        return sp().getBoolean(KEY_DEPARTMENT_ADMIN, false);
    }

    public static void saveDepartmentAdmin(boolean departmentAdmin) {
        sp().saveBoolean(KEY_DEPARTMENT_ADMIN, departmentAdmin);
    }

    public static int getUnitDetailId() {
        return sp().getInt(KEY_UNIT_DETAIL_ID, 0);
    }

    public static void saveUnitDetailId(int unitDetailId) {
        sp().saveInt(KEY_UNIT_DETAIL_ID, unitDetailId);
    }

    public static String getIMEIDeviceId() {
        return sp().getString(KEY_IMEI_DEVICE_ID);
    }

    public static void saveIMEIDeviceId(String deviceId) {
        sp().saveString(KEY_IMEI_DEVICE_ID, deviceId);
    }

    public static boolean isSetPassword() {
        return sp().getBoolean(KEY_SET_PASSWORD, false);
    }

    public static void saveSetPassword(boolean setPassword) {
        sp().saveBoolean(KEY_SET_PASSWORD, setPassword);
    }

    /**
     * The IM account last logged in; null after a kick-out or an expired signature.
     */
    public static String getPushIdentifier() {
        return sp().getString(KEY_PUSH_IDENTIFIER);
    }

    public static void savePushIdentifier(String identifier) {
        sp().saveString(KEY_PUSH_IDENTIFIER, identifier);
    }

    /**
     * The highest task id already announced by the new-task popup; 0 when none was.
     */
    public static int getNewTaskRemind() {
        return sp().getInt(KEY_NEW_TASK_REMIND, 0);
    }

    public static void saveNewTaskRemind(int taskId) {
        sp().saveInt(KEY_NEW_TASK_REMIND, taskId);
    }

    /**
     * How the last maintenance task was added: 0 (the default) opens the scanner, any other value
     * manual entry.
     */
    public static int getLatestAddTaskWay() {
        return sp().getInt(KEY_LATEST_ADD_TASK_WAY, 0);
    }

    public static void setLatestAddTaskWay(int way) {
        sp().saveInt(KEY_LATEST_ADD_TASK_WAY, way);
    }

    /**
     * The pending upgrade as its type and its version info JSON; null when none is stored.
     */
    public static Pair<Integer, String> getUpgradeVersionInfo() {
        String info = sp().getString(KEY_UPGRADE_VERSION_INFO);
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        return new Pair<>(sp().getInt(KEY_UPGRADE_VERSION_TYPE, 0), info);
    }

    public static void saveUpgradeVersionInfo(int type, String versionInfoJson) {
        sp().saveInt(KEY_UPGRADE_VERSION_TYPE, type);
        sp().saveString(KEY_UPGRADE_VERSION_INFO, versionInfoJson);
    }

    public static void clearUpgradeVersionInfo() {
        sp().remove(KEY_UPGRADE_VERSION_TYPE);
        sp().remove(KEY_UPGRADE_VERSION_INFO);
    }

    /**
     * The logger settings; a new bean with everything off when none are stored, never null.
     */
    public static LoggerConfigBean getLoggerConfig() {
        LoggerConfigBean config = getObject(KEY_LOGGER_CONFIG, LoggerConfigBean.class);
        return config == null ? new LoggerConfigBean() : config;
    }

    public static void saveLoggerConfig(LoggerConfigBean config) {
        saveObject(KEY_LOGGER_CONFIG, config);
    }

    public static String getWeexIp() {
        return sp().getString(KEY_WEEX_IP);
    }

    public static void saveWeexIp(String ip) {
        sp().saveString(KEY_WEEX_IP, ip);
    }

    public static void clearWeexIp() {
        sp().remove(KEY_WEEX_IP);
    }

    public static String getWeexPort() {
        return sp().getString(KEY_WEEX_PORT);
    }

    public static void saveWeexPort(String port) {
        sp().saveString(KEY_WEEX_PORT, port);
    }

    public static void clearWeexPort() {
        sp().remove(KEY_WEEX_PORT);
    }

    /**
     * Whether videos may play on mobile data without asking; off by default.
     */
    public static boolean isEnable4Gplay() {
        return sp().getBoolean(KEY_ENABLE_4G_PLAY, false);
    }

    public static void set4GPlayState(boolean enable) {
        sp().saveBoolean(KEY_ENABLE_4G_PLAY, enable);
    }

    /**
     * Whether photos taken in the app go to the public Pictures folder; off by default.
     */
    public static boolean isEnableSavePicToPhone() {
        return sp().getBoolean(KEY_ENABLE_SAVE_PIC_TO_PHONE, false);
    }

    public static void setSavePicToPhoneState(boolean enable) {
        sp().saveBoolean(KEY_ENABLE_SAVE_PIC_TO_PHONE, enable);
    }

    /**
     * Alarm search keywords, newest first; a new mutable list, empty when none are stored.
     */
    public static List<String> getAlarmHistory() {
        return getStringList(KEY_ALARM_HISTORY);
    }

    public static void saveAlarmHistory(List<String> history) {
        saveObject(KEY_ALARM_HISTORY, history);
    }

    public static void clearAlarmHistory() {
        sp().remove(KEY_ALARM_HISTORY);
    }

    /**
     * Search keywords of the waiting-maintenance lift list, newest first; a new mutable list,
     * empty when none are stored.
     */
    public static List<String> getWaitMaintenanceLiftSearchHistory() {
        return getStringList(KEY_WAIT_MAINTENANCE_LIFT_SEARCH_HISTORY);
    }

    public static void saveWaitMaintenanceLiftSearchHistory(List<String> history) {
        saveObject(KEY_WAIT_MAINTENANCE_LIFT_SEARCH_HISTORY, history);
    }

    public static void clearWaitMaintenanceLiftSearchHistory() {
        sp().remove(KEY_WAIT_MAINTENANCE_LIFT_SEARCH_HISTORY);
    }

    /**
     * Address search keywords of the change-location screen; a new mutable list, empty when none
     * are stored.
     */
    public static List<String> getSearchLocationHistory() {
        return getStringList(KEY_SEARCH_LOCATION_HISTORY);
    }

    /**
     * Null removes the stored history.
     */
    public static void setSearchLocationHistory(List<String> history) {
        saveObject(KEY_SEARCH_LOCATION_HISTORY, history);
    }

    /**
     * The navigation way chosen for a rescue order (1 drive, 2 ride, 3 walk); -1 when none was
     * chosen.
     */
    public static int getDepartType(String orderId) {
        return sp().getInt(KEY_PREFIX_DEPART_TYPE + orderId, -1);
    }

    public static void saveDepartType(String orderId, int type) {
        sp().saveInt(KEY_PREFIX_DEPART_TYPE + orderId, type);
    }

    /**
     * The rescue order the worker last arrived at.
     */
    public static void saveRescueArrivedOrderId(String orderId) {
        sp().saveString(KEY_RESCUE_ARRIVED_ORDER_ID, orderId);
    }

    /**
     * Whether the confirm dialog appears before a maintenance order is submitted; on by default.
     */
    public static boolean isShowSubmitTip() {
        return sp().getBoolean(KEY_SHOW_SUBMIT_TIP, true);
    }

    public static void saveShowSubmitTip(boolean show) {
        sp().saveBoolean(KEY_SHOW_SUBMIT_TIP, show);
    }

    /**
     * Whether submitting on mobile data asks about the upload size first; on by default.
     */
    public static boolean isMobileNetSubmitRemind() {
        return sp().getBoolean(KEY_MOBILE_NET_SUBMIT_REMIND, true);
    }

    public static void saveMobileNetSubmitRemind(boolean remind) {
        sp().saveBoolean(KEY_MOBILE_NET_SUBMIT_REMIND, remind);
    }

    /**
     * Whether photos are uploaded together with the submit on mobile data; off by default.
     */
    public static boolean isMobileNetUploadAndSubmitTogether() {
        return sp().getBoolean(KEY_MOBILE_NET_UPLOAD_AND_SUBMIT_TOGETHER, false);
    }

    public static void saveMobileNetUploadAndSubmitTogether(boolean together) {
        sp().saveBoolean(KEY_MOBILE_NET_UPLOAD_AND_SUBMIT_TOGETHER, together);
    }

    /**
     * The out-of-site arrival recorded for a maintenance order; null when none is stored.
     */
    public static OutSiteArriveRequest getOutSiteArriveInfo(String orderNo) {
        return getObject(KEY_PREFIX_OUT_SITE_ARRIVE_INFO + orderNo, OutSiteArriveRequest.class);
    }

    /**
     * Kept under the request's own order number.
     */
    public static void saveOutSiteArriveInfo(OutSiteArriveRequest request) {
        saveObject(KEY_PREFIX_OUT_SITE_ARRIVE_INFO + request.getOrderNo(), request);
    }

    public static void clearOutSiteArriveInfo(String orderNo) {
        sp().remove(KEY_PREFIX_OUT_SITE_ARRIVE_INFO + orderNo);
    }

    /**
     * The app-side start, end and submit times of a maintenance order; null when none are stored.
     */
    public static SubmitOrderTimeCalcCacheBean getSubmitOrderTimeCalcBean(String orderNo) {
        return getObject(KEY_PREFIX_SUBMIT_ORDER_TIME_CALC + orderNo, SubmitOrderTimeCalcCacheBean.class);
    }

    public static void saveSubmitOrderTimeCalcBean(String orderNo, SubmitOrderTimeCalcCacheBean bean) {
        saveObject(KEY_PREFIX_SUBMIT_ORDER_TIME_CALC + orderNo, bean);
    }

    public static void clearSubmitOrderTimeCalcBean(String orderNo) {
        sp().remove(KEY_PREFIX_SUBMIT_ORDER_TIME_CALC + orderNo);
    }

    /**
     * The first worker's signature of a maintenance order, a local path or an http URL; null when
     * not signed.
     */
    public static String getSubmitMaintOrderWorker1SignPath(String orderNo) {
        return sp().getString(KEY_PREFIX_WORKER1_SIGN_PATH + orderNo);
    }

    public static void clearSubmitMaintOrderWorker1SignPath(String orderNo) {
        sp().remove(KEY_PREFIX_WORKER1_SIGN_PATH + orderNo);
    }

    public static void saveSubmitMaintOrderWorker1SignPath(String orderNo, String path) {
        sp().saveString(KEY_PREFIX_WORKER1_SIGN_PATH + orderNo, path);
    }

    public static String getSubmitMaintOrderWorker2SignPath(String orderNo) {
        return sp().getString(KEY_PREFIX_WORKER2_SIGN_PATH + orderNo);
    }

    public static void clearSubmitMaintOrderWorker2SignPath(String orderNo) {
        sp().remove(KEY_PREFIX_WORKER2_SIGN_PATH + orderNo);
    }

    public static void saveSubmitMaintOrderWorker2SignPath(String orderNo, String path) {
        sp().saveString(KEY_PREFIX_WORKER2_SIGN_PATH + orderNo, path);
    }

    public static String getSubmitMaintOrderWorker3SignPath(String orderNo) {
        return sp().getString(KEY_PREFIX_WORKER3_SIGN_PATH + orderNo);
    }

    public static void clearSubmitMaintOrderWorker3SignPath(String orderNo) {
        sp().remove(KEY_PREFIX_WORKER3_SIGN_PATH + orderNo);
    }

    public static void saveSubmitMaintOrderWorker3SignPath(String orderNo, String path) {
        sp().saveString(KEY_PREFIX_WORKER3_SIGN_PATH + orderNo, path);
    }

    public static String getSubmitMaintOrderWorker4SignPath(String orderNo) {
        return sp().getString(KEY_PREFIX_WORKER4_SIGN_PATH + orderNo);
    }

    public static void clearSubmitMaintOrderWorker4SignPath(String orderNo) {
        sp().remove(KEY_PREFIX_WORKER4_SIGN_PATH + orderNo);
    }

    public static void saveSubmitMaintOrderWorker4SignPath(String orderNo, String path) {
        sp().saveString(KEY_PREFIX_WORKER4_SIGN_PATH + orderNo, path);
    }

    /**
     * The photo of the use unit's paper signature for a maintenance order; null when none is
     * stored.
     */
    public static String getSubmitMaintOrderUseUnitSignPaperPath(String orderNo) {
        return sp().getString(KEY_PREFIX_USE_UNIT_SIGN_PAPER_PATH + orderNo);
    }

    public static void clearSubmitMaintOrderUseUnitSignPaperPath(String orderNo) {
        sp().remove(KEY_PREFIX_USE_UNIT_SIGN_PAPER_PATH + orderNo);
    }

    public static void saveSubmitMaintOrderUseUnitSignPaperPath(String orderNo, String path) {
        sp().saveString(KEY_PREFIX_USE_UNIT_SIGN_PAPER_PATH + orderNo, path);
    }

    /**
     * Drops the session and the user's data; the server choice and the last login name stay.
     */
    public static void clearLoginData() {
        sp().remove(KEY_USER_TOKEN_V2);
        sp().remove(KEY_USER_GUID);
        sp().remove(KEY_AUTH_RESPONSE);
        sp().remove(KEY_MSG_ID);
        sp().remove(KEY_ROLES);
        sp().remove(KEY_DEPARTMENT_ADMIN);
        sp().remove(KEY_UNIT_DETAIL_ID);
    }
}

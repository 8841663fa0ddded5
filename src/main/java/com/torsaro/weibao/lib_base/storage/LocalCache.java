package com.torsaro.weibao.lib_base.storage;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.user.inner.Role;
import com.torsaro.weibao.lib_network.user.inner.UserInfo;
import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;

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

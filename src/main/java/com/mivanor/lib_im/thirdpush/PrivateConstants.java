/*
 * Collects the IM SDK app ID together with each phone vendor's push business ID and credentials as
 * compile-time constants. The push setup code can then read them from one place. Each vendor,
 * Xiaomi, Meizu, Huawei, OPPO and vivo, has its own group of constants.
 */
package com.mivanor.lib_im.thirdpush;

public class PrivateConstants {
    // IM的appid，开通IM后可前往控制台获取：https://console.cloud.tencent.com/im
    public static final int TIM_SDK_APP_ID = 0;
    /**
     * Per-vendor business IDs, one long for each of the five vendors.
     */
    public static final long XM_PUSH_BUZID = 9493L; // 小米
    public static final long MZ_PUSH_BUZID = 9495L; // 魅族
    public static final long HW_PUSH_BUZID = 9494L;
    public static final long OPPO_PUSH_BUZID = 9519L;// Oppo
    public static final long VIVO_PUSH_BUZID = 9520L; // vivo

    /**
     * Vendor app keys, app IDs and the OPPO secret, grouped by the vendor shown in each name.
     */
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";  // 小米
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";// 小米
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String HW_PUSH_APPID = "";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"; // Oppo AppKey
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET"; // Oppo 密钥
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY"; // Vivo 密钥
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID"; // Vivo

}

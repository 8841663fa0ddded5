/*
 * Opens the basicInfo Weex page in WXPageActivity for one register code, building the page URL
 * from the configured Weex base URL.
 */
package com.torsaro.weibao.lib_base.weex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;

import java.util.Locale;

public class WeexUtil {

    public static void gotoLiftInfo(Context context, String registerCode) {
        Intent intent = new Intent(context, WXPageActivity.class);
        String webBaseUrl = MyApp.getInstance().getRetrofitConfig().getWeexUrl();
        // For example, base B and code X1 give
        // B/fzdtweexwb/page/basicInfo/basicInfo.js?registCode=X1; the code is inserted without URL
        // encoding.
        intent.setData(Uri.parse(String.format(Locale.CHINA, "%s/fzdtweexwb/page/basicInfo/basicInfo.js?registCode=%s", webBaseUrl, registerCode)));
        // NEW_TASK lets a non-activity context, such as the application, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

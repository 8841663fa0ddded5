/*
 * Receives the results that the WeChat Open SDK delivers to the app. onCreate passes its intent to
 * the shared API from WXShareUtil, which calls back onReq or onResp. Authorization responses are
 * copied into a local broadcast, and the activity then closes.
 */
package com.torsaro.weixiaobao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torsaro.weibao.lib_base.utils.WXShareUtil;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Receivers register for ACTION_AUTH through LocalBroadcastManager and read the result from
     * these extra keys.
     */
    public static final String ACTION_AUTH = "action_auth";
    public static final String EXTRA_AUTH_CODE = "extra_auth_code";
    public static final String EXTRA_AUTH_ERROR_CODE = "extra_auth_error_code";
    public static final String EXTRA_AUTH_ERROR_STRING = "extra_auth_error_string";
    public static final String EXTRA_AUTH_STATE = "extra_auth_state";
    public static final String EXTRA_AUTH_LANG = "extra_auth_lang";
    public static final String EXTRA_AUTH_COUNTRY = "extra_auth_country";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXShareUtil.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only authorization responses are forwarded. Any other response just closes the activity.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            Intent intent = new Intent(ACTION_AUTH);
            intent.putExtra(EXTRA_AUTH_CODE, authResp.code);
            intent.putExtra(EXTRA_AUTH_ERROR_CODE, authResp.errCode);
            intent.putExtra(EXTRA_AUTH_ERROR_STRING, authResp.errStr);
            intent.putExtra(EXTRA_AUTH_STATE, authResp.state);
            intent.putExtra(EXTRA_AUTH_LANG, authResp.lang);
            intent.putExtra(EXTRA_AUTH_COUNTRY, authResp.country);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // This runs for every response, whether it was forwarded or not.
        finish();
    }
}

/*
 * Tests session handling on a fresh process. One test sets the first password, after which the app
 * returns to login without a token. The other launches with a token the StubServer does not hold
 * and ends on login with the stored session cleared. session writes a token, a user id and a
 * parsed LoginUsingPOSTResponse into LocalCache, so each screen starts as if already logged in.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.login.PasswordInitActivity;
import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The first password, set on the server, with which the user then logs in again; and log-out: a
 * session the server no longer knows ends in the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // The service URL is saved before freshProcess, so the app sends its requests to this
        // test's server.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        server.close();
    }

    private void session(String token, int userId) {
        LocalCache.saveUserTokenV2(token);
        LocalCache.saveUserGuid(userId);
        // initialLogin true marks the account as still needing its first password. The JSON is
        // joined from strings, so the token must contain no quote.
        LocalCache.saveAuthResponse(Utils.gson().fromJson("{\"token\":\"" + token + "\",\"userId\":" + userId
                + ",\"initialLogin\":true,\"userInfo\":{\"guid\":" + userId + "}}", LoginUsingPOSTResponse.class));
    }

    @Test
    public void firstPasswordIsSetAndTheUserLogsInAgain() throws Exception {
        // Maps token-3 to the user 13800000003 in the store, so that requests made under the
        // session are accepted for that user.
        server.store().tokens.put("token-3", server.store().user("13800000003"));
        session("token-3", 1003);
        Activity screen = Robolectric.buildActivity(PasswordInitActivity.class).setup().get();
        EditText password = screen.findViewById(R.id.et_form_password);
        EditText confirm = screen.findViewById(R.id.et_form_password_confirm);
        Button submit = screen.findViewById(R.id.btn_submit);
        assertTrue(Screens.texts(screen).containsAll(List.of("[请输入新密码（至少8位）]", "[请再次输入新密码]", "确定")));

        // Passwords that differ keep submit disabled. Two equal 8-character passwords enable it.
        password.setText("NewPass1");
        confirm.setText("NewPass");
        assertFalse(submit.isEnabled());
        confirm.setText("NewPass1");
        assertTrue(submit.isEnabled());
        submit.performClick();

        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server keeps the encoded new password and clears initialLogin. The local token is
        // removed, so the next step is a fresh login.
        assertEquals(Utils.encodePassword("NewPass1"), server.store().user("13800000003").password);
        assertFalse(server.store().user("13800000003").initialLogin);
        assertNull(LocalCache.getUserTokenV2());
    }

    @Test
    public void sessionTheServerNoLongerKnowsEndsInTheLoginScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        SharedPreferencesUtils.getInstance().saveInt("app_version_code", 23042301);
        session("expired-token", 1001);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The launcher intent drives the splash screen as a cold start would. With a token the
        // store does not know, the splash must end on LoginActivity with both the token and the
        // auth response cleared.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();

        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(LocalCache.getUserTokenV2());
        assertNull(LocalCache.getAuthResponse());
    }
}

/*
 * Drives the app's push handling under Robolectric against the stub server. Before each test the
 * server is started, the splash permissions are granted and Screens.freshProcess runs, and
 * stopServer closes the server after each test. Two tests open SplashActivity with a push-click
 * extra and follow the activity it starts, logged out and then logged in. The third calls the push
 * provider's login directly and reads back the IM offline push settings and login state from the
 * shadowed TIMManager.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Push: a phone maker's notification click reaches the splash screen through the push provider,
 * and the IM login follows the app's login.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.serve();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        Screens.freshProcess();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void splashOpenedByAPushClickReadsItsMessageAndGoesOn() throws Exception {
        // As the Xiaomi and vivo receivers open the splash route.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("bundle_push_click_msg", "{\"msgType\":\"Z1001\"}");
        // setup() takes the activity through create, start and resume, so whatever the splash does
        // with its intent on creation has run before the field is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        // Reflection reads the private field directly; renaming pushMessage in SplashActivity
        // makes this line throw NoSuchFieldException.
        Field pushMessage = SplashActivity.class.getDeclaredField("pushMessage");
        pushMessage.setAccessible(true);
        assertEquals("{\"msgType\":\"Z1001\"}", pushMessage.get(splash));
        // This test does no login, so the splash goes on to LoginActivity; the wait allows up to
        // 10 000 ms for the next started activity.
        assertEquals(LoginActivity.class.getName(),
                Screens.awaitStartedActivity(10_000).getComponent().getClassName());
    }

    @Test
    public void loggedInThePushClickIsHandedOnToTheMainScreen() throws Exception {
        // Logging in first is what turns the splash's next step from the login screen into
        // MainActivity.
        MainTabs.logInToMain(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("bundle_push_click_msg", "{\"msgType\":\"Z1001\"}");
        Robolectric.buildActivity(SplashActivity.class, intent).setup();

        // The main screen's update check may open its dialog first.
        Intent main = Screens.awaitStartedActivity(10_000);
        // Skips each started activity that is not MainActivity; if waiting yields null, the loop
        // stops and the assertNotNull below reports it.
        while (main != null && !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            main = Screens.awaitStartedActivity(10_000);
        }
        assertNotNull("the splash did not open the main screen", main);
        // The splash hands the push JSON on to the main screen unchanged, under bundle_data_key1.
        assertEquals("{\"msgType\":\"Z1001\"}", main.getStringExtra("bundle_data_key1"));
    }

    @Test
    public void pushLoginWithAnEmptyAccountLogsOut() {
        // The provider is looked up through ARouter by interface, so the test exercises whichever
        // implementation the app registers.
        IPushProvider push = ARouter.getInstance().navigation(IPushProvider.class);
        push.pushLogin("user-1", "sig-1");
        assertEquals("user-1", LocalCache.getPushIdentifier());
        // The IM login turns offline push on, with the warning sound for a C2C message.
        TIMOfflinePushSettings[] pushSettings = new TIMOfflinePushSettings[1];
        // The shadowed TIMManager answers this callback at once, so pushSettings[0] is already set
        // when the assertions below run; the one-element array is what lets the anonymous callback
        // store it.
        TIMManager.getInstance().getOfflinePushSettings(new TIMValueCallBack<TIMOfflinePushSettings>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMOfflinePushSettings settings) {
                pushSettings[0] = settings;
            }
        });
        assertTrue(pushSettings[0].isEnabled());
        // Compared through String.valueOf, so the getter's value is matched by its text against
        // this package's R.raw.warning resource URI.
        assertEquals("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.warning,
                String.valueOf(pushSettings[0].getC2cMsgRemindSound()));

        // An empty account takes the log-out path: the push identifier is cleared and IM ends in
        // the logged-out status.
        push.pushLogin("", "sig-1");

        assertNull(LocalCache.getPushIdentifier());
        assertEquals(TIMManager.TIM_STATUS_LOGOUT, TIMManager.getInstance().getLoginStatus());
    }
}

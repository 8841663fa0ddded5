/*
 * Runs SplashActivity under Robolectric against a local StubServer to check when the splash looks
 * up the server address, what it stores, and which screen it opens next. Before each test a new
 * server starts, the splash permissions are granted and Screens.freshProcess resets process state.
 * Each test then seeds only the stored state it needs: the saved version code, a kept service URL,
 * or a login token. The splash reads that state when it starts and chooses between looking up and
 * skipping. The server is closed after every test, and one test closes it early so that the lookup
 * fails.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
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
import org.robolectric.shadows.ShadowToast;


/**
 * The splash screen asks the server list when it must, keeps the first server and opens the
 * login screen, whose roles come from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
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

    private static Activity startSplash() {
        // A launcher intent with the component set explicitly, like the one that starts the app
        // from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() drives the activity through create, start, resume and visible, so the splash's
        // start-up logic has already begun when this returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private void logIn() {
        // Registers token-1 for user 13800000001 in the server's store and saves the same token
        // and auth response locally, so the app and the server agree that this user is logged in.
        server.store().tokens.put("token-1", server.store().user("13800000001"));
        LocalCache.saveUserTokenV2("token-1");
        // The response is parsed with the app's own Gson, so the stored object has the shape that
        // the app reads back.
        LocalCache.saveAuthResponse(Utils.gson().fromJson(
                "{\"token\":\"token-1\",\"userId\":1001,\"userInfo\":{\"guid\":1001,\"userName\":\"张工\"}}",
                LoginUsingPOSTResponse.class));
    }

    @Test
    public void firstStartLooksUpTheServerAndOpensLoginWithTheServedRoles() throws Exception {
        startSplash();
        // Waits up to 10 s of real time, because the lookup goes over the network to the stub.
        Intent next = Screens.awaitStartedActivity(10_000);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stub lists its own base URL first, so equality shows that the splash kept the first
        // server it was given.
        assertEquals(server.baseUrl(), LocalCache.getServiceUrl());
        // After a lookup the splash records the current version code; the skip test seeds this
        // same value to count as the same version.
        assertEquals(23042301, SharedPreferencesUtils.getInstance().getInt("app_version_code", 0));

        Activity login = Screens.launch(next);
        // Gives the login screen time to fetch its roles from the server before the spinner is
        // read.
        Screens.run(500);
        Spinner roles = login.findViewById(com.torsaro.weibao.module_global.R.id.sp_role);
        assertEquals(2, roles.getAdapter().getCount());
        assertEquals("维保", roles.getAdapter().getItem(0).toString());
        assertEquals("检测", roles.getAdapter().getItem(1).toString());
    }

    @Test
    public void loggedInUserOfThisVersionSkipsTheLookup() throws Exception {
        // Matching the code stored after a lookup marks this install as already looked up for this
        // version.
        SharedPreferencesUtils.getInstance().saveInt("app_version_code", 23042301);
        // Differs from server.baseUrl(), so finding it unchanged afterwards proves no lookup
        // replaced it.
        LocalCache.saveServiceUrl("http://127.0.0.1:" + server.port() + "/api/kept/");
        logIn();

        Activity splash = startSplash();
        Screens.run(2_500);

        assertEquals("http://127.0.0.1:" + server.port() + "/api/kept/", LocalCache.getServiceUrl());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after opening the main screen, so Back cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newVersionLooksUpAgainEvenWhenLoggedIn() throws Exception {
        // No version code is saved here, so the stored version differs from the app's and the
        // lookup runs even though a user is logged in.
        LocalCache.saveServiceUrl("http://127.0.0.1:" + server.port() + "/api/kept/");
        logIn();

        startSplash();
        Screens.run(2_500);

        // The kept URL was overwritten with the looked-up one.
        assertEquals(server.baseUrl(), LocalCache.getServiceUrl());
    }

    @Test
    public void failedLookupToastsAndClosesTheApp() throws Exception {
        // Closing the server before the splash starts makes the lookup request fail.
        server.close();

        Activity splash = startSplash();
        assertTrue(Screens.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("网络连接发生问题，请检查你的网络设置", ShadowToast.getTextOfLatestToast());
        // The app closes two seconds on; the clock runs with real time, as the lookup may fail late.
        for (int i = 0; i < 30 && !splash.isFinishing(); i++) {
            Screens.run(100);
        }
        assertTrue(splash.isFinishing());
        // No next screen was started, so the failure path opens neither login nor main.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

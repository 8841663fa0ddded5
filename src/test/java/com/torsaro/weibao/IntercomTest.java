/*
 * Drives a lift's intercom action from the main screen against the stub server and checks where it
 * leads. One register code's intercom opens MyImsdroidActivity, which then starts CallActivity.
 * Another register code's intercom only raises a toast. Each test logs in afresh in start, so
 * askIntercom can open the detail from the main activity that start keeps.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torsaro.weibao.module_task.modules.talk.imsdroid.CallActivity;
import com.torsaro.weibao.module_task.modules.talk.imsdroid.MyImsdroidActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SIP intercom from a listed lift's detail (视频监控): a callable intercom places a call
 * over the SIP stand-in; another status shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest {
    private StubServer server;
    private Activity main;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
        // Grants these permissions on the application before any test runs, so a screen that
        // checks them finds them already held rather than asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.INTERNET, Manifest.permission.VIBRATE);
    }

    @After
    public void stop() {
        server.close();
    }

    /** Taps 视频监控 on the detail of the lift with this register code, once it shows the lift's name. */
    private void askIntercom(String registerCode, String shows) throws Exception {
        LiftDetailTest.actions(LiftDetailTest.detail(main, registerCode, shows), "视频监控");
    }

    @Test
    public void callableIntercomPlacesASipCall() throws Exception {
        askIntercom("31103301022015000002", "翠苑一区  1幢2单元");
        Intent intercom = Screens.awaitStartedActivity(10_000);
        assertEquals(MyImsdroidActivity.class.getName(), intercom.getComponent().getClassName());
        // The extra holds the detail's shown name with its double space dropped: "翠苑一区  1幢2单元" is
        // sent as "翠苑一区1幢2单元".
        assertEquals("翠苑一区1幢2单元", intercom.getStringExtra("bundle_data_key2"));

        // Launching the recorded intent by hand lets MyImsdroidActivity run and place the call,
        // whose own started intent the next await picks up.
        Screens.launch(intercom);
        Intent call = Screens.awaitStartedActivity(10_000);
        assertNotNull("no SIP call was placed", call);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        Activity calling = Screens.launch(call);
        // Either label passes, because which one the call screen shows within 5 seconds depends on
        // timing.
        assertTrue(Screens.await(() -> Screens.texts(calling).contains("正在呼叫…") || Screens.texts(calling).contains("通话中"), 5_000));
    }

    @Test
    public void nonCallableIntercomShowsItsStatus() throws Exception {
        askIntercom("31103301022015000003", "翠苑一区  2幢1单元");
        assertTrue(Screens.await(() -> "对讲设备离线".equals(MainTabs.toast()), 10_000));
        // After the toast, a short 500 ms wait confirms that no screen was started.
        assertNull(Screens.awaitStartedActivity(500));
    }
}

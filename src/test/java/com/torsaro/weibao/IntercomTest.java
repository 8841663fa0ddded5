package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torsaro.weibao.lib_base.entity.LiftVideoAudioBean;
import com.torsaro.weibao.module_task.modules.talk.imsdroid.CallActivity;
import com.torsaro.weibao.module_task.modules.talk.imsdroid.MyImsdroidActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** T15, the SIP intercom: a callable intercom places a call over the SIP stand-in; another status shows its message. */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest {
    private StubServer server;
    private Activity main;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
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

    /** Asks the lift's intercom as the lift detail's monitor action does. */
    private void askIntercom(String registerCode) {
        LiftVideoAudioBean lift = new LiftVideoAudioBean(-1, "阳光花园", "1号梯", registerCode);
        MyImsdroidActivity.getLiftTalkInfoAndHandle(main, lift, info -> {
            throw new AssertionError("a screened intercom went to the voice-only panel");
        }, null);
    }

    @Test
    public void callableIntercomPlacesASipCall() throws Exception {
        askIntercom("31103301002019060001");
        Intent intercom = Screens.awaitStartedActivity(10_000);
        assertEquals(MyImsdroidActivity.class.getName(), intercom.getComponent().getClassName());
        assertEquals("阳光花园1号梯", intercom.getStringExtra("bundle_data_key2"));

        Screens.launch(intercom);
        Intent call = Screens.awaitStartedActivity(10_000);
        assertNotNull("no SIP call was placed", call);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        Activity calling = Screens.launch(call);
        assertTrue(Screens.await(() -> Screens.texts(calling).contains("正在呼叫…") || Screens.texts(calling).contains("通话中"), 5_000));
    }

    @Test
    public void nonCallableIntercomShowsItsStatus() throws Exception {
        askIntercom("31103301002019060003");
        assertTrue(Screens.await(() -> "对讲设备离线".equals(MainTabs.toast()), 10_000));
        assertNull(Screens.awaitStartedActivity(500));
    }
}

/*
 * Drives the logged-in app end to end: each test posts a notice to the StubServer's IM endpoint,
 * then polls Robolectric's shadow NotificationManager or the queue of started screens for what the
 * app did with it. Before each test a fresh StubServer is started and the app is logged in to its
 * main screen, and the server is closed afterwards. send builds the JSON the server relays to the
 * app, arrived and started wait up to 10 s for the outcome, and the tests check the notification's
 * title, text, channel and tap intent, or the screen opened instead.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.module_global.Global_Activity_Alert;
import com.torsaro.weibao.module_module_alarm.activity.highfrequence.Status_Activity_VideoEvent_BlockDoor;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A notice added at the stand-in reaches the logged-in app through IM, shows its system
 * notification with the sound its code calls for, and a tap opens the notice's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * The notice body every send embeds; its taskId E000006 is what the opened screens are checked
     * against, while only msgType, title and overview vary between tests.
     */
    private static final String NOTICE = "{\"taskId\":\"E000006\",\"liftDesc\":\"江畔小区B座货梯\",\"community\":\"江畔小区\","
            + "\"registerCode\":\"31103301002018020003\",\"taskType\":\"G1003\",\"createTime\":\"2024-05-01 10:00:00\"}";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // The login needs this test's server running, and the app must be on its main screen
        // before a notice can reach the signed-in account.
        MainTabs.logInToMain(server);
    }

    @After
    public void stop() {
        server.close();
    }

    /** Adds a notice for the logged-in worker at the stand-in, as the back end would send one. */
    private void send(String msgType, String title) throws IOException {
        // The account field names the recipient; overview is the title plus a fixed suffix, so
        // title X gives overview "X，请处理", which the first test reads back as EXTRA_TEXT.
        String body = "{\"account\":\"13800000001\",\"msgType\":\"" + msgType + "\",\"title\":\"" + title
                + "\",\"overview\":\"" + title + "，请处理\",\"notice\":" + NOTICE + "}";
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "stub/im/notice").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Only the status is checked; a non-200 means the server refused the notice, and the test
        // fails here instead of timing out in arrived.
        assertEquals(200, post.getResponseCode());
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Asked anew on each call, so a polling loop sees notifications posted since its last
        // pass.
        return shadowOf(manager).getAllNotifications();
    }

    /** The notification that arrives within 10 s showing this title. */
    private static Notification arrived(String title) throws InterruptedException {
        // A one-element array lets the polling lambda hand its match out, as a lambda can capture
        // only effectively final locals.
        Notification[] found = new Notification[1];
        Screens.await(() -> {
            for (Notification notification : notifications()) {
                // Scanning goes on after a match, so among several notifications with the same
                // title the last one in the list wins.
                if (title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                    found[0] = notification;
                }
            }
            return found[0] != null;
        }, 10_000);
        // The result of Screens.await is not checked; this assertion turns a timeout into a
        // failure naming the missing title.
        assertNotNull("no notification " + title, found[0]);
        return found[0];
    }

    /** The next screen started within 10 s that is of this type. */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // One deadline covers the whole search: each wait gets only the time left, so skipping
        // unrelated screens never stretches the 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Intent next = Screens.awaitStartedActivity(end - System.currentTimeMillis());
            // Screens of other types started meanwhile are taken off the queue and dropped; a null
            // means that wait ran out, and the loop re-checks the deadline.
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    @Test
    public void aNoticeArrivesThroughImAndItsTapOpensItsScreen() throws Exception {
        send("G1003", "急停失效");
        Notification notification = arrived("急停失效");
        assertEquals("急停失效，请处理", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The pending intent's saved intent is what a tap would send; it goes to MainActivity,
        // which must route the msg_redirect action on to the notice's own screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("msg_redirect", tap.getAction());
        Screens.launch(tap);
        Intent playback = started(Status_Activity_VideoEvent_BlockDoor.class);
        // For G1003 the notice reaches the playback screen as a LiftEventBeanInfo under
        // bundle_data_key1.
        assertEquals("E000006", ((LiftEventBeanInfo) playback.getSerializableExtra("bundle_data_key1")).getTaskId());
    }

    @Test
    public void aRescueNoticeRingsTheWarningAndOthersTheDing() throws Exception {
        send("J1004", "救援人员拒绝救援任务");
        send("G1003", "急停失效");
        // Both notices are sent before either is awaited; the channel decides the sound, so J1004
        // must land on the du1 channel and G1003 on ding1.
        assertEquals("com.torsaro.weibao.channelId_du1", arrived("救援人员拒绝救援任务").getChannelId());
        assertEquals("com.torsaro.weibao.channelId_ding1", arrived("急停失效").getChannelId());
    }

    @Test
    public void aSafetyAlarmInTheForegroundOpensTheAlertWithoutANotification() throws Exception {
        send("G1001", "安全隐患报警");
        Intent alert = started(Global_Activity_Alert.class);
        // In the foreground a G1001 opens the alert screen with the Notice itself under
        // bundle_data_key1.
        assertEquals("E000006", ((Notice) alert.getSerializableExtra("bundle_data_key1")).getTaskId());
        // The empty list shows that no notification was posted alongside the alert.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNoticeOfAnUnknownCodeShowsNothing() throws Exception {
        send("X9999", "未知消息");
        send("G1003", "急停失效");
        arrived("急停失效"); // the later notice arrived, so the unknown one was handled before it
        // Exactly one notification: the unknown code added none of its own.
        assertEquals(1, notifications().size());
    }
}

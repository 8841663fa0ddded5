/*
 * Checks video playback through the app's player wrapper, with ZLPlayer4J shadowed by
 * ShadowZLPlayer4J, which keeps every player it creates by id so tests can read its URL and
 * status. Before each test a server starts, the user logs in, and the lowest free player id is
 * recorded, because players from earlier tests stay in the shadow; player() then looks only from
 * that id on. Tests set Wi-Fi through the connectivity shadow to choose between playing at once
 * and the mobile-data tip, host the video fragment in a bare activity or open screens from a lift
 * detail, an alarm or a route, and wait for a player with the expected RTSP address to report
 * Playing.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyderix.sdk.ZLPlayer4J;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.alarm.video.Status_Fragment_VideoPlay_Event;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.widget.MediaPlayerOperatorBase;
import com.torsaro.weibao.lib_base.widget.MediaPlayerWrapper;
import com.torsaro.weibao.module_module_alarm.activity.highfrequence.Status_Activity_VideoEvent_BlockDoor;
import com.torsaro.weibao.module_task.modules.lift.Task_Activity_Lift_Event_VideoPlayback;
import com.torsaro.weibao.module_task.modules.rescue.Task_Activity_Lift_Monitor;
import com.torsaro.weibao.shadows.ShadowZLPlayer4J;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's stream or clip address played by the player stand-in, its states
 * reaching the video fragment; the lift monitor and a block-door alarm playing theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /** 翠苑一区 1幢1单元, whose video has two cameras. */
    private static final String LIFT = "31103301022015000001";
    private StubServer server;
    private FragmentActivity main;
    /** The first player id of this test: the players of earlier tests stay in the shadow. */
    private int firstId;

    @Before
    public void start() throws Exception {
        // Counts up from 1 to the first free id, e.g. with players 1 to 3 left from earlier tests
        // this test's ids start at 4.
        firstId = 1;
        while (ShadowZLPlayer4J.getPlayer(firstId) != null) {
            firstId++;
        }
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
    }

    @After
    public void stop() {
        server.close();
    }

    private static void wifi(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the Wi-Fi network info to connected or disconnected; without it connected the
        // fragment asks before playing over mobile data.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static AppCompatActivity show(Fragment fragment) {
        // A plain activity, fully set up, hosts the fragment in its content view; commitNow
        // attaches it at once so its view exists on return.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The latest player this test made, or null. */
    private ShadowZLPlayer4J.Player player() {
        // Searches downward over seventeen ids, firstId to firstId + 16, so the highest one this
        // test made is returned; players beyond that range are not seen.
        for (int id = firstId + 16; id >= firstId; id--) {
            if (ShadowZLPlayer4J.getPlayer(id) != null) {
                return ShadowZLPlayer4J.getPlayer(id);
            }
        }
        return null;
    }

    private boolean playing(String url) throws InterruptedException {
        // Re-reads player() on every poll, since a newer player may replace the one seen before;
        // the prefix match lets playback addresses with a varying beginTime value match.
        return Screens.await(() -> player() != null && player().getUrl().startsWith(url)
                && player().getStatus() == ZLPlayer4J.PlayStatus.Playing, 10_000);
    }

    @Test
    public void thePlayersStatesReachTheFragment() throws Exception {
        wifi(true);
        Status_Fragment_VideoPlay_Event video = Status_Fragment_VideoPlay_Event.newMonitorInstance(LIFT, true);
        show(video);
        MediaPlayerWrapper wrapper = video.getView().findViewById(R.id.weixiaobaoPlayer);
        List<MediaPlayerOperatorBase.MediaPlayerState> states = new ArrayList<>();
        wrapper.setOnStateChangedListener(new MediaPlayerOperatorBase.OnMediaPlayStateChangedListener() {
            @Override
            public void onPlayerStateChanged(MediaPlayerOperatorBase.MediaPlayerState state) {
                states.add(state);
            }

            @Override
            public void onProgressChanged(long length, long streaming, long playing) {
            }
        });

        assertTrue(Screens.await(() -> states.contains(MediaPlayerOperatorBase.MediaPlayerState.Playing), 10_000));
        // The live address is the lift code followed by /1.
        assertEquals("rtsp://127.0.0.1:8554/live/" + LIFT + "/1", player().getUrl());
        // Opening must be the first state the listener saw and Playing the last.
        assertEquals(MediaPlayerOperatorBase.MediaPlayerState.Opening, states.get(0));
        assertEquals(MediaPlayerOperatorBase.MediaPlayerState.Playing, states.get(states.size() - 1));
        // The tip layout is hidden once playing.
        assertEquals(View.GONE, wrapper.findViewById(R.id.layout_tip).getVisibility());
    }

    @Test
    public void onMobileDataThePlayerWaitsForTheUsersYes() throws Exception {
        wifi(false);
        AppCompatActivity host = show(Status_Fragment_VideoPlay_Event.newMonitorInstance(LIFT, true));
        // Without Wi-Fi the fragment adds a dialog fragment tagged tip instead of playing.
        assertTrue(Screens.await(() -> host.getSupportFragmentManager().findFragmentByTag("tip") != null, 10_000));
        View tip = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("tip")).getView();
        assertTrue(((TextView) tip.findViewById(R.id.tv_content)).getText().toString().contains("移动网络"));
        // Before the user's answer either no player exists or it is not playing.
        assertTrue(player() == null || player().getStatus() != ZLPlayer4J.PlayStatus.Playing);

        // The play button in the tip is the user's yes, after which the live stream must play.
        tip.findViewById(R.id.btn_play).performClick();
        assertTrue(playing("rtsp://127.0.0.1:8554/live/" + LIFT));
    }

    @Test
    public void anOfflineVideoDeviceShowsTheServersReason() throws Exception {
        wifi(true);
        // The server reports this lift's video device as offline; its reason reaches a toast and
        // no player reaches Playing.
        show(Status_Fragment_VideoPlay_Event.newMonitorInstance("31103301022015000003", true)); // 翠苑一区 2幢1单元
        assertTrue(Screens.await(() -> "视频设备离线".equals(MainTabs.toast()), 10_000));
        assertTrue(player() == null || player().getStatus() != ZLPlayer4J.PlayStatus.Playing);
    }

    @Test
    public void liftMonitorPlaysTheLiftsVideo() throws Exception {
        wifi(true);
        // The monitor screen also starts a voice panel, which needs these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // The voice-only intercom's callee is logged in, so the call the monitor places keeps ringing.
        VoiceCallTest.Party callee = new VoiceCallTest.Party(server.signal().url("9004"));
        // connectBlocking waits for the WebSocket handshake; the finally block closes the callee
        // so it does not reach later tests.
        assertTrue(callee.connectBlocking());
        try {
            // Opens the lift's detail and taps its video-monitor entry; open answers the intent
            // that entry started.
            Intent monitor = LiftDetailTest.open(LiftDetailTest.detail(main, LIFT, "翠苑一区  1幢1单元"), "视频监控");
            assertNotNull(monitor);
            assertEquals(Task_Activity_Lift_Monitor.class.getName(), monitor.getComponent().getClassName());
            Activity screen = Screens.launch(monitor);

            assertTrue(playing("rtsp://127.0.0.1:8554/live/" + LIFT + "/1"));
            assertTrue(Screens.texts(screen).containsAll(List.of("翠苑一区", "1幢1单元")));
        } finally {
            callee.closeBlocking();
        }
    }

    @Test
    public void aBlockDoorAlarmOpensItsPlayback() throws Exception {
        wifi(true);
        // openAlarm answers the intent the alarm's tap starts.
        Intent playback = MainTabs.openAlarm(main, 7); // 江畔小区B座货梯, event bd20001
        assertNotNull(playback);
        assertEquals(Status_Activity_VideoEvent_BlockDoor.class.getName(), playback.getComponent().getClassName());
        Screens.launch(playback);
        // Playback addresses carry the lift code, the camera number and a beginTime query; only
        // the part before the time value is compared.
        assertTrue(playing("rtsp://127.0.0.1:8554/playback/31103301002018020003/1?beginTime="));
    }

    @Test
    public void theTaskPlaybackRouteOpensTheAlarmsClip() throws Exception {
        wifi(true);
        LiftEventBeanInfo event = new LiftEventBeanInfo();
        // Only a task id and a lift name are set, so the lift code in the playback address below
        // does not come from this event.
        event.setTaskId("E000001");
        event.setLiftName("阳光花园1号楼1号梯");
        // As AppMessageHandlerImpl.handleBlockDoor2 builds it.
        ARouter.getInstance().build("/task/lift_event_video_playback").withSerializable("bundle_data_key1", event).navigation();
        // The route starts its screen through the application, so the started intent is awaited
        // rather than read at once.
        Intent playback = Screens.awaitStartedActivity(10_000);
        assertNotNull(playback);
        assertEquals(Task_Activity_Lift_Event_VideoPlayback.class.getName(), playback.getComponent().getClassName());
        Screens.launch(playback);
        assertTrue(playing("rtsp://127.0.0.1:8554/playback/31103301002017010001/1?beginTime="));
    }
}

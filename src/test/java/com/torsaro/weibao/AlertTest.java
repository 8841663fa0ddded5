/*
 * Robolectric tests of the priority alert screen, each starting from a fresh process. openAlert
 * navigates to the alert through ARouter with a JSON notice, checks the started intent and builds
 * CommonAlertActivity from it. The first test listens for the local broadcast sent on close and
 * expects the exact JSON back. The second opens UpgradeActivity over the alert, once with the
 * forced flag and once without.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.module_global.CommonAlertActivity;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.update.UpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The priority alerts: an alert opened by its route shows the pushed notice and passes it on
 * when it closes; a screen of lower priority opened over it is finished, a forced update is not.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertTest {
    /**
     * Only the overview text is expected on screen; the whole string, unchanged, is what the close
     * broadcast must carry.
     */
    private static final String NOTICE = "{\"msgType\":\"common\",\"title\":\"系统通知\",\"overview\":\"今晚22点系统维护\","
            + "\"createTime\":\"2024-03-01 10:00:00\"}";

    @Before
    public void start() throws Exception {
        Screens.freshProcess();
    }

    private ActivityController<CommonAlertActivity> openAlert() throws InterruptedException {
        // ARouter does the navigation, so the test sees only the started intent and must build the
        // activity from it.
        ARouter.getInstance().build(RouteUtils.CommonAlert).withString("bundle_data_key1", NOTICE).navigation();
        Intent intent = Screens.awaitStartedActivity(5_000);
        assertEquals(CommonAlertActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonAlertActivity.class, intent).setup();
    }

    private Activity upgrade(boolean forced) {
        // An empty VersionInfo is enough, since only the forced flag in bundle_data_key2 is
        // varied.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class)
                .putExtra("bundle_data_key1", new com.torsaro.weibao.lib_network.ant.response.VersionResponse.VersionInfo())
                .putExtra("bundle_data_key2", forced);
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void alertShowsTheNoticeAndPassesItOnWhenClosed() throws Exception {
        List<String> passedOn = new ArrayList<>();
        // Registered before the alert opens, so the close broadcast cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                passedOn.add(intent.getStringExtra("bundle_data_key1"));
            }
        }, new IntentFilter("intent_common_alert_close"));
        ActivityController<CommonAlertActivity> alert = openAlert();
        assertEquals("今晚22点系统维护", ((TextView) alert.get().findViewById(R.id.tv_message)).getText().toString());

        alert.get().findViewById(R.id.tv_close).performClick();
        assertTrue(alert.get().isFinishing());
        // Robolectric does not run pause, stop and destroy after finish(), so they are driven here
        // before the broadcast is awaited.
        alert.pause().stop().destroy();
        assertTrue(Screens.await(() -> !passedOn.isEmpty(), 2_000));
        // Exactly one message equal to NOTICE, so the alert neither repeats nor alters it.
        assertEquals(List.of(NOTICE), passedOn);
    }

    @Test
    public void normalUpdateOverAnAlertIsFinishedAndAForcedOneShows() throws Exception {
        // The alert stays open while both update screens are built over it.
        openAlert();
        assertTrue(upgrade(false).isFinishing());
        assertFalse(upgrade(true).isFinishing());
    }
}

/*
 * Robolectric tests of the inspection flow for the inspector role against a StubServer, built from
 * a chain of helpers. startScreen logs in and types a lift code into the scanner to reach the
 * start screen, and fixAt feeds GPS fixes a given distance north of the lift. submitScreen arrives
 * 100 m away and opens the submit screen, sign draws on the signature pad, and submitAndOpenDetail
 * submits and opens the detail. Every started activity is awaited and launched by hand, with
 * results passed back through receiveResult. What the app posted is read from server.inspections()
 * and checked by substring.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.MyCaptureActivity;
import com.torsaro.weibao.module_task.fragment.DetectionWorkbenchFragment;
import com.torsaro.weibao.module_task.modules.detection.activity.DetectionDetailActivity;
import com.torsaro.weibao.module_task.modules.detection.activity.DetectionStartActivity;
import com.torsaro.weibao.module_task.modules.detection.activity.DetectionSubmitActivity;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SignatureActivity;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The inspector (WXBJC) enters a lift code on the workbench, arrives at the lift, signs and
 * submits the inspection, and sees what was submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {
    /** The stand-in's lift 翠苑一区 1幢1单元: its place as the server gives it and its sign-in radius of 500 m. */
    private static final String CODE = "31103301022015000001";
    /**
     * In BD-09, as the server gives them; fixAt converts them to GCJ-02 before moving north.
     */
    private static final String LAT = "30.2862";
    private static final String LON = "120.1336";

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
    }

    @After
    public void stop() {
        server.close();
    }

    /** Logs the inspector in, enters the lift's code in the workbench's scanner and answers the start screen. */
    private static Activity startScreen() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen gets 300 ms of run time before the role spinner is set to index 1, and
        // 100 ms after it, before the credentials are typed.
        Screens.run(300);
        ((Spinner) login.findViewById(com.torsaro.weibao.module_global.R.id.sp_role)).setSelection(1);
        Screens.run(100);
        ((EditText) login.findViewById(com.torsaro.weibao.module_global.R.id.et_phone)).setText("zhaoqiang");
        ((EditText) login.findViewById(com.torsaro.weibao.module_global.R.id.et_password)).setText("Passw0rd");
        login.findViewById(com.torsaro.weibao.module_global.R.id.btn_login).performClick();
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Screens.launch(intent);
        Screens.run(300);

        // The workbench's detection entry opens the scanner, where the code is typed instead of
        // scanned.
        MainTabs.fragment(main, DetectionWorkbenchFragment.class).getView().findViewById(R.id.fl_app_detection).performClick();
        Intent scan = Screens.awaitStartedActivity(3_000);
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        FragmentActivity capture = (FragmentActivity) Screens.launch(scan);
        capture.findViewById(R.id.tv_add_manual).performClick();
        // The dialog fragment is awaited by its tag, and the extra 100 ms lets it create its
        // Dialog before getDialog is read.
        assertTrue(Screens.await(() -> capture.getSupportFragmentManager().findFragmentByTag("addManual") != null, 5_000));
        Screens.run(100);
        View manual = ((DialogFragment) capture.getSupportFragmentManager().findFragmentByTag("addManual")).getDialog().getWindow().getDecorView();
        ((EditText) manual.findViewById(R.id.et_name)).setText(CODE);
        manual.findViewById(R.id.tv_action_confirm).performClick();
        // The scanner was started from the main screen, so its result is handed to main, which
        // holds the workbench fragment.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        Intent started = Screens.awaitStartedActivity(10_000);
        assertNotNull("the lift code opened nothing", started);
        assertEquals(DetectionStartActivity.class.getName(), started.getComponent().getClassName());
        return Screens.launch(started);
    }

    private static String location(Activity start) {
        return ((TextView) start.findViewById(R.id.tv_location_info)).getText().toString();
    }

    /**
     * Gives GPS fixes (WGS-84, as the phone gives them) this far north of the lift as the app
     * places it, until the start screen's location text begins so.
     */
    private static void fixAt(Activity start, double metresNorth, String shows) throws InterruptedException {
        // The lift's BD-09 place becomes GCJ-02 and then moves north: 100 m is 100 / 111195 ≈
        // 0.000899 degrees of latitude, with the longitude unchanged.
        LatLng target = MapHelper.bdTogcj02(LAT, LON);
        LatLng wanted = new LatLng(target.latitude + metresNorth / 111_195.0, target.longitude);
        // Fixes are fed until the location text begins with the wanted words or 10 s pass. The
        // assert repeats the check, so a timeout shows the text that was there.
        Screens.feedGps(Screens.gpsFixAt(wanted), () -> location(start).startsWith(shows), 10_000);
        assertTrue(location(start), location(start).startsWith(shows));
    }

    /** Arrives on site, 100 m from the lift, and answers the submit screen the start leads to. */
    private static Activity submitScreen() throws Exception {
        Activity start = startScreen();
        // 100 m is inside the 500 m radius, so the start screen offers to begin.
        fixAt(start, 100, "定位成功，点击开始检测");
        start.findViewById(R.id.fl_start).performClick();
        Intent submit = Screens.awaitStartedActivity(3_000);
        assertEquals(DetectionSubmitActivity.class.getName(), submit.getComponent().getClassName());
        return Screens.launch(submit);
    }

    /** Taps sign, draws a stroke on the pad the app opens and confirms it. */
    private static void sign(Activity submit) throws Exception {
        submit.findViewById(R.id.btn_sign).performClick();
        Intent padIntent = Screens.awaitStartedActivity(3_000);
        assertEquals(SignatureActivity.class.getName(), padIntent.getComponent().getClassName());
        Activity pad = Screens.launch(padIntent);
        SurfaceView surface = pad.findViewById(R.id.signature_surface);
        // The system makes the pad's surface once the window shows; Robolectric's holder only keeps the callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Each registered callback is told the surface was created, so the pad acts as if its
        // surface were ready before the stroke.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        long t = SystemClock.uptimeMillis();
        // One stroke of three events, 50 ms apart, from (50, 50) through (200, 120) to (400, 200).
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 200, 0));
        // Menu item 2 is clicked and 200 ms of run time follow before the pad's result is read and
        // handed to the submit screen.
        shadowOf(pad).clickMenuItem(2);
        Screens.run(200);
        shadowOf(submit).receiveResult(padIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    /** Submits and answers the detail screen the app opens. */
    private static Activity submitAndOpenDetail(Activity submit) throws Exception {
        submit.findViewById(R.id.btn_submit).performClick();
        Intent detail = Screens.awaitStartedActivity(10_000);
        // The latest toast is part of the message, to show why no detail opened.
        assertNotNull("the submit opened nothing: " + Screens.toast(), detail);
        assertEquals(DetectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Screens.launch(detail);
    }

    @Test
    public void aLiftCodeEnteredOnTheWorkbenchLeadsThroughStartAndSubmitToTheDetail() throws Exception {
        Activity submit = submitScreen();
        assertTrue(Screens.texts(submit).toString(), Screens.texts(submit).containsAll(List.of(CODE, "翠苑一区", "1幢1单元", "正常到达", "赵强")));
        // A finished inspection: the posted JSON must carry inspectionResult 1, type 0 for an
        // on-site arrival, and a signUrl that starts with http.
        submit.findViewById(R.id.rb_finish).performClick();
        sign(submit);
        Activity detail = submitAndOpenDetail(submit);

        assertTrue(Screens.texts(detail).containsAll(List.of("检测单已提交", CODE, "1幢1单元", "正常到达", "完成检测", "赵强")));
        List<String> sent = server.inspections();
        // Exactly one inspection reached the server, kept as the raw JSON it sent.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"registerCode\":\"" + CODE + "\"") && sent.get(0).contains("\"inspectionResult\":1")
                && sent.get(0).contains("\"signUrl\":\"http") && sent.get(0).contains("\"type\":0"));
    }

    @Test
    public void submitIsOfferedOnlyWhileASignatureIsThere() throws Exception {
        Activity submit = submitScreen();
        // Submit stays hidden until a signature exists and hides again once it is deleted, leaving
        // sign to be tapped again.
        assertFalse(submit.findViewById(R.id.btn_submit).isShown());
        sign(submit);
        assertTrue(submit.findViewById(R.id.btn_submit).isShown());
        submit.findViewById(R.id.btn_detection_person_sign_delete).performClick();
        assertFalse(submit.findViewById(R.id.btn_submit).isShown());
        assertTrue(submit.findViewById(R.id.btn_sign).isShown());
    }

    @Test
    public void aStoppedInspectionNeedsItsReasonAndShowsIt() throws Exception {
        Activity submit = submitScreen();
        submit.findViewById(R.id.rb_stop).performClick();
        sign(submit);
        // Stopping without a reason is refused with a toast before anything is posted.
        submit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写终止原因", Screens.toast());
        assertTrue(server.inspections().isEmpty());

        ((EditText) submit.findViewById(R.id.et_stop_reason)).setText("电梯停用检修中");
        // The same signature is reused once the reason is typed, and the post then carries
        // inspectionResult 2.
        List<String> shown = Screens.texts(submitAndOpenDetail(submit));
        assertTrue(shown.toString(), shown.containsAll(List.of("终止检测", "终止原因", "电梯停用检修中")) && !shown.contains("完成检测"));
        assertTrue(server.inspections().get(0).contains("\"inspectionResult\":2"));
    }

    @Test
    public void anArrivalOutOfRangeIsExplainedWithAPhotoAndSubmittedAsOffSite() throws Exception {
        Activity start = startScreen();
        // 800 m north is beyond the 500 m radius, so the start screen reports the inspector as out
        // of range.
        fixAt(start, 800, "您当前不在电梯定位范围内");
        start.findViewById(R.id.fl_start).performClick();
        Screens.run(300);
        Dialog outSite = ((DialogFragment) ((FragmentActivity) start).getSupportFragmentManager().findFragmentByTag("OutSiteArriveFragment")).getDialog();
        String distance = ((TextView) outSite.findViewById(R.id.tv_out_site_distance)).getText().toString();
        // The regex accepts 790 to 809 m, leaving room for the coordinate conversions and rounding
        // around the 800 m asked for.
        assertTrue(distance, distance.matches("您距电梯约 (79\\d|80\\d) 米，超出有效范围 500 米"));
        ((EditText) outSite.findViewById(R.id.et_out_site_remark)).setText("电梯在地下车库，定位偏移");
        // takePhoto leads to a camera start, which is taken off the app's started list so that the
        // next awaited start is the submit screen.
        RescueTest.takePhoto(start, outSite.findViewById(R.id.iv_out_site_photo));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the camera, answered
        outSite.findViewById(R.id.tv_out_site_confirm).performClick();
        Intent submitIntent = Screens.awaitStartedActivity(3_000);
        assertEquals(DetectionSubmitActivity.class.getName(), submitIntent.getComponent().getClassName());
        FragmentActivity submit = (FragmentActivity) Screens.launch(submitIntent);

        // The position check shows how the inspector arrived.
        submit.findViewById(R.id.tv_position_verify_status).performClick();
        // The run time lets the position dialog open before it is looked up by its tag
        // "positionVerify".
        Screens.run(300);
        Dialog verify = ((DialogFragment) submit.getSupportFragmentManager().findFragmentByTag("positionVerify")).getDialog();
        List<String> shown = Screens.texts(verify.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("异地到达", "电梯在地下车库，定位偏移"))
                && shown.stream().anyMatch(text -> text.matches("距电梯约 (79\\d|80\\d) 米（有效范围 500 米）")));
        verify.findViewById(R.id.tv_position_close).performClick();

        // The camera app writes its picture into the file the app gave it.
        OutSiteArriveRequest arrival = submitIntent.getParcelableExtra("out_site_info");
        // The arrival handed to the submit screen carries the photo's file path. A 64 by 48 JPEG
        // is written there, as the camera would, before signing and submitting.
        try (FileOutputStream out = new FileOutputStream(arrival.getImgUrl())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        sign(submit);
        assertTrue(Screens.texts(submitAndOpenDetail(submit)).contains("异地到达"));
        String sent = server.inspections().get(0);
        // The post carries type 1 for an off-site arrival, the typed remark, and an imgUrl that
        // starts with http.
        assertTrue(sent, sent.contains("\"type\":1") && sent.contains("电梯在地下车库，定位偏移") && sent.contains("\"imgUrl\":\"http"));
    }
}

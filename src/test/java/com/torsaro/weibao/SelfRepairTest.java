/*
 * Drives the self-repair screens under Robolectric against the StubServer that Screens.serve gives
 * each test, always logging in through MainTabs first. An order is then reached in one of three
 * ways: the task tab's menu, SelfRepairSummaryActivity.start, or a tapped notice. The private
 * helpers hold the steps several tests share. confirm presses the latest AlertDialog's positive
 * button, startOutOfSite waits for the start button to offer an out-of-site start, pickAlbumPhoto
 * answers the photo choice with a generated JPEG, and sign draws one stroke on the signature pad.
 * Each click is followed by Screens.await on what the screen should show next, not by an immediate
 * assertion.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.CollectReportDetailV2Activity;
import com.torsaro.weibao.module_task.activity.SelfRepairProcessActivity;
import com.torsaro.weibao.module_task.activity.SelfRepairStartActivity;
import com.torsaro.weibao.module_task.activity.SelfRepairSummaryActivity;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Self-repair: an order created from the task tab's menu for a lift whose code is typed,
 * started out of site (AMap can't locate here), finished, filled, signed and submitted; no submit before the worker's signature; the progress
 * report and the order's process; helpers invited; a wrong lift position sent to the collect report.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfRepairTest {
    /**
     * Replaced before every test by Screens.serve and closed after it, so each test works on the
     * store of its own server.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Requires the latest dialog to be an appcompat AlertDialog with a positive button. If another
     * kind of dialog, or none, is the latest, the cast or the click throws instead of confirming.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens a self-repair order's summary as the order list does. */
    private FragmentActivity open(FragmentActivity main, String orderNo) throws Exception {
        // Robolectric records started activities instead of creating them, so the summary's intent
        // is captured within 2 seconds and launched by hand. This opens the order the same way the
        // order list does.
        SelfRepairSummaryActivity.start(main, orderNo);
        return (FragmentActivity) Screens.launch(Screens.awaitStartedActivity(2_000));
    }

    /** Taps start once the location has settled and answers the out-of-site dialog it opens. */
    private static Dialog startOutOfSite(FragmentActivity order) throws Exception {
        Button start = order.findViewById(R.id.btn_start);
        // The phone is put far from the lift (Beijing), so that no fix an earlier test left with
        // AMap's location client decides the start; without the location permission the lookup
        // fails. Both only allow an out-of-site start.
        List<String> outOfSite = Arrays.asList("开始维修(定位失败)", "开始维修(异地签到)");
        // Repeats the fix until the button shows one of the two out-of-site labels or 15 seconds
        // pass. The assertion after it fails the test when neither label appeared.
        Screens.feedGps(Screens.gpsFixAt(new LatLng(39.9042, 116.4074)), () -> outOfSite.contains(start.getText().toString()), 15_000);
        assertTrue(outOfSite.contains(start.getText().toString()));
        start.performClick();
        // Lets the click's work run for 300 ms so the fragment is added before the lookup by the
        // tag OutSiteArriveFragment. Without the wait, findFragmentByTag could still return null
        // and getDialog would throw.
        Screens.run(300);
        return ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("OutSiteArriveFragment")).getDialog();
    }

    /** Answers the app's photo choice with an album photo, as the system picker hands it back. */
    static void pickAlbumPhoto(Activity activity) throws Exception {
        // Position 1 of the latest dialog's list is clicked as the album choice. The item id
        // passed is 1 as well.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        // A real 64x48 JPEG is written to the cache folder so the picker result names a file that
        // exists.
        File photo = new File(activity.getCacheDir(), "album-" + SystemClock.uptimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album click must have started PhotoPickerActivity. Its intent is then answered with
        // RESULT_OK and a one-item path list under PhotoPicker.KEY_SELECTED_PHOTOS.
        Intent picker = Screens.awaitStartedActivity(2_000);
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(List.of(photo.getPath()))));
    }

    /** Signs on the pad the sign button opens and confirms it. */
    private static void sign(Activity order) throws Exception {
        order.findViewById(R.id.btn_sign).performClick();
        UrgentRepairTest.pick(order, pad -> {
            SurfaceView surface = pad.findViewById(R.id.signature_surface);
            // The system makes the pad's surface once the window shows; Robolectric's holder only keeps the callbacks.
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            // Every registered callback gets surfaceCreated with the fake holder before any touch
            // is sent, so the pad has had its surface announced by the time it is drawn on.
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            // One stroke, all sharing down time t: down at (50,50), a move to (200,120) at t+50
            // ms, and up at (400,200) at t+100 ms.
            long t = SystemClock.uptimeMillis();
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 200, 0));
            // clickMenuItem takes a menu item id, here 2, not a position in the menu.
            shadowOf(pad).clickMenuItem(2);
        });
    }

    @Test
    public void selfRepairIsCreatedStartedOutOfSiteFinishedSignedAndSubmitted() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        // Granted before the order opens, so the start button's location lookup is allowed to run
        // and can take the fix that startOutOfSite feeds.
        shadowOf(main.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        MainTabs.tab(main, "任务");
        Toolbar toolbar = MainTabs.fragment(main, TaskTabFragment.class).getView().findViewById(R.id.toolbar);
        // The more item opens a popup window that is not part of the activity's views, so the
        // self-repair entry is found through Robolectric's latest popup.
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cl_self_repair).performClick();
        Intent start = Screens.awaitStartedActivity(2_000);
        assertEquals(SelfRepairStartActivity.class.getName(), start.getComponent().getClassName());
        Activity create = Screens.launch(start);
        create.findViewById(R.id.cl_register_code).performClick();
        // The lift's address must appear within 10 seconds, which shows the typed code was
        // resolved by the server.
        TaskTabTest.typeInTheScanner(create, "3110330102201500002"); // 1幢2单元's equipment code
        assertTrue(Screens.await(() -> Screens.texts(create).contains("1幢2单元"), 10_000));
        ((EditText) create.findViewById(R.id.et_problem_detail)).setText("层门关门异响");
        RecyclerView photos = create.findViewById(R.id.rv_images);
        // An unlaid RecyclerView has no children. Measuring and laying it out at 1080x600 creates
        // the first cell, whose click opens the photo choice.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 600);
        photos.getChildAt(0).performClick();
        pickAlbumPhoto(create);
        // Handling asks for confirmation first. Only after it does the summary start, so the wait
        // allows 10 seconds.
        create.findViewById(R.id.btn_handle).performClick();
        confirm();
        Intent summary = Screens.awaitStartedActivity(10_000);
        assertEquals(SelfRepairSummaryActivity.class.getName(), summary.getComponent().getClassName());
        FragmentActivity order = (FragmentActivity) Screens.launch(summary);

        // The out-of-site dialog takes a remark and a photo before its confirm, and that confirm
        // asks for one more confirmation.
        Dialog outSite = startOutOfSite(order);
        ((EditText) outSite.findViewById(R.id.et_out_site_remark)).setText("定位失败，人已在1幢2单元");
        RescueTest.takePhoto(order, outSite.findViewById(R.id.iv_out_site_photo));
        outSite.findViewById(R.id.tv_out_site_confirm).performClick();
        confirm();
        // Finishing is offered only after the start has been accepted. It is awaited, clicked and
        // confirmed, which moves the status text to 待提交.
        assertTrue(Screens.await(() -> order.findViewById(R.id.btn_finish).isShown(), 10_000));
        order.findViewById(R.id.btn_finish).performClick();
        confirm();
        assertTrue(Screens.await(() -> Screens.texts(order).contains("状态：待提交"), 10_000));
        // Until the worker has signed, signing is the only way on: no submit is offered.
        assertTrue(order.findViewById(R.id.btn_sign).isShown());
        assertFalse(order.findViewById(R.id.btn_submit).isShown());

        order.findViewById(R.id.cl_problem_type).performClick();
        // The type screen must load its categories before one can be clicked, hence the await. The
        // chosen type is then submitted back to the order.
        UrgentRepairTest.pick(order, types -> {
            UrgentRepairTest.await(() -> RescueTest.clickText(types.getWindow().getDecorView(), "门系统"));
            assertTrue(RescueTest.clickText(types.getWindow().getDecorView(), "层门无法关闭"));
            types.findViewById(R.id.btn_submit).performClick();
        });
        ((EditText) order.findViewById(R.id.et_handle_result)).setText("调整层门门锁，关门无异响");
        // Submit is hidden until the worker signs, so signing and attaching the use unit's signed
        // form both come before the submit click.
        sign(order);
        order.findViewById(R.id.btn_use_unit_sign_paper).performClick();
        pickAlbumPhoto(order); // the use unit's signed paper form
        order.findViewById(R.id.btn_submit).performClick();
        confirm();
        // Submit's confirmation is followed by the status reading 已完成 within 10 seconds.
        assertTrue(Screens.await(() -> Screens.texts(order).contains("状态：已完成"), 10_000));
    }

    @Test
    public void progressIsReportedAndTheProcessShowsTheOrdersSteps() throws Exception {
        // ZX202405100001 is an order the server holds in a state that offers the progress report
        // button.
        FragmentActivity order = open(MainTabs.logInToMain(server), "ZX202405100001");
        assertTrue(Screens.await(() -> order.findViewById(R.id.btn_process_report).isShown(), 10_000));
        order.findViewById(R.id.btn_process_report).performClick();
        Activity report = Screens.launch(Screens.awaitStartedActivity(2_000));
        ((EditText) report.findViewById(R.id.et_process_content)).setText("已到现场，正在排查层门");
        report.findViewById(R.id.btn_submit).performClick();
        // The report screen finishes itself after a successful post and shows 上报成功.
        assertTrue(Screens.await(report::isFinishing, 10_000));
        assertEquals("上报成功", MainTabs.toast());

        // The status row opens SelfRepairProcessActivity, which lists the order's steps, starting
        // with its creation.
        order.findViewById(R.id.cl_status).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(SelfRepairProcessActivity.class.getName(), intent.getComponent().getClassName());
        Activity process = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(process).contains("创建：张工"), 10_000));
    }

    @Test
    public void helpersAreInvitedToAnOrderWaitingForAcceptance() throws Exception {
        // ZX202405100002 is held waiting for acceptance, the state in which request-help is shown.
        FragmentActivity order = open(MainTabs.logInToMain(server), "ZX202405100002");
        assertTrue(Screens.await(() -> order.findViewById(R.id.btn_request_help).isShown(), 10_000));
        order.findViewById(R.id.btn_request_help).performClick();
        UrgentRepairTest.pick(order, helpers -> {
            // The helper row is clicked only once the list has loaded. The selection is then
            // submitted, and the confirm that follows belongs to the order screen.
            UrgentRepairTest.await(() -> RescueTest.clickRow(helpers.getWindow().getDecorView(), R.id.rv_list, "王工"));
            helpers.findViewById(R.id.tv_submit_btn).performClick();
        });
        confirm();
        assertTrue(Screens.await(() -> "邀请协助成功".equals(MainTabs.toast()), 10_000));
    }

    @Test
    public void aRepairNoticeOpensTheSelfRepairOrdersSummary() throws Exception {
        MainTabs.logInToMain(server);
        // The notice codes passed here must lead to the self-repair summary rather than to another
        // order screen, and the summary then shows the order's lift and problem.
        UrgentRepairTest.tapNotice("ZDY010", "ZX202405100001");
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(SelfRepairSummaryActivity.class.getName(), intent.getComponent().getClassName());
        Activity order = Screens.launch(intent);
        assertTrue(Screens.await(() -> RescueTest.shows(order.getWindow().getDecorView(), "1幢2单元层门关门异响"), 10_000));
    }

    @Test
    public void aWrongLiftPositionIsCorrectedInTheCollectReport() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        shadowOf(main.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        FragmentActivity order = open(main, "ZX202405100001");
        // Reporting a position error from the out-of-site dialog starts the collect report with
        // the lift's register code and also finishes the order screen.
        startOutOfSite(order).findViewById(R.id.tv_out_site_position_error).performClick();
        Intent collect = Screens.awaitStartedActivity(2_000);
        assertEquals(CollectReportDetailV2Activity.class.getName(), collect.getComponent().getClassName());
        assertEquals("31103301022015000002", collect.getStringExtra("key_register_code"));
        assertTrue(order.isFinishing());
    }
}

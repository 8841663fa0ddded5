/*
 * End-to-end tests of a maintenance order on site: log in, open the order from the task tab, feed
 * GPS positions that pass or fail its radius, pick a maintenance type, then fill the items, sign
 * on the pad and submit with the use unit signing later. The helpers chain in that order: open and
 * fixAt serve startOnSite, fillItems and sign serve fillAndSign, and submitSigningLater ends the
 * flow. Activities are launched by hand from the intents the app records, and results are passed
 * back with receiveResult, so each step needs the one before it to have started its screen.
 * Outcomes are read from the today page's status, dialogs and toasts, the local Room store and the
 * server's copy of the order.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.bull.request.MaintOrderRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_global.CommonAlertActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ItemWborderDoingComponentBinding;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.module_task.fragment.TodayMaintenanceFragment;
import com.torsaro.weibao.module_task.modules.maintenance.MaintenanceItemSelectV3Activity;
import com.torsaro.weibao.module_task.modules.maintenance.WbOrderActivityV2;
import com.torsaro.weibao.module_task.modules.maintenance.WbStartActivity;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SignatureActivity;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SubmitOrderActivityV2;
import com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** A maintenance order started on site from the task tab, filled, signed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceOrderTest {
    /** The stand-in's orders: on today's list (radius 500 m) and on the to-do list only (radius unset). */
    private static final String TODAY_LIFT = "文华大厦  A座客梯2";
    /**
     * Number of TODAY_LIFT's order; it keys the local photo store, the server query, the notices
     * and the Z1005 alert that closes the items page.
     */
    private static final String TODAY_ORDER = "WB202405200002";
    private static final String TODO_LIFT = "翠苑一区  1幢1单元";

    /**
     * Beginnings of the start screen's location text; fixAt waits until the text starts with one
     * of them.
     */
    private static final String IN_RANGE = "定位成功，点击开始维保";
    private static final String OUT_OF_RANGE = "您当前不在电梯定位范围内";

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Granted for every test before login; the camera permission is added only in the photo
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
    }

    @After
    public void stop() {
        server.close();
    }

    /** The task tab's row of this lift, laid out; null while no list shows it. */
    private static View row(View root, String lift) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Laid out 1080 by 4000 px so the visible rows exist as children. A row matches when
            // its tv_plot_lift text equals the lift exactly and it shows no visible
            // tv_rescue_type_name, so a rescue row for the same lift is never taken.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView name = child.findViewById(R.id.tv_plot_lift);
                View rescueType = child.findViewById(R.id.tv_rescue_type_name);
                if (name != null && lift.equals(name.getText().toString())
                        && (rescueType == null || rescueType.getVisibility() != View.VISIBLE)) {
                    return child;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), lift);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View taskTab(FragmentActivity main) throws InterruptedException {
        MainTabs.tab(main, "任务");
        return MainTabs.fragment(main, TaskTabFragment.class).getView();
    }

    /** Selects the task tab's "今日维保" page, which reads today's list again, and answers the page. */
    static View todayPage(FragmentActivity main) {
        TaskTabFragment tasks = MainTabs.fragment(main, TaskTabFragment.class);
        TabLayout tabs = tasks.getView().findViewById(R.id.tl_tab);
        // The last tab is taken to be 今日维保. Selecting it makes the page read today's list again,
        // so the status reflects the latest step.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        for (Fragment page : tasks.getChildFragmentManager().getFragments()) {
            if (page instanceof TodayMaintenanceFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no today page");
    }

    /** The status the lift's row shows on the page, or null while it has no row. */
    static String status(View page, String lift) {
        View row = row(page, lift);
        // Assumes every matched row has tv_status; the result is null only when the lift has no
        // row yet.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Clicks the lift's order on the task tab and opens the start screen the app starts. */
    private static WbStartActivity open(View tasks, String lift) throws Exception {
        // The lambda's result is not kept, so the row is looked up once more before the click.
        assertTrue(Screens.await(() -> row(tasks, lift) != null, 10_000));
        row(tasks, lift).performClick();
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertNotNull(intent);
        assertEquals(WbStartActivity.class.getName(), intent.getComponent().getClassName());
        WbStartActivity start = (WbStartActivity) Screens.launch(intent);
        // Returns once the location text has left 定位中 or a GPS request has been registered, so
        // fixAt has a listener to feed.
        assertTrue(Screens.await(() -> !"定位中".equals(location(start)) || clientStarted(start), 10_000));
        return start;
    }

    private static boolean clientStarted(WbStartActivity start) {
        // True once the app has asked the LocationManager for GPS updates, as Robolectric's shadow
        // records it.
        return !shadowOf(locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String location(Activity start) {
        return ((TextView) start.findViewById(R.id.tv_location_info)).getText().toString();
    }

    /**
     * Gives a GPS fix this far north of the order's lift (its BD-09 place as the app converts it),
     * as the phone's GPS gives it (WGS-84), and waits, the clock standing still, until the screen
     * shows the location text that begins so.
     */
    private static void fixAt(WbStartActivity start, String lat, String lon, double metresNorth, String shows) throws InterruptedException {
        // The lift's coordinates go through the app's own bdTogcj02, so the distance is measured
        // from the same point the app uses. One degree of latitude is about 111195 m, so 100 m
        // north adds 100 / 111195 ≈ 0.000899° to the converted latitude, with the longitude
        // unchanged.
        LatLng target = MapHelper.bdTogcj02(lat, lon);
        LatLng wanted = new LatLng(target.latitude + metresNorth / 111_195.0, target.longitude);
        // The location is fed until the shown text starts with the expected beginning or 10 s
        // pass. The assertion then carries the text actually shown as its message.
        Screens.feedGps(Screens.gpsFixAt(wanted), () -> location(start).startsWith(shows), 10_000);
        assertTrue(location(start), location(start).startsWith(shows));
    }

    /** The latest alert the app showed that is still up, or null. */
    static AlertDialog dialog() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards and skips closed dialogs and ones that
        // are not AppCompat AlertDialogs, so an older alert that is still open is found once a
        // newer one is dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    private static void pick(AlertDialog dialog, int index) {
        ListView list = dialog.getListView();
        // performItemClick needs a row view, so one is made from the adapter for this index; the
        // index is also passed as the id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /** Starts today's order on site: in range, confirmed, the sheet's first type; answers the submit page's intent. */
    static Intent startOnSite(FragmentActivity main) throws Exception {
        WbStartActivity start = open(taskTab(main), TODAY_LIFT);
        // 100 m north of the lift, inside its 500 m radius, so the screen reads IN_RANGE and
        // starting is allowed.
        fixAt(start, "30.2791", "120.1572", 100, IN_RANGE);
        start.findViewById(R.id.fl_start).performClick();
        // The start button first asks for confirmation; its positive button leads to a second
        // dialog listing maintenance types, and item 0 of that list is picked.
        assertTrue(Screens.await(() -> dialog() != null, 5_000));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(() -> dialog() != null && dialog().getListView() != null, 10_000));
        pick(dialog(), 0);
        // Picking the type starts the submit page. Its intent is returned unlaunched, so a test
        // can check it, launch it, or launch it twice.
        Intent submit = Screens.awaitStartedActivity(10_000);
        assertNotNull(submit);
        return submit;
    }

    @Test
    public void anOrderStartedInRangeGoesToItsSubmitPageAndShowsInProgress() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        Intent submit = startOnSite(main);
        assertEquals(SubmitOrderActivityV2.class.getName(), submit.getComponent().getClassName());
        View today = todayPage(main);
        // Once started, the order's row on today's page reads 执行中.
        assertTrue(Screens.await(() -> "执行中".equals(status(today, TODAY_LIFT)), 10_000));
    }

    @Test
    public void outsideTheRadiusOnlyAnOutOfSiteStartIsOfferedAndRefused() throws Exception {
        WbStartActivity start = open(taskTab(MainTabs.logInToMain(server)), TODAY_LIFT);
        // 700 m is beyond the 500 m radius, so the screen reads OUT_OF_RANGE, and the start button
        // opens only the refusal dialog.
        fixAt(start, "30.2791", "120.1572", 700, OUT_OF_RANGE);
        start.findViewById(R.id.fl_start).performClick();
        assertTrue(Screens.await(() -> dialog() != null, 2_000));
        TextView message = dialog().findViewById(android.R.id.message);
        assertEquals("本电梯没有异地签到权限", message.getText().toString());
    }

    @Test
    public void anUnsetRadiusMeansOneKilometre() throws Exception {
        View tasks = taskTab(MainTabs.logInToMain(server));
        WbStartActivity start = open(tasks, TODO_LIFT);
        // The to-do order has no radius set: 900 m north still counts as in range and 1100 m as
        // out, which places the limit between the two, at 1 km.
        fixAt(start, "30.2862", "120.1336", 900, IN_RANGE);
        fixAt(start, "30.2862", "120.1336", 1_100, OUT_OF_RANGE);
    }

    /** The submit page's one action button, as it reads now. */
    private static String action(Activity submit) {
        TextView button = submit.findViewById(R.id.btn_submit_action);
        // Null when the button is hidden, as it is on an order opened read-only.
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    /** The order's 开始方式: started without a scanned code, typed in with no reason given. */
    private static boolean startedByHand(Activity submit) {
        // Compares the whole text of tv_submit_order_start_scan_type with 手动输入/-.
        return "手动输入/-".equals(((TextView) submit.findViewById(R.id.tv_submit_order_start_scan_type)).getText().toString());
    }

    /**
     * Opens the first item's page, takes a photo there with the phone's camera app (writing the
     * JPEG it would to the file the app hands it) and goes back to the items.
     */
    private static void takePhoto(Activity items, RecyclerView list) throws Exception {
        int row = 0;
        // Rows bound to other layouts are skipped until the first one bound to
        // ItemWborderDoingComponentBinding, the first item row.
        while (!(DataBindingUtil.getBinding(list.getChildAt(row)) instanceof ItemWborderDoingComponentBinding)) {
            row++;
        }
        ItemWborderDoingComponentBinding binding = DataBindingUtil.getBinding(list.getChildAt(row));
        binding.tvTakePhoto.performClick();
        Intent detailIntent = Screens.awaitStartedActivity(5_000);
        Activity detail = Screens.launch(detailIntent);
        RecyclerView grid = detail.findViewById(R.id.recycler_photo);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1000);
        // Clicking the first photo cell opens a chooser dialog; its item 0 is the one that starts
        // the ACTION_IMAGE_CAPTURE intent checked below.
        grid.getChildAt(0).findViewById(com.torsaro.weibao.lib_base.R.id.iv_img).performClick();
        assertTrue(Screens.await(() -> dialog() != null && dialog().getListView() != null, 5_000));
        pick(dialog(), 0);
        Intent camera = Screens.awaitStartedActivity(5_000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file behind the app's FileProvider address (its "cache" root).
        assertEquals("cache", output.getPathSegments().get(0));
        try (OutputStream out = new FileOutputStream(new File(detail.getCacheDir(), output.getLastPathSegment()))) {
            // A blank 640 by 480 bitmap, JPEG-compressed at quality 90, gives the app a real
            // picture file to keep.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent: the app reads the file it named in EXTRA_OUTPUT, and the
        // item's picture list then holds exactly one entry.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Screens.await(() -> binding.getData().getMaintItemPic().size() == 1, 5_000));
        detail.onBackPressed();
        // The items page is told that the detail page closed with RESULT_CANCELED, because
        // Robolectric delivers no result on its own.
        shadowOf(items).receiveResult(detailIntent, Activity.RESULT_CANCELED, null);
    }

    /** The photo paths of the items under these positions. */
    private static List<String> photos(List<MaintenancePosition> positions) {
        List<String> paths = new ArrayList<>();
        for (MaintenancePosition position : positions) {
            // Walks positions, then their items, then each item's pictures in list order; an order
            // without pictures yields an empty list.
            for (MaintenanceItem item : position.getMaintItem()) {
                for (MaintenanceItemPic pic : item.getMaintItemPic()) {
                    paths.add(pic.getPath());
                }
            }
        }
        return paths;
    }

    /** Opens the order's items page from the submit page, gives each item "正常" and finishes the items. */
    private static void fillItems(Activity submit, boolean photo) throws Exception {
        // base_right_btn is the submit page's title-bar button that opens the items page,
        // WbOrderActivityV2.
        submit.findViewById(com.torsaro.weibao.lib_base.R.id.base_right_btn).performClick();
        Intent itemsIntent = Screens.awaitStartedActivity(10_000);
        assertEquals(WbOrderActivityV2.class.getName(), itemsIntent.getComponent().getClassName());
        Activity items = Screens.launch(itemsIntent);
        RecyclerView list = items.findViewById(R.id.recycler_view);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000));
        // 40000 px tall so that every row is a child. The count assertion below holds the layout
        // to that: the adapter's count must equal the children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40_000);
        if (photo) {
            takePhoto(items, list);
            // Laid out again after the photo page so the children once more match the adapter
            // before the count check.
            list.layout(0, 0, 1080, 40_000);
        }
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View ok = list.getChildAt(i).findViewById(R.id.rd_state_ok);
            // Rows without rd_state_ok are skipped; every other row is marked 正常 before the items
            // are finished.
            if (ok != null) {
                ok.performClick();
            }
        }
        items.findViewById(R.id.btn_finish_items).performClick();
        assertTrue(Screens.await(items::isFinishing, 10_000));
        ShadowActivity shadowItems = shadowOf(items);
        // The items page's result code and intent are handed to the submit page by hand, as the
        // system would on return, and only then does the submit page see the filled items.
        shadowOf(submit).receiveResult(itemsIntent, shadowItems.getResultCode(), shadowItems.getResultIntent());
    }

    /** Clicks the action button, draws a stroke on the pad the app opens (if any) and confirms it. */
    private static SignatureActivity sign(Activity submit, boolean draw) throws Exception {
        submit.findViewById(R.id.btn_submit_action).performClick();
        Intent padIntent = Screens.awaitStartedActivity(5_000);
        assertEquals(SignatureActivity.class.getName(), padIntent.getComponent().getClassName());
        SignatureActivity pad = (SignatureActivity) Screens.launch(padIntent);
        SurfaceView surface = pad.findViewById(R.id.signature_surface);
        // The system makes the pad's surface once the window shows; Robolectric's holder only keeps the callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Calling surfaceCreated on every callback lets the pad prepare its drawing surface
            // before any touch arrives.
            callback.surfaceCreated(holder);
        }
        if (draw) {
            long t = SystemClock.uptimeMillis();
            // One stroke, 100 ms long, from (50,50) through (200,120) to (400,200). With draw
            // false the pad stays empty.
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 200, 0));
        }
        // Menu item 2 is the pad's confirm action. With no stroke the pad shows 请先签字 and stays
        // open, as the last test checks.
        shadowOf(pad).clickMenuItem(2);
        Screens.run(200);
        ShadowActivity shadowPad = shadowOf(pad);
        // The pad's result is passed back whatever it is; an empty pad leaves the action button at
        // 维保人员签名.
        shadowOf(submit).receiveResult(padIntent, shadowPad.getResultCode(), shadowPad.getResultIntent());
        return pad;
    }

    /** Fills the items on the submit page's order and signs as the worker, leaving the use unit's signature due. */
    private static void fillAndSign(Activity submit, boolean photo) throws Exception {
        // The action button must read 维保人员签名 before the items are filled; fillItems and sign
        // depend on the submit page having loaded this far.
        assertTrue(Screens.await(() -> "维保人员签名".equals(action(submit)), 10_000));
        fillItems(submit, photo);
        sign(submit, true);
        assertEquals("使用单位签字", action(submit));
    }

    /** Submits with the use unit signing later, confirmed in the app's dialog. */
    private static void submitSigningLater(Activity submit) throws InterruptedException {
        submit.findViewById(R.id.btn_use_unit_sign_later).performClick();
        // Waits for the latest dialog to be showing and to hold a yes view, then clicks that yes.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null, 5_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    @Test
    public void anOrderFilledWithAPhotoAndSignedIsSubmittedWithTheUseUnitSigningLater() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        // The camera permission, plus a camera activity that answers ACTION_IMAGE_CAPTURE in the
        // default category, let the app's camera intent resolve through the package manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        Activity submit = Screens.launch(startOnSite(main));
        fillAndSign(submit, true);
        // Before submitting, the local store holds exactly one photo for the order, under
        // /maintenance/<order>/src/.
        List<String> kept = photos(MaintDaoAccess.getInstance().loadPositionListByOrderNo(TODAY_ORDER));
        assertEquals(1, kept.size());
        assertTrue(kept.get(0), kept.get(0).contains("/maintenance/" + TODAY_ORDER + "/src/"));
        submitSigningLater(submit);
        // On mobile data the app asks before it uploads photos: they go with the order.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).startsWith("当前使用手机流量"), 5_000));
        // yes agrees to upload over mobile data; the order then reaches 审核中 on today's page.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        View today = todayPage(main);
        assertTrue(Screens.await(() -> "审核中".equals(status(today, TODAY_LIFT)), 10_000));
        // The order as submitted carries the photo's upload: the watermarked copy of the kept one.
        List<String> sent = photos(ServerManagerV2.INS.getBullService().getMaintContent(new MaintOrderRequest(TODAY_ORDER)).blockingFirst().getData().getPositionList());
        assertEquals(1, sent.size());
        // The server's copy names the picture after the kept file, with a prefix ending in _ and a
        // .jpg ending. The URL minus the base URL is a key in the server's file store, which
        // proves the upload arrived.
        assertTrue(sent.get(0), sent.get(0).endsWith("_" + new File(kept.get(0)).getName() + ".jpg"));
        assertNotNull(server.store().files.get(sent.get(0).substring(server.baseUrl().length())));
    }

    @Test
    public void anOrderNoLongerInProgressIsRefusedWithTheServersMessage() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        Intent intent = startOnSite(main);
        // The same intent launched twice gives two submit pages for one order.
        Activity first = Screens.launch(intent);
        fillAndSign(first, false);
        // The same order's submit page opened a second time, still showing it in progress.
        Activity second = Screens.launch(intent);
        assertEquals("使用单位签字", action(second));
        ((TextView) first.findViewById(R.id.et_total_remark)).setText("曳引机异响已处理");
        // The first page submits and moves the order to 审核中. The second, still showing the order
        // in progress, is then refused with the server's message in a dialog.
        submitSigningLater(first);
        View today = todayPage(main);
        assertTrue(Screens.await(() -> "审核中".equals(status(today, TODAY_LIFT)), 10_000));
        // With no photos to upload, the order still goes with its remark.
        assertEquals("曳引机异响已处理", ServerManagerV2.INS.getBullService().getMaintContent(new MaintOrderRequest(TODAY_ORDER)).blockingFirst().getData().getMaintOrder().getTotalRemark());
        submitSigningLater(second);
        assertTrue(Screens.await(() -> dialog() != null && dialog().findViewById(android.R.id.message) != null, 10_000));
        assertEquals("该工单当前不能提交，请刷新后再试", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Taps the order's ZDY003 notice and answers the submit page it opens. */
    private static Intent noticeOpens() throws Exception {
        // Taps the ZDY003 notice for this order through the same helper the urgent repair tests
        // use.
        UrgentRepairTest.tapNotice("ZDY003", TODAY_ORDER);
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertNotNull(intent);
        assertEquals(SubmitOrderActivityV2.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void anOrdersNoticeOpensItToFillInProgressAndReadOnlyOnceSubmitted() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        Activity submit = Screens.launch(startOnSite(main));
        // The default here is true, so reading false proves the extra was set to false while the
        // order is in progress.
        assertFalse(noticeOpens().getBooleanExtra("bundle_data_force_uneditable", true));
        assertTrue(startedByHand(submit));
        fillAndSign(submit, false);
        submitSigningLater(submit);
        View today = todayPage(main);
        Screens.await(() -> "审核中".equals(status(today, TODAY_LIFT)), 10_000);
        // Should it fail, the status shown and the latest toast tell a refused submit from a list not read again.
        assertEquals(Screens.toast(), "审核中", status(today, TODAY_LIFT));
        Intent done = noticeOpens();
        // The default here is false, so reading true proves that, once submitted, the notice opens
        // the order read-only, and the action button is hidden.
        assertTrue(done.getBooleanExtra("bundle_data_force_uneditable", false));
        Activity readOnly = Screens.launch(done);
        assertNull(action(readOnly));
        assertTrue(Screens.await(() -> startedByHand(readOnly), 10_000));
    }

    @Test
    public void timesOutOfOrderAreShownAndTheOrderIsNotSubmittedUnlessTheWorkerGoesOn() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        Activity submit = Screens.launch(startOnSite(main));
        // The phone's clock goes back an hour after the start: its time zone changes.
        TimeZone zone = TimeZone.getDefault();
        // The zone's offset is set one hour below the current one, so times read after the start
        // come out an hour earlier. The finally block restores the zone even if the flow fails.
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) - 3_600_000, "behind"));
        try {
            fillAndSign(submit, false);
            submitSigningLater(submit);
            assertTrue(Screens.await(() -> dialog() != null && dialog().findViewById(android.R.id.message) != null, 10_000));
        } finally {
            TimeZone.setDefault(zone);
        }
        String message = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("当前维保任务的时间点异常，可能会导致提交维保单失败，是否继续提交？"));
        // The negative button declines to go on; the order is not submitted and stays 执行中.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.run(500);
        View today = todayPage(main);
        assertTrue(Screens.await(() -> "执行中".equals(status(today, TODAY_LIFT)), 10_000));
    }

    @Test
    public void withoutAStrokeThePadReturnsNothingAndTheWorkerMustStillSign() throws Exception {
        Activity submit = Screens.launch(startOnSite(MainTabs.logInToMain(server)));
        assertTrue(Screens.await(() -> "维保人员签名".equals(action(submit)), 10_000));
        SignatureActivity pad = sign(submit, false);
        assertEquals("请先签字", Screens.toast());
        assertTrue(!pad.isFinishing());
        assertEquals("维保人员签名", action(submit));
    }

    /** Lays the list out tall enough for all its rows. */
    private static RecyclerView laidOut(RecyclerView list) {
        // 8000 px tall so the rows of these shorter lists all become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** Opens the order's items page from its submit page and answers it, its rows laid out. */
    private static Activity itemsPage(Activity submit) throws Exception {
        assertTrue(Screens.await(() -> action(submit) != null, 10_000));
        // Waits for any action text first, so the submit page has loaded its order before the
        // items button is clicked.
        submit.findViewById(com.torsaro.weibao.lib_base.R.id.base_right_btn).performClick();
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(WbOrderActivityV2.class.getName(), intent.getComponent().getClassName());
        Activity items = Screens.launch(intent);
        RecyclerView list = items.findViewById(R.id.recycler_view);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000));
        laidOut(list);
        return items;
    }

    @Test
    public void onDemandTargetedItemsPickedAtTheStartAreTheOnesTheItemsPageShows() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        // The to-do order's lift is on demand: it offers the periodic group and the targeted positions.
        WbStartActivity start = open(taskTab(main), TODO_LIFT);
        fixAt(start, "30.2862", "120.1336", 100, IN_RANGE);
        start.findViewById(R.id.fl_start).performClick();
        assertTrue(Screens.await(() -> dialog() != null, 5_000));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(() -> dialog() != null && dialog().getListView() != null, 10_000));
        // For this lift, item 1 of the type list is 按需维保-针对性. Picking it opens
        // MaintenanceItemSelectV3Activity instead of the submit page.
        assertEquals("按需维保-针对性", dialog().getListView().getAdapter().getItem(1));
        pick(dialog(), 1);
        Intent selectIntent = Screens.awaitStartedActivity(5_000);
        assertEquals(MaintenanceItemSelectV3Activity.class.getName(), selectIntent.getComponent().getClassName());
        Activity select = Screens.launch(selectIntent);
        View position = laidOut(select.findViewById(R.id.rv_position)).getChildAt(0);
        // The first position is 轿厢 with 2 items; expanding it lays out exactly those two rows.
        assertEquals("轿厢(2)", ((TextView) position.findViewById(R.id.tv_title)).getText().toString());
        position.findViewById(R.id.iv_expand).performClick();
        RecyclerView positionItems = laidOut(position.findViewById(R.id.rv_list));
        assertEquals(2, positionItems.getChildCount());
        positionItems.getChildAt(1).performClick(); // 光幕检查 only
        select.findViewById(R.id.btn_confirm).performClick();
        // Confirming finishes the selection at once. Its result goes to the start screen, which
        // then starts the submit page.
        assertTrue(select.isFinishing());
        shadowOf(start).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        Intent submitIntent = Screens.awaitStartedActivity(10_000);
        assertEquals(SubmitOrderActivityV2.class.getName(), submitIntent.getComponent().getClassName());
        List<String> shown = Screens.texts(itemsPage(Screens.launch(submitIntent)));
        assertTrue(shown.toString(), shown.contains("光幕检查"));
        // The items page must list the picked item and neither of the others.
        assertFalse(shown.toString(), shown.contains("门刀间隙调整") || shown.contains("控制柜清洁"));
    }

    @Test
    public void aSubmittedOrdersSystemJudgementOpensItsDetailAgainstTheStandard() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        Activity submit = Screens.launch(startOnSite(main));
        fillAndSign(submit, false);
        submitSigningLater(submit);
        View today = todayPage(main);
        assertTrue(Screens.await(() -> "审核中".equals(status(today, TODAY_LIFT)), 10_000));
        Activity done = Screens.launch(noticeOpens());
        TextView judgement = done.findViewById(R.id.order_determine_result);
        // Minutes on site, short of the standard's 30.
        assertTrue(Screens.await(() -> "系统判定：存疑 >".equals(judgement.getText().toString()), 10_000));
        judgement.performClick();
        Intent intent = Screens.awaitStartedActivity(5_000);
        assertEquals(WbOrderDetermineDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Screens.launch(intent);
        TextView inBound = detail.findViewById(R.id.tv_in_bound_real);
        TextView maint = detail.findViewById(R.id.tv_time_in_maint_real);
        assertEquals("范围内", inBound.getText().toString());
        // Against the ≥30分钟 standard, 0分钟 must be drawn in a different colour from the in-range
        // text.
        assertEquals("0分钟", maint.getText().toString());
        assertEquals("≥30分钟", ((TextView) detail.findViewById(R.id.tv_time_in_maint_reference)).getText().toString());
        assertTrue("a time short of the standard is marked", maint.getCurrentTextColor() != inBound.getCurrentTextColor());
    }

    /** Shows the alert of this notice as its route opens it, and closes it as the person does. */
    private static void closeAlert(String notice) throws Exception {
        // The notice JSON goes as bundle_data_key1 through the CommonAlert route. The recorded
        // intent is built into a controller, so the alert can be closed, then paused, stopped and
        // destroyed as a real one would be.
        ARouter.getInstance().build(RouteUtils.CommonAlert).withString("bundle_data_key1", notice).navigation();
        Intent intent = Screens.awaitStartedActivity(5_000);
        assertEquals(CommonAlertActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonAlertActivity> alert = Robolectric.buildActivity(CommonAlertActivity.class, intent).setup();
        alert.get().findViewById(com.torsaro.weibao.module_global.R.id.tv_close).performClick();
        alert.pause().stop().destroy();
        Screens.run(200);
    }

    @Test
    public void closingTheOrdersAlertFinishesItsItemsPageAndAnotherAlertLeavesItOpen() throws Exception {
        Activity items = itemsPage(Screens.launch(startOnSite(MainTabs.logInToMain(server))));
        closeAlert("{\"msgType\":\"common\",\"title\":\"系统通知\",\"overview\":\"今晚22点系统维护\"}");
        // A common notice, or a Z1005 for another order, leaves the items page open; only a Z1005
        // naming TODAY_ORDER finishes it.
        closeAlert("{\"msgType\":\"Z1005\",\"overview\":\"工单已关闭\",\"notice\":{\"taskId\":\"WB202405200001\"}}");
        assertFalse(items.isFinishing());
        closeAlert("{\"msgType\":\"Z1005\",\"overview\":\"工单已关闭\",\"notice\":{\"taskId\":\"" + TODAY_ORDER + "\"}}");
        assertTrue(items.isFinishing());
    }
}

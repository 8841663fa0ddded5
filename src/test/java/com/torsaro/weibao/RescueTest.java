/*
 * Drives the rescue screens end to end under Robolectric against a stub server that each test
 * starts and closes. The static helpers lay views out at a fixed size and find or click them by
 * the text they show. fix and locateAt feed positions into the app's LocationService after
 * converting them with MapHelper. report and reportsEnded follow the position report service the
 * rescue starts, checking that it stops itself and that no more positions reach the server.
 * openFromTaskList logs in and opens a rescue order from the task tab, and otherWorkerReports
 * posts a step for the order over HTTP as a second account.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.module_task.modules.rescue.RescueService;
import com.torsaro.weibao.module_task.service.ReportLocationToYunBaService;
import com.torsaro.weibao.module_task.video.Task_Activity_Rescue_Summary_Progress;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.RescueActivity;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.service.LocationService;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rescue: opened from the task list, accepted, departed, arrived in or outside the site,
 * rescued and reported; the "go on?" question (9098) when another worker arrived first; the
 * position reports until REPORT_END; the rescue's summary. AMap can't locate here: the position is
 * handed to the app's LocationService as AMap's client would hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // The server is created per test and closed in stop, so no server outlives its test.
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Clicks the first row of the shown list that shows this text. */
    static boolean clickRow(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        // Lays the list out at exactly 1080 by 6000 pixels, so the RecyclerView creates child
        // views for as many rows as fit; a row lying below that height has no child view and is
        // not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // Only the first matching row is clicked, and shows matches by substring, so a shorter
        // text can match a longer row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return true;
            }
        }
        // False lets callers retry inside Screens.await until the list's data has arrived.
        return false;
    }

    /**
     * Lays the screen out and clicks the nearest clickable holder of the text shown exactly so, as
     * a finger would: a disabled holder takes no click.
     */
    static boolean clickText(View root, String text) {
        // Unlike clickRow, this lays out the whole given root, and the text must equal a
        // TextView's text exactly rather than merely appear in it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        View found = find(root, text);
        // Walks up from the matched view through its parents to the first one with a click
        // listener, so a label inside a clickable row clicks the row. The walk stops at that first
        // listener even when it is disabled, so a disabled button gives false rather than passing
        // the click to an enabled ancestor.
        for (View view = found; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                return view.isEnabled() && view.performClick();
            }
        }
        // False when the text is not shown or nothing above it listens for clicks.
        return false;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden text is
        // never matched; the search is depth-first in child order and returns the first exact
        // match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        // Unlike find, this ignores visibility and matches by contains, so a view counts when any
        // TextView inside it includes the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The services the app has asked to start so far. */
    static List<Intent> startedServices() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        // getNextStartedService removes each intent it returns, so a later call sees only the
        // services started since the last one; callers that need several services take the list
        // once and search it.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    /** Hands the location service the fix AMap's client would deliver: the GCJ-02 of this BD-09 point. */
    static void fix(LocationService service, double bdLat, double bdLon) {
        LatLng gcj = MapHelper.bdTogcj02(new LatLng(bdLat, bdLon));
        // A fix with provider "gps" carrying only latitude and longitude, handed straight to the
        // service's location callback.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(gcj.latitude);
        fix.setLongitude(gcj.longitude);
        service.onLocation(fix);
        // Idling the main looper runs whatever the service posted in response before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rescue map's position check (LocationService "checkLocation") finds the user here. */
    static void locateAt(double bdLat, double bdLon) {
        // The "checkLocation" flag in the start intent selects the one-off position check; the
        // service is destroyed once its fix is handed over, so each call works with a new service
        // instance.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationService.class).putExtra("flag", "checkLocation")).create().startCommand(0, 1);
        fix(service.get(), bdLat, bdLon);
        service.destroy();
    }

    /** The report service the rescue asked to start, running as the system runs it. */
    private static ServiceController<ReportLocationToYunBaService> report(List<Intent> started) {
        // Takes the first started intent for ReportLocationToYunBaService and starts the service
        // with that same intent, so it sees the extras the rescue put in it; startCommand(0, 1)
        // passes flags 0 and start id 1.
        Intent start = started.stream().filter(i -> i.getComponent().getClassName().equals(ReportLocationToYunBaService.class.getName())).findFirst().orElse(null);
        assertNotNull("the rescue started no report service", start);
        return Robolectric.buildService(ReportLocationToYunBaService.class, start).create().startCommand(0, 1);
    }

    /** The report service has stopped itself, and no position of the alarm reaches the stand-in after. */
    private void reportsEnded(ServiceController<ReportLocationToYunBaService> report, String alarmNo) throws InterruptedException {
        // isStoppedBySelf turns true once the service calls stopSelf; the wait allows 2 000 ms.
        assertTrue(Screens.await(() -> shadowOf(report.get()).isStoppedBySelf(), 2_000));
        report.destroy(); // as the system does once a service stops itself
        // The count read after destroy is the baseline, and finding the same count 6 000 ms later
        // shows that no further position for this alarm number arrived.
        int reported = server.trackCount(alarmNo);
        Screens.run(6_000); // a running report would have sent the same position again
        assertEquals(reported, server.trackCount(alarmNo));
    }

    private static View info(FragmentActivity rescue) {
        return rescue.findViewById(R.id.info_container);
    }

    private static String state(FragmentActivity rescue) {
        // An empty string while the status view is not yet in the info panel lets callers poll
        // until the rescue's state has loaded.
        TextView state = info(rescue).findViewById(R.id.tv_rescue_process);
        return state == null ? "" : state.getText().toString();
    }

    /** Opens a rescue order from the task tab's list. */
    private FragmentActivity openFromTaskList(String row) throws Exception {
        // The row click only starts an intent, so the RescueActivity is launched from it
        // separately, and the method returns only once the screen shows some state text.
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        assertTrue(Screens.await(() -> clickRow(main.getWindow().getDecorView(), R.id.rv_list, row), 10_000));
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(RescueActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity rescue = (FragmentActivity) Screens.launch(intent);
        assertTrue(Screens.await(() -> state(rescue).length() > 0, 10_000));
        return rescue;
    }

    private static void click(FragmentActivity rescue, int id) {
        info(rescue).findViewById(id).performClick();
    }

    /** Taps arrive and answers the arrival dialog it opens. */
    private static Dialog arriveDialog(FragmentActivity rescue) throws InterruptedException {
        // The arrival dialog shows the distance from the last position given to LocationService,
        // so callers run locateAt before this.
        rescue.findViewById(R.id.btnGo).performClick();
        // Lets 300 ms pass so the tap can add the dialog fragment before it is looked up by its
        // tag.
        Screens.run(300);
        DialogFragment dialog = (DialogFragment) rescue.getSupportFragmentManager().findFragmentByTag("OutSiteArriveFragment");
        assertNotNull("arrive opened no arrival dialog", dialog);
        return dialog.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void rescueFromTheTaskListIsAcceptedArrivedInSiteAndReported() throws Exception {
        FragmentActivity rescue = openFromTaskList("翠苑一区  1幢1单元");
        assertEquals("已通知维保，等待维保响应", state(rescue));
        // The accept button is clicked twice, first to accept the order and then to depart, and
        // each state change is awaited before the next click.
        click(rescue, R.id.btn_accept);
        assertTrue(Screens.await(() -> state(rescue).equals("维保已接受，等待出动"), 10_000));
        click(rescue, R.id.btn_accept);
        assertTrue(Screens.await(() -> state(rescue).equals("维保已出动，等待到达"), 10_000));

        // A point about 15 m from the lift, so the dialog treats the arrival as inside the site
        // and its confirm needs neither remark nor photo.
        locateAt(30.2863, 120.1337);
        Dialog dialog = arriveDialog(rescue);
        assertEquals("您已在电梯附近（约 15 米）", text(dialog, R.id.tv_out_site_distance));
        dialog.findViewById(R.id.tv_out_site_confirm).performClick();
        assertTrue(Screens.await(() -> state(rescue).equals("维保已到达，正在救援中"), 10_000));
        // By arrival the rescue must have asked for the report service; report fails the test if
        // it has not.
        ServiceController<ReportLocationToYunBaService> report = report(startedServices());
        // Built with no start command, so the positions it gets come only from fix.
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        fix(location, 30.2863, 120.1337); // the first two fixes are never reported
        fix(location, 30.2863, 120.1337);
        fix(location, 30.2863, 120.1337);
        // trackCount reads how many positions the server holds for this alarm number.
        assertTrue(Screens.await(() -> server.trackCount("JY20240101") > 0, 10_000));
        click(rescue, R.id.btn_rescue_complete);
        assertTrue(Screens.await(() -> state(rescue).equals("救援成功，等待报告提交"), 10_000));
        click(rescue, R.id.btn_rescue_view_report);
        // Viewing the report after a successful rescue finishes the rescue screen and shows a
        // toast.
        assertTrue(Screens.await(rescue::isFinishing, 10_000));
        assertEquals("救援已完成", MainTabs.toast());

        reportsEnded(report, "JY20240101");
    }

    private static String routeHint(FragmentActivity rescue) {
        return ((TextView) info(rescue).findViewById(R.id.tv_address_hint)).getText().toString();
    }

    @Test
    public void eachDepartModeShowsItsRoutesDistanceAndTime() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        // The route hint itself is passed as the assertion message, so a failure shows the text
        // that was actually displayed.
        locateAt(30.2900, 120.1570); // 1.2 km north of the lift
        assertTrue(routeHint(rescue), Screens.await(() -> routeHint(rescue).equals("距离 1.2公里，约 5 分钟"), 10_000)); // riding
        // Each departure mode keeps the 1.2 km distance and changes only the time: 5 minutes at
        // first, 3 minutes driving and 15 minutes walking.
        clickText(rescue.getWindow().getDecorView(), "开车过去");
        assertTrue(routeHint(rescue), Screens.await(() -> routeHint(rescue).equals("距离 1.2公里，约 3 分钟"), 10_000));
        clickText(rescue.getWindow().getDecorView(), "走着过去");
        assertTrue(routeHint(rescue), Screens.await(() -> routeHint(rescue).equals("距离 1.2公里，约 15 分钟"), 10_000));
    }

    @Test
    public void theDestinationChangesToAPlaceFoundBySearch() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        assertTrue(clickText(rescue.getWindow().getDecorView(), "修改目的地"));
        // The search screen is started for a result; receiveResult below hands its result code and
        // intent back to the rescue as the system would.
        Intent change = shadowOf(rescue).getNextStartedActivityForResult().intent;
        Activity search = Screens.launch(change);
        ((EditText) search.findViewById(R.id.change_location_et)).setText("三坊七巷");
        assertTrue(clickText(search.getWindow().getDecorView(), "搜索"));
        // Clicking a result row sets the search screen's result; the click is retried until the
        // results have loaded.
        assertTrue(Screens.await(() -> clickRow(search.getWindow().getDecorView(), R.id.search_result_recycle, "三坊七巷"), 10_000));
        shadowOf(rescue).receiveResult(change, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The map marks the place found (AMap's GCJ-02 26.08366, 119.29215) and centres on it.
        AMap map = ((TextureMapView) rescue.findViewById(R.id.mapView)).getMap();
        // Exactly one marker on the map: the place found by the search.
        assertEquals(1, map.getMapScreenMarkers().size());
        LatLng end = map.getMapScreenMarkers().get(0).getPosition();
        assertEquals(26.08366, end.latitude, 1e-5);
        assertEquals(119.29215, end.longitude, 1e-5);
        // The camera target's latitude must match the marker's to within 1e-9 degrees, that is,
        // the map centres on the marker.
        assertEquals(end.latitude, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void aRescueNoticeNamingTheAlarmOpensItsRescue() throws Exception {
        MainTabs.logInToMain(server);
        // Taps a notice carrying the alarm number under the errorNo key; the rescue it opens
        // starts in the first state, waiting for the maintenance response.
        UrgentRepairTest.tapNotice("ZDY002", "errorNo", "JY20240101");
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(RescueActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity rescue = (FragmentActivity) Screens.launch(intent);
        assertTrue(Screens.await(() -> state(rescue).equals("已通知维保，等待维保响应"), 10_000));
    }

    /** Taps the photo button and answers the camera's capture, as a camera app would. */
    static void takePhoto(Activity activity, View button) throws ReflectiveOperationException {
        // FileProvider keeps the roots of the first application it served; each test's
        // application has a data directory of its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Cleared before each capture; the reason is the comment above.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // A camera activity with an ACTION_IMAGE_CAPTURE filter in the default category gives the
        // capture intent an activity to resolve to in the shadowed package manager.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);
        button.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        // RESULT_OK with no data intent is handed back to the activity as a finished capture.
        shadowOf(activity).receiveResult(photo, Activity.RESULT_OK, null);
    }

    @Test
    public void arrivalOutsideTheSiteNeedsARemarkAndAPhoto() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        locateAt(30.2900, 120.1570);
        Dialog dialog = arriveDialog(rescue);
        // At the departure test's point the dialog gives 1223 m against the 200 m limit, so the
        // arrival counts as outside the site.
        assertEquals("您距电梯约 1223 米，超出有效范围 200 米", text(dialog, R.id.tv_out_site_distance));
        dialog.findViewById(R.id.tv_out_site_confirm).performClick();
        // Each confirm checks one requirement, the remark first and the photo second; each toast
        // names whichever is still missing.
        assertEquals("请填写异地到达说明", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_out_site_remark)).setText("小区封路，步行绕行中");
        dialog.findViewById(R.id.tv_out_site_confirm).performClick();
        assertEquals("请拍摄现场照片", ShadowToast.getTextOfLatestToast());

        takePhoto(rescue, dialog.findViewById(R.id.iv_out_site_photo));
        dialog.findViewById(R.id.tv_out_site_confirm).performClick();
        assertTrue(Screens.await(() -> state(rescue).equals("维保已到达，正在救援中"), 10_000));
    }

    /** Another worker of the order reports a step (4 arrived, 7 completed) through the stand-in as he would. */
    private void otherWorkerReports(String orderNo, String account, String status) throws Exception {
        // Maps the token "other" to the second account's user in the server's store, so the
        // request below is made as that worker.
        server.store().tokens.put("other", server.store().user(account));
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "bull-server/rescue/process").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "other");
        http.setRequestProperty("Content-Type", "application/json");
        // The body is built by string concatenation, with the order number and status code placed
        // in as given.
        http.getOutputStream().write(("{\"orderId\":\"" + orderNo + "\",\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        // Both the HTTP status and the code field in the JSON body must be 200 for the step to
        // count as reported.
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
    }

    @Test
    public void arrivingAfterAnotherWorkerAsksWhetherToGoOn() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        otherWorkerReports("RS202405100002", "13800000003", "4");
        locateAt(30.2791, 120.1571);
        arriveDialog(rescue).findViewById(R.id.tv_out_site_confirm).performClick();
        // The question comes after the server answers the arrival, so the test polls until the
        // latest dialog is a showing AlertDialog.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog goOn = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("其他救援人员已到达现场，是否继续救援？", ((TextView) goOn.findViewById(android.R.id.message)).getText().toString());
        // Answering yes to going on leaves this worker arrived and rescuing, and the rescue can
        // still be completed.
        goOn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(() -> state(rescue).equals("维保已到达，正在救援中"), 10_000));
        click(rescue, R.id.btn_rescue_complete);
        assertTrue(Screens.await(() -> state(rescue).equals("救援成功，等待报告提交"), 10_000));
    }

    @Test
    public void arrivingAtARescueAnotherWorkerCompletedLeavesThePage() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        // Status 7 marks the order completed by the other worker, so this worker's arrival is
        // answered with the closed message and the page finishes.
        otherWorkerReports("RS202405100002", "13800000003", "7");
        locateAt(30.2791, 120.1571);
        arriveDialog(rescue).findViewById(R.id.tv_out_site_confirm).performClick();
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog closed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该救援已取消或关闭", ((TextView) closed.findViewById(android.R.id.message)).getText().toString());
        closed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(rescue::isFinishing, 2_000));
    }

    @Test
    public void positionsAreReportedUntilReportEnd() throws Exception {
        FragmentActivity rescue = openFromTaskList("文华大厦  A座客梯1");
        // Opening the rescue alone starts both services, and the list is taken once because
        // reading it empties the queue of started services.
        List<Intent> started = startedServices();
        ServiceController<ReportLocationToYunBaService> report = report(started);
        // The location service as created for the app's request, its AMap client (which can't
        // locate here) not started: the fixes come from the test.
        assertTrue(started.stream().anyMatch(i -> i.getComponent().getClassName().equals(LocationService.class.getName())));
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        fix(location, 30.2700, 120.1500); // the first two fixes are never reported
        fix(location, 30.2710, 120.1500);
        fix(location, 30.2720, 120.1500);
        // Positions start reaching the server while the order is open, before any arrival.
        assertTrue(Screens.await(() -> server.trackCount("JY20240102") > 0, 10_000));

        // Stopping the rescue service must make the report service stop itself and end its
        // reports.
        RescueService.stopResuceService();
        reportsEnded(report, "JY20240102");
    }

    @Test
    public void summaryShowsEachWorkersProgress() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        // Opens the summary by ARouter path with the alarm number under bundle_data_key1; the test
        // passes once a worker's name from the server's data is shown.
        ARouter.getInstance().build("/task/rescue_summary_progress").withString("bundle_data_key1", "JY20240103").navigation(main);
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(Task_Activity_Rescue_Summary_Progress.class.getName(), intent.getComponent().getClassName());
        Activity summary = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(summary).contains("张工"), 10_000));
    }

    /** Hands the app a pushed notice of this type naming this alarm, as IM hands one on. */
    private static void push(String msgType, String alarmNo) {
        // Builds the push JSON by concatenation with a fixed title, overview and community; only
        // msgType and the notice's taskId vary.
        ARouter.getInstance().navigation(com.torsaro.weibao.lib_base.push.IPushProvider.class).handlePushMessage("{\"msgType\":\"" + msgType
                + "\",\"title\":\"困人报警\",\"overview\":\"电梯困人\",\"notice\":{\"taskId\":\"" + alarmNo + "\",\"community\":\"翠苑一区\"}}");
    }

    @Test
    public void anAlarmAlertHandledNowOpensItsRescue() throws Exception {
        MainTabs.logInToMain(server);
        push("G1001", "JY20240101");
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(com.torsaro.weibao.module_global.Global_Activity_Alert.class.getName(), intent.getComponent().getClassName());
        Activity alert = Screens.launch(intent);
        // Handling the alarm now starts the rescue for the order tied to the alarm, with
        // from_alarm true, and finishes the alert screen.
        alert.findViewById(com.torsaro.weibao.module_global.R.id.btn_handle_now).performClick();
        Intent rescue = Screens.awaitStartedActivity(10_000);
        assertEquals(RescueActivity.class.getName(), rescue.getComponent().getClassName());
        assertEquals("RS202405100001", rescue.getStringExtra("order_no"));
        assertTrue(rescue.getBooleanExtra("from_alarm", false));
        assertTrue(alert.isFinishing());
    }

    @Test
    public void aTappedRescueNoticeOpensItsRescue() throws Exception {
        MainTabs.logInToMain(server);
        // Unlike aRescueNoticeNamingTheAlarmOpensItsRescue, this notice names the alarm under
        // taskId, and the rescue started carries that alarm's order number.
        UrgentRepairTest.tapNotice("J1001", "taskId", "JY20240102");
        Intent rescue = Screens.awaitStartedActivity(10_000);
        assertEquals(RescueActivity.class.getName(), rescue.getComponent().getClassName());
        assertEquals("RS202405100002", rescue.getStringExtra("order_no"));
    }

    @Test
    public void loggingOutEndsTheRescuesPositionReports() throws Exception {
        openFromTaskList("文华大厦  A座客梯1");
        ServiceController<ReportLocationToYunBaService> report = report(startedServices());
        // Logging out from the settings screen while a rescue is open must make the report service
        // stop itself within 10 000 ms.
        Robolectric.buildActivity(com.torsaro.weibao.module_mine.setting.FzSettingActivity.class).setup().get()
                .findViewById(com.torsaro.weibao.module_mine.R.id.btn_logout).performClick();
        assertTrue(Screens.await(() -> shadowOf(report.get()).isStoppedBySelf(), 10_000));
    }

    /** The laid-out row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Same layout as clickRow, but returns the row instead of clicking it, and fails the test
        // with an AssertionError when no row shows the text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void selectedWorkersShowABusyOnesDetailAndReturnThoseKept() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        ArrayList<com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean> workers = new ArrayList<>(List.of(
                new com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean(1001, "1001", "张工", "13800000001", true, true, false),
                new com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean(1003, "1003", "王工", "13800000003", true, true, false)));
        // Starts the selected-workers screen with 7 and both workers marked selected.
        com.torsaro.weibao.module_task.modules.rescue.contacts.RescueWorkersSelectedActivity.start(main, 7, workers);
        Activity selected = Screens.launch(Screens.awaitStartedActivity(2_000));
        RecyclerView list = selected.findViewById(R.id.rv_list);
        row(list, "张工").findViewById(R.id.iv_detail_button).performClick();
        // 张工 is on two open trapped-person rescues of the stand-in's data
        assertTrue(Screens.await(() -> ((TextView) row(list, "张工").findViewById(R.id.tv_trap)).getText().toString().equals("2"), 10_000));

        // Tapping the second worker's row removes that worker from the selection, so the confirmed
        // result holds only the first worker.
        row(list, "王工").performClick();
        selected.findViewById(R.id.tv_submit_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selected).getResultCode());
        List<com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean> kept = shadowOf(selected).getResultIntent()
                .getParcelableArrayListExtra(com.torsaro.weibao.module_task.modules.rescue.contacts.RescueWorkersSelectedActivity.KEY_SELECTED_WORKERS_CONFIRM);
        assertEquals(1, kept.size());
        assertEquals("张工", kept.get(0).getUserName());
    }
}

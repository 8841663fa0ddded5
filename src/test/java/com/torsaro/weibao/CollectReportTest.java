/*
 * Drives the lift-collection screens end to end under Robolectric, against a StubServer that each
 * test gets from Screens.serve and closes afterwards. Tests log in through MainTabs, then open the
 * list by its ARouter route or launch a picker activity directly. They check shown texts, result
 * intents, and how the list's tabs change after a submit. Robolectric only records activities
 * started for a result, so pick launches each recorded start by hand, lets a lambda act on it, and
 * feeds its result code and intent back into the form with receiveResult.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeItemBean;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.CollectReportDetailV2Activity;
import com.torsaro.weibao.module_task.activity.CollectReportDetailViewV2Activity;
import com.torsaro.weibao.module_task.activity.DepartmentSingleSelectActivity;
import com.torsaro.weibao.module_task.activity.DictHierarchicalListActivity;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

/**
 * The collect report: a new report filled from the template (详细地址 from the map pick),
 * submitted and listed under review; the two-level dictionary picker's result; the department tree's drill-down and back.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectReportTest {
    /**
     * Set by start before every test and closed by stop, so each test talks to its own server
     * instance.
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
     * Opens the two-level dictionary picker on its own, taps a parent row and then a child row,
     * and checks the joined answer. The answer is the parent's code and name split by a comma,
     * then '#', then the child's code and name, as in "1,全包合同#11,含配件".
     */
    @Test
    public void twoLevelDictionaryAnswersParentAndChildCodesAndNames() throws Exception {
        MainTabs.logInToMain(server);
        // The dictionary sort is passed as the extra "dic_sort"; its value is used as it stands.
        Activity dictionary = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), DictHierarchicalListActivity.class)
                .putExtra("dic_sort", "HTLX"));
        UrgentRepairTest.await(() -> RescueTest.clickText(dictionary.getWindow().getDecorView(), "全包合同"));
        // The child row gets its own await, since it shows only once the parent tap has brought up
        // the next level.
        UrgentRepairTest.await(() -> RescueTest.clickText(dictionary.getWindow().getDecorView(), "含配件"));
        // Tapping the child is enough to set RESULT_OK and the result intent; no confirm button is
        // pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(dictionary).getResultCode());
        assertEquals("1,全包合同#11,含配件", shadowOf(dictionary).getResultIntent().getStringExtra(DictHierarchicalListActivity.KEY_RESULT));
    }

    /** Waits for the form to start a picker, runs the picker with what a person does there, and hands its answer back. */
    private static void pick(Activity form, String row, Consumer<Activity> act) throws Exception {
        // Draining first means the peek below can only see what this row's click starts, not the
        // list's start of the form or an earlier picker.
        dropStarts(form);
        UrgentRepairTest.await(() -> RescueTest.clickText(form.getWindow().getDecorView(), row));
        // The click's start may be recorded only after posted work runs, so it is awaited before
        // being taken.
        UrgentRepairTest.await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // The picker is launched from the very intent the form built, so it reads the extras the
        // form put in.
        Activity picker = Screens.launch(started.intent);
        act.accept(picker);
        // The recorded intent is handed back so Robolectric can match it to the form's request
        // code; the picker's result code and intent are passed as the picker left them.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Robolectric keeps every screen's starts in one list: those of earlier screens are dropped. */
    private static void dropStarts(Activity form) {
        // Each call removes one recorded start, so the empty loop body is enough: the loop ends on
        // the first null.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            continue;
        }
    }

    /**
     * For pickers that answer on a single tap, the row is clicked once it shows the text.
     */
    private static void tap(Activity picker, String text) {
        UrgentRepairTest.await(() -> RescueTest.clickText(picker.getWindow().getDecorView(), text));
    }

    /** Types into the form's field that shows this hint. */
    private static void type(View view, String hint, String text) {
        // Walks the whole tree depth first and fills every EditText whose hint matches. Two fields
        // sharing a hint both get the text, and a hint matching nothing changes nothing without
        // failing. String.valueOf turns a missing hint into "null", so a field with no hint never
        // matches a real hint.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                type(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
    }

    /**
     * Creates a report from the list's add button, fills each picker and text field, submits, and
     * finds the new row on the review tab.
     */
    @Test
    public void newReportIsSubmittedAndListedUnderReview() throws Exception {
        MainTabs.logInToMain(server);
        // As the splash screen leaves them: the scanner's camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        // Under Robolectric the route's start is only recorded; it is taken with
        // awaitStartedActivity and launched by hand.
        ARouter.getInstance().build("/collect/list").navigation();
        Activity list = Screens.launch(Screens.awaitStartedActivity(2_000));
        // containsAll checks only that the four tab titles are present, not their order; later the
        // tabs are reached by index through the fragments' "param_type".
        assertTrue(Screens.texts(list).containsAll(List.of("待提交", "审核中", "已通过", "已拒绝")));
        list.findViewById(R.id.fab_add).performClick();
        Intent add = Screens.awaitStartedActivity(2_000);
        // The add button starts the form in mode 0; the default -1 makes a missing extra fail here
        // instead of passing by chance.
        assertEquals(0, add.getIntExtra(CollectReportDetailV2Activity.KEY_START_MODE, -1));
        Activity form = Screens.launch(add);
        View root = form.getWindow().getDecorView();
        // pick finds rows by their shown label, so the form's labels are awaited before the first
        // pick.
        UrgentRepairTest.await(() -> RescueTest.shows(root, "电梯名称"));

        // The device code is typed into the scanner's manual-entry dialog instead of scanned; the
        // dialog fragment is found by its tag "addManual".
        pick(form, "设备代码", capture -> {
            capture.findViewById(R.id.tv_add_manual).performClick();
            FragmentManager fragments = ((FragmentActivity) capture).getSupportFragmentManager();
            // findFragmentByTag can answer before the fragment has created its Dialog, so both are
            // awaited before the field is reached.
            UrgentRepairTest.await(() -> fragments.findFragmentByTag("addManual") != null
                    && ((DialogFragment) fragments.findFragmentByTag("addManual")).getDialog() != null);
            View dialog = ((DialogFragment) fragments.findFragmentByTag("addManual")).getDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.et_name)).setText("31103301022016000006");
            dialog.findViewById(R.id.tv_action_confirm).performClick();
        });
        // The code reaches the form only after pick has delivered the scanner's result.
        UrgentRepairTest.await(() -> RescueTest.shows(root, "31103301022016000006"));
        pick(form, "电梯类型", dictionary -> tap(dictionary, "曳引式载货电梯"));
        // Province, city and district are picked one after another, each through its own started
        // picker.
        pick(form, "省", districts -> tap(districts, "浙江省"));
        pick(form, "市", districts -> tap(districts, "杭州市"));
        pick(form, "区", districts -> tap(districts, "西湖区"));
        // The coordinate picker's answer also carries the address it looked up, which the form is
        // then expected to show as it was.
        pick(form, "电梯坐标", CollectReportTest::dragThePinAndConfirm);
        // laid runs inside the awaited check, so each poll measures and lays the form out again
        // before its texts are read.
        UrgentRepairTest.await(() -> RescueTest.shows(laid(root), "浙江省杭州市西湖区文二路391号")); // 详细地址
        // Fields are found by hint. If a hint changes, type fills nothing, and the test fails only
        // later at the submit or the list checks.
        type(root, "请输入电梯名称", "B座货梯");
        type(root, "请输入小区名称", "文华大厦");
        type(root, "请输入使用单位", "文华大厦物业服务中心");
        form.findViewById(R.id.tv_submit_btn).performClick();
        // The form finishes once the report is accepted; the success toast is read after that.
        UrgentRepairTest.await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(1).select();
        // The tab's fragment is found by its "param_type" argument, not by position.
        // requireArguments throws for any fragment without arguments, and get() throws if no
        // fragment has type 1.
        View review = ((FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.requireArguments().getInt("param_type") == 1).findFirst().get().getView();
        // The review row shows the code after the label 设备代码：, so the whole string is matched.
        UrgentRepairTest.await(() -> RescueTest.shows(laid(review), "设备代码：31103301022016000006"));
        assertTrue(Screens.texts(review).containsAll(List.of("文华大厦", "B座货梯")));
    }

    /**
     * On the coordinate picker: the phone's GPS places the user by 文华大厦 (WGS-84), the map drags
     * a tile's width (256 px, zoom 18) to the left under the centre pin, and the pin's place is
     * confirmed: in BD-09, with the address of where the pin was first.
     */
    private static void dragThePinAndConfirm(Activity picker) {
        AMap map = ((MapView) picker.findViewById(R.id.mv_map_area)).getMap();
        TextView address = picker.findViewById(R.id.tv_address);
        // A fix is simulated on every poll, so the picker gets one whenever it starts listening;
        // the wait ends once it has filled in an address.
        UrgentRepairTest.await(() -> {
            gpsFixByWenhua(picker);
            return address.getText().length() > 0;
        });
        assertEquals("浙江省杭州市西湖区文二路391号", address.getText().toString());
        // This is the camera target after the fix, in the map's GCJ-02 coordinates, which is why
        // gcj02tobd09 is applied below.
        LatLng located = map.getCameraPosition().target;
        View surface = picker.findViewById(R.id.mv_map_area);
        // The three events share one down time and are 100 ms apart. x goes from 300 to 44, a drag
        // of 256 px to the left, while y stays at 140 so the latitude does not move.
        long at = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 300, 140, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_MOVE, 44, 140, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(at, at + 200, MotionEvent.ACTION_UP, 44, 140, 0));
        // Runs the main looper's queued work so the map's move and the picker's handling of it are
        // done before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.tv_submit_btn).performClick();
        LatLng picked = shadowOf(picker).getResultIntent().getParcelableExtra("coordinate");
        // Dragging the map left by one 256 px tile moves the centre east by 360 / 2^18 = 360 /
        // 262144 ≈ 0.0013733 degrees of longitude. The expected point is that shift, converted
        // from GCJ-02 to BD-09.
        LatLng dragged = MapHelper.gcj02tobd09(new LatLng(located.latitude, located.longitude + 360 / Math.pow(2, 18)));
        // A tolerance of 1e-7 degrees is about a centimetre, so it leaves room only for rounding.
        assertEquals(dragged.latitude, picked.latitude, 1e-7);
        assertEquals(dragged.longitude, picked.longitude, 1e-7);
    }

    /** The phone's GPS places the user by 文华大厦 (WGS-84), 200 ms pass. */
    private static void gpsFixByWenhua(Activity picker) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2755);
        fix.setLongitude(120.1459);
        // Accuracy is 5 m, and both the wall clock and the elapsed-realtime clock are stamped with
        // now.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the shadow LocationManager, which passes it to
        // listeners registered for that provider.
        shadowOf((LocationManager) picker.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The main looper stays paused under Robolectric; idleFor advances its clock by 200 ms and
        // runs the work due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The view laid out as on a screen. */
    private static <T extends View> T laid(T view) {
        // RecyclerView creates and binds rows only during layout, so lists have no children to
        // read or click until this runs. The exact specs force 4000 by 2000 px whatever the
        // content asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4000, 2000);
        // The same view is answered, so calls can be chained.
        return view;
    }

    private static RecyclerView laid(Activity activity, int id) {
        return laid((RecyclerView) activity.findViewById(id));
    }

    /** Clicks the children entry of the department row named so. */
    private static void children(Activity picker, String name) {
        // Laid out first so the rows exist. Every laid-out row with that name has its children
        // entry clicked, and no match clicks nothing without failing.
        RecyclerView rows = laid(picker, R.id.rv_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.cl_children).performClick();
            }
        }
    }

    /**
     * Drills two levels into the department tree, steps back through the path bar, and picks a
     * sibling department as the answer.
     */
    @Test
    public void departmentTreeDrillsDownAndBackByItsPath() throws Exception {
        MainTabs.logInToMain(server);
        Activity picker = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), DepartmentSingleSelectActivity.class));
        View root = picker.getWindow().getDecorView();
        UrgentRepairTest.await(() -> RescueTest.shows(root.findViewById(R.id.rv_list), "杭州安达电梯维保有限公司"));
        children(picker, "杭州安达电梯维保有限公司");
        children(picker, "西湖维保一组");
        // After two drill-downs, the list shows the third level and the path bar ends with the
        // second.
        assertTrue(RescueTest.shows(laid(picker, R.id.rv_list), "翠苑片区"));
        assertTrue(RescueTest.shows(laid(picker, R.id.rv_path), "西湖维保一组"));

        // The path's second entry is clicked. The path is then expected to lose the levels below
        // it, and the list to show that level's departments again.
        laid(picker, R.id.rv_path).getChildAt(1).performClick();
        assertFalse(RescueTest.shows(laid(picker, R.id.rv_path), "西湖维保一组"));
        // A department's own row, not its children entry, answers the picker; clickText reports
        // whether a row was clicked.
        assertTrue(RescueTest.clickText(laid(picker, R.id.rv_list), "西湖维保二组"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked department comes back as a DepartmentTreeItemBean under "beanOrig"; its id is
        // compared with the server's data.
        DepartmentTreeItemBean picked = shadowOf(picker).getResultIntent().getParcelableExtra("beanOrig");
        assertEquals(3012, picked.getDepartmentId());
    }

    /** The collect list as the app opens it, the camera allowed as the splash screen leaves it. */
    private Activity reports() throws Exception {
        // The same opening as the first submit test, shared by the tests below.
        MainTabs.logInToMain(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        ARouter.getInstance().build("/collect/list").navigation();
        return Screens.launch(Screens.awaitStartedActivity(2_000));
    }

    /** Selects the list's tab of this state and answers its rows, laid out, once they show this text. */
    private static View tab(Activity list, int type, String shows) {
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(type).select();
        // The tab index and "param_type" are the same number: 1 review, 2 passed, 3 rejected, as
        // the tests use them.
        View rows = ((FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.requireArguments().getInt("param_type") == type).findFirst().get().getView();
        // Each poll lays the fragment's view out again, since its rows load after the tab is
        // selected.
        UrgentRepairTest.await(() -> RescueTest.shows(laid(rows), shows));
        return rows;
    }

    @Test
    public void listedReportOpensReadOnlyWithItsSavedValues() throws Exception {
        // Tab 2 holds passed reports; tapping a row's text opens the read-only detail screen
        // rather than the editable form.
        View passed = tab(reports(), 2, "设备代码：31103301022015000001");
        assertTrue(RescueTest.clickText(passed, "翠苑一区"));
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(CollectReportDetailViewV2Activity.class.getName(), intent.getComponent().getClassName());
        Activity view = Screens.launch(intent);
        UrgentRepairTest.await(() -> RescueTest.shows(laid(view.getWindow().getDecorView()), "1幢1单元"));
        // The texts are the assert message, so a mismatch shows everything the screen had. The
        // two-level contract type shows as parent and child names joined by '-', and each contact
        // as name, two spaces, then phone.
        assertTrue(Screens.texts(view).toString(), Screens.texts(view).containsAll(List.of("已通过", "曳引式乘客电梯", "杭州市西湖区翠苑一区1幢",
                "全包合同-含配件", "2023-12-20 10:00:00", "张工  13800000001", "赵主管  13900000009", "信息完整")));
    }

    @Test
    public void rejectedReportIsCorrectedResubmittedAndListedChangedUnderReview() throws Exception {
        Activity list = reports();
        View rejected = tab(list, 3, "设备代码：31103301082018000008");
        // findViewById answers the first iv_more in the laid-out tab, so the first rejected row is
        // the one edited.
        laid(rejected).findViewById(R.id.iv_more).performClick();
        Intent edit = Screens.awaitStartedActivity(2_000);
        // A rejected report reopens the form in START_MODE_LIFT, not in the new-report mode 0.
        assertEquals(CollectReportDetailV2Activity.START_MODE_LIFT, edit.getIntExtra(CollectReportDetailV2Activity.KEY_START_MODE, -1));
        Activity form = Screens.launch(edit);
        View root = form.getWindow().getDecorView();
        // The saved report's values are awaited so that the name below is typed into the loaded
        // form.
        UrgentRepairTest.await(() -> RescueTest.shows(laid(root), "星光物业滨江分公司"));
        type(root, "请输入电梯名称", "3号楼东侧客梯");
        // Here the fix only places the phone's dot: getMyLocation is awaited, and the confirm must
        // answer the report's saved coordinate unchanged.
        pick(form, "电梯坐标", picker -> {
            AMap map = ((MapView) picker.findViewById(R.id.mv_map_area)).getMap();
            UrgentRepairTest.await(() -> {
                gpsFixByWenhua(picker);
                return map.getMyLocation() != null;
            });
            picker.findViewById(R.id.tv_submit_btn).performClick();
            // The phone's own place shows as its dot; the pin stays on the report's coordinate (BD-09).
            LatLng kept = shadowOf(picker).getResultIntent().getParcelableExtra("coordinate");
            // A tolerance of 1e-4 degrees is about 11 m north to south.
            assertEquals(30.1, kept.latitude, 1e-4);
            assertEquals(120.1, kept.longitude, 1e-4);
        });
        form.findViewById(R.id.tv_submit_btn).performClick();
        UrgentRepairTest.await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The corrected report is expected under review with its new name, and gone from the
        // rejected tab.
        View review = tab(list, 1, "设备代码：31103301082018000008");
        assertTrue(Screens.texts(review).contains("3号楼东侧客梯"));
        // An empty text is passed only to select the rejected tab and get its view; the wait below
        // does the real check, laying the view out again on every poll.
        View left = tab(list, 3, "");
        UrgentRepairTest.await(() -> !RescueTest.shows(laid(left), "31103301082018000008"));
    }

    @Test
    public void newReportRefusesALiftAlreadyCollected() throws Exception {
        // Typing by hand a code that the passed tab already lists is refused with a toast, and the
        // code is not put on the form.
        reports().findViewById(R.id.fab_add).performClick();
        Activity form = Screens.launch(Screens.awaitStartedActivity(2_000));
        View root = form.getWindow().getDecorView();
        UrgentRepairTest.await(() -> RescueTest.shows(root, "电梯名称"));
        pick(form, "设备代码", capture -> {
            capture.findViewById(R.id.tv_add_manual).performClick();
            FragmentManager fragments = ((FragmentActivity) capture).getSupportFragmentManager();
            UrgentRepairTest.await(() -> fragments.findFragmentByTag("addManual") != null
                    && ((DialogFragment) fragments.findFragmentByTag("addManual")).getDialog() != null);
            View dialog = ((DialogFragment) fragments.findFragmentByTag("addManual")).getDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.et_name)).setText("31103301022015000001");
            dialog.findViewById(R.id.tv_action_confirm).performClick();
        });
        // The toast is awaited by its text, since the refusal can come after the pick has
        // returned.
        UrgentRepairTest.await(() -> "该电梯已采集，请勿重复采集".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RescueTest.shows(laid(root), "31103301022015000001"));
    }
}

/*
 * Tests the main screen's task tab and the activities reached from it against a StubServer whose
 * Store can be edited before login. Most tests log in through MainTabs.logInToMain, switch to the
 * task tab and find its pages among the tab fragment's child fragments. A list is read by forcing
 * a measure and layout on its RecyclerView and collecting each row's place-and-lift text, polling
 * until the expected count appears. Dialogs come from ShadowDialog and popups from the application
 * shadow's latest popup window. The scanner is driven through its manual-entry dialog, and its
 * result is handed back to the caller by hand.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.MyCaptureActivity;
import com.torsaro.weibao.module_task.activity.WaitMaintenanceLiftActivity;
import com.torsaro.weibao.module_task.activity.WaitMaintenanceLiftSearchActivity;
import com.torsaro.weibao.module_task.activity.WaitMaintenanceLiftSearchResultActivity;
import com.torsaro.weibao.module_task.modules.maintenance.WbStartActivity;
import com.torsaro.weibao.module_task.fragment.AttentionTaskFragment;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.module_task.fragment.TodayMaintenanceFragment;
import com.torsaro.weibao.module_task.fragment.TodoTaskFragment;
import com.torsaro.weibao.module_task.utils.QRCodeUtil;
import com.torsaro.weibao.module_task.utils.TaskUtil;
import com.torsaro.weibao.stubserver.Store;
import com.torsaro.weibao.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/**
 * The task tab's lists from the stand-in and its "more" menu by permission;
 * a typed code adding a task to today (and addTask's refusals); the register code cut out of
 * scanned text; the waiting-lift search and its keyword history; the "go on?" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // A new server for each test, so permissions removed by revoke never carry into another
        // test.
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Removes the given child codes from every WB_TASK entry in the store's WXBWB permission list;
     * codes not present are ignored. Tests call it before logging in.
     */
    private void revoke(String... codes) {
        for (Store.Permission permission : server.store().permissions.get("WXBWB")) {
            if (permission.code.equals("WB_TASK")) {
                permission.children.removeIf(child -> Arrays.asList(codes).contains(child.code));
            }
        }
    }

    @Test
    public void moreMenuShowsOnlyThePermittedEntries() throws Exception {
        // Scan and self-repair stay permitted, so the menu still exists and only the three revoked
        // entries should be hidden.
        revoke("WB_TASK_COLLECTIONLOCATIONUPLOAD", "WB_TASK_ASSESSMENT", "WB_TASK_MAINTEXTENSION");
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        TaskTabFragment tasks = MainTabs.fragment(main, TaskTabFragment.class);
        assertNotNull(tasks);
        Toolbar toolbar = tasks.getView().findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_more));
        // Acts like a tap on the menu item, which opens the "more" popup.
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);

        // The application shadow remembers the last popup shown, which is the menu just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View menu = popup.getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cl_scan).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cl_self_repair).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.cl_collect).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.cl_assessment).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.cl_maintenance_extension).getVisibility());
    }

    @Test
    public void withoutScanOrCollectTheTabHasNoMenu() throws Exception {
        // Here only scan and collect are removed, yet the toolbar keeps no items at all, although
        // self-repair and other entries remain permitted.
        revoke("WB_TASK_SCAN", "WB_TASK_COLLECTIONLOCATIONUPLOAD");
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        Toolbar toolbar = MainTabs.fragment(main, TaskTabFragment.class).getView().findViewById(R.id.toolbar);
        assertEquals(0, toolbar.getMenu().size());
    }

    /**
     * Runs the register-code transform and captures the delivered bean in a one-element array,
     * because the lambda can only write through an effectively final holder. It polls for up to 5
     * s instead of assuming delivery is synchronous.
     */
    private static QRCodeUtil.ResultBean scan(String text) throws InterruptedException {
        QRCodeUtil.ResultBean[] result = new QRCodeUtil.ResultBean[1];
        QRCodeUtil.transform(QRCodeUtil.MODE_LIFT_REGISTER_CODE, text).subscribe(bean -> result[0] = bean);
        assertTrue(Screens.await(() -> result[0] != null, 5_000));
        return result[0];
    }

    @Test
    public void registerCodeIsCutOutOfAUrlAndALabel() throws Exception {
        // The code is taken from the zcdm query parameter of a URL.
        QRCodeUtil.ResultBean url = scan("http://qr.example/lift?zcdm=31103301022015000003");
        assertTrue(url.isSuccess());
        assertEquals("31103301022015000003", url.getResult());
        // The code is taken from a label where text and a dash come before it; both forms yield
        // the bare 20-digit code.
        QRCodeUtil.ResultBean label = scan("特种设备-31103301022015000001");
        assertTrue(label.isSuccess());
        assertEquals("31103301022015000001", label.getResult());
    }

    private TaskTabFragment taskTab(FragmentActivity main) throws InterruptedException {
        MainTabs.tab(main, "任务");
        TaskTabFragment tasks = MainTabs.fragment(main, TaskTabFragment.class);
        assertNotNull(tasks);
        return tasks;
    }

    /**
     * Returns the first child fragment of the given type, or fails with its simple name when the
     * pager has not created that page.
     */
    private static <T extends Fragment> T page(TaskTabFragment tasks, Class<T> type) {
        for (Fragment fragment : tasks.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Selects the pager tab at this position, as a tap on it does. */
    private static void select(TaskTabFragment tasks, int index) throws InterruptedException {
        ((TabLayout) tasks.getView().findViewById(R.id.tl_tab)).getTabAt(index).select();
        // 200 ms lets the pager switch pages and the selected page start loading.
        Screens.run(200);
    }

    /** Place and lift of each row the list shows, in order. */
    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        // A detached RecyclerView has no children until it is measured and laid out. The 1080×8000
        // exact size is tall enough for every row of these short lists to be bound, but a list
        // longer than that would be cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's place-and-lift text, such as "翠苑一区  1幢1单元", with two spaces between place
            // and lift.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_plot_lift)).getText().toString());
        }
        return rows;
    }

    /**
     * Depth-first search returning the first EditText under root, or null if there is none. It
     * finds the search dialog's field without knowing its id.
     */
    private static EditText edit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = edit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> awaitRows(View root, int count) throws InterruptedException {
        // Each poll calls rows() again and so lays the list out afresh. On timeout the message
        // shows the rows seen at that moment.
        assertTrue(rows(root).toString(), Screens.await(() -> rows(root).size() == count, 10_000));
        return rows(root);
    }

    @Test
    public void toDoListsTheWorkersOpenOrdersAndAttentionTheDepartments() throws Exception {
        TaskTabFragment tasks = taskTab(MainTabs.logInToMain(server));
        View todo = page(tasks, TodoTaskFragment.class).getView();
        // The rescues he is on first, then his maintenance orders.
        List<String> mine = awaitRows(todo, 4);
        assertEquals(List.of("翠苑一区  1幢1单元", "文华大厦  A座客梯1", "翠苑一区  1幢1单元", "文华大厦  A座客梯2"), mine);
        // The first tab's custom view carries a count badge that should equal the four to-do rows.
        TextView badge = ((TabLayout) tasks.getView().findViewById(R.id.tl_tab)).getTabAt(0).getCustomView().findViewById(R.id.tv_num);
        assertEquals("4", badge.getText().toString());

        select(tasks, 1);
        // The attention page holds the department's orders, five here.
        List<String> department = awaitRows(page(tasks, AttentionTaskFragment.class).getView(), 5);
        assertTrue(department.contains("翠苑一区  2幢1单元"));
        // The department's order for 2幢1单元 is absent from the worker's own to-do list.
        assertFalse(mine.contains("翠苑一区  2幢1单元"));
    }

    @Test
    public void toDoListIsFilteredByTheSearchedCodeAndTheOrderType() throws Exception {
        View todo = page(taskTab(MainTabs.logInToMain(server)), TodoTaskFragment.class).getView();
        awaitRows(todo, 4);
        todo.findViewById(R.id.cl_search).performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        // The register code of the 文华大厦 A座客梯2 order; pressing the positive button applies it as a
        // filter.
        edit(search.getWindow().getDecorView()).setText("31103301022016000005");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("文华大厦  A座客梯2"), awaitRows(todo, 1));

        todo.findViewById(R.id.cl_search).performClick();
        search = (AlertDialog) ShadowDialog.getLatestDialog();
        // Searching with an empty code clears the filter, so all four rows come back.
        edit(search.getWindow().getDecorView()).setText("");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitRows(todo, 4);
        todo.findViewById(R.id.tv_filter).performClick();
        // Opens the filter panel, then the rescue quick filter, which leaves only the two rescue
        // rows.
        todo.findViewById(R.id.tv_quick_filter_rescue).performClick();
        assertEquals(List.of("翠苑一区  1幢1单元", "文华大厦  A座客梯1"), awaitRows(todo, 2));
        // The second remaining row's order type reads as a lift rescue.
        assertEquals("电梯救援", ((TextView) ((RecyclerView) todo.findViewById(R.id.rv_list)).getChildAt(1).findViewById(R.id.tv_order_type)).getText().toString());
    }

    /** Opens the scanner from the task tab's menu and types the code in its manual entry. */
    private static void typeCodeInTheScanner(FragmentActivity main, TaskTabFragment tasks, String code) throws Exception {
        // Camera and storage permissions are granted before the scanner is opened from the menu.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((Toolbar) tasks.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_more, 0);
        // The scan entry in the "more" popup starts the scanner activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cl_scan).performClick();
        typeInTheScanner(main, code);
    }

    /** Types the code in the manual entry of the scanner the caller has just started, and hands the caller its answer. */
    static void typeInTheScanner(Activity caller, String code) throws Exception {
        // The scanner must be the next started activity within 3 s.
        Intent scan = Screens.awaitStartedActivity(3_000);
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        FragmentActivity capture = (FragmentActivity) Screens.launch(scan);
        capture.findViewById(R.id.tv_add_manual).performClick();
        // The manual-entry dialog is a fragment tagged "addManual" and appears asynchronously, so
        // the test polls for it.
        assertTrue(Screens.await(() -> capture.getSupportFragmentManager().findFragmentByTag("addManual") != null, 10_000));
        DialogFragment manual = (DialogFragment) capture.getSupportFragmentManager().findFragmentByTag("addManual");
        // Lets the dialog fragment create its dialog and views before they are read.
        Screens.run(100);
        View dialog = manual.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(code);
        dialog.findViewById(R.id.tv_action_confirm).performClick();
        // Confirming the typed code finishes the scanner with a result.
        assertTrue(capture.isFinishing());
        // Robolectric does not deliver results between activities on its own, so the scanner's
        // result code and intent are passed to the caller's onActivityResult here.
        shadowOf(caller).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void typedCodeAddsTheLiftsOrderToTodaysList() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        TaskTabFragment tasks = taskTab(main);
        typeCodeInTheScanner(main, tasks, "31103301022015000001");

        // Adding the order opens WbStartActivity to begin maintenance on it.
        Intent start = Screens.awaitStartedActivity(10_000);
        assertEquals(WbStartActivity.class.getName(), start.getComponent().getClassName());
        // The pager has moved to its third page, today's maintenance.
        assertEquals(2, ((ViewPager) tasks.getView().findViewById(R.id.vp_container)).getCurrentItem());
        // Today's list now holds two rows, one of them the added order.
        List<String> today = awaitRows(page(tasks, TodayMaintenanceFragment.class).getView(), 2);
        assertTrue(today.toString(), today.contains("翠苑一区  1幢1单元"));
    }

    /**
     * Types the code and returns the message of the AlertDialog shown in response. It presses the
     * positive button so that the next attempt starts with no dialog open.
     */
    private static String refusal(FragmentActivity main, TaskTabFragment tasks, String code) throws Exception {
        typeCodeInTheScanner(main, tasks, code);
        // Waits for an AlertDialog that is showing, not merely the last dialog created.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    @Test
    public void addTaskRefusesAnUnknownCodeAndAnOrderAlreadyOnToday() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        TaskTabFragment tasks = taskTab(main);
        assertEquals("未找到设备代码为“31103301099999999999”的电梯", refusal(main, tasks, "31103301099999999999"));
        // This code's order is already on today's list, the same order the search test finds among
        // the to-do rows.
        assertEquals("该电梯的维保任务已在今日维保中", refusal(main, tasks, "31103301022016000005"));
        // Neither refusal started another screen within 500 ms.
        assertNull(Screens.awaitStartedActivity(500));
    }

    @Test
    public void answeringNoToGoOnTakesTheWorkerOffTheRescue() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        TaskTabFragment tasks = taskTab(main);
        View todo = page(tasks, TodoTaskFragment.class).getView();
        assertTrue(awaitRows(todo, 4).contains("文华大厦  A座客梯1"));

        List<Boolean> answers = new ArrayList<>();
        // Collects each answer the dialog reports; the error callback fails the test instead of
        // being swallowed.
        TaskUtil.showIfGoOnDialog(main, "RS202405100002", "其他救援人员已到达现场，是否继续救援？", answers::add, e -> { throw new AssertionError(e); });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("其他救援人员已到达现场，是否继续救援？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled, so the worker must pick yes or no.
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative button answers no, which is reported as false.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Screens.await(() -> !answers.isEmpty(), 10_000));
        assertEquals(List.of(false), answers);

        // Switching to the attention tab and back makes the to-do page show its list again, now
        // with three rows because the worker left the rescue.
        select(tasks, 1);
        select(tasks, 0);
        assertFalse(awaitRows(todo, 3).contains("文华大厦  A座客梯1"));
    }

    /**
     * Builds a new search activity, types the keyword and presses search. The result screen it
     * starts is never launched; only the saved keyword history matters.
     */
    private static void search(String keyword) {
        Activity search = Robolectric.buildActivity(WaitMaintenanceLiftSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search_button).performClick();
    }

    @Test
    public void waitingLiftSearchListsTheMatchingLifts() throws Exception {
        MainTabs.logInToMain(server);
        // Logging in first lets the waiting-lift screen load with a user session.
        Activity lifts = Robolectric.buildActivity(WaitMaintenanceLiftActivity.class).setup().get();
        lifts.findViewById(R.id.cl_search).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(WaitMaintenanceLiftSearchActivity.class.getName(), intent.getComponent().getClassName());
        // Screens.launch builds the started search activity from its intent.
        Activity search = Screens.launch(intent);
        ((EditText) search.findViewById(R.id.et_search)).setText("文华");
        search.findViewById(R.id.tv_search_button).performClick();

        intent = Screens.awaitStartedActivity(2_000);
        // Pressing search opens the result activity, whose list the test reads from its decor
        // view.
        assertEquals(WaitMaintenanceLiftSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        Activity result = Screens.launch(intent);
        // Overdue first, then about to be, then never maintained.
        assertEquals(List.of("文华大厦  A座客梯2", "文华大厦  B座货梯"), awaitRows(result.getWindow().getDecorView(), 2));
    }

    @Test
    public void keywordHistoryShowsTheLatestSearchFirst() throws Exception {
        // "翠苑" is searched twice with "文华" in between, so the history should hold it once, at the
        // top.
        search("翠苑");
        search("文华");
        search("翠苑");
        Activity search = Robolectric.buildActivity(WaitMaintenanceLiftSearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.rv_history);
        // The same measure-and-layout step as in rows() makes the history's tag views exist.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 2000);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            tags.add(((TextView) history.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString());
        }
        assertEquals(List.of("翠苑", "文华"), tags);
    }
}

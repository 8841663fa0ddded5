/*
 * Drives urgent-repair dispatch against a fresh StubServer per test: log in, open the dispatch
 * form from the task tab's toolbar popup, fill it through date and time dialogs, a department
 * picker, a list dialog and a worker picker, submit, then open the dispatched order from a
 * simulated push notification. The static helpers hold the shared steps: pick runs a screen
 * started for a result and feeds its result back to the caller, await polls a condition for up to
 * ten seconds, and tapNotice hands a JSON push message to the push provider and launches the
 * content intent of the notification it posts. The last test runs the worker search on its own.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.push.IPushProvider;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.UrgentRepairDispatchActivity;
import com.torsaro.weibao.module_task.activity.UrgentRepairViewActivity;
import com.torsaro.weibao.module_task.activity.UrgentRepairWorkersActivity;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Urgent-repair dispatch: the form from the task tab's menu sent to picked workers, then
 * followed from its ZDY004 notice; the worker search.
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentRepairTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Runs the screen the activity started for a result and hands its answer back. */
    static Activity pick(Activity caller, java.util.function.Consumer<Activity> act) throws Exception {
        // Reads the caller's pending started-for-result intent; the shadow hands each such intent
        // out once, so it is taken before the picker runs.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = Screens.launch(intent);
        act.accept(picker);
        // The picker must have finished itself inside act; one still open would not have set a
        // final result.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the caller's onActivityResult, as the
        // framework would once the picker closes.
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    static void await(java.util.function.BooleanSupplier condition) {
        try {
            // A timeout makes Screens.await return false and so fails here; an interrupt is
            // rethrown unchecked so lambdas given to pick, which may not throw checked exceptions,
            // can call this.
            assertTrue(Screens.await(condition, 10_000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // A list with no adapter yet counts as zero rows, so waits on a row count keep polling
        // instead of failing on null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A notice as a push brings it, and the tap on its notification, which opens the main screen. */
    static void tapNotice(String msgType, String orderNo) throws Exception {
        tapNotice(msgType, "orderNo", orderNo);
    }

    /** The same, with the notice naming its order by this field (orderNo, errorNo). */
    static void tapNotice(String msgType, String field, String orderNo) throws Exception {
        // The title joins type and number, e.g. ZDY004 JX000, and is how the posted notification
        // is found below.
        String title = msgType + " " + orderNo;
        // Clears earlier started activities so the next started one is what this notice opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The JSON is built by string joining with no escaping, so the values must hold no quotes;
        // the order number lands under the given field, e.g. notice {"orderNo":"JX000"}.
        ARouter.getInstance().navigation(IPushProvider.class).handlePushMessage("{\"msgType\":\"" + msgType
                + "\",\"title\":\"" + title + "\",\"overview\":\"工单消息\",\"notice\":{\"" + field + "\":\"" + orderNo + "\"}}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the notification whose title matches is tapped, by launching its saved content
        // intent as a user's tap would.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                Screens.launch(shadowOf(notification.contentIntent).getSavedIntent());
                return;
            }
        }
        // Reached when handling the push posted no notification with this title.
        throw new AssertionError("no notification " + title);
    }

    /** Dispatches an urgent repair to 李工 through the task tab's form; answers its order number. */
    private String dispatch() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        Toolbar toolbar = MainTabs.fragment(main, TaskTabFragment.class).getView().findViewById(R.id.toolbar);
        // The more item opens a popup; it is then taken as the latest popup the application shadow
        // recorded.
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.cl_urgent_repair).performClick();
        // The urgent-repair entry must start the dispatch form within two seconds.
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(UrgentRepairDispatchActivity.class.getName(), intent.getComponent().getClassName());
        Activity form = Screens.launch(intent);

        // The stop-time row opens a date dialog; accepting it leads to a time dialog, and both are
        // accepted at their default values.
        form.findViewById(R.id.ll_lift_stop_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run so the time dialog is shown before it is fetched as the latest
        // dialog.
        Screens.run(100);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.ll_department).performClick();
        pick(form, departments -> {
            // Waits for the departments to load before clicking a row, or the click would find
            // nothing.
            await(() -> rows(departments) > 0);
            RescueTest.clickRow(departments.getWindow().getDecorView(), R.id.rv_list, "杭州安达电梯维保有限公司");
        });
        ((EditText) form.findViewById(R.id.et_lift_register_code)).setText("31103301022015000002");
        form.findViewById(R.id.ll_whether_block_person).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Chooses the entry at index 1 of the list dialog; performItemClick needs the row view,
        // built here from the adapter.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        form.findViewById(R.id.ll_repair_person).performClick();
        pick(form, workers -> {
            await(() -> rows(workers) == 4); // the three workers below "select all"
            RescueTest.clickRow(workers.getWindow().getDecorView(), R.id.rv_list, "李工");
            // Submitting confirms the choice and finishes the worker screen, which pick then
            // requires.
            workers.findViewById(R.id.tv_submit_btn).performClick();
        });
        assertEquals("李工", ((TextView) form.findViewById(R.id.tv_repair_person_content)).getText().toString());

        // Submitting first asks for confirmation; only the dialog's positive button sends the
        // dispatch.
        form.findViewById(R.id.tv_submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form closes once the dispatch has been accepted, after which the success toast is
        // checked.
        await(form::isFinishing);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        // Each test starts with a fresh server, so the first urgent repair it recorded is the one
        // just sent.
        return server.urgentRepairs().get(0);
    }

    @Test
    public void urgentRepairIsDispatchedToThePickedWorkersAndFollowedFromItsNotice() throws Exception {
        String orderNo = dispatch();
        // The dispatcher, not one of its workers, follows the order from its notice read-only.
        tapNotice("ZDY004", orderNo);
        // The notice's detail is fetched from the server before the view screen starts, hence the
        // longer wait.
        Intent view = Screens.awaitStartedActivity(10_000);
        assertEquals(UrgentRepairViewActivity.class.getName(), view.getComponent().getClassName());
        // Operation type 2 with editable false: a ZDY004 notice opens the order read-only.
        assertEquals(2, view.getIntExtra("urgent_repair_oper_type", 0));
        assertFalse(view.getBooleanExtra("editable", true));
        assertEquals("急修详情", Screens.launch(view).getTitle().toString());

        // An order number the server does not know ends in a toast that carries the server's
        // reason.
        tapNotice("ZDY004", "JX000");
        await(() -> "获取消息详情失败(急修工单不存在)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRepairNoticeOfAnUrgentRepairOpensItReadOnlyToTheDispatcher() throws Exception {
        // A ZDY005 notice for the same order opens the same view with operation type 1, still
        // read-only.
        tapNotice("ZDY005", dispatch());
        Intent view = Screens.awaitStartedActivity(10_000);
        assertEquals(UrgentRepairViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(1, view.getIntExtra("urgent_repair_oper_type", 0));
        assertFalse(view.getBooleanExtra("editable", true));
    }

    @Test
    public void workerSearchMatchesNameOrMobile() throws Exception {
        MainTabs.logInToMain(server);
        // The worker screen is launched directly after login, outside the dispatch form.
        Activity workers = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), UrgentRepairWorkersActivity.class));
        await(() -> rows(workers) == 4); // the three workers below "select all"
        workers.findViewById(R.id.fl_search).performClick();
        // The search screen is the one the worker screen started for a result.
        Activity search = Screens.launch(shadowOf(workers).getNextStartedActivityForResult().intent);
        EditText keyword = search.findViewById(R.id.et_search);
        // A one-character name keyword must leave exactly one row.
        keyword.setText("王");
        search.findViewById(R.id.tv_search_button).performClick();
        assertTrue(Screens.await(() -> rows(search) == 1, 2_000));
        // A digit string found in one worker's mobile number leaves only that worker.
        keyword.setText("00002");
        search.findViewById(R.id.tv_search_button).performClick();
        assertTrue(Screens.await(() -> rows(search) == 1 && RescueTest.shows(search.findViewById(R.id.rv_list), "李工"), 2_000));
    }
}

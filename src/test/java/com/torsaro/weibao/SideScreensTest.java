/*
 * Exercises the task module's service-home features against a StubServer under Robolectric: delay
 * requests, the maintenance calendar, the unit overdue list, order approval and its records, and
 * certificates. Most tests log in through serviceHome, which waits until the home's counts have
 * loaded. They then click a card or an app by its name, take the started intent and launch it, and
 * poll texts or adapter counts, because every screen loads from the server asynchronously. Dialogs
 * are driven through ShadowDialog, and activity results are fed back through the activity shadows.
 * Lists are laid out by rows before their children are read.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.CertificationsActivity;
import com.torsaro.weibao.module_task.activity.CertificationsUpdateActivity;
import com.torsaro.weibao.module_task.activity.MEDetailActivity;
import com.torsaro.weibao.module_task.activity.MESubmitActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceApproveActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceCalendarActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceExtensionActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceOrderListActivity;
import com.torsaro.weibao.module_task.databinding.ActivitySubmitOrderV2Binding;
import com.torsaro.weibao.module_task.fragment.GZServiceFragment;
import com.torsaro.weibao.module_task.modules.maintenance.submit.SubmitOrderActivityV2;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The delay (extension) requests: the list by status, a request's record and a new request from a lift. The
 * maintenance calendar's day counts, the unit overdue list paged to its end, approval and its
 * records, and certificates, opened from the service home.
 */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /**
     * Started fresh per test. Nothing is logged in until a test calls MainTabs.logInToMain,
     * directly or through serviceHome.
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

    @Test
    public void aDelayRequestForALiftJoinsTheInAuditList() throws Exception {
        // Logs in, then builds the request list directly instead of opening it from the home.
        MainTabs.logInToMain(server);
        Activity list = Robolectric.buildActivity(MaintenanceExtensionActivity.class).setup().get();
        // The list must already show an existing request before the new one is made.
        assertTrue(Screens.await(() -> Screens.texts(list).contains("翠苑一区  1幢2单元"), 10_000));

        // Opens the request form for a single lift, identified by its register code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESubmitActivity.class)
                .putExtra("type", MESubmitActivity.TYPE_LIFT).putExtra("registerCode", "31103301022016000006");
        Activity submit = Screens.launch(intent);
        // The lift's name appears once the form has looked up the register code.
        assertTrue(Screens.await(() -> Screens.texts(submit).contains("B座货梯"), 10_000));
        ((EditText) submit.findViewById(R.id.et_reason)).setText("货梯更换曳引钢丝绳");
        // Clicking the date field opens a DatePickerDialog, which the next line fetches as the
        // latest dialog.
        submit.findViewById(R.id.tv_extension_date_content).performClick();
        LocalDate later = LocalDate.now().plusDays(40);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero and LocalDate months from one, so the month is reduced
        // by one: a day in March gives 2.
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = submit.findViewById(R.id.tv_extension_date_content);
        // The field shows the picked date in the same yyyy-MM-dd form that LocalDate.toString
        // gives.
        assertTrue(Screens.await(() -> later.toString().equals(date.getText().toString()), 2_000));
        ((SwitchCompat) submit.findViewById(R.id.sw_agreement)).setChecked(true);
        submit.findViewById(R.id.btn_submit).performClick();

        // A successful submit finishes the form and shows a toast.
        assertTrue(Screens.await(submit::isFinishing, 10_000));
        assertEquals("提交维保延期申请成功", Screens.toast());
        // The list, still open underneath, then shows the new request for the lift.
        assertTrue(Screens.await(() -> Screens.texts(list).contains("文华大厦  B座货梯"), 10_000));
    }

    @Test
    public void unitOverdueListLoadsItsNextPageAtTheEndAndStopsAtTheLast() throws Exception {
        // The unit has 23 overdue lifts, 20 a page: B座客梯, a day overdue, comes last.
        serviceHome().findViewById(R.id.group_unit).findViewById(R.id.ll_card_maintenance_none).performClick();
        Activity screen = Screens.launch(Screens.awaitStartedActivity(2_000));
        assertEquals(MaintenanceOrderListActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The first page holds 20 rows.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 20, 10_000));
        // Lets the main looper run for 300 ms, so the list settles before it is scrolled.
        Screens.run(300);
        // Scrolling far past the end reaches the last row, which loads the next page: 20 + 3 = 23.
        list.scrollBy(0, 100_000);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 23, 10_000));

        Screens.run(300);
        // The count of dialogs shown so far. A further page load would show another dialog, so an
        // unchanged count means no request was made.
        int loads = ShadowDialog.getShownDialogs().size();
        // A second scroll to the end, with every row already loaded.
        list.scrollBy(0, 100_000);
        Screens.run(300);
        // After the scroll, the last child is the last of the 23 lifts.
        View last = list.getChildAt(list.getChildCount() - 1);
        List<String> shown = Screens.texts(last);
        assertTrue(shown.toString(), shown.containsAll(List.of("文华大厦  B座客梯", "超期1天")));
        assertEquals("no load past the last page", loads, ShadowDialog.getShownDialogs().size());
        // The count stays at 23, so no empty or repeated page was appended.
        assertEquals(23, list.getAdapter().getItemCount());
    }

    /** Logs in and answers the service home's view, its counts loaded. */
    private View serviceHome() throws Exception {
        // Logs in and takes the service home fragment's view from the main tabs.
        FragmentActivity main = MainTabs.logInToMain(server);
        View home = MainTabs.fragment(main, GZServiceFragment.class).getView();
        // The personal group's lift total reaching 6 marks the home's counts as loaded. Clicking
        // cards earlier could act on an unloaded home.
        TextView lifts = home.findViewById(R.id.group_personal).findViewById(R.id.tv_card_lift_total_count);
        assertTrue(Screens.await(() -> "6".equals(lifts.getText().toString()), 10_000));
        return home;
    }

    /** Lays the list out tall enough for all its rows and answers them. */
    private static List<View> rows(RecyclerView list) {
        // An exact 1080 by 8000 layout gives every row a child view, so indexes into the result
        // match adapter positions for lists this short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Clicks the service home's app of this name and launches the screen it starts. */
    private static Activity openApp(View home, String name) throws Exception {
        // Clicks each app whose name matches and does not stop at the first. A name with no match
        // starts nothing, and the assertion below reports it.
        for (View app : rows(home.findViewById(R.id.group_app).findViewById(R.id.rv_list))) {
            if (name.equals(((TextView) app.findViewById(R.id.tv_name)).getText().toString())) {
                app.performClick();
            }
        }
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertTrue(name + " opened nothing", intent != null);
        return Screens.launch(intent);
    }

    /** Taps this day on the calendar (moving to its month first) and answers the day's line. */
    private static String calendarDay(Activity calendar, LocalDate day) throws Exception {
        // Compares the header with a year年month月 text built from the day, without zero padding,
        // and clicks next or prev until the two match.
        TextView month = calendar.findViewById(R.id.tv_calendar_month);
        String wanted = day.getYear() + "年" + day.getMonthValue() + "月";
        while (!wanted.equals(month.getText().toString())) {
            // The direction comes from comparing the day with today's date, so a day after today
            // moves forward through the months.
            boolean later = LocalDate.now().isBefore(day);
            calendar.findViewById(later ? R.id.iv_calendar_next : R.id.iv_calendar_prev).performClick();
        }
        // The grid's weeks start on Sunday. getDayOfWeek counts Monday as 1 and Sunday as 7, so %
        // 7 gives Sunday 0. If the 1st is a Wednesday (3), the grid starts 3 days earlier, and the
        // 10th has index 3 + 9 = 12: week row 1, column 5.
        LocalDate first = day.withDayOfMonth(1);
        LocalDate gridStart = first.minusDays(first.getDayOfWeek().getValue() % 7);
        int index = (int) java.time.temporal.ChronoUnit.DAYS.between(gridStart, day);
        TextView content = calendar.findViewById(R.id.tv_calendar_day_content);
        // Lets the month's grid load and bind for 500 ms before its week rows are laid out and
        // read.
        Screens.run(500);
        // Each week row is a ViewGroup of seven day cells, so index / 7 picks the row and index %
        // 7 picks the cell.
        ViewGroup week = (ViewGroup) rows(calendar.findViewById(R.id.rv_calendar_week)).get(index / 7);
        week.getChildAt(index % 7).performClick();
        // Clicking a day rewrites the shared day-content line, which is read after the click.
        return content.getText().toString();
    }

    @Test
    public void calendarCountsTheDaysOrdersWithAPassedDelayAndMarksOverdue() throws Exception {
        Activity calendar = openApp(serviceHome(), "维保日历");
        assertEquals(MaintenanceCalendarActivity.class, calendar.getClass());
        LocalDate today = LocalDate.now();
        // 1幢2单元 plan in 2 days; A座客梯2 planned tomorrow, delayed (passed) to 5 days, with 3号楼东梯's plan.
        assertEquals("维保工单：1", calendarDay(calendar, today.plusDays(2)));
        // Day +5 counts two orders: the delayed order with a passed delay moves to its new date
        // and joins the order already planned there.
        assertEquals("维保工单：2", calendarDay(calendar, today.plusDays(5)));
        // Tomorrow, the delayed order's original planned day, now counts no order.
        assertEquals("当天没有维保工单", calendarDay(calendar, today.plusDays(1)));
        // An order dated in the past carries the overdue mark after its count.
        assertEquals("维保工单：1（已逾期）", calendarDay(calendar, today.minusDays(5)));
    }

    @Test
    public void approvalOpensAnOrderPassesOneAndRefusesAnotherOnlyWithAReason() throws Exception {
        View home = serviceHome();
        // The home's unit-approval count of 2 matches the two rows the approval list should load.
        assertEquals("2", ((TextView) home.findViewById(R.id.group_personal).findViewById(R.id.tv_card_approval_maintenance_unit_count)).getText().toString());
        home.findViewById(R.id.group_personal).findViewById(R.id.ll_card_approval_maintenance_unit).performClick();
        Activity approve = Screens.launch(Screens.awaitStartedActivity(2_000));
        assertEquals(MaintenanceApproveActivity.class, approve.getClass());
        RecyclerView list = approve.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 2, 10_000));

        rows(list).get(0).performClick(); // 1幢2单元's order, read-only
        Intent order = Screens.awaitStartedActivity(10_000);
        assertEquals(SubmitOrderActivityV2.class.getName(), order.getComponent().getClassName());
        // The order opens with the force_uneditable extra set, so it can be read but not changed.
        assertTrue(order.getBooleanExtra("bundle_data_force_uneditable", false));
        Activity opened = Screens.launch(order);
        assertTrue(Screens.await(() -> Screens.texts(opened).containsAll(List.of("翠苑一区  1幢2单元", "待维保单位审核")), 10_000));
        // What is approved: the worker's signature, and the items with their results and photos.
        ActivitySubmitOrderV2Binding sheet = DataBindingUtil.findBinding(opened.findViewById(R.id.sign_block));
        assertTrue(Screens.await(() -> String.valueOf(sheet.getSubmitOrder().workerSubmitSingImgHttpURL1.get()).endsWith("/sign/WB202405070012-1.png"), 10_000));
        List<String> texts = Screens.texts(opened);
        // The signature label and the signer's name are the last two texts on the page.
        assertEquals(texts.toString(), List.of("维保人员签名", "张工"), texts.subList(texts.size() - 2, texts.size()));
        // After the status come four counts and then their four labels in the same order: 4 正常, 1
        // 维修, 0 异常 and 0 无此项.
        int counts = texts.indexOf("待维保单位审核") + 1;
        assertEquals(texts.toString(), List.of("4", "1", "0", "0", "正常", "维修", "异常", "无此项"), texts.subList(counts, counts + 8));
        // Tapping the lift info opens the item list, whose rows show each item's result, photo
        // count and notes.
        opened.findViewById(R.id.cl_lift_info).performClick();
        Activity items = Screens.launch(Screens.awaitStartedActivity(2_000));
        List<String> shown = new ArrayList<>();
        rows(items.findViewById(R.id.recycler_view)).forEach(row -> shown.addAll(Screens.texts(row)));
        assertTrue(shown.toString(), shown.containsAll(List.of("控制柜", "已拍1张", "应急照明", "应急灯电池老化，已更换")));

        // Passing needs a confirmation. Its positive button sends the pass, and the row then
        // leaves the list.
        rows(list).get(0).findViewById(R.id.tv_pass).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until MainTabs.toast returns the pass success text.
        assertTrue(Screens.await(() -> "审核通过成功".equals(MainTabs.toast()), 10_000));
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1, 10_000));

        // Refusing opens a dialog with a reason field. 200 ms of looper time lets the dialog show
        // before it is fetched.
        rows(list).get(0).findViewById(R.id.tv_refuse).performClick();
        Screens.run(200);
        AlertDialog refuse = (AlertDialog) ShadowDialog.getLatestDialog();
        // With an empty reason, the positive button only shows a toast, and the dialog stays open.
        refuse.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请输入拒绝原因", MainTabs.toast());
        assertTrue(refuse.isShowing());
        // The reason field is found by searching the dialog's whole view tree for the first
        // EditText.
        EditText reason = findEdit(refuse.getWindow().getDecorView());
        reason.setText("照片不清晰");
        refuse.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(() -> "审核拒绝成功".equals(MainTabs.toast()), 10_000));
        // After the refusal succeeds, no rows remain to approve.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 0, 10_000));

        // Menu item 1 opens the review records.
        shadowOf(approve).clickMenuItem(1); // 审核记录: the records draw no pass or refuse mark
        Activity records = Screens.launch(Screens.awaitStartedActivity(2_000));
        RecyclerView done = records.findViewById(R.id.rv_list);
        // Four records are expected. The first two rows must include both orders reviewed above,
        // in either order.
        assertTrue(Screens.await(() -> done.getAdapter().getItemCount() == 4, 10_000));
        List<String> latest = new ArrayList<>(Screens.texts(rows(done).get(0)));
        latest.addAll(Screens.texts(rows(done).get(1)));
        assertTrue(latest.toString(), latest.containsAll(List.of("翠苑一区  1幢2单元", "文华大厦  A座客梯2")));
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the certificate from the service home, then its update screen with these photos picked. */
    private Activity[] updateWithPhotos(int count) throws Exception {
        // Opens the certificate screen from the home's app of this name and waits for the
        // certificate number to load.
        Activity list = openApp(serviceHome(), "资质证书");
        assertEquals(CertificationsActivity.class, list.getClass());
        TextView number = list.findViewById(R.id.tv_id_content);
        assertTrue(Screens.await(() -> "TS3310012019000123".equals(number.getText().toString()), 10_000));
        list.findViewById(R.id.tv_update).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        Activity update = Screens.launch(intent);
        assertEquals(CertificationsUpdateActivity.class, update.getClass());
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Writes count small PNG files into the update screen's files directory and keeps
            // their absolute paths to return as the picked photos.
            File photo = new File(update.getFilesDir(), "cert" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(photo.getAbsolutePath());
        }
        List<View> images = rows(update.findViewById(R.id.rv_images));
        // Clicks the last cell of the image grid, which opens a choice dialog.
        images.get(images.size() - 1).performClick();
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks choice 1, which starts a picker activity for a result.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        Intent picker = shadowOf(update).getNextStartedActivityForResult().intent;
        // Answers the picker with the written paths under SELECTED_PHOTOS, as if the user had
        // picked them.
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // Returns the list screen first and the update screen second. Callers index the array in
        // that order.
        return new Activity[]{list, update};
    }

    @Test
    public void certificateUpdateShowsAtTheNextRead() throws Exception {
        Activity[] screens = updateWithPhotos(1);
        Activity update = screens[1];
        ((EditText) update.findViewById(R.id.et_id)).setText("TS3310012024000999");
        // Submits the new number with one picked photo. Success finishes the update screen and
        // shows a toast.
        update.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.await(update::isFinishing, 10_000));
        assertEquals("编辑保存资质证书成功", MainTabs.toast());
        // Feeds an OK result to the list screen, as if the update screen had returned to it. The
        // list then reloads and shows the new number.
        shadowOf(screens[0]).receiveResult(new Intent(screens[0], CertificationsUpdateActivity.class), Activity.RESULT_OK, null);
        TextView number = screens[0].findViewById(R.id.tv_id_content);
        assertTrue(Screens.await(() -> "TS3310012024000999".equals(number.getText().toString()), 10_000));
    }

    @Test
    public void certificateWithTooManyImagesIsRefused() throws Exception {
        // With two picked photos, the submit is refused with the toast naming the three-image
        // limit.
        Activity update = updateWithPhotos(2)[1];
        update.findViewById(R.id.btn_submit).performClick();
        Screens.await(() -> "编辑保存资质证书失败(最多上传3张图片)".equals(MainTabs.toast()), 10_000);
        assertEquals("编辑保存资质证书失败(最多上传3张图片)", MainTabs.toast());
        // On refusal, the update screen stays open.
        assertTrue(!update.isFinishing());
    }

    @Test
    public void aDelayRequestOpenedFromTheListShowsItsRecord() throws Exception {
        Activity list = openApp(serviceHome(), "维保延期");
        assertEquals(MaintenanceExtensionActivity.class, list.getClass());
        assertTrue(Screens.await(() -> Screens.texts(list).contains("翠苑一区  1幢2单元"), 10_000));
        // Clicks the text of the existing request to open its record.
        assertTrue(RescueTest.clickText(list.getWindow().getDecorView(), "翠苑一区  1幢2单元"));
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(MEDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Screens.launch(intent);
        TextView reason = detail.findViewById(R.id.tv_reason_content);
        // The record loads asynchronously, so the test waits for the reason before checking the
        // other fields.
        assertTrue(Screens.await(() -> "业主装修，电梯暂停使用，无法按计划保养".equals(reason.getText().toString()), 10_000));
        assertEquals("状态 审核中", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("张工 13800000001", ((TextView) detail.findViewById(R.id.tv_apply_user_content)).getText().toString());
        // The request carries one image.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        // A request still under review hides the audit section.
        assertEquals("no audit yet", View.GONE, detail.findViewById(R.id.ll_audit).getVisibility());
    }
}

/*
 * Robolectric tests of sending feedback on an alarm. start logs in against a StubServer, opens the
 * top alarm and launches its ShakeActivity once the fault text appears. menu opens the feedback
 * form or the record through the title bar button and its dialog. The form is filled by dialog
 * picks, an EditText and a local broadcast that supplies the fault reason. One test follows a sent
 * feedback into the record list and its detail; the other shows that a reason with no fault type
 * is refused.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.FeedbackActivity;
import com.torsaro.weibao.module_module_alarm.activity.FeedbackDetailActivity;
import com.torsaro.weibao.module_module_alarm.activity.FeedbackRecordActivity;
import com.torsaro.weibao.module_module_alarm.activity.ShakeActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Feedback on an alarm from its analysis screen, sent to the stand-in, listed back in the record and opened in its detail. */
@RunWith(RobolectricTestRunner.class)
public class AlarmFeedbackTest {
    private StubServer server;
    /** The analysis of the alarm list's newest alarm, E000001, whose menu offers feedback and its record. */
    private Activity analysis;

    @Before
    public void start() throws Exception {
        // Each test gets a new server and login, and stop closes the server even when a test
        // fails.
        server = Screens.serve();
        // Index 0 is the top alarm. Robolectric only records a started activity, so the intent is
        // checked and then launched by hand.
        Intent shake = MainTabs.openAlarm(MainTabs.logInToMain(server), 0);
        assertEquals(ShakeActivity.class.getName(), shake.getComponent().getClassName());
        analysis = Screens.launch(shake);
        // Waiting for the fault line means the screen's data has arrived before any test taps its
        // menu.
        assertTrue(Screens.await(() -> Screens.texts(analysis).contains("故障1:高频振动"), 10_000));
    }

    @After
    public void stop() {
        server.close();
    }

    /** Picks this item of the dialog the app shows last. */
    private static void pick(int item) {
        // Takes the most recent dialog, so each pick must come straight after the click that
        // opened its dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
    }

    /** Opens the analysis menu's item (0 feedback, 1 record) and the screen it starts. */
    private Activity menu(int item, Class<?> screen) throws Exception {
        analysis.findViewById(com.torsaro.weibao.lib_base.R.id.base_right_btn).performClick();
        pick(item);
        // A null result means the menu pick started nothing within the wait.
        Intent next = Screens.awaitStartedActivity(5_000);
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.launch(next);
    }

    /** Answers "是" to needing a repair and "否" to the lift being abnormal. */
    private static void answerRepairAndAbnormal(Activity feedback) {
        feedback.findViewById(R.id.ll_repair_feedback).performClick();
        pick(0);
        feedback.findViewById(R.id.ll_except_feedback).performClick();
        pick(1);
    }

    /** The Weex fault-type page hands its choice back as this local broadcast (no JavaScript runs here). */
    private static void chooseReason(String faultReasonJson) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("feedback_alarm").putExtra("reason", faultReasonJson));
        // LocalBroadcastManager delivers on the main looper, so idling that looper runs the
        // receiver before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSentFeedbackShowsInTheRecord() throws Exception {
        Activity feedback = menu(0, FeedbackActivity.class);
        // getGlobalVisibleRect returns false for a hidden or off-window view, so this checks that
        // all three rows can be reached.
        for (int row : new int[]{R.id.ll_reason_feedback, R.id.ll_repair_feedback, R.id.ll_except_feedback}) {
            assertTrue("a feedback row is not on the screen", feedback.findViewById(row).getGlobalVisibleRect(new Rect()));
        }
        feedback.findViewById(R.id.ll_reason_feedback).performClick();
        Intent faultType = Screens.awaitStartedActivity(5_000);
        // Only the address of the fault-type page is checked; chooseReason then plays that page's
        // answer.
        assertEquals(MyApp.getInstance().getRetrofitConfig().getWeexUrl() + "/fzdtweexwb/page/faultType/faultType.js", faultType.getDataString());
        // faultReasonNo together with a one-entry faultTypeList makes a complete reason, unlike
        // the description-only JSON of the second test.
        chooseReason("{\"faultReasonNo\":1,\"faultTypeList\":[{\"errorReason\":\"R01\",\"errorReasonName\":\"门刀变形\",\"troubleType\":\"T01\",\"troubleTypeName\":\"门系统\"}]}");
        answerRepairAndAbnormal(feedback);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("轿门关闭时抖动");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        assertTrue(Screens.await(() -> "提交成功".equals(MainTabs.toast()), 10_000));
        assertTrue(feedback.isFinishing());

        Activity record = menu(1, FeedbackRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rcv_feedback_record);
        // Two records are expected: the one just sent and one more that the server returns.
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        // A RecyclerView binds rows only after layout, so a tall 1080-wide area is used to bind
        // every row before the texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        List<String> texts = Screens.texts(record);
        assertTrue(texts.toString(), texts.contains("备注：轿门关闭时抖动"));
        assertTrue(texts.toString(), texts.contains("是否需要维修：是"));
        assertTrue(texts.toString(), texts.contains("是否异常：否"));
        assertTrue(texts.toString(), texts.contains("告警类型：异常振动"));

        // Child 1 is the second row; its detail must show the same alarm type text that the record
        // listed.
        list.getChildAt(1).findViewById(R.id.root_item_feedback_record).performClick();
        Intent next = Screens.awaitStartedActivity(5_000);
        assertEquals(FeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        List<String> detail = Screens.texts(Screens.launch(next));
        assertTrue(detail.toString(), detail.contains("告警类型：异常振动"));
    }

    @Test
    public void aFeedbackWithoutAFaultTypeIsRefused() throws Exception {
        Activity feedback = menu(0, FeedbackActivity.class);
        answerRepairAndAbnormal(feedback);
        // With no fault reason chosen, submit stays disabled even though both questions are
        // answered.
        assertFalse(feedback.findViewById(R.id.btn_submit_feedback).isEnabled());

        chooseReason("{\"faultReasonDesc\":\"其他原因\"}"); // a description only, no fault type
        // The reason row shows the description, yet the submission is refused and the form stays
        // open.
        assertEquals("其他原因", ((TextView) feedback.findViewById(R.id.tv_reason_feedback)).getText().toString());
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        assertTrue(Screens.await(() -> "提交失败，参数缺失".equals(MainTabs.toast()), 5_000));
        assertFalse(feedback.isFinishing());
    }
}

/*
 * Drives the alarm module's shake and reset screens under Robolectric against a StubServer,
 * logging in to the main tabs before every test. Each test picks an alarm by its position in the
 * main screen's alarm list, checks that the started intent names the expected activity, then
 * launches it. Data reach the screens asynchronously, so the tests poll screen texts or adapter
 * counts with timeouts before reading them. RecyclerViews are measured and laid out by hand so
 * their child views exist to be read or clicked. The server opened in start is closed in stop
 * after every test.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.LiftShakeActivity;
import com.torsaro.weibao.module_module_alarm.activity.ShakeActivity;
import com.torsaro.weibao.module_module_alarm.activity.ShakeChartActivity;
import com.torsaro.weibao.module_module_alarm.activity.ShakeDetailActivity;
import com.torsaro.weibao.module_module_alarm.activity.resetrun.ResetRunActivity;
import com.torsaro.weibao.module_module_alarm.activity.resetrun.Status_Activity_VideoEvent_Reset;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A shake alarm's analysis, its shake rows and their sort orders, a row's chart, and the floor shake of a real-time shake alarm; a reset alarm's run and its playback page's speed. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
    /**
     * A fresh backend for each test; the counts and texts asserted below are what the screens show
     * from its replies.
     */
    private StubServer server;
    /**
     * The logged-in main screen. Every test opens its alarm from this screen's alarm list.
     */
    private FragmentActivity main;

    @Before
    public void start() throws Exception {
        // The server must exist before the login below, because the login goes through it.
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Forces an exact 1080 by 20000 pixel measure and layout. Without a layout pass a RecyclerView
     * has no child views, so getChildCount would be zero and getChildAt would return null. The
     * tall height lets every row of these short lists get a child at once.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20_000);
    }

    /**
     * A null intent means nothing was started within the wait. Comparing class names before
     * launching makes a wrong navigation fail here, with both names shown, rather than later at a
     * cast or a view lookup.
     */
    private static Activity open(Intent intent, Class<?> screen) throws Exception {
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screens.launch(intent);
    }

    /** The alarm list's newest alarm, E000001 (bd25001), opens its analysis; its first fault opens the shake rows. */
    private Activity shakeRows() throws Exception {
        // Position 0 is the newest alarm, as the method's comment says.
        Activity analysis = open(MainTabs.openAlarm(main, 0), ShakeActivity.class);
        // The analysis loads asynchronously, so the test waits until the first fault's title
        // appears before reading anything.
        assertTrue(Screens.await(() -> Screens.texts(analysis).contains("故障1:高频振动"), 10_000));
        // getGlobalVisibleRect returns false when no part of the view is visible, so this proves
        // the detail link can actually be seen.
        assertTrue("查看详情 is not on the screen", analysis.findViewById(R.id.detailTv1).getGlobalVisibleRect(new Rect()));
        List<String> texts = Screens.texts(analysis);
        // Screens.texts gives the screen's texts in order. The first 振动次数 starts the overall
        // block: 6 shakes over 419 runs, and 6 / 419 ≈ 1.43%, shown as 1.4%.
        int first = texts.indexOf("振动次数");
        assertEquals(texts.toString(), List.of("振动次数", "运行次数", "振动率", "6", "419", "1.4%"), texts.subList(first, first + 6));
        assertEquals(texts.toString(), List.of("异常次数", "3"), texts.subList(texts.indexOf("异常次数"), texts.indexOf("异常次数") + 2));
        // The last 振动次数 starts a per-floor block. For 1层, 2 shakes over 120 runs gives 2 / 120 ≈
        // 1.67%, shown as 1.7%.
        assertEquals(texts.toString(), List.of("振动次数", "运行次数", "振动率", "1层", "2", "120", "1.7%"), texts.subList(texts.lastIndexOf("振动次数"), texts.lastIndexOf("振动次数") + 7));
        // A positive width shows that the third fault's title was laid out and not collapsed.
        assertTrue("故障3's title has no width", analysis.findViewById(R.id.titleTv3).getWidth() > 0);
        analysis.findViewById(R.id.detailTv1).performClick();
        Activity rows = open(Screens.awaitStartedActivity(5_000), ShakeDetailActivity.class);
        RecyclerView list = rows.findViewById(R.id.rv_list);
        // The adapter can still be null while the rows load. Six rows match the 6 shakes counted
        // on the analysis.
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6, 10_000));
        return rows;
    }

    /** The extents the rows show, top first. */
    private static List<String> extents(Activity rows) {
        // Reads each row's tv_count in child order, which is the top-to-bottom order on screen.
        // The list must be laid out first, or it has no children.
        RecyclerView list = rows.findViewById(R.id.rv_list);
        layOut(list);
        List<String> extents = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            extents.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_count)).getText().toString());
        }
        return extents;
    }

    @Test
    public void aShakeAlarmOpensItsAnalysisRowsAndChart() throws Exception {
        // Reuses the path from the alarm list through the analysis to the six shake rows.
        Activity rows = shakeRows();
        RecyclerView list = rows.findViewById(R.id.rv_list);
        layOut(list);
        // In the default time order, index 5 is the last of the six rows. Its extent, 0.42, is the
        // last entry of byTime in the sort test.
        list.getChildAt(5).performClick(); // the latest row, S000001: extent 0.42, samples every 200 ms

        ShakeChartActivity chart = (ShakeChartActivity) open(Screens.awaitStartedActivity(5_000), ShakeChartActivity.class);
        LineChart line = chart.findViewById(R.id.lineChart);
        // The chart fills in its data after the screen opens, so the test waits for non-null data
        // before reading data set 0.
        assertTrue(Screens.await(() -> line.getData() != null, 10_000));
        LineDataSet samples = line.getData().getDataSetByIndex(0);
        assertEquals(8, samples.getEntryCount());
        List<Integer> alarmColoured = new ArrayList<>();
        for (int i = 0; i < samples.getEntryCount(); i++) {
            // Collects the indexes of points drawn in the alarm colour #FF5050. Only the samples
            // above the limit should carry it.
            if (samples.getEntryForIndex(i).getPointColor() == Color.parseColor("#FF5050")) {
                alarmColoured.add(i);
            }
        }
        assertEquals(List.of(3, 4), alarmColoured); // 0.42 and 0.37, over the 0.3 limit

        // Highlights the entry at x = 600 in data set 0, and calls the highlight listener because
        // the last argument is true.
        line.highlightValue(600, 0, true);
        // The chart fills in its marker's content while it draws. So the chart is measured, laid
        // out and drawn onto an offscreen bitmap before the marker's text is read.
        line.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 1080, 800);
        line.draw(new Canvas(Bitmap.createBitmap(1080, 800, Bitmap.Config.ARGB_8888)));
        assertEquals("加速度：.4sm/s²", ((TextView) line.getMarker().findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void shakeRowsSortByExtentUpThenDownThenBackByTime() throws Exception {
        Activity rows = shakeRows();
        // The default order is the order in time. Sorting should return to exactly this list after
        // a full cycle.
        List<String> byTime = List.of("0.15", "0.31", "0.22", "0.35", "0.18", "0.42");
        assertEquals(byTime, extents(rows));
        View sort = rows.findViewById(R.id.sort_iv);

        // Each click moves the sort through three states: ascending extent, then descending
        // extent, then back to time order. The third click must restore time order, not just
        // reverse the list again.
        sort.performClick();
        assertEquals(List.of("0.15", "0.18", "0.22", "0.31", "0.35", "0.42"), extents(rows));
        sort.performClick();
        assertEquals(List.of("0.42", "0.35", "0.31", "0.22", "0.18", "0.15"), extents(rows));
        sort.performClick();
        assertEquals(byTime, extents(rows));
    }

    @Test
    public void aResetAlarmsRunShowsItsSpeedAgainstTheNormalRange() throws Exception {
        // Position 4 in the alarm list is the reset alarm named in the trailing comment.
        Activity runs = open(MainTabs.openAlarm(main, 4), ResetRunActivity.class); // E000003, bd20003
        RecyclerView list = runs.findViewById(R.id.recyclerView);
        // The run list holds a single run.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1, 10_000));
        layOut(list);
        // The row shows the normal speed range as its own text.
        assertTrue(Screens.texts(runs).toString(), Screens.texts(runs).contains("正常：1.0-1.1m/s"));
        // Clicking the row's video button, not the row itself, opens the run's playback page.
        list.getChildAt(0).findViewById(R.id.itemVideoTv).performClick();
        Activity run = open(Screens.awaitStartedActivity(5_000), Status_Activity_VideoEvent_Reset.class);
        // The playback page joins the measured average speed and the normal range in one text
        // view, with a space between them.
        assertEquals("0.3m/s 正常：1.0-1.1m/s", ((TextView) run.findViewById(R.id.tv_average_speed)).getText().toString());
    }

    @Test
    public void aRealTimeShakeAlarmListsItsFloors() throws Exception {
        // Position 1 in the alarm list is the real-time shake alarm.
        Activity floors = open(MainTabs.openAlarm(main, 1), LiftShakeActivity.class); // E000004, bd20103
        RecyclerView list = floors.findViewById(R.id.rcv_lift_shake);
        // The adapter can still be null while loading. Five floors are expected.
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 10_000));
        // Lays out the whole decor view, not just the list, so the summary and header above the
        // list are measured and read too.
        layOut(floors.getWindow().getDecorView());
        List<String> texts = Screens.texts(floors);
        assertTrue(texts.toString(), texts.contains("高发楼层：7层"));
        int header = texts.indexOf("楼层");
        // The header is followed by the first floor's row: floor 1 has 6 shakes over 210 runs, and
        // 6 / 210 ≈ 2.86%, shown as 2.9.
        assertEquals(texts.toString(), List.of("楼层", "振动次数", "运行次数", "振动率", "1", "6", "210", "2.9"), texts.subList(header, header + 8));
        // The first and last index of 楼层 being equal means the header appears once and the rows do
        // not repeat it.
        assertEquals(texts.toString(), header, texts.lastIndexOf("楼层"));
        assertTrue(texts.toString(), texts.containsAll(List.of("14.7", "3.8")));
        assertTrue(texts.toString(), texts.contains("维修详情"));
    }
}

/*
 * Robolectric tests of the alarm tab. After logging in against a StubServer and selecting the tab,
 * they read the AlarmFragment's RecyclerView, whose count and lift names follow the current
 * filter. The helpers measure and lay out views by hand on a tall area, so every row is bound
 * before it is read. Filters are set by clicking tags in the popup that the filter button opens.
 * The plot is picked in SelectPlotActivity, whose result is fed back to the main activity by hand.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.SelectPlotActivity;
import com.torsaro.weibao.module_module_alarm.fragment.AlarmFragment;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The alarm tab lists the stand-in's alarms; each filter and the plot pick narrow them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTabTest {
    private StubServer server;
    private FragmentActivity main;
    private AlarmFragment alarms;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "告警");
        alarms = MainTabs.fragment(main, AlarmFragment.class);
        assertNotNull(alarms);
    }

    @After
    public void stop() {
        server.close();
    }

    private RecyclerView list() {
        return alarms.getView().findViewById(R.id.rv_list);
    }

    private boolean listed(int count) throws InterruptedException {
        // True only once the adapter reports exactly count items within the 10_000 limit.
        return Screens.await(() -> list().getAdapter().getItemCount() == count, 10_000);
    }

    /** The lift names the list shows, top first. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        // An exact height of 20_000 leaves room for every row, so with no scrolling the child
        // index equals the adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void alarmTabListsTheStandInsAlarmsNewestFirst() throws Exception {
        assertTrue(listed(10));
        // Newest first: the first and tenth names are the two ends of the ten alarms listed.
        assertEquals("阳光花园1号楼1号梯", names().get(0));
        assertEquals("翠湖苑2号楼2号梯", names().get(9));
    }

    private PopupWindow openFilter() throws InterruptedException {
        alarms.getView().findViewById(R.id.tv_filter).performClick();
        // The popup is read through the application shadow, which records the latest PopupWindow
        // shown.
        assertTrue(Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10_000));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        layOut(popup.getContentView());
        return popup;
    }

    private static void layOut(View view) {
        // AT_MOST lets the popup take its natural height, up to 2000, and layout then uses that
        // measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Clicks the first tag whose text matches exactly; throwing when none matches keeps a renamed
     * tag from letting the test pass.
     */
    private static void tag(View popup, int list, String text) {
        RecyclerView tags = popup.findViewById(list);
        for (int i = 0; i < tags.getChildCount(); i++) {
            View item = tags.getChildAt(i);
            if (text.equals(((TextView) item.findViewById(R.id.tv_tag)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + text + " in the filter");
    }

    @Test
    public void eachFilterNarrowsTheList() throws Exception {
        assertTrue(listed(10));
        View popup = openFilter().getContentView();
        // The single type tag leaves the two alarms of that type, in list order.
        tag(popup, R.id.rv_type, "高频停靠");
        popup.findViewById(R.id.btn_submit).performClick();
        assertTrue(listed(2));
        assertEquals(List.of("阳光花园1号楼2号梯", "翠湖苑2号楼1号梯"), names());

        popup = openFilter().getContentView();
        // Reset first, so the type chosen before does not combine with the time filter.
        popup.findViewById(R.id.btn_reset).performClick();
        tag(popup, R.id.rv_time, "24小时内");
        popup.findViewById(R.id.btn_submit).performClick();
        assertTrue(listed(4));
        assertEquals(List.of("阳光花园1号楼1号梯", "江畔小区A座1号梯", "阳光花园1号楼2号梯", "翠湖苑2号楼1号梯"), names());
    }

    @Test
    public void plotPickChangesTheList() throws Exception {
        assertTrue(listed(10));
        alarms.getView().findViewById(R.id.cl_plot).performClick();
        // The plot screen is started for a result, so the test takes the recorded intent, builds
        // the activity itself and later feeds its result back.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectPlotActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity plots = Robolectric.buildActivity(SelectPlotActivity.class, pick.intent).setup().get();
        RecyclerView plotList = plots.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> plotList.getAdapter().getItemCount() == 4, 10_000));
        layOut(plots.getWindow().getDecorView());
        // Row 2 is the third plot; clicking it sets RESULT_OK and finishes the screen.
        plotList.getChildAt(2).performClick();
        assertTrue(plots.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plots).getResultCode());

        // receiveResult delivers the result to the requesting activity, after which the plot label
        // changes and the list reloads to four alarms.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(plots).getResultIntent());
        assertEquals("江畔小区", ((TextView) alarms.getView().findViewById(R.id.tv_plot)).getText().toString());
        assertTrue(listed(4));
        assertEquals("江畔小区A座1号梯", names().get(0));
    }
}

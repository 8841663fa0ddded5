/*
 * Checks the main screen's service tab against the StubServer: the personal card counts and unit
 * name, the app grid after permission codes are taken out of the store, where a grid item leads,
 * and the unit switch's broadcast. serviceHome logs in and waits until the lift total reads 6, the
 * sign that the counts have arrived, before any test reads the view. apps lays the grid out by
 * hand so its cells exist as children.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.MaintenanceOrderListActivity;
import com.torsaro.weibao.module_task.fragment.GZServiceFragment;
import com.torsaro.weibao.stubserver.Store;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The service home: the counts and unit from the stand-in, the app grid by permission, each card's target. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHomeTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    private View serviceHome() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        GZServiceFragment service = MainTabs.fragment(main, GZServiceFragment.class);
        assertNotNull(service);
        View personal = service.getView().findViewById(R.id.group_personal);
        TextView lifts = personal.findViewById(R.id.tv_card_lift_total_count);
        // Waiting on the lift total means the other counts have loaded by the time the tests read
        // them directly.
        assertTrue(Screens.await(() -> "6".equals(lifts.getText().toString()), 10_000));
        return service.getView();
    }

    private static String count(View group, int id) {
        return ((TextView) group.findViewById(id)).getText().toString();
    }

    /** The app grid's labels, in order, and clicks on the one named when given. */
    private static List<String> apps(View home, String click) {
        RecyclerView grid = home.findViewById(R.id.group_app).findViewById(R.id.rv_list);
        // A 4000 px height lays out every app cell at once. Cells below the laid-out height would
        // not exist as children and would be missing from the names.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            names.add(name);
            // A click inside the loop does not stop the loop, so all names are still collected. A
            // null click never matches, and the call only reads.
            if (name.equals(click)) {
                grid.getChildAt(i).performClick();
            }
        }
        return names;
    }

    @Test
    public void serviceHomeShowsTheWorkersCountsAndOpensTheOverdueList() throws Exception {
        View home = serviceHome();
        View personal = home.findViewById(R.id.group_personal);
        assertEquals("杭州安达电梯维保有限公司", ((TextView) home.findViewById(R.id.tv_unit)).getText().toString());
        assertEquals("1", count(personal, R.id.tv_card_maintenance_none_count));
        assertEquals("2", count(personal, R.id.tv_card_maintenance_overdue_about_count));
        assertEquals("1", count(personal, R.id.tv_card_approval_use_unit_count));

        // The card opens the maintenance order list. That list must show the overdue lift with
        // 超期5天, and not the card's other lift.
        personal.findViewById(R.id.ll_card_maintenance_none).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(MaintenanceOrderListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(list).contains("翠苑一区  2幢1单元"), 10_000));
        assertTrue(Screens.texts(list).contains("超期5天"));
        assertFalse(Screens.texts(list).contains("翠苑一区  1幢2单元"));
    }

    /**
     * Removes the codes from the WXBWB permission tree in the store. It must run before
     * serviceHome logs in, so the app receives the reduced tree.
     */
    private void withhold(String... codes) {
        withhold(server.store().permissions.get("WXBWB"), List.of(codes));
    }

    /**
     * Depth first: a level first drops every node whose code matches, which takes that node's
     * children with it, unvisited. Then the children of the remaining nodes are pruned the same
     * way. An empty code list changes nothing.
     */
    static void withhold(List<Store.Permission> tree, List<String> codes) {
        tree.removeIf(permission -> codes.contains(permission.code));
        for (Store.Permission permission : tree) {
            withhold(permission.children, codes);
        }
    }

    @Test
    public void appGridAndLiftListFollowThePermissions() throws Exception {
        withhold("WB_SERVICE_CERT", "WB_SERVICE_MTEX", "WB_SERVICE_LM");
        View home = serviceHome();
        // With the three codes removed, the grid holds exactly these seven apps, in this order.
        assertEquals(List.of("困人记录", "故障记录", "伤人记录", "开始维保", "维保记录", "维保日历", "采集上报"), apps(home, null));

        home.findViewById(R.id.group_personal).findViewById(R.id.ll_card_lift_total).performClick();
        // Without the lift list permission, the card shows only a toast. No activity starts, so
        // the 500 ms wait returns null.
        assertEquals("您没有权限查看电梯列表", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.awaitStartedActivity(500));
    }

    @Test
    public void rescueRecordOpensTheServeDetailPageOfTheUnit() throws Exception {
        apps(serviceHome(), "困人记录");
        Intent page = Screens.awaitStartedActivity(2_000);
        assertEquals(WXPageActivity.class.getName(), page.getComponent().getClassName());
        // The page's data string must end with the serve-detail script, with serveType=1 and
        // unitId=301. On failure, the assertion message is the whole string.
        assertTrue(page.getDataString(), page.getDataString().endsWith("/fzdtweexwb/page/serveDetail/serveDetail.js?isWXBWB=1&serveType=1&unitId=301"));
    }

    @Test
    public void unitSwitchAnnouncesOnlyAnotherUnit() throws Exception {
        View home = serviceHome();
        // The test waits until the unit arrow is visible before it opens the unit list.
        assertTrue(Screens.await(() -> home.findViewById(R.id.iv_unit_more).getVisibility() == View.VISIBLE, 10_000));
        List<Integer> announced = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is recorded if the broadcast carries no unit id.
                announced.add(intent.getIntExtra("bundle_data_key1", -1));
            }
        }, new IntentFilter("unit_change"));

        // Picks row 0 and then row 1. Row 0 is checked before both picks, so picking it changes
        // nothing. Only the move to the second unit is announced, and the list ends as [302].
        for (int pick = 0; pick < 2; pick++) {
            home.findViewById(R.id.cl_unit).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView units = dialog.getListView();
            assertEquals(0, units.getCheckedItemPosition());
            assertEquals("杭州安达电梯维保有限公司滨江分公司", units.getAdapter().getItem(1));
            units.performItemClick(units.getAdapter().getView(pick, null, units), pick, pick);
            Screens.run(200);
        }
        assertEquals(List.of(302), announced);
    }
}

/*
 * Checks a lift's detail screen against the stub server. The tests reach the detail from the lift
 * card and list, check which actions its grid shows when permissions are withheld, and check which
 * screen and extras each action and info panel opens. The static helpers detail, actions and open
 * are shared with other tests, and they rely on order. detail returns only once the screen shows
 * the expected text. actions lays out the grid before reading it. open needs the click to start an
 * activity within 10 seconds.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_base.utils.browser.WeixiaobaoBrowserActivity_OriginalWebkit;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.CollectReportDetailV2Activity;
import com.torsaro.weibao.module_task.activity.FailureEventListActivity;
import com.torsaro.weibao.module_task.activity.LLLiftDetailActivity;
import com.torsaro.weibao.module_task.activity.LLLiftDetailInfoActivity;
import com.torsaro.weibao.module_task.activity.LLLiftDetailInspectInfoActivity;
import com.torsaro.weibao.module_task.activity.LiftCoordinateViewActivity;
import com.torsaro.weibao.module_task.activity.LiftListActivity;
import com.torsaro.weibao.module_task.activity.RescueInfoActivity;
import com.torsaro.weibao.module_task.activity.SelfRepairStartActivity;
import com.torsaro.weibao.module_task.fragment.GZServiceFragment;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.maintenance.WbStartActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The lift list and a lift's detail: the action grid by permission, each action's target, the failure events. */
@RunWith(RobolectricTestRunner.class)
public class LiftDetailTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    /** A lift's detail as LLLiftDetailActivity.start opens it, once the stand-in's detail shows. */
    static Activity detail(Activity from, String registerCode, String shows) throws Exception {
        // start only records the intent under Robolectric, so the next line picks that intent up
        // and launches it.
        LLLiftDetailActivity.start(from, registerCode);
        Activity detail = Screens.launch(Screens.awaitStartedActivity(2_000));
        // Waiting for the shown text ensures the detail's data has arrived, so callers read a
        // filled-in action grid and filled-in panels.
        UrgentRepairTest.await(() -> Screens.texts(detail).contains(shows));
        return detail;
    }

    /** The action grid's names, in order; clicks the icon of the one named when given. */
    static List<String> actions(Activity detail, String click) {
        RecyclerView grid = detail.findViewById(R.id.rv_action);
        // The grid is measured and laid out by hand at a fixed 1080×2000 size so that the
        // RecyclerView creates its rows. The loop below only sees rows that exist after this
        // layout.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        List<String> names = new ArrayList<>();
        // Only attached rows are read, so the returned names are the rows laid out within the 2000
        // px height, in order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            names.add(name);
            if (name.equals(click)) {
                // The click goes to the icon view, not the row. A click of null matches no name,
                // so the call then only lists the names.
                grid.getChildAt(i).findViewById(R.id.iv_action).performClick();
            }
        }
        return names;
    }

    /**
     * Clicks the named action and returns the intent it started, or null if nothing starts within
     * 10 seconds.
     */
    static Intent open(Activity detail, String action) throws InterruptedException {
        actions(detail, action);
        return Screens.awaitStartedActivity(10_000);
    }

    @Test
    public void liftCardListsTheWorkersLiftsAndTheDetailsActionsOpenTheirTargets() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.fragment(main, GZServiceFragment.class).getView().findViewById(R.id.group_personal).findViewById(R.id.ll_card_lift_total).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(LiftListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Screens.launch(intent);
        // Each await retries its click until the text is found. The group row is clicked before
        // the lift row, so the lift row can be reached.
        UrgentRepairTest.await(() -> RescueTest.clickText(list.getWindow().getDecorView(), "翠苑一区(3)"));
        UrgentRepairTest.await(() -> RescueTest.clickText(list.getWindow().getDecorView(), "翠苑一区  1幢1单元"));
        Activity detail = Screens.launch(Screens.awaitStartedActivity(2_000));
        UrgentRepairTest.await(() -> Screens.texts(detail).contains("翠苑一区  1幢1单元"));
        assertTrue(Screens.texts(detail).contains("设备代码：3110330102201500001"));

        Activity map = Screens.launch(open(detail, "地图位置"));
        assertEquals(LiftCoordinateViewActivity.class, map.getClass());
        // The lift's BD-09 place, as AMap's map (GCJ-02) shows it: centred at zoom 18 and marked.
        AMap shown = ((MapView) map.findViewById(R.id.mv_map_area)).getMap();
        LatLng lift = MapHelper.bdTogcj02("30.2862", "120.1336");
        // CameraPosition equality needs every part to match: the target, zoom 18, tilt 0 and
        // bearing 0.
        assertEquals(new CameraPosition(lift, 18, 0, 0), shown.getCameraPosition());
        assertEquals(lift, shown.getMapScreenMarkers().get(0).getPosition());
        // The detail stays open after each action, so open can be called on it again. Each call
        // waits for a new intent of its own.
        assertEquals(WbStartActivity.class.getName(), open(detail, "开始维保").getComponent().getClassName());
        Intent repair = open(detail, "自行报修");
        assertEquals(SelfRepairStartActivity.class.getName(), repair.getComponent().getClassName());
        Intent collect = open(detail, "采集上报");
        assertEquals(CollectReportDetailV2Activity.class.getName(), collect.getComponent().getClassName());
        // The collect screen is opened from a detail with start mode 3 and the full 20-digit
        // register code.
        assertEquals(3, collect.getIntExtra("key_start_mode", -1));
        assertEquals("31103301022015000001", collect.getStringExtra("key_register_code"));
        String page = open(detail, "运行状态").getStringExtra("browser_url");
        // liftName is compared in its URL-encoded form, so the match is on the encoded query
        // string, not on the shown text.
        assertTrue(page, page.contains("/fzdtweexwb/page/liftStatus/liftStatus.html?liftName=1%E5%B9%A21%E5%8D%95%E5%85%83"));
        assertTrue(page, page.contains("&registerCodes=31103301022015000001&liftNo=CY-01"));

        // The last-rescue panel is clicked directly rather than through the grid. It opens the
        // rescue list, which must show a finished rescue.
        detail.findViewById(R.id.cl_rescue_info_last).performClick();
        Activity rescues = Screens.launch(Screens.awaitStartedActivity(2_000));
        assertEquals(RescueInfoActivity.class, rescues.getClass());
        UrgentRepairTest.await(() -> RescueTest.shows(rescues.getWindow().getDecorView(), "已完成"));
    }

    @Test
    public void actionGridShowsOnlyPermittedActionsAndStartNeedsTheAddTaskPermission() throws Exception {
        // These three codes are withheld under WXBWB before logging in, so the grid is built
        // without them.
        ServiceHomeTest.withhold(server.store().permissions.get("WXBWB"), List.of("WB_SERVICE_LM_VM", "WB_SERVICE_LM_ME", "WB_TASK_ADD"));
        Activity detail = detail(MainTabs.logInToMain(server), "31103301022015000001", "翠苑一区  1幢1单元");
        // 开始维保 stays in the grid even though WB_TASK_ADD is withheld. The check happens on the
        // click, so no screen starts and a toast explains why.
        assertEquals(List.of("地图位置", "采集上报", "自行报修", "开始维保", "运行状态", "故障事件"), actions(detail, "开始维保"));
        assertNull(Screens.awaitStartedActivity(500));
        assertEquals("您没有权限添加任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureEventsListTheLiftsFaultsNewestFirst() throws Exception {
        // This register code is the lift that has two fault events in the stub server's data.
        Activity detail = detail(MainTabs.logInToMain(server), "31103301022015000003", "翠苑一区  2幢1单元");
        Intent intent = open(detail, "故障事件");
        assertEquals(FailureEventListActivity.class.getName(), intent.getComponent().getClassName());
        Activity events = Screens.launch(intent);
        RecyclerView list = events.findViewById(R.id.rv_list);
        // Waits until the adapter holds both events before reading the texts, because the list
        // fills only after its request returns.
        UrgentRepairTest.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = Screens.texts(events);
        int newest = shown.indexOf("故障类型：变频器报警");
        // newest >= 0 guards against indexOf returning -1 for a missing text. The later fault's
        // type must appear before the earlier fault's type.
        assertTrue(shown.toString(), newest >= 0 && newest < shown.indexOf("故障类型：门锁回路断开"));
        assertTrue(shown.contains("故障时间：2024-04-11 17:40:00"));
    }

    @Test
    public void liftInfoShowsTheLiftsRecord() throws Exception {
        Activity detail = detail(MainTabs.logInToMain(server), "31103301022015000001", "翠苑一区  1幢1单元");
        detail.findViewById(R.id.cl_lift_info).performClick();
        Activity info = Screens.launch(Screens.awaitStartedActivity(2_000));
        assertEquals(LLLiftDetailInfoActivity.class, info.getClass());
        assertTrue(Screens.texts(info).toString(), Screens.texts(info).containsAll(List.of("设备代码：3110330102201500001",
                "场所名称：翠苑一区", "设备型号：曳引式乘客电梯", "使用状态：在用", "96333救援码：CY-01",
                "出厂编号：OT15030012", "制造日期：2015-03-12", "制造单位：奥的斯电梯（中国）有限公司")));
    }

    @Test
    public void lastInspectionOpensItsReportAndALiftWithoutOneOpensNothing() throws Exception {
        Activity main = MainTabs.logInToMain(server);
        Activity detail = detail(main, "31103301022015000001", "翠苑一区  1幢1单元");
        assertTrue(Screens.texts(detail).containsAll(List.of("2024-05-10", "2025-05-09")));
        detail.findViewById(R.id.cl_inspection_info_last).performClick();
        Activity inspect = Screens.launch(Screens.awaitStartedActivity(2_000));
        assertEquals(LLLiftDetailInspectInfoActivity.class, inspect.getClass());
        assertTrue(Screens.texts(inspect).toString(), Screens.texts(inspect).containsAll(List.of("注册代码：31103301022015000001",
                "设备自编号：1幢1单元", "报告书编号：JY2024-0001", "检验机构：杭州市特种设备检测研究院",
                "检验类别：定期检验", "检验结论：合格", "下次检验日期：2025-05-09")));

        // This lift has no inspection record, so clicking the same panel opens nothing and a toast
        // shows instead.
        Activity uninspected = detail(main, "31103301022015000002", "翠苑一区  1幢2单元");
        uninspected.findViewById(R.id.cl_inspection_info_last).performClick();
        // A started screen is recorded at the click, so 500 ms is enough to show that none
        // started.
        assertNull(Screens.awaitStartedActivity(500));
        assertEquals("还未获取到电梯详情信息", ShadowToast.getTextOfLatestToast());
    }
}

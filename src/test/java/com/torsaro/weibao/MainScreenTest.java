/*
 * Logs in on the real LoginActivity against a fresh StubServer, then checks the main screen's
 * bottom tabs and which fragment is visible. The server is started in start and closed in stop, so
 * each test gets its own, and its base URL is saved in LocalCache before the process is reset.
 * Each test chooses a role by its spinner position (0 for the maintenance tabs, 1 for the
 * inspection ones) and an account. It follows the MainActivity intent the login starts, compares
 * the tab labels in order, clicks a tab and checks that exactly one fragment is visible before and
 * after.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_mine.DetectionMineFragment;
import com.torsaro.weibao.module_mine.MineV2Fragment;
import com.torsaro.weibao.module_task.fragment.DetectionWorkbenchFragment;
import com.torsaro.weibao.module_task.fragment.GZServiceFragment;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;
import com.torsaro.weibao.widget.MyBottomNavigationView.MyBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After a login the main screen's bottom tabs are those of the role and its permissions, and
 * each tab shows the fragment its route names.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Saved before the login screen is built, so the login request and everything after it go
        // to this test's server rather than a stored address.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Logs in on the real login screen and opens the main screen it starts. */
    private FragmentActivity logIn(int role, String account) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The role spinner is set only after this wait, and the fields after a shorter one; the
        // same order is kept in every login.
        Screens.run(300);
        ((Spinner) login.findViewById(R.id.sp_role)).setSelection(role);
        Screens.run(100);
        ((EditText) login.findViewById(R.id.et_phone)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd");
        login.findViewById(R.id.btn_login).performClick();
        // The login must start an activity within 10 s, and it must be MainActivity. The recorded
        // intent is then launched here, because Robolectric records started activities without
        // running them.
        Intent main = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        FragmentActivity screen = (FragmentActivity) Screens.launch(main);
        Screens.run(500);
        return screen;
    }

    private static MyBottomNavigationView tabs(Activity main) {
        return main.findViewById(R.id.bottom_navigation);
    }

    private static List<String> tabLabels(Activity main) {
        List<String> labels = new ArrayList<>();
        MyBottomNavigationView tabs = tabs(main);
        // Treats every child of the navigation view as a TextView. The labels come back in
        // on-screen order, which the tests compare as a whole list.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    /** The fragment drawn on top: the last one added that is not hidden. */
    private static Class<?> shownFragment(FragmentActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // A second visible fragment fails the test at once, so a tab switch that leaves
                // the previous tab's fragment showing is caught; the result is null when every
                // fragment is hidden.
                assertNull("two tabs' fragments shown at once", shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void maintenanceTabsFollowThePermissionsAndShowTheirFragments() throws Exception {
        FragmentActivity main = logIn(0, "13800000001");

        // The maintenance account gets four tabs in this order and opens on the first, whose
        // fragment is GZServiceFragment.
        assertEquals(Arrays.asList("首页", "任务", "告警", "我的"), tabLabels(main));
        assertEquals(GZServiceFragment.class, shownFragment(main));
        // Child 3 is the fourth tab, 我的, which must swap the visible fragment to MineV2Fragment.
        tabs(main).getChildAt(3).performClick();
        Screens.run(300);
        assertEquals(MineV2Fragment.class, shownFragment(main));

        // Other screens open the main screen on a tab with the "change_main_tab" extra.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("change_main_tab", "mission")).setup().get();
        // The new MainActivity, built with "mission" as the extra, must open on TaskTabFragment
        // instead of its default first tab.
        Screens.run(300);
        assertEquals(TaskTabFragment.class, shownFragment(main));
    }

    @Test
    public void inspectionRoleGetsTheWorkbenchAndMine() throws Exception {
        FragmentActivity main = logIn(1, "zhaoqiang");

        // The inspection role has only two tabs and opens on the workbench; child 1 is 我的, shown
        // by DetectionMineFragment.
        assertEquals(Arrays.asList("工作台", "我的"), tabLabels(main));
        assertEquals(DetectionWorkbenchFragment.class, shownFragment(main));
        tabs(main).getChildAt(1).performClick();
        Screens.run(300);
        assertEquals(DetectionMineFragment.class, shownFragment(main));
    }
}

package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;
import com.torsaro.weibao.module_task.utils.QRCodeUtil;
import com.torsaro.weibao.stubserver.Store;
import com.torsaro.weibao.stubserver.StubServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** T2 and T3: the task tab's "more" menu by permission; the register code cut out of scanned text. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    private void revoke(String... codes) {
        for (Store.Permission permission : server.store().permissions.get("WXBWB")) {
            if (permission.code.equals("WB_TASK")) {
                permission.children.removeIf(child -> Arrays.asList(codes).contains(child.code));
            }
        }
    }

    @Test
    public void moreMenuShowsOnlyThePermittedEntries() throws Exception {
        revoke("WB_TASK_COLLECTIONLOCATIONUPLOAD", "WB_TASK_ASSESSMENT", "WB_TASK_MAINTEXTENSION");
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        TaskTabFragment tasks = MainTabs.fragment(main, TaskTabFragment.class);
        assertNotNull(tasks);
        Toolbar toolbar = tasks.getView().findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_more));
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);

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
        revoke("WB_TASK_SCAN", "WB_TASK_COLLECTIONLOCATIONUPLOAD");
        FragmentActivity main = MainTabs.logInToMain(server);
        MainTabs.tab(main, "任务");
        Toolbar toolbar = MainTabs.fragment(main, TaskTabFragment.class).getView().findViewById(R.id.toolbar);
        assertEquals(0, toolbar.getMenu().size());
    }

    private static QRCodeUtil.ResultBean scan(String text) throws InterruptedException {
        QRCodeUtil.ResultBean[] result = new QRCodeUtil.ResultBean[1];
        QRCodeUtil.transform(QRCodeUtil.MODE_LIFT_REGISTER_CODE, text).subscribe(bean -> result[0] = bean);
        assertTrue(Screens.await(() -> result[0] != null, 5_000));
        return result[0];
    }

    @Test
    public void registerCodeIsCutOutOfAUrlAndALabel() throws Exception {
        QRCodeUtil.ResultBean url = scan("http://qr.example/lift?zcdm=31103301022015000003");
        assertTrue(url.isSuccess());
        assertEquals("31103301022015000003", url.getResult());
        QRCodeUtil.ResultBean label = scan("特种设备-31103301022015000001");
        assertTrue(label.isSuccess());
        assertEquals("31103301022015000001", label.getResult());
    }
}

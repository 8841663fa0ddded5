package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torsaro.weibao.module_task.activity.DictHierarchicalListActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** T13, the collect report: the two-level dictionary picker's result. */
@RunWith(RobolectricTestRunner.class)
public class CollectReportTest {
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
    public void twoLevelDictionaryAnswersParentAndChildCodesAndNames() throws Exception {
        MainTabs.logInToMain(server);
        Activity dictionary = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), DictHierarchicalListActivity.class)
                .putExtra("dic_sort", "HTLX"));
        UrgentRepairTest.await(() -> RescueTest.clickText(dictionary.getWindow().getDecorView(), "全包合同"));
        UrgentRepairTest.await(() -> RescueTest.clickText(dictionary.getWindow().getDecorView(), "含配件"));
        assertEquals(Activity.RESULT_OK, shadowOf(dictionary).getResultCode());
        assertEquals("1,全包合同#11,含配件", shadowOf(dictionary).getResultIntent().getStringExtra(DictHierarchicalListActivity.KEY_RESULT));
    }
}

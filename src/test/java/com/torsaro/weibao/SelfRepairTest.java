package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.SelfRepairSummaryActivity;
import com.torsaro.weibao.stubserver.StubServer;

import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** T11, self-repair: a seeded order started out of site (AMap can't locate here, so the start is an out-of-site one), finished, and no submit offered before the worker's signature. */
@RunWith(RobolectricTestRunner.class)
public class SelfRepairTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void selfRepairIsStartedOutOfSiteFinishedAndItsSubmitNeedsASignature() throws Exception {
        FragmentActivity main = MainTabs.logInToMain(server);
        shadowOf(main.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        SelfRepairSummaryActivity.start(main, "ZX202405100001");
        FragmentActivity order = (FragmentActivity) Screens.launch(Screens.awaitStartedActivity(2_000));
        Button start = order.findViewById(R.id.btn_start);
        // AMap's location client either fails here or answers the fix an earlier test left with
        // it, far from the lift: both only allow an out-of-site start.
        List<String> outOfSite = Arrays.asList("开始维修(定位失败)", "开始维修(异地签到)");
        for (int i = 0; i < 30 && !outOfSite.contains(start.getText().toString()); i++) {
            Screens.run(500);
        }
        assertTrue(outOfSite.contains(start.getText().toString()));

        start.performClick();
        Screens.run(300);
        Dialog outSite = ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("OutSiteArriveFragment")).getDialog();
        ((EditText) outSite.findViewById(R.id.et_out_site_remark)).setText("定位失败，人已在1幢2单元");
        RescueTest.takePhoto(order, outSite.findViewById(R.id.iv_out_site_photo));
        outSite.findViewById(R.id.tv_out_site_confirm).performClick();
        confirm();
        assertTrue(Screens.await(() -> order.findViewById(R.id.btn_finish).isShown(), 10_000));
        order.findViewById(R.id.btn_finish).performClick();
        confirm();
        assertTrue(Screens.await(() -> Screens.texts(order).contains("状态：待提交"), 10_000));
        // Until the worker has signed, signing is the only way on: no submit is offered.
        assertTrue(order.findViewById(R.id.btn_sign).isShown());
        assertFalse(order.findViewById(R.id.btn_submit).isShown());
    }
}

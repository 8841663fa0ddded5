package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_mine.BalanceDetailActivity;
import com.torsaro.weibao.module_mine.MineAuthInfoActivity;
import com.torsaro.weibao.module_mine.MineV2Fragment;
import com.torsaro.weibao.module_mine.PersonInfoV2Activity;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.feedback.FeedBackActivity;
import com.torsaro.weibao.module_mine.manage_company.ManageCompanyActivity;
import com.torsaro.weibao.module_mine.setting.FzSettingActivity;
import com.torsaro.weibao.stubserver.Store;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * N1, N2 and N5, the mine tab of a WXBWB user: the user, the menu its permissions allow, each
 * entry opening its screen; personal info, the masked ID number; the company's balance lines.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Logs in and opens the main screen on its mine tab, with the user's info shown. */
    private Activity mineTab() throws Exception {
        Intent main = Screens.logIn(PHONE, "Passw0rd").putExtra("change_main_tab", "mine");
        Activity activity = Screens.launch(main);
        Screens.run(300); // the bottom bar picks its tab 100 ms after it is built
        assertTrue(Screens.await(() -> text(activity, R.id.tv_name).equals("张工"), 10_000));
        return activity;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static List<String> entries(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> list.getChildCount() == list.getAdapter().getItemCount(), 5_000));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static Intent click(Activity activity, int row) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.getChildAt(row).performClick();
        return Screens.awaitStartedActivity(3_000);
    }

    @Test
    public void mineTabShowsTheUserAndThePermittedEntriesInOrder() throws Exception {
        Activity main = mineTab();
        assertEquals("宁海安达电梯维保有限公司", text(main, R.id.tv_unit));
        assertEquals("未实名", text(main, R.id.tv_verify));
        assertEquals(List.of("业务管理", "使用手册", "问题反馈", "客服热线", "系统设置", "分享APP"), entries(main));
    }

    @Test
    public void entriesWithoutPermissionAreLeftOut() throws Exception {
        for (Store.Permission top : server.store().permissions.get("WXBWB")) {
            if (top.code.equals("WB_MINE")) {
                top.children.removeIf(p -> p.code.equals("WB_MINE_FEEDBACK") || p.code.equals("WB_MINE_SHARE1"));
            }
        }
        assertEquals(List.of("业务管理", "使用手册", "客服热线", "系统设置"), entries(mineTab()));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Activity main = mineTab();
        entries(main);
        assertEquals(ManageCompanyActivity.class.getName(), click(main, 0).getComponent().getClassName());
        assertTrue(click(main, 1).getDataString().contains("/fzdtweexwb/page/serveDetail/userHelp.js"));
        assertEquals(FeedBackActivity.class.getName(), click(main, 2).getComponent().getClassName());
        click(main, 3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("tel:4000000000", Screens.awaitStartedActivity(3_000).getDataString());
        assertEquals(FzSettingActivity.class.getName(), click(main, 4).getComponent().getClassName());
        click(main, 5);
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineV2Fragment).findFirst().get();
        assertNotNull(mine.getChildFragmentManager().findFragmentByTag("shareApp"));
    }

    @Test
    public void personalInfoShowsTheUsersDetails() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.cl_base_info).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(PersonInfoV2Activity.class.getName(), intent.getComponent().getClassName());

        Activity info = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(info).contains(PHONE), 10_000));
        assertTrue(Screens.texts(info).contains("张工"));
        assertTrue(Screens.texts(info).contains("宁海安达电梯维保有限公司"));
    }

    private static Intent authInfo(String idCode) {
        return new Intent(RuntimeEnvironment.getApplication(), MineAuthInfoActivity.class)
                .putExtra(MineAuthInfoActivity.EXTRA_NAME, "张三").putExtra(MineAuthInfoActivity.EXTRA_ID_CODE, idCode);
    }

    @Test
    public void idNumberLongerThanTenCharactersIsMasked() throws Exception {
        Activity info = Screens.launch(authInfo("35010219900101123X"));
        assertEquals("350102********123X", text(info, R.id.tv_id_card));
        info = Screens.launch(authInfo("A123456789"));
        assertEquals("A123456789", text(info, R.id.tv_id_card));
    }

    @Test
    public void balanceLinesOfTheUsersCompanyShowNewestFirst() throws Exception {
        mineTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class)
                .putExtra(BalanceDetailActivity.EXTRA_UNIT_ID, 501).putExtra(BalanceDetailActivity.EXTRA_UNIT_TYPE, 2);
        Activity balance = Screens.launch(intent);
        RecyclerView lines = balance.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> lines.getChildCount() == 3, 10_000));
        List<String> shown = Screens.texts(balance);
        assertTrue(shown.toString(), shown.contains("2024-01-05 10:12:00"));
        assertTrue(shown.indexOf("2024-02-03 09:05:00") < shown.indexOf("2024-01-05 10:12:00"));
    }
}

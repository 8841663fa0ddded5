/*
 * Runs Robolectric tests of the mine tab and the screens it opens, each against a new stub server
 * whose base URL is saved as the app's service URL before the process state is reset. Most tests
 * log in through the Screens helpers and open the main screen on its mine tab. They launch each
 * started intent by hand, then check both the shown text and the server's store. Network loads
 * finish asynchronously, so every check that waits on data polls through Screens.await with a time
 * limit. Tests that change the store, such as the permission tree, do it before the tab is opened,
 * because the menu is built from what the server returns.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_mine.BalanceDetailActivity;
import com.torsaro.weibao.module_mine.ChangeMobileNumActivity;
import com.torsaro.weibao.module_mine.DetectionMineFragment;
import com.torsaro.weibao.module_mine.EditNickNameActivity;
import com.torsaro.weibao.module_mine.MineAuthActivity;
import com.torsaro.weibao.module_mine.MineAuthInfoActivity;
import com.torsaro.weibao.module_mine.MineV2Fragment;
import com.torsaro.weibao.module_mine.PersonInfoV2Activity;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.feedback.FeedBackActivity;
import com.torsaro.weibao.module_mine.manage_company.ManageCompanyActivity;
import com.torsaro.weibao.module_mine.setting.FzSettingActivity;
import com.torsaro.weibao.module_task.activity.MaintBillDetailActivity;
import com.torsaro.weibao.module_task.activity.MaintBillListActivity;
import com.torsaro.weibao.stubserver.Store;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab of a WXBWB user: the user, the menu its permissions allow, each
 * entry opening its screen, the share sheet's QR code; personal info, the nickname changed, the
 * mobile change by SMS code, the real-name check, the masked ID number; the company overview, its
 * balance lines and its maintenance bills by plot; the WXBJC mine tab's log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The login account for every mineTab call; the nickname and mobile tests read this account's
     * stored record back from the server.
     */
    private static final String PHONE = "13800000001";
    /**
     * A new server for each test, closed in stop.
     */
    private StubServer server;

    /**
     * The service URL is saved before the process is reset, so the app's requests in this test
     * reach this test's server.
     */
    @Before
    public void start() throws Exception {
        server = Screens.serve();
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        // Runs after every test, failed ones too, so one test's server never outlives it.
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

    /**
     * Returns an empty string when the view is absent, so polling lambdas can compare before the
     * view exists instead of throwing.
     */
    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /**
     * Waits until every adapter item has a laid-out child, so a partly bound list is never read;
     * the names come from each row's tv_name in child order.
     */
    private static List<String> entries(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> list.getChildCount() == list.getAdapter().getItemCount(), 5_000));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Row indexes are child positions, valid only after entries has waited for the full list; the
     * result is the next activity the click starts within three seconds.
     */
    private static Intent click(Activity activity, int row) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.getChildAt(row).performClick();
        return Screens.awaitStartedActivity(3_000);
    }

    /**
     * The six entries are expected in exactly this order, and the unit line must match the cached
     * auth response's unit name.
     */
    @Test
    public void mineTabShowsTheUserAndThePermittedEntriesInOrder() throws Exception {
        Activity main = mineTab();
        assertEquals("杭州安达电梯维保有限公司", text(main, R.id.tv_unit));
        assertEquals(LocalCache.getAuthResponse().getUnitName(), text(main, R.id.tv_unit)); // the home screen's unit
        assertEquals("未实名", text(main, R.id.tv_verify));
        assertEquals(List.of("业务管理", "使用手册", "问题反馈", "客服热线", "系统设置", "分享APP"), entries(main));
    }

    /**
     * Removes the feedback and share children from the WB_MINE group of the WXBWB permissions
     * before the tab loads. The menu then drops those two entries and keeps the other four in
     * their order.
     */
    @Test
    public void entriesWithoutPermissionAreLeftOut() throws Exception {
        for (Store.Permission top : server.store().permissions.get("WXBWB")) {
            if (top.code.equals("WB_MINE")) {
                top.children.removeIf(p -> p.code.equals("WB_MINE_FEEDBACK") || p.code.equals("WB_MINE_SHARE1"));
            }
        }
        assertEquals(List.of("业务管理", "使用手册", "客服热线", "系统设置"), entries(mineTab()));
    }

    /**
     * Row 0 opens the company screen, row 1 a page URL, row 2 feedback, row 3 a dialog whose
     * positive button dials the hotline, row 4 settings, and row 5 the share sheet.
     */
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
        // The share sheet lives in MineV2Fragment's child fragment manager under the tag shareApp,
        // so that fragment is found first among the activity's fragments.
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineV2Fragment).findFirst().get();
        DialogFragment share = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("shareApp");
        assertEquals(List.of("微信好友", "朋友圈", "复制链接", "保存二维码", "取消"), Screens.texts(share.getDialog().getWindow().getDecorView()));
        ImageView qrCode = share.getView().findViewById(R.id.iv_qr_code);
        // The QR code is set later than the sheet appears, so the test waits until the image holds
        // a bitmap.
        assertTrue(Screens.await(() -> qrCode.getDrawable() instanceof BitmapDrawable, 5_000));
    }

    @Test
    public void personalInfoShowsTheUsersDetails() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.cl_base_info).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(PersonInfoV2Activity.class.getName(), intent.getComponent().getClassName());

        // The info screen loads from the server, so the phone number's appearance marks the load
        // as done before the other fields are read.
        Activity info = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(info).contains(PHONE), 10_000));
        assertTrue(Screens.texts(info).contains("张工"));
        assertTrue(Screens.texts(info).contains("杭州安达电梯维保有限公司"));
        assertTrue(Screens.texts(info).containsAll(List.of("头像", "手机号", "所属单位")));

        info.findViewById(R.id.cl_nickname).performClick();
        Intent edit = Screens.awaitStartedActivity(3_000);
        assertEquals(EditNickNameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("张工", edit.getStringExtra(EditNickNameActivity.EXTRA_NICKNAME));
        Activity editor = Screens.launch(edit);
        ((EditText) editor.findViewById(R.id.et_nickname)).setText("张师傅");
        editor.findViewById(com.torsaro.weibao.lib_base.R.id.base_right_btn).performClick();
        // Robolectric does not pass a result between activities launched apart, so the editor's
        // result code and intent are handed to the info screen by hand. The server's stored name
        // then proves the change was saved and not only shown.
        shadowOf(info).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(Screens.await(() -> Screens.texts(info).contains("张师傅"), 10_000));
        assertEquals("张师傅", server.store().user(PHONE).name);
    }

    /**
     * Builds the auth-info intent directly with a name and an ID number, without going through the
     * mine tab.
     */
    private static Intent authInfo(String idCode) {
        return new Intent(RuntimeEnvironment.getApplication(), MineAuthInfoActivity.class)
                .putExtra(MineAuthInfoActivity.EXTRA_NAME, "张三").putExtra(MineAuthInfoActivity.EXTRA_ID_CODE, idCode);
    }

    /**
     * The 18-character number keeps its first six and last four characters, with eight asterisks
     * standing for the middle eight. The 10-character number is not longer than ten, so it is
     * shown whole.
     */
    @Test
    public void idNumberLongerThanTenCharactersIsMasked() throws Exception {
        Activity info = Screens.launch(authInfo("35010219900101123X"));
        assertEquals("350102********123X", text(info, R.id.tv_id_card));
        info = Screens.launch(authInfo("A123456789"));
        assertEquals("A123456789", text(info, R.id.tv_id_card));
    }

    /**
     * mineTab runs first so the login is cached. The unit id and type match the extras that the
     * company overview passes. After three rows load, the later-dated line must sit above the
     * earlier one.
     */
    @Test
    public void balanceLinesOfTheUsersCompanyShowNewestFirst() throws Exception {
        mineTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class)
                .putExtra(BalanceDetailActivity.EXTRA_UNIT_ID, 301).putExtra(BalanceDetailActivity.EXTRA_UNIT_TYPE, 2);
        Activity balance = Screens.launch(intent);
        RecyclerView lines = balance.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> lines.getChildCount() == 3, 10_000));
        List<String> shown = Screens.texts(balance);
        assertTrue(shown.toString(), shown.contains("2024-01-05 10:12:00"));
        assertTrue(shown.indexOf("2024-02-03 09:05:00") < shown.indexOf("2024-01-05 10:12:00"));
    }

    /** The view showing this text, or this hint while empty; null if none. */
    private static TextView shown(View root, String text) {
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            boolean hinted = view.getText().length() == 0 && view.getHint() != null && text.equals(view.getHint().toString());
            return text.equals(view.getText().toString()) || hinted ? view : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Searches the activity window's whole decor view.
     */
    private static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** From the personal info's phone row: the mobile-change screen with the new number's code sent. */
    private Activity mobileChangeWithCodeSentTo(String phone) throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.cl_base_info).performClick();
        Activity info = Screens.launch(Screens.awaitStartedActivity(3_000));
        info.findViewById(R.id.cl_phone).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(ChangeMobileNumActivity.class.getName(), intent.getComponent().getClassName());
        Activity change = Screens.launch(intent);
        shown(change, "请输入新手机号").setText(phone);
        shown(change, "获取验证码").performClick();
        assertTrue(Screens.await(() -> server.mobileCode(phone) != null, 10_000));
        return change;
    }

    /**
     * After the right code the old number has no user, and the new number holds user id 1001. The
     * same account moved to the new number rather than a new one being made.
     */
    @Test
    public void mobileChangedWithTheSmsCodeIsTheNewAccount() throws Exception {
        Activity change = mobileChangeWithCodeSentTo("13900000009");
        shown(change, "请输入验证码").setText(server.mobileCode("13900000009"));
        shown(change, "确定").performClick();

        assertTrue(Screens.await(change::isFinishing, 10_000));
        assertNull(server.store().user(PHONE));
        assertEquals(1001, server.store().user("13900000009").userId);
    }

    @Test
    public void wrongSmsCodeLeavesTheMobileAsItIs() throws Exception {
        Activity change = mobileChangeWithCodeSentTo("13900000009");
        // Picks a code that is sure to differ from the issued one, whatever the server generated.
        String wrong = server.mobileCode("13900000009").equals("000000") ? "111111" : "000000";
        shown(change, "请输入验证码").setText(wrong);
        shown(change, "确定").performClick();

        // The failure toast appears, the screen stays open, and the old number still holds the
        // account.
        assertTrue(Screens.await(() -> "修改手机号失败(验证码错误)".equals(MainTabs.toast()), 10_000));
        assertFalse(change.isFinishing());
        assertEquals(1001, server.store().user(PHONE).userId);
    }

    /** The real-name screen the mine tab opens for a user not yet checked. */
    private Activity realNameScreen() throws Exception {
        mineTab().findViewById(R.id.tv_verify).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(MineAuthActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.launch(intent);
    }

    /**
     * Once the submit closes the screen, a fresh mine tab loads the verified state from the
     * server, which shows that the check was stored there.
     */
    @Test
    public void realNameCheckedFromTheMineTabIsKept() throws Exception {
        Activity auth = realNameScreen();
        ((EditText) auth.findViewById(R.id.et_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText("35010219900101123X");
        auth.findViewById(R.id.btn_submit).performClick();

        assertTrue(Screens.await(auth::isFinishing, 10_000));
        Activity main = mineTab();
        assertTrue(Screens.await(() -> "已实名".equals(text(main, R.id.tv_verify)), 10_000));
    }

    /**
     * The 16-character number is refused on the spot: the toast is read with no wait. Half a
     * second later the screen is still open.
     */
    @Test
    public void malformedIdNumberIsNotSent() throws Exception {
        Activity auth = realNameScreen();
        ((EditText) auth.findViewById(R.id.et_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText("3501021990010112");
        auth.findViewById(R.id.btn_submit).performClick();

        assertEquals("请输入正确的身份证号", MainTabs.toast());
        Screens.run(500);
        assertFalse(auth.isFinishing());
    }

    /**
     * The receivable amount is shown with a currency sign, a thousands separator and two decimals,
     * and the balance-lines link is found by its text.
     */
    @Test
    public void companyOverviewShowsTheBalanceAndOpensItsLines() throws Exception {
        Activity main = mineTab();
        entries(main);
        Activity company = Screens.launch(click(main, 0));
        assertTrue(Screens.await(() -> shown(company, "杭州安达电梯维保有限公司") != null, 10_000));
        assertTrue(Screens.texts(company).contains("应收款项：￥4,500.50"));

        shown(company, "余额明细").performClick();
        Intent lines = Screens.awaitStartedActivity(3_000);
        assertEquals(BalanceDetailActivity.class.getName(), lines.getComponent().getClassName());
        // The unit id comes from the cached auth response, and the unit type is fixed at 2; the
        // balance test launches with the same pair.
        assertEquals(LocalCache.getAuthResponse().getUnitId(), lines.getIntExtra(BalanceDetailActivity.EXTRA_UNIT_ID, -1)); // the home screen's unit, 301
        assertEquals(2, lines.getIntExtra(BalanceDetailActivity.EXTRA_UNIT_TYPE, -1));
    }

    /** Each bill row's plot name, top down, once the list has its rows. */
    private static List<String> billPlots(Activity bills, int rows) throws InterruptedException {
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows, 10_000));
        List<String> plots = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            plots.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_plot_name)).getText().toString());
        }
        return plots;
    }

    @Test
    public void companyMaintenanceBillsListByPlotAndOpenTheirDetail() throws Exception {
        Activity main = mineTab();
        entries(main);
        Activity company = Screens.launch(click(main, 0));
        assertTrue(Screens.await(() -> shown(company, "杭州安达电梯维保有限公司") != null, 10_000));
        ((ViewGroup) shown(company, "杭州安达电梯维保有限公司").getParent()).getChildAt(3).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(MaintBillListActivity.class.getName(), intent.getComponent().getClassName());

        Activity bills = Screens.launch(intent);
        // Six bills come grouped by plot in server order, and the header counts all six.
        assertEquals(List.of("阳光花园", "阳光花园", "阳光花园", "江畔小区", "江畔小区", "翠湖苑"), billPlots(bills, 6));
        assertTrue(Screens.texts(bills).containsAll(List.of("共6笔账单", "2026-12-01 至 2026-12-31", "待支付")));

        // The plot picker lists an all option plus one row per distinct plot. Choosing one plot
        // reloads the list to that plot's two bills and updates the count.
        bills.findViewById(R.id.layout_plot_select).performClick();
        RecyclerView plots = bills.findViewById(R.id.recyclerView_plot);
        assertTrue(Screens.await(() -> plots.getChildCount() == 4, 5_000)); // 全部 and the three plots
        shown(plots, "江畔小区").performClick();
        assertTrue(Screens.await(() -> Screens.texts(bills).contains("共2笔账单"), 10_000));
        assertEquals(List.of("江畔小区", "江畔小区"), billPlots(bills, 2));

        ((RecyclerView) bills.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent detail = Screens.awaitStartedActivity(3_000);
        assertEquals(MaintBillDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity bill = Screens.launch(detail);
        assertTrue(Screens.await(() -> Screens.texts(bill).contains("3栋客梯"), 10_000));
        assertTrue(Screens.texts(bill).containsAll(List.of("江畔小区", "共1台电梯", "2026-12-01 至 2026-12-31", "未完成", "已完成")));
    }

    /**
     * Logs in through the real login screen. Spinner position 1 selects the inspector role, and
     * the short runs before and after the selection let the screen build and apply the role before
     * the fields are filled.
     */
    @Test
    public void inspectorsMineTabLogsOut() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.run(300);
        ((Spinner) login.findViewById(com.torsaro.weibao.module_global.R.id.sp_role)).setSelection(1);
        Screens.run(100);
        ((EditText) login.findViewById(com.torsaro.weibao.module_global.R.id.et_phone)).setText("zhaoqiang");
        ((EditText) login.findViewById(com.torsaro.weibao.module_global.R.id.et_password)).setText("Passw0rd");
        login.findViewById(com.torsaro.weibao.module_global.R.id.btn_login).performClick();
        Intent intent = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The jc_mine extra opens the inspector's own mine tab, which is DetectionMineFragment and
        // not MineV2Fragment.
        FragmentActivity main = (FragmentActivity) Screens.launch(intent.putExtra("change_main_tab", "jc_mine"));
        Screens.run(300);
        DetectionMineFragment mine = MainTabs.fragment(main, DetectionMineFragment.class);
        assertNotNull(mine);

        // Logging out must return to the login screen, remove the token from the server's store
        // and clear the locally cached token.
        mine.getView().findViewById(R.id.btn_logout).performClick();
        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.store().tokens.isEmpty());
        assertNull(LocalCache.getUserTokenV2());
    }

    /**
     * Feedback needs a chosen type and text to enable submit. A photo picked from the album is
     * uploaded, and its URL is sent in the feedback body.
     */
    @Test
    public void feedbackWithATypeTextAndPhotoIsSubmitted() throws Exception {
        Activity main = mineTab();
        entries(main);
        Activity feedback = Screens.launch(click(main, 2));
        RecyclerView types = feedback.findViewById(R.id.feedBackTypeRecycler);
        View submit = feedback.findViewById(R.id.feedBackSubmitBtn);
        // The type list gets no children until it is measured and laid out. The layout is forced
        // by hand on each poll until the three type rows exist.
        assertTrue(Screens.await(() -> {
            types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            types.layout(0, 0, 1080, 2000);
            return types.getChildCount() == 3;
        }, 10_000));
        ((EditText) feedback.findViewById(R.id.feedBackIdeaEt)).setText("列表刷新太慢");
        // Text alone leaves submit disabled; choosing a type enables it.
        assertFalse(submit.isEnabled());
        types.getChildAt(1).performClick();
        assertTrue(submit.isEnabled());
        RecyclerView photos = feedback.findViewById(R.id.feedBackRecyclerView);
        // The photo list starts with only its add cell, and picking a photo adds one item in front
        // of it.
        assertTrue(Screens.await(() -> photos.getChildCount() == 1 && photos.getHeight() > 0, 3_000)); // the add cell shows
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        SelfRepairTest.pickAlbumPhoto(feedback);
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add cell
        submit.performClick();

        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        assertEquals(1, server.feedbacks().size());
        JsonObject sent = JsonParser.parseString(server.feedbacks().get(0)).getAsJsonObject();
        assertEquals("列表刷新太慢", sent.get("content").getAsString());
        // The second type row, index 1, is sent as opinion type 2. The photo URL, with the base
        // URL stripped, must be a key in the server's files, so the upload came before the
        // feedback.
        assertEquals("2", sent.get("opinionType").getAsString());
        String photo = sent.get("pic1").getAsString();
        assertTrue(photo, server.store().files.containsKey(photo.substring(server.baseUrl().length())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.await(feedback::isFinishing, 2_000));
    }
}

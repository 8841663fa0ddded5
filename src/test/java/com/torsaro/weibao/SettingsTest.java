/*
 * Exercises a logged-in user's settings against the StubServer: log-out, account removal, the
 * password change and its 8-character minimum, the notice switches, About's version check, and the
 * logger screens behind About's console. Before every test the process is made fresh and the user
 * logs in, and the started MainActivity intent is kept in main. Screens are either built directly
 * with Robolectric or launched from the intents a click starts. switches and labels turn a notice
 * list into a compact string such as 告警通知+ 救援通知+.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.update.UpgradeActivity;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.SetLoginPasswordActivity;
import com.torsaro.weibao.module_mine.setting.DeveloperConsoleActivity;
import com.torsaro.weibao.module_mine.setting.FzSettingActivity;
import com.torsaro.weibao.module_mine.setting.LoggerConfigActivity;
import com.torsaro.weibao.module_mine.setting.LoggerConsoleActivity;
import com.torsaro.weibao.module_mine.setting.LoggerListViewActivity;
import com.torsaro.weibao.module_mine.setting.SettingMsgV2Activity;
import com.torsaro.weibao.module_mine.setting.about.AboutUsActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The settings of a logged-in user: log-out, the account removed for good, the login
 * password changed (at least 8 characters), the notice switches, and About's version check.
 * The developer console reached from About: the logger config edited field by field, and the
 * log files and their lines.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PHONE = "13800000001";
    private StubServer server;
    /**
     * The intent that logging in started for MainActivity, kept so a test can launch the main
     * screen again.
     */
    private Intent main;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        // Every test starts from this logged-in state. The assertion fails the setup if logging in
        // did not lead to MainActivity.
        main = Screens.logIn(PHONE, "Passw0rd");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @After
    public void stop() {
        server.close();
    }

    private Activity settings() {
        return Robolectric.buildActivity(FzSettingActivity.class).setup().get();
    }

    private Activity passwordScreen() {
        // EXTRA_PHONE gives the password screen the account whose password is changed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetLoginPasswordActivity.class)
                .putExtra(SetLoginPasswordActivity.EXTRA_PHONE, PHONE);
        return Robolectric.buildActivity(SetLoginPasswordActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLogin() throws Exception {
        Activity settings = settings();
        assertTrue(Screens.texts(settings).containsAll(java.util.List.of("登录密码", "播放设置", "声音设置", "消息设置", "上传设置", "关于我们", "退出登录", "离职", "注销账号")));
        settings.findViewById(R.id.btn_logout).performClick();

        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Log-out must reach the server, whose token map is then empty, as well as clear the local
        // token.
        assertTrue(server.store().tokens.isEmpty());
        assertNull(LocalCache.getUserTokenV2());
    }

    @Test
    public void removedAccountCannotLogInAgain() throws Exception {
        settings().findViewById(R.id.tv_delete_account).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The user is gone from the store, so logIn returns null and the login screen reports
        // 账号或密码错误.
        assertNull(server.store().user(PHONE));
        assertNull(Screens.logIn(PHONE, "Passw0rd"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        Activity screen = passwordScreen();
        type(screen, R.id.et_old_password, "Passw0rd");
        type(screen, R.id.et_new_password, "Changed12");
        screen.findViewById(R.id.btn_submit).performClick();

        Intent next = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The store holds the encoded new password, and logging in with it leads to MainActivity
        // again.
        assertEquals(Utils.encodePassword("Changed12"), server.store().user(PHONE).password);
        assertEquals(MainActivity.class.getName(), Screens.logIn(PHONE, "Changed12").getComponent().getClassName());
    }

    @Test
    public void passwordOfFewerThanEightCharactersCannotBeSubmitted() throws Exception {
        Activity screen = passwordScreen();
        type(screen, R.id.et_old_password, "Passw0rd");
        // Seven characters keep submit disabled, while nine enable it.
        type(screen, R.id.et_new_password, "Chang12");
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        type(screen, R.id.et_new_password, "Changed12");
        assertTrue(screen.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void aboutOffersTheNewerVersionTheStartFound() throws Exception {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Before any upgrade info is saved, About shows the current version and the check only
        // toasts 已经是最新版本.
        assertEquals(java.util.List.of("宁波电梯智管 v3.1.6", "已是最新版本", "去评分", "官方网站", "隐私政策"), Screens.texts(about));
        about.findViewById(R.id.layout_version_check).performClick();
        assertTrue(Screens.await(() -> "已经是最新版本".equals(Screens.toast()), 2_000));

        // The saved upgrade info is picked up when the main screen runs again. The next About then
        // shows the new-version tip, and its check starts UpgradeActivity.
        LocalCache.saveUpgradeVersionInfo(2, "{\"version\":\"3.1.7\",\"versionName\":\"v3.1.7\",\"remark\":\"新版本\"}");
        Screens.launch(main);
        about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_new_version_tip).getVisibility());
        about.findViewById(R.id.layout_version_check).performClick();
        Intent upgrade = Screens.awaitStartedActivity(3_000);
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    /** The switch labels of one of the notice lists, in order. */
    private static java.util.List<Switch> switches(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        // The rows exist only after the list is measured and laid out, here at 1080x2000. Each
        // row's switch_btn is collected in order.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        java.util.List<Switch> switches = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            switches.add(rows.getChildAt(i).findViewById(R.id.switch_btn));
        }
        return switches;
    }

    private static String labels(java.util.List<Switch> switches) {
        StringBuilder text = new StringBuilder();
        // Each switch becomes its text followed by + when checked or - when not, separated by
        // spaces. trim drops the last space, so a single unchecked switch gives 维保计划通知-.
        for (Switch each : switches) text.append(each.getText()).append(each.isChecked() ? "+" : "-").append(' ');
        return text.toString().trim();
    }

    @Test
    public void noticeSwitchedOnMovesToTheOpenListAndIsKept() throws Exception {
        settings().findViewById(R.id.cl_message).performClick();
        Intent intent = Screens.awaitStartedActivity(3_000);
        assertEquals(SettingMsgV2Activity.class.getName(), intent.getComponent().getClassName());
        Activity notices = Screens.launch(intent);
        // The closed list holding one row is the sign that the notice settings have loaded.
        assertTrue(Screens.await(() -> switches(notices, R.id.rv_close_msg).size() == 1, 10_000));
        assertEquals("维保计划通知-", labels(switches(notices, R.id.rv_close_msg)));
        assertEquals("告警通知+ 救援通知+", labels(switches(notices, R.id.rv_open_msg)));

        // Switching the one closed notice on moves it to the open list, making three rows, and the
        // empty closed section is hidden.
        switches(notices, R.id.rv_close_msg).get(0).performClick();
        assertTrue(Screens.await(() -> switches(notices, R.id.rv_open_msg).size() == 3, 10_000));
        assertEquals(View.GONE, notices.findViewById(R.id.ll_app_close).getVisibility());

        // A newly built screen shows the change kept, with the moved notice last in the open list.
        Activity again = Robolectric.buildActivity(SettingMsgV2Activity.class).setup().get();
        assertTrue(Screens.await(() -> switches(again, R.id.rv_open_msg).size() == 3, 10_000));
        assertEquals("告警通知+ 救援通知+ 维保计划通知+", labels(switches(again, R.id.rv_open_msg)));
    }

    /** Long-presses About's image, as the only way in, and follows the console to its logger menu. */
    private Activity loggerConsole() throws Exception {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The long press on About's image starts the developer console, and its logger row leads
        // to the logger console.
        about.findViewById(R.id.imageView).performLongClick();
        Intent console = Screens.awaitStartedActivity(2_000);
        assertEquals(DeveloperConsoleActivity.class.getName(), console.getComponent().getClassName());
        Screens.launch(console).findViewById(R.id.cl_logger).performClick();
        Intent logger = Screens.awaitStartedActivity(2_000);
        assertEquals(LoggerConsoleActivity.class.getName(), logger.getComponent().getClassName());
        return Screens.launch(logger);
    }

    @Test
    public void loggerConfigKeepsEachChangedField() throws Exception {
        loggerConsole().findViewById(R.id.cl_config).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(LoggerConfigActivity.class.getName(), intent.getComponent().getClassName());
        Activity config = Screens.launch(intent);
        assertTrue(Screens.texts(config).containsAll(java.util.List.of("(控制台)", "(日志文件)")));
        ((Switch) config.findViewById(R.id.sw_logger_output_warn)).setChecked(true);
        ((android.widget.Spinner) config.findViewById(R.id.sp_logger_output_place)).setSelection(1);
        Screens.run(200);

        // The new screen must read back the spinner choice and the warn switch. The error switch
        // stays off, and LocalCache reports warn output as on.
        Activity again = Screens.launch(intent);
        assertEquals("日志文件", ((android.widget.Spinner) again.findViewById(R.id.sp_logger_output_place)).getSelectedItem());
        assertTrue(((Switch) again.findViewById(R.id.sw_logger_output_warn)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.sw_logger_output_error)).isChecked());
        assertTrue(LocalCache.getLoggerConfig().isOutputWarn());
    }

    @Test
    public void logListShowsTheFilesAndThenAFilesLines() throws Exception {
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "logger");
        // One CSV line in the external logger folder: a millisecond timestamp, a date, the level,
        // the tag Upload, and a message containing <br>.
        folder.mkdirs();
        java.nio.file.Files.write(new java.io.File(folder, "logs_0.csv").toPath(),
                "1718000000000,2024-06-10 14:13:20,ERROR,Upload,上传失败 <br> 超时\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        loggerConsole().findViewById(R.id.cl_list_view).performClick();
        Intent intent = Screens.awaitStartedActivity(2_000);
        assertEquals(LoggerListViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Screens.launch(intent);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        // The file list shows just the file's name.
        assertEquals(java.util.List.of("logs_0.csv"), Screens.texts(rows));

        // Clicking the file fills the same RecyclerView with its lines, so it is laid out again
        // before it is read. The <br> must appear as a line break.
        rows.getChildAt(0).performClick();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        java.util.List<String> line = Screens.texts(rows);
        assertTrue(line.toString(), line.contains("Upload") && line.contains("上传失败\n超时"));
    }
}

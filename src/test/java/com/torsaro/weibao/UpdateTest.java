/*
 * Checks the app update flow from the splash through UpgradeActivity to UpdateDownloader against a
 * StubServer. Before each test the service URL points at the stub, process state is reset,
 * permissions are granted and the stored version code is set. Upgrade information is kept in
 * LocalCache as a number paired with JSON. A test either seeds it with FORCED to get a forced
 * update or lets the start fetch a normal one from the server. Started activities and services are
 * read from the application shadow and launched by hand, because Robolectric starts neither
 * itself.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.module_global.update.UpdateDownloader;
import com.torsaro.weibao.module_global.update.UpgradeActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app update: the start asks the server for a newer version; a normal update waits for the
 * main screen and may be put off, a forced one shows at once and cannot be left; the update file
 * is downloaded from the address the server gives and handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Upgrade JSON for a forced update; %s becomes the file address on the stub, such as baseUrl +
     * "files/app/app-v3.1.7.apk".
     */
    private static final String FORCED = "{\"version\":\"3.1.7\",\"versionName\":\"v3.1.7\",\"remark\":\"必须更新\","
            + "\"url\":\"%s\"}";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // The app's requests go to this test's server from the first call.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        // The same version code a completed server lookup stores.
        SharedPreferencesUtils.getInstance().saveInt("app_version_code", 23042301);
    }

    @After
    public void stop() {
        server.close();
    }

    private Intent startTheApp() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Returns the first screen the splash opens, waiting up to 10 s.
        return Screens.awaitStartedActivity(10_000);
    }

    @Test
    public void normalUpdateWaitsForTheMainScreenAndCanBePutOff() throws Exception {
        assertEquals(LoginActivity.class.getName(), startTheApp().getComponent().getClassName());
        assertTrue(Screens.await(() -> LocalCache.getUpgradeVersionInfo() != null, 10_000));
        // The upgrade information fetched from the server is stored with 2 as its first value,
        // while the forced tests seed 1.
        assertEquals(2, (int) LocalCache.getUpgradeVersionInfo().first);

        Intent main = Screens.logIn("13800000001", "Passw0rd");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Screens.launch(main);
        // The normal upgrade screen opens only once the main screen has been launched.
        Intent upgrade = Screens.awaitStartedActivity(5_000);
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // false marks the update as optional. The default true makes a missing extra fail the
        // test.
        assertFalse(upgrade.getBooleanExtra("bundle_data_key2", true));

        Activity screen = Screens.launch(upgrade);
        assertEquals("1、优化维保签到\n2、修复已知问题", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        // "Next time" closes the upgrade screen, which puts the update off.
        screen.findViewById(R.id.btn_next_time).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forcedUpdateShowsAtOnceAndCannotBeLeft() throws Exception {
        // Seeded before the start, so the splash finds the forced update without asking the
        // server.
        LocalCache.saveUpgradeVersionInfo(1, String.format(FORCED, server.baseUrl() + "files/app/app-v3.1.7.apk"));
        Intent upgrade = startTheApp();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // true marks the update as forced. The default false makes a missing extra fail the test.
        assertTrue(upgrade.getBooleanExtra("bundle_data_key2", false));

        Activity screen = Screens.launch(upgrade);
        assertEquals(View.GONE, screen.findViewById(R.id.btn_next_time).getVisibility());
        // Back is ignored, so the forced screen stays open.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void updateFileIsDownloadedAndHandedToTheInstaller() throws Exception {
        LocalCache.saveUpgradeVersionInfo(1, String.format(FORCED, server.baseUrl() + "files/app/app-v3.1.7.apk"));
        Activity screen = Screens.launch(startTheApp());
        screen.findViewById(R.id.btn_update_now).performClick();
        // Pressing the update button starts UpdateDownloader as a service rather than downloading
        // inside the activity.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateDownloader.class.getName(), service.getComponent().getClassName());

        // Robolectric does not run started services, so the service is created and given its start
        // command by hand with flags 0 and start id 1.
        Robolectric.buildService(UpdateDownloader.class, service).create().startCommand(0, 1);
        Intent install = Screens.awaitStartedActivity(10_000);
        // Skips any other started activities until the installer's ACTION_VIEW intent appears, or
        // stops on null after a 10 s wait.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = Screens.awaitStartedActivity(10_000); // the login screen the start opens
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved in the app's external Download files directory, named after the
        // version as 3.1.7.apk.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "3.1.7.apk");
        // The saved bytes match what the stub serves at that address.
        assertEquals("stand-in update package v3.1.7", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The upgrade screen finishes once the installer has been started.
        assertTrue(screen.isFinishing());
    }
}

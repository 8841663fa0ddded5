/*
 * Covers lib_base and module_global pieces that several modules use: the splash screen's hand-off
 * to the main screen with a held-back upgrade prompt, the browser, the video player, the video
 * recorder and the local maintenance order database. Before each test, a StubServer is started,
 * its address is stored as the service URL and process state is reset through
 * Screens.freshProcess. Tests then build their activities directly with Robolectric instead of
 * navigating, and only the upgrade test sets up a logged-in user. The server is closed after each
 * test.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.VideoView;

import com.torsaro.weibao.lib_base.media.NewVideoCaptureActivity;
import com.torsaro.weibao.lib_base.media.VideoPlayerActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.browser.WeixiaobaoBrowserActivity_OriginalWebkit;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.module_global.update.UpgradeActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/**
 * lib_base's shared parts: the activity queue that holds the upgrade prompt until the main screen
 * exists, the browser, video player and recorder screens, and the local maintenance database.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    /**
     * Started fresh for each test and closed in stop.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Stores the stub's base URL as the service address. This happens before the process reset
        // and before any screen is built.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void upgradePromptWaitsForTheMainScreen() throws Exception {
        // Grants the splash screen's permissions up front, so the launch runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
        SharedPreferencesUtils.getInstance().saveInt("app_version_code", 23042301);
        // Registers token-1 for a known user on the server, then stores the same token and a
        // matching auth response locally. With this logged-in state, the splash goes on to
        // MainActivity, as the next assertion checks.
        server.store().tokens.put("token-1", server.store().user("13800000001"));
        LocalCache.saveUserTokenV2("token-1");
        LocalCache.saveAuthResponse(Utils.gson().fromJson(
                "{\"token\":\"token-1\",\"userId\":1001,\"userInfo\":{\"guid\":1001}}", LoginUsingPOSTResponse.class));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup runs the splash through create, start and resume, as a launcher start would.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();

        // The server offers a normal update while the splash shows; the prompt is held back.
        Intent main = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // No second start within 500 ms means the upgrade screen is held while only the splash
        // exists.
        assertNull(Screens.awaitStartedActivity(500));

        // Once the main screen is launched, the queued upgrade prompt is started.
        Screens.launch(main);
        Intent upgrade = Screens.awaitStartedActivity(2_000);
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    @Test
    public void browserLoadsTheAddressItIsGiven() throws Exception {
        // A page address on the stub server, passed in the browser_url extra.
        String page = server.baseUrl() + "page/help.html";
        Activity browser = Robolectric.buildActivity(WeixiaobaoBrowserActivity_OriginalWebkit.class,
                new Intent().putExtra("browser_url", page)).setup().get();

        WebView webView = browser.findViewById(R.id.webview);
        // The WebView shadow records the last URL given to loadUrl, so this proves the extra was
        // loaded unchanged.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void videoPlayerPlaysTheClipItIsGiven() throws Exception {
        Uri clip = Uri.parse(server.baseUrl() + "files/clip.mp4");
        // A plain host activity provides the Context for the static start helper. The player's
        // intent is then taken from the started-activity queue and launched.
        VideoPlayerActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), clip);
        Activity player = Screens.launch(Screens.awaitStartedActivity(2_000));

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(clip.toString(), video.getVideoURIString());
        // START means the player called start on the VideoView after setting the clip's URI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void recordedClipIsKeptWhereTheCallerAsked() throws Exception {
        // Registers a handler for ACTION_VIDEO_CAPTURE in the shadow package manager, so the
        // capture intent resolves to an activity.
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        // The camera's output: four bytes in the cache directory. The recorder is expected to copy
        // these bytes to the requested path.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.mp4");
        Files.write(clip.toPath(), "clip".getBytes());
        // The requested path is inside an order subdirectory of the files directory.
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "order/clip.mp4");

        Activity recorder = Robolectric.buildActivity(NewVideoCaptureActivity.class,
                new Intent().putExtra("media_file_path", kept.getPath())).setup().get();
        // The recorder asks for a capture as soon as it is created, so the request is already
        // queued after setup.
        Intent asked = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, asked.getAction());
        // Answers the capture request with the cached clip's file URI, as a camera app would.
        shadowOf(recorder).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));

        // The recorder passes OK back, with the requested path in the filePath extra, and the kept
        // file holds the same four bytes the camera wrote.
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertEquals(kept.getPath(), shadowOf(recorder).getResultIntent().getStringExtra("filePath"));
        assertEquals("clip", new String(Files.readAllBytes(kept.toPath())));
    }

    @Test
    public void maintenanceOrderIsWrittenAndReadBack() {
        // A round trip through the shared DAO, keyed by order number: insert, load back the plot
        // name, delete, then load again and get null.
        MaintenanceOrder order = new MaintenanceOrder();
        order.setOrderNo("WB-0001");
        order.setPlotName("翠苑一区");
        MaintDaoAccess.getInstance().insertOrUpdateOrder(order);

        assertEquals("翠苑一区", MaintDaoAccess.getInstance().loadOrderByNo("WB-0001").getPlotName());
        MaintDaoAccess.getInstance().deleteMaintOrder("WB-0001");
        assertNull(MaintDaoAccess.getInstance().loadOrderByNo("WB-0001"));
    }
}

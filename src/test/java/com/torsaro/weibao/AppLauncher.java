package com.torsaro.weibao;

import android.app.Activity;
import android.content.Intent;

import com.torsaro.weibao.module_global.start.SplashActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (its name matches none of Surefire's patterns): the program's start. It serves the
 * back-end stand-in on this machine, points the app's server host at it, launches the launcher
 * activity as the home screen would and follows the screens the app opens, printing each one and
 * saving a PNG of it under target/screens. Run by {@link Main}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static final int MAX_SCREENS = 8;

    @Test
    public void run() throws Exception {
        try (StubServer server = Screens.serve()) {
            System.out.println("Back-end stand-in at " + server.baseUrl());
            // The permissions the splash asks for, as granted on an earlier start.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);

            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                Activity activity = Screens.launch(intent);
                Screens.run(500);
                show(activity, screen);
                intent = Screens.awaitStartedActivity(10_000);
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        File png = Screens.savePng(activity, new File(String.format(Locale.ROOT, "target/screens/%02d-%s.png",
                screen, activity.getClass().getSimpleName())));
        System.out.println("Screen " + screen + ": " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("  saved " + png.getPath());
    }
}

/*
 * Drives the app under Robolectric as a scripted walk through its screens. Each pass launches the
 * intent the previous screen started, lets it run, then saves and prints it. On the login screen
 * it may also fill the form from the login property. The walk ends when nothing is started or
 * after MAX_SCREENS screens.
 */
package com.torsaro.weibao;

import android.app.Activity;
import android.content.Intent;

import android.widget.EditText;
import android.widget.Spinner;

import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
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
    /**
     * Caps the walk so that screens which keep starting one another cannot loop forever.
     */
    private static final int MAX_SCREENS = 8;
    /** "[ROLE:]account/password" from -Dlogin: the start logs in with it on the login screen. */
    private static final String LOGIN = System.getProperty("login", "");

    @Test
    public void run() throws Exception {
        // try-with-resources closes the server even when a screen throws.
        try (StubServer server = Screens.serve()) {
            System.out.println("Back-end stand-in at " + server.baseUrl());
            // The permissions the splash asks for, as granted on an earlier start.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);

            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            // A null intent means nothing was started within the wait, which ends the walk early.
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                Activity activity = Screens.launch(intent);
                Screens.run(500);
                show(activity, screen);
                if (activity instanceof LoginActivity && !LOGIN.isEmpty()) {
                    logIn(activity);
                }
                intent = Screens.awaitStartedActivity(10_000);
            }
        }
    }

    private static void logIn(Activity login) throws InterruptedException {
        // For "R1:acct/pw" the colon splits off the role and the last slash the password, giving
        // R1, acct and pw. Without a colon, colon is -1 and the account starts at index 0. The
        // value must contain a '/'.
        int colon = LOGIN.indexOf(':');
        int slash = LOGIN.lastIndexOf('/');
        if (colon > 0) {
            Spinner roles = login.findViewById(R.id.sp_role);
            for (int i = 0; i < roles.getCount(); i++) {
                // Every matching role code is selected, so the last match wins; an unknown role
                // leaves the spinner as it was.
                if (((AppDTO) roles.getItemAtPosition(i)).getCode().equals(LOGIN.substring(0, colon))) {
                    roles.setSelection(i);
                }
            }
            Screens.run(300);
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(LOGIN.substring(colon + 1, slash));
        ((EditText) login.findViewById(R.id.et_password)).setText(LOGIN.substring(slash + 1));
        // Prints the role and account but not the password.
        System.out.println("Logging in as " + LOGIN.substring(0, slash));
        login.findViewById(R.id.btn_login).performClick();
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Locale.ROOT keeps the number in ASCII digits; screen 3 showing LoginActivity is saved as
        // 03-LoginActivity.png.
        File png = Screens.savePng(activity, new File(String.format(Locale.ROOT, "target/screens/%02d-%s.png",
                screen, activity.getClass().getSimpleName())));
        System.out.println("Screen " + screen + ": " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("  saved " + png.getPath());
    }
}

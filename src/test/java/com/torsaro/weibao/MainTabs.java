/*
 * Shared steps for the tests that work from the main screen. logInToMain must come first: it
 * points LocalCache at the server, resets the process, drives the login screen and launches the
 * MainActivity intent the login records. The FragmentActivity it returns is what tab, fragment and
 * openAlarm work on. openAlarm chains tab and fragment to reach the alarm list, and toast reads
 * what the app last showed.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_module_alarm.fragment.AlarmFragment;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.robolectric.Robolectric;

/** Logs the seeded maintenance worker in on the real login screen and opens the main screen it leads to. */
final class MainTabs {
    private MainTabs() {
    }

    /** Logs 13800000001 in and returns the main screen the app starts, on its first tab. */
    static FragmentActivity logInToMain(StubServer server) throws Exception {
        // Saved before freshProcess and before LoginActivity is built, so the login request
        // reaches this server.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.run(300);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd");
        login.findViewById(R.id.btn_login).performClick();
        Intent main = Screens.awaitStartedActivity(10_000);
        // A null intent means the login started nothing within 10 s; it is reported here before
        // getComponent would throw on null.
        assertNotNull("the login screen opened nothing", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Screens.launch(main);
        Screens.run(300);
        return activity;
    }

    /** Clicks the main screen's bottom tab that shows this name. */
    static void tab(FragmentActivity main, String name) throws InterruptedException {
        ViewGroup navigation = main.findViewById(com.torsaro.weibao.R.id.bottom_navigation);
        for (int i = 0; i < navigation.getChildCount(); i++) {
            View item = navigation.getChildAt(i);
            // Children that are not TextViews are skipped. The label must match exactly, and a
            // label that is never found fails with an AssertionError instead of returning quietly.
            if (item instanceof TextView && name.equals(((TextView) item).getText().toString())) {
                item.performClick();
                Screens.run(300);
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Opens the alarm tab, waits for the stand-in's ten alarms and clicks the one at this position
     * (newest first); answers the screen the app starts (null if none within 10 s).
     */
    static Intent openAlarm(FragmentActivity main, int position) throws InterruptedException {
        tab(main, "告警");
        // fragment returns null when no AlarmFragment is added, so this line throws if the tab
        // click did not bring the alarm page up.
        RecyclerView alarms = fragment(main, AlarmFragment.class).getView().findViewById(com.torsaro.weibao.module_module_alarm.R.id.rv_list);
        // Fails unless the adapter holds exactly 10 alarms within 10 s; fewer or more both fail.
        assertTrue(Screens.await(() -> alarms.getAdapter().getItemCount() == 10, 10_000));
        // Measuring and laying the list out 1080 by 20000 px makes the RecyclerView create a child
        // for every one of the ten rows, so getChildAt(position) is the row at that adapter
        // position.
        alarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        alarms.layout(0, 0, 1080, 20_000);
        alarms.getChildAt(position).performClick();
        return Screens.awaitStartedActivity(10_000);
    }

    /** The text of the latest toast, a plain one or the app's CustomToast; null when none showed. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The app's CustomToast carries its own view with a toast_text field. A plain toast has no
        // such field and falls through to the text Robolectric recorded.
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.torsaro.weibao.lib_base.R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The shown fragment of this type on the main screen, or null. */
    static <T extends Fragment> T fragment(FragmentActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isInstance also accepts subclasses of the type, and the first added match in the
            // manager's list order is returned.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}

package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.robolectric.Robolectric;

/** Logs the seeded maintenance worker in on the real login screen and opens the main screen it leads to. */
final class MainTabs {
    private MainTabs() {
    }

    /** Logs 13800000001 in and returns the main screen the app starts, on its first tab. */
    static FragmentActivity logInToMain(StubServer server) throws Exception {
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.run(300);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd");
        login.findViewById(R.id.btn_login).performClick();
        Intent main = Screens.awaitStartedActivity(10_000);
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
            if (item instanceof TextView && name.equals(((TextView) item).getText().toString())) {
                item.performClick();
                Screens.run(300);
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The text of the latest toast, a plain one or the app's CustomToast; null when none showed. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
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
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}

/*
 * Exercises RealNameAuthActivity against a StubServer: the app is pointed at the server, reset and
 * logged in before the screen is opened, so every submission is made for the logged-in account.
 * Each test fills the name and ID-number fields, then checks the screen's reaction, a started
 * screen, a toast or the submit button's state, and what the server's store kept for the user.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.auth.RealNameAuthActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The real-name check: name and ID number both required; the server keeps the real name, the
 * main screen opens and its mine tab shows the user checked; an ID number the server refuses is told.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    private StubServer server;
    private Activity screen;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // The service URL is saved so that login and the check reach this test's server.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        Screens.logIn("13800000001", "Passw0rd");
        screen = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
    }

    private EditText name() {
        return screen.findViewById(R.id.et_name);
    }

    private EditText idNumber() {
        return screen.findViewById(R.id.et_id_num);
    }

    @Test
    public void checkedRealNameIsKeptAndTheMainScreenOpens() throws Exception {
        name().setText("张三");
        idNumber().setText("35010219900101123X");
        screen.findViewById(R.id.btn_submit).performClick();

        Intent main = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The server's store is the proof that the name was kept, not only the change of screen.
        assertEquals("张三", server.store().user("13800000001").name);
        // The locally cached auth response reports the user as checked too.
        assertTrue(LocalCache.getAuthResponse().isRealNameAuthentication());

        FragmentActivity home = (FragmentActivity) Screens.launch(main);
        // Lets the main screen settle for 300 ms before its tabs are touched.
        Screens.run(300);
        MainTabs.tab(home, "我的");
        // Polled because the mine tab shows its verify text only after loading.
        assertTrue(Screens.await(() -> home.findViewById(com.torsaro.weibao.module_mine.R.id.tv_verify) != null
                && "已实名".equals(((TextView) home.findViewById(com.torsaro.weibao.module_mine.R.id.tv_verify)).getText().toString()), 10_000));
    }

    @Test
    public void bothFieldsAreRequired() throws Exception {
        name().setText("张三");
        // Whitespace only counts as empty, so the button stays disabled.
        idNumber().setText("   ");
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        // The keyboard's done action bypasses the disabled button, and the same emptiness check
        // answers it with a toast.
        idNumber().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("姓名或者身份证号码不能为空", ShadowToast.getTextOfLatestToast());

        name().setText("");
        idNumber().setText("35010219900101123X");
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        // Nothing started and the stored name is still the one the server began with, so no check
        // was submitted.
        assertNull(Screens.awaitStartedActivity(500));
        assertEquals("张工", server.store().user("13800000001").name);
    }

    @Test
    public void idNumberTheServerRefusesIsTold() throws Exception {
        name().setText("张三");
        idNumber().setText("12345");
        screen.findViewById(R.id.btn_submit).performClick();

        assertTrue(Screens.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("实名认证失败"), 10_000));
        // The toast joins a fixed prefix with the server's reason in parentheses.
        assertEquals("实名认证失败(身份证号码格式错误)", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.awaitStartedActivity(500));
    }
}

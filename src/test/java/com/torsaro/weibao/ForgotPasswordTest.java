/*
 * Tests of the three-step forgotten-password flow against a StubServer. Each step is an activity
 * that the previous step starts, and it is launched by hand once awaited. start saves the server's
 * base URL in LocalCache before calling Screens.freshProcess. The server keeps sent SMS codes by
 * phone in store().smsCodes, and codeScreen seeds one and opens step 2 directly. Refusals are
 * checked through the latest toast and by no next screen starting within 500 ms.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.ForgetPasswordStep1Activity;
import com.torsaro.weibao.module_global.login.ForgetPasswordStep2Activity;
import com.torsaro.weibao.module_global.login.ForgetPasswordStep3Activity;
import com.torsaro.weibao.module_global.login.LoginActivity;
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
 * The forgotten password: phone, the SMS code the server sent, a new password that then logs
 * in; a wrong code and a short password are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * A phone the server knows; the full flow, codeScreen and the password-rule test all use it.
     */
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

    private Activity codeScreen() throws Exception {
        // The code is put where the server keeps sent codes, as if step 1 had asked for it, so
        // step 2 can be tested alone.
        server.store().smsCodes.put(PHONE, "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgetPasswordStep2Activity.class)
                .putExtra("extra_phone", PHONE);
        return Screens.launch(intent);
    }

    @Test
    public void newPasswordSetWithTheSmsCodeLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's start-up work gets 300 ms before the phone is typed.
        Screens.run(300);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        // The phone typed on the login screen is carried to step 1, as checked below.
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent step1 = Screens.awaitStartedActivity(5_000);
        assertEquals(ForgetPasswordStep1Activity.class.getName(), step1.getComponent().getClassName());

        Activity phone = Screens.launch(step1);
        assertEquals(PHONE, ((EditText) phone.findViewById(R.id.et_phone)).getText().toString());
        phone.findViewById(R.id.btn_next).performClick();
        Intent step2 = Screens.awaitStartedActivity(10_000);
        assertEquals(ForgetPasswordStep2Activity.class.getName(), step2.getComponent().getClassName());

        Activity code = Screens.launch(step2);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.store().smsCodes.get(PHONE));
        code.findViewById(R.id.btn_submit).performClick();
        Intent step3 = Screens.awaitStartedActivity(10_000);
        assertEquals(ForgetPasswordStep3Activity.class.getName(), step3.getComponent().getClassName());

        Activity password = Screens.launch(step3);
        ((EditText) password.findViewById(R.id.et_password)).setText("NewPass99");
        password.findViewById(R.id.btn_submit).performClick();
        Intent back = Screens.awaitStartedActivity(10_000);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The server stores the password as Utils.encodePassword gives it, so the plain text is
        // encoded the same way for the comparison.
        assertEquals(Utils.encodePassword("NewPass99"), server.store().user(PHONE).password);

        // Reaching MainActivity with the new password shows the change took effect.
        Intent main = Screens.logIn(PHONE, "NewPass99");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void unregisteredPhoneGetsNoCode() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgetPasswordStep1Activity.class)
                .putExtra("extra_phone", "13900000000");
        Activity phone = Screens.launch(intent);
        phone.findViewById(R.id.btn_next).performClick();

        assertTrue(Screens.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("获取验证码出错(手机号未注册)", ShadowToast.getTextOfLatestToast());
        // A null after 500 ms means step 2 was never started.
        assertNull(Screens.awaitStartedActivity(500));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity code = codeScreen();
        ((EditText) code.findViewById(R.id.et_code)).setText("654321");
        code.findViewById(R.id.btn_submit).performClick();

        assertTrue(Screens.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("验证码校验失败(验证码错误)", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.awaitStartedActivity(500));
        // The refusal does not close the code screen.
        assertFalse(code.isFinishing());
    }

    @Test
    public void codeOfFewerThanSixDigitsCannotBeSent() throws Exception {
        Activity code = codeScreen();
        EditText field = code.findViewById(R.id.et_code);
        // Five digits keep the button disabled, and the sixth enables it.
        field.setText("12345");
        assertFalse(code.findViewById(R.id.btn_submit).isEnabled());
        field.setText("123456");
        assertTrue(code.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void shortOrDigitOnlyPasswordIsNotSet() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgetPasswordStep3Activity.class)
                .putExtra("extra_phone", PHONE).putExtra("extra_code", "123456");
        Activity screen = Screens.launch(intent);
        EditText password = screen.findViewById(R.id.et_password);

        // Six mixed characters are refused, and so are eight digits alone; eight characters mixing
        // letters and digits enable the button.
        password.setText("Abc123");
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        password.setText("12345678");
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        password.setText("Abcd1234");
        assertTrue(screen.findViewById(R.id.btn_submit).isEnabled());
    }
}

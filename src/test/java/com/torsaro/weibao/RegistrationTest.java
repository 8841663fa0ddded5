/*
 * Walks UseUnitRegisterActivity through its three steps against a StubServer: the SMS code is read
 * straight from the server's store, each picker the register screen starts for a result is
 * launched and its answer handed back by hand, and the stored user is checked before logging in
 * with the new account. The helpers all work on the register screen opened in start. Other tests
 * cover the privacy consent gating the next button, a wrong code keeping step one, and the privacy
 * link's WebView page.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.privacy.PrivacyActivity;
import com.torsaro.weibao.module_global.register.useunit.UURLiftSelectActivity;
import com.torsaro.weibao.module_global.register.useunit.UURUnitSelectActivity;
import com.torsaro.weibao.module_global.register.useunit.UseUnitRegisterActivity;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The use-unit registration: phone and SMS code with the privacy consent, the unit
 * found by name and its lifts, the account; the new account then logs in. The privacy page shows
 * the title and address it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final String PHONE = "13900000009";
    private StubServer server;
    private Activity register;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // The service URL is saved before freshProcess, so the reset app's requests go to this
        // server.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        register = Robolectric.buildActivity(UseUnitRegisterActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String requestCode() throws InterruptedException {
        type(register, R.id.et_phone, PHONE);
        register.findViewById(R.id.tv_form_verify_acquire).performClick();
        // The app never shows the code; the server keeps it by phone number, so the test waits for
        // it there.
        assertTrue(Screens.await(() -> server.store().smsCodes.get(PHONE) != null, 10_000));
        return server.store().smsCodes.get(PHONE);
    }

    /** Opens the screen the register screen started for a result. */
    private Activity openForResult() throws Exception {
        // peek leaves the request queued, so handBack can later take the same entry and pair the
        // answer with it.
        return Screens.launch(shadowOf(register).peekNextStartedActivityForResult().intent);
    }

    /** Hands the picker's result back to the register screen, as the system would. */
    private void handBack(Activity picker) {
        // Taking the request here pairs it with the picker's answer, so a second picker does not
        // meet this one's request first.
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        shadowOf(register).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Also drains the next activity recorded on the application, so it is not mistaken for a
        // later start.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void clickFirstRow(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Rows arrive from the server asynchronously, so the list is polled until it has children.
        assertTrue(Screens.await(() -> list.getChildCount() > 0, 10_000));
        list.getChildAt(0).performClick();
    }

    @Test
    public void useUnitAccountRegisteredInThreeStepsLogsIn() throws Exception {
        type(register, R.id.et_verify, requestCode());
        // The privacy tick must be set before next, or the button stays disabled.
        register.findViewById(R.id.iv_privacy).performClick();
        register.findViewById(R.id.btn_next).performClick();
        // Step two's views exist only once the code is accepted, so their presence marks the
        // change of step.
        assertTrue(Screens.await(() -> register.findViewById(R.id.ll_form_unit_select) != null, 10_000));

        register.findViewById(R.id.ll_form_unit_select).performClick();
        Activity units = openForResult();
        assertEquals(UURUnitSelectActivity.class, units.getClass());
        type(units, R.id.et_search, "阳光");
        units.findViewById(R.id.tv_search_button).performClick();
        RecyclerView unitList = units.findViewById(R.id.rv_list);
        // The search must narrow the list to a single unit before the first row is tapped.
        assertTrue(Screens.await(() -> unitList.getAdapter().getItemCount() == 1, 10_000));
        clickFirstRow(units);
        handBack(units);
        assertEquals("阳光物业管理有限公司", ((TextView) register.findViewById(R.id.tv_form_unit_select_content)).getText().toString());

        register.findViewById(R.id.ll_form_lift_select).performClick();
        Activity lifts = openForResult();
        assertEquals(UURLiftSelectActivity.class, lifts.getClass());
        lifts.findViewById(R.id.btn_filter).performClick();
        RecyclerView plots = lifts.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> plots.getChildCount() > 0, 10_000));
        // Tapping a plot's title selects its lifts at once, and the counter shows three.
        plots.getChildAt(0).findViewById(R.id.cl_title).performClick();
        assertEquals("已选3部", ((TextView) lifts.findViewById(R.id.tv_lift_count)).getText().toString());
        lifts.findViewById(R.id.btn_confirm).performClick();
        handBack(lifts);
        // The register screen shows only the number of lifts handed back.
        assertEquals("3部", ((TextView) register.findViewById(R.id.tv_form_lift_select_content)).getText().toString());

        type(register, R.id.et_form_user_name, "孙经理");
        type(register, R.id.et_form_password, "Regist3r");
        register.findViewById(R.id.btn_submit).performClick();
        // tv_wait appears once the account is submitted, marking the final step.
        assertTrue(Screens.await(() -> register.findViewById(R.id.tv_wait) != null, 10_000));
        assertEquals("孙经理", server.store().user(PHONE).name);
        // The store holds the password as Utils.encodePassword encodes it, not the plain text
        // typed.
        assertEquals(Utils.encodePassword("Regist3r"), server.store().user(PHONE).password);

        Intent main = Screens.logIn(PHONE, "Regist3r");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void nextStepWaitsForThePrivacyConsent() throws Exception {
        // Step one's labels and hints must all be on screen before anything is typed.
        assertTrue(Screens.texts(register).containsAll(List.of("[请输入手机号]", "[请输入验证码]", "获取验证码", "我已阅读并同意", "《隐私政策》", "下一步")));
        // getGlobalVisibleRect returns false when the tick is hidden or laid out off screen, so
        // this catches a consent box the user could not reach.
        assertTrue("the privacy tick is not on the screen", register.findViewById(R.id.iv_privacy).getGlobalVisibleRect(new Rect()));
        type(register, R.id.et_phone, PHONE);
        type(register, R.id.et_verify, "123456");
        // A phone number and a code are not enough; only the consent enables next.
        assertFalse(register.findViewById(R.id.btn_next).isEnabled());
        register.findViewById(R.id.iv_privacy).performClick();
        assertTrue(register.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void wrongSmsCodeKeepsTheFirstStep() throws Exception {
        String code = requestCode();
        // Picks a code sure to differ from the real one: 111111 if the server happened to issue
        // 000000.
        type(register, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.iv_privacy).performClick();
        register.findViewById(R.id.btn_next).performClick();

        assertTrue(Screens.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("验证验证码失败(验证码错误)", ShadowToast.getTextOfLatestToast());
        // Step two's unit selector never appeared.
        assertNull(register.findViewById(R.id.ll_form_unit_select));
    }

    @Test
    public void privacyLinkShowsThePrivacyPage() throws Exception {
        register.findViewById(R.id.tv_privacy_link).performClick();
        Intent intent = Screens.awaitStartedActivity(5_000);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());

        Activity page = Screens.launch(intent);
        // The page sets its title and loads its URL after a short run of the main loop.
        Screens.run(300);
        assertEquals("隐私政策", page.getTitle().toString());
        WebView web = page.findViewById(R.id.webview);
        // The WebView loads exactly the url extra it was given, whose path is followed by a t=
        // query parameter.
        assertEquals(intent.getStringExtra("url"), web.getUrl());
        assertTrue(web.getUrl().contains("/fzdtwb/privacy/wbprivacy.html?t="));
    }
}

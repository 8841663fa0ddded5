/*
 * Exercises LoginActivity against the stub server. It covers the login button's enabled state, the
 * saved login name, server errors shown as a toast or a dialog, SMS-code login through to the main
 * screen, and the hidden server picker. start saves the stub server's URL and calls freshProcess
 * before building the activity, so every test begins from the same cache.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.login.SelectServiceDialog;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's rules: the last login name is filled in, the button waits for both
 * fields, a wrong password and a disabled account are told apart, an SMS code logs in, and the
 * hidden server picker switches servers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Saved before freshProcess and before the activity is built, so both of them see the stub
        // server's URL.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the activity's startup work run for 300 ms before any field is touched.
        Screens.run(300);
    }

    @After
    public void stop() {
        server.close();
    }

    private EditText field(int id) {
        return login.findViewById(id);
    }

    private Button loginButton() {
        return login.findViewById(R.id.btn_login);
    }

    @Test
    public void loginButtonWaitsForBothFields() {
        field(R.id.et_phone).setText("13800000001");
        assertFalse(loginButton().isEnabled());
        field(R.id.et_password).setText("Passw0rd");
        assertTrue(loginButton().isEnabled());
        // Clearing the phone field disables the button again, so the check runs on every change,
        // not only once.
        field(R.id.et_phone).setText("");
        assertFalse(loginButton().isEnabled());
    }

    @Test
    public void theLastLoginNameIsFilledInOnTheNextStart() throws Exception {
        // The name is saved before a second LoginActivity is built to replace the one from start.
        // Only this new activity reads the name during setup.
        LocalCache.setLastLoginName("13800000001");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.run(300);
        assertEquals("13800000001", field(R.id.et_phone).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        field(R.id.et_phone).setText("13800000001");
        field(R.id.et_password).setText("wrong-one");
        loginButton().performClick();

        assertTrue(Screens.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login leaves no token saved.
        assertEquals(null, LocalCache.getUserTokenV2());
    }

    @Test
    public void disabledAccountOffersToCallTheServiceNumber() throws Exception {
        field(R.id.et_phone).setText("13800000002");
        field(R.id.et_password).setText("Passw0rd");
        loginButton().performClick();

        // A disabled account gets an AlertDialog rather than a toast. Its positive button starts a
        // dial intent to the service number.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10_000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = Screens.awaitStartedActivity(2_000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void smsCodeSentByTheServerLogsIn() throws Exception {
        field(R.id.et_phone).setText("13800000001");
        ((TextView) login.findViewById(R.id.tv_login_type)).performClick();
        Button verify = login.findViewById(R.id.btn_verify);
        verify.performClick();

        // Waiting for the send button to disable gives the send request time to reach the server
        // before the server's stored code is read below.
        assertTrue(Screens.await(() -> !verify.isEnabled(), 10_000));
        String code = server.store().smsCodes.get("13800000001");
        assertNotNull(code);
        field(R.id.et_verify).setText(code);
        loginButton().performClick();

        assertTrue(Screens.await(() -> LocalCache.getUserTokenV2() != null, 10_000));
        // After login, the cache holds the user id that the stub server returns for this account.
        assertEquals(1001, LocalCache.getUserGuid());
        assertEquals("13800000001", LocalCache.getLastLoginName());

        // Then the permission tree is fetched, kept in the local database, and the main screen opens.
        Intent main = Screens.awaitStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(MaintDaoAccess.getInstance().loadPermissionEntitySync().isEmpty());
        assertTrue(UserPermissionUtil.hasPermission("WB_TASK"));
        // The tree is kept flat, so a code three levels down is found with its path.
        assertEquals("fzdtweexwb/page/liftStatus/liftStatus.html", UserPermissionUtil.getUrl("WB_SERVICE_LM_OS"));
    }

    @Test
    public void hiddenServerPickerSwitchesTheServer() throws Exception {
        // Typing this number into the phone field opens the picker on its own, with no button
        // press.
        field(R.id.et_phone).setText("89757");
        Intent picker = Screens.awaitStartedActivity(10_000);
        assertEquals(SelectServiceDialog.class.getName(), picker.getComponent().getClassName());

        Activity dialog = Screens.launch(picker);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking the second row saves its URL as both the service URL and the debug URL, and
        // closes the picker.
        list.getChildAt(1).performClick();

        assertEquals("http://server.example/api/", LocalCache.getServiceUrl());
        assertEquals("http://server.example/api/", LocalCache.getDebugServiceUrl());
        assertTrue(dialog.isFinishing());
    }
}

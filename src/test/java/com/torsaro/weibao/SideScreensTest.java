package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.MESubmitActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceExtensionActivity;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** T6: the delay (extension) requests: the list by status and a new request from a lift. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void aDelayRequestForALiftJoinsTheInAuditList() throws Exception {
        MainTabs.logInToMain(server);
        Activity list = Robolectric.buildActivity(MaintenanceExtensionActivity.class).setup().get();
        assertTrue(Screens.await(() -> Screens.texts(list).contains("翠苑一区  1幢2单元"), 10_000));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESubmitActivity.class)
                .putExtra("type", MESubmitActivity.TYPE_LIFT).putExtra("registerCode", "31103301022016000006");
        Activity submit = Screens.launch(intent);
        assertTrue(Screens.await(() -> Screens.texts(submit).contains("B座货梯"), 10_000));
        ((EditText) submit.findViewById(R.id.et_reason)).setText("货梯更换曳引钢丝绳");
        submit.findViewById(R.id.tv_extension_date_content).performClick();
        LocalDate later = LocalDate.now().plusDays(40);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = submit.findViewById(R.id.tv_extension_date_content);
        assertTrue(Screens.await(() -> later.toString().equals(date.getText().toString()), 2_000));
        ((SwitchCompat) submit.findViewById(R.id.sw_agreement)).setChecked(true);
        submit.findViewById(R.id.btn_submit).performClick();

        assertTrue(Screens.await(submit::isFinishing, 10_000));
        assertEquals("提交维保延期申请成功", Screens.toast());
        assertTrue(Screens.await(() -> Screens.texts(list).contains("文华大厦  B座货梯"), 10_000));
    }
}

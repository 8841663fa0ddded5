/*
 * Hosts a Weex page for one task and, when the launching intent carries a non-empty task id,
 * listens on the app-local broadcast bus for messages with action "yunba_common_msg". The
 * "yunba_msg" extra of each such message is parsed from JSON into a notice. If the notice's task
 * id matches this page's, a dialog shows the notice overview, and its confirm button stops the
 * rescue service and closes the page. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.R;

public class RescueWXPageActivity extends WXPageActivity {
    /**
     * Intent extra key for the task id; without a non-empty value no receiver is set up.
     */
    public static final String KEY_TASK_ID = "key_task_id";
    private String mTaskId;
    /**
     * Stays null when no task id was given, which lets onDestroy skip unregistering.
     */
    private BroadcastReceiver broadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
        if(!TextUtils.isEmpty(mTaskId)) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (null != intent && null != intent.getAction()) {
                        if ("yunba_common_msg".equals(intent.getAction())) {
                            YunBaNotice yunBaNotice = JsonUtil.fromJson(intent.getStringExtra("yunba_msg"), YunBaNotice.class);
                            Notice notice = yunBaNotice.getNotice();
                            // mTaskId is non-empty here, so a notice whose task id is null or
                            // different never opens the dialog.
                            if (null != notice && TextUtils.equals(mTaskId, notice.getTaskId())) {
                                // setCancelable(false) stops back presses and outside taps from
                                // dismissing the dialog, so the confirm button is the only way
                                // out.
                                AlertDialog alertDialog = new AlertDialog.Builder(RescueWXPageActivity.this, R.style.wxbDialog).setMessage(yunBaNotice.getOverview())
                                        .setCancelable(false)
                                        .setPositiveButton("确认", (dialog, which) -> {
                                            RescueService.stopResuceService();
                                            finish();
                                        }).create();

                                // The dialog's buttons exist only once it is shown, so the
                                // positive button is recolored from the show listener rather than
                                // right after create().
                                alertDialog.setOnShowListener(arg0 -> {
                                    int color = ContextCompat.getColor(RescueWXPageActivity.this, R.color.default_blue_color);
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                                });
                                alertDialog.show();
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("yunba_common_msg");
            // Because the receiver is registered with LocalBroadcastManager, only broadcasts sent
            // through the same in-process manager reach it.
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
    }

}

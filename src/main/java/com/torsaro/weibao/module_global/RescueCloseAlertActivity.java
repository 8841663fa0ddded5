/*
 * Shows a popup telling that a rescue was closed. The popup is driven by a YunBaNotice that
 * arrives as JSON in the extra "bundle_data_key1", and it displays the notice's overview as the
 * position and its create time as the time. On destroy, the JSON is parsed again, and only notices
 * with one of six message types are rebroadcast locally as "intent_rescue_close".
 */
package com.torsaro.weibao.module_global;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.util.JsonUtil;

@Route(path = "/global/RescueCloseAlert")
public class RescueCloseAlertActivity extends AppCompatActivity {

    private TextView tv_title;

    private TextView tv_position_value;

    private TextView tv_time_value;

    /**
     * This is null when the extra is missing, and each onNewIntent overwrites it.
     */
    private String mNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_close_alert);

        // The order is fixed: the notice is read, then the views are found, then updateMessage
        // fills the views.
        initData();

        initView();

        updateMessage();
    }

    @Override
    protected void onDestroy() {
        // A null notice, as after the missing-extra finish, skips the broadcast entirely.
        if (mNotice != null) {
            YunBaNotice notice = JsonUtil.fromJson(mNotice, YunBaNotice.class);
            // A switch on a null String throws NullPointerException, so notices without a type are
            // skipped here.
            if (notice.getMsgType() != null) {
                switch (notice.getMsgType()) {
                    // Only these six message types produce the close broadcast; any other type
                    // closes the popup silently.
                    case "J1018":
                    case "J1016":
                    case "J1015":
                    case "J1014":
                    case "J1022":
                    case "J1021":
                        Intent intent=new Intent("intent_rescue_close" );
                        intent.putExtra("bundle_data_key1",mNotice);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        break;
                }
            }
        }

        super.onDestroy();
    }

    private void updateMessage(){
        // A missing notice shows a short toast and finishes, and nothing is parsed.
        if (mNotice==null) {
            Toast.makeText(RescueCloseAlertActivity.this, "参数缺失", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            YunBaNotice notice = JsonUtil.fromJson(mNotice, YunBaNotice.class);
            // The create time is shown exactly as the notice string gives it, with no formatting.
            String createTime = notice.getCreateTime();

            tv_position_value.setText(notice.getOverview());
            tv_time_value.setText(createTime);

            // TextUtils.equals accepts a null type. Only J1015 replaces the title, and every other
            // type keeps the title set in the layout.
            if (TextUtils.equals(notice.getMsgType(),"J1015")) {
                tv_title.setText("自动单被中止");
            }
        }
    }

    private void initData() {
        mNotice = getIntent().getStringExtra("bundle_data_key1");
    }

    private void initView() {

        tv_title= findViewById(R.id.tv_title);
        tv_position_value= findViewById(R.id.tv_position_value);
        tv_time_value= findViewById(R.id.tv_time_value);

        TextView tv_close= findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> finish());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new notice replaces the old one. It is both redrawn and used later for the
        // destroy-time broadcast check.
        mNotice = intent.getStringExtra("bundle_data_key1");

        updateMessage();
    }
}

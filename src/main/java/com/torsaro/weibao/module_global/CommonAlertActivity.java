/*
 * Shows a popup-style screen for a pushed notice that arrives as a JSON string in the intent extra
 * "bundle_data_key1", and puts the notice's overview in the message view. When the screen is
 * destroyed, it sends a local broadcast that carries the same JSON, so other parts of the app
 * learn which notice was dismissed.
 */
package com.torsaro.weibao.module_global;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.util.JsonUtil;

@Route(path = "/global/CommonAlert")
public class CommonAlertActivity extends AppCompatActivity {

    private TextView tv_title;

    private TextView tv_message;

    /**
     * Raw JSON of a YunBaNotice, or null when the launching intent had no such extra.
     */
    private String mNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_alert);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initData must run before updateMessage, and initView must run before it too, because
        // updateMessage reads mNotice and writes to tv_message.
        initData();

        initView();

        updateMessage();
    }

    @Override
    protected void onDestroy() {
        // The broadcast is sent even after a missing-extra finish, in which case the extra is
        // null.
        Intent intent=new Intent("intent_common_alert_close" );
        intent.putExtra("bundle_data_key1",mNotice);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        super.onDestroy();
    }

    private void updateMessage(){
        // A missing notice shows a short toast and closes the screen instead of parsing null.
        if (mNotice==null) {
            Toast.makeText(CommonAlertActivity.this, "参数缺失", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            YunBaNotice notice = JsonUtil.fromJson(mNotice, YunBaNotice.class);
            tv_message.setText(notice.getOverview());
        }
    }

    private void initData() {
        mNotice = getIntent().getStringExtra("bundle_data_key1");
    }

    private void initView() {

        tv_title= findViewById(R.id.tv_title);
        tv_message= findViewById(R.id.tv_message);

        TextView tv_close= findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> finish());
    }

    /**
     * When an existing instance gets a new intent, the stored notice is replaced and redrawn, so
     * the close broadcast carries only the latest notice.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotice = intent.getStringExtra("bundle_data_key1");

        updateMessage();
    }

}

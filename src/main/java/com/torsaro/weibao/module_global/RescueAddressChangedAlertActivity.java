/*
 * Shows a popup for a notice that a rescue address has changed, read as JSON from the extra
 * "bundle_data_key1". The popup displays the notice's title and overview. When it is destroyed, it
 * sends the local broadcast "intent_rescue_address_change_by_96196" with the same JSON, so
 * listeners can react to the dismissed notice.
 */
package com.torsaro.weibao.module_global;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_network.util.JsonUtil;

@Route(path = "/global/RescueAddressChangedAlert")
public class RescueAddressChangedAlertActivity extends AppCompatActivity {

    private TextView tv_title;

    private TextView tv_content;

    /**
     * This is null when the intent had no notice extra, and it is replaced on each new intent.
     */
    private String mNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_address_changed_alert);

        // Fields and views must be ready before updateMessage reads mNotice and writes the two
        // text views.
        initData();
        initView();

        updateMessage();
    }

    @Override
    protected void onDestroy() {
        // The broadcast runs on every destroy, including after the missing-notice finish, and then
        // carries a null extra.
        Intent intent=new Intent("intent_rescue_address_change_by_96196" );
        intent.putExtra("bundle_data_key1",mNotice);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.onDestroy();
    }

    private void initData() {
        mNotice = getIntent().getStringExtra("bundle_data_key1");
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        TextView tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> finish());
    }

    /**
     * 根据 newIntent 中的数据填充界面显示
     */
    private void updateMessage() {
        // Without a notice, the popup shows a short toast and closes itself.
        if (mNotice == null) {
            Toast.makeText(RescueAddressChangedAlertActivity.this, "参数缺失", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            YunBaNotice notice = JsonUtil.fromJson(mNotice, YunBaNotice.class);
            // Unlike the common alert, the title comes from the notice itself, not from the
            // layout.
            tv_title.setText(notice.getTitle());
            tv_content.setText(notice.getOverview());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuse of a running instance swaps in the newer notice and redraws both text views.
        mNotice = intent.getStringExtra("bundle_data_key1");

        updateMessage();
    }
}

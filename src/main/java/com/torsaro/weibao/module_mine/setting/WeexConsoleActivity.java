/*
 * Edits the IP and port that LocalCache stores for a Weex connection. The fields are prefilled
 * from the cache when the screen opens. Submit trims both values, saves them only when neither is
 * empty, and closes the screen; otherwise a toast asks for both. Clear removes both cached values
 * and empties the fields without closing.
 */
package com.torsaro.weibao.module_mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_mine.databinding.ActivityWeexConsoleBinding;

public class WeexConsoleActivity extends BaseActivity {

    private ActivityWeexConsoleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeexConsoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initView();
    }

    private void initView() {
        String ip = LocalCache.getWeexIp();
        String port = LocalCache.getWeexPort();

        binding.etIp.setText(ip);
        binding.etPort.setText(port);

        binding.btnClear.setOnClickListener(v -> onClickClear());
        binding.btnSubmit.setOnClickListener(v -> onClickSubmit());
    }

    private void onClickSubmit() {

        // Trimming makes whitespace-only input count as empty in the check below, so a port of "
        // " fails.
        String ip = binding.etIp.getText().toString().trim();
        String port = binding.etPort.getText().toString().trim();

        // Both values are saved together or not at all, so a submit never stores a new IP
        // alongside the previous port.
        if (checkIpPort(ip, port)) {
            LocalCache.saveWeexIp(ip);
            LocalCache.saveWeexPort(port);
            finish();
        } else {
            Toast.makeText(getActivity(), "请输入ip和port", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The cache is cleared at once, without needing a submit. The emptied fields then fail the
     * submit check until both are refilled.
     */
    private void onClickClear() {
        LocalCache.clearWeexIp();
        LocalCache.clearWeexPort();

        binding.etIp.setText("");
        binding.etPort.setText("");

    }

    /**
     * Returns true only when both strings are non-empty. The contents are not parsed, so a port
     * such as "abc" passes.
     */
    private boolean checkIpPort(String ip, String port) {

        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        if (TextUtils.isEmpty(port)) {
            return false;
        }

        return true;
    }
}

/*
 * Lets the user control the sound for workflow-node notifications, with the mechanism chosen by OS
 * level. On Android 8.0 (API 26) and later, a clickable row opens the system notification settings
 * for one fixed channel id. Below that level, a switch reads and writes a boolean preference and
 * shows a toast on each change. Exactly one of the two views is made visible.
 */
package com.torsaro.weibao.module_mine.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.module_mine.databinding.ActivityDtaqtVolumeBinding;

/**
 * 声音版本兼容 处理，小于8.0 SharePreference，8.0及以上 系统通知设置
 */
public class VolumeSettingActivity extends BaseActivity {
    private ActivityDtaqtVolumeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDtaqtVolumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("声音设置");
        // Notification channels exist from API 26 onward, so there the sound is governed per
        // channel by the system settings rather than by an app preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.rlVolume.setVisibility(View.VISIBLE);
            binding.switchBtnVolume.setVisibility(View.GONE);
            binding.rlVolume.setOnClickListener(v -> FzSettingActivity.gotoNotificationSetting(this, "com.torsaro.weibao.channelId_ding1"));
        } else {
            binding.rlVolume.setVisibility(View.GONE);
            binding.switchBtnVolume.setVisibility(View.VISIBLE);
            // A missing key reads as true, so sound is on until the user turns it off. The checked
            // state is set before the listener is attached, so this initial value is neither
            // written back nor toasted.
            binding.switchBtnVolume.setChecked(SharedPreferencesUtils.getInstance().getBoolean("notification_push_voice_ding", true));
            binding.switchBtnVolume.setText("流程节点声音");
            binding.switchBtnVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtils.getInstance().saveBoolean("notification_push_voice_ding", isChecked);
                    Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

/*
 * Shows one switch per entry of ITEM_LABELS in a RecyclerView. Each switch reads its value from
 * LocalCache when bound and writes it back as soon as it is toggled. The row position serves as
 * the item id, so the order of ITEM_LABELS must match ITEM_SUBMIT_REMIND and ITEM_UPLOAD_TOGETHER.
 */
package com.torsaro.weibao.module_mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.databinding.UploadSettingActivityBinding;

/**
 * 上传设置：移动网络下提交工单的两个开关，存在本地
 */
public class UploadSettingActivity extends BaseActivity {

    private static final int ITEM_SUBMIT_REMIND = 0; // 移动网络下提交前提醒
    private static final int ITEM_UPLOAD_TOGETHER = 1; // 移动网络下图片随工单一起上传

    /**
     * Indexed by the ITEM_ constants; its length sets the row count.
     */
    private static final String[] ITEM_LABELS = {"移动网络下提交前提醒", "移动网络下图片随工单一起上传"};

    private UploadSettingActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UploadSettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();
        setTitle("上传设置");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(new ItemAdapter());
    }

    /**
     * Any id other than ITEM_SUBMIT_REMIND reads the upload-together value, so only the two
     * defined ids are meaningful.
     */
    private static boolean isChecked(int item) {
        return item == ITEM_SUBMIT_REMIND
                ? LocalCache.isMobileNetSubmitRemind()
                : LocalCache.isMobileNetUploadAndSubmitTogether();
    }

    /**
     * Mirrors isChecked: every id other than ITEM_SUBMIT_REMIND writes the upload-together value.
     */
    private static void saveChecked(int item, boolean checked) {
        if (item == ITEM_SUBMIT_REMIND) {
            LocalCache.saveMobileNetSubmitRemind(checked);
        } else {
            LocalCache.saveMobileNetUploadAndSubmitTogether(checked);
        }
    }

    /**
     * The adapter keeps no state and goes straight to LocalCache, so a rebind always shows the
     * stored value.
     */
    private static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the item_setting_msg row layout, which must contain switch_btn for the
            // ViewHolder lookup.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_msg, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The old listener is removed before setChecked; otherwise a recycled row would save
            // the shown state into the previous position's setting.
            holder.switchBtn.setOnCheckedChangeListener(null);
            holder.switchBtn.setText(ITEM_LABELS[position]);
            holder.switchBtn.setChecked(isChecked(position));
            holder.switchBtn.setOnCheckedChangeListener((buttonView, checked) -> saveChecked(position, checked));
        }

        @Override
        public int getItemCount() {
            return ITEM_LABELS.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final Switch switchBtn;

            ViewHolder(View view) {
                super(view);
                switchBtn = view.findViewById(R.id.switch_btn);
            }
        }
    }
}

/*
 * A read-only list of maintenance approval records showing location and lift name, equipment code,
 * submit time, maintenance type and status. It has no selection or pass and refuse controls. A tap
 * anywhere on a row is reported to the Callback with the row position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.MtApproveViewAB;
import com.torsaro.weibao.module_task.databinding.ItemMtApproveViewBinding;

import java.util.List;

public class MaintenanceApproveViewAdapter extends ViewBindingAdapter<ItemMtApproveViewBinding> {
    private final List<MtApproveViewAB> beans;
    private final Callback callback;

    public MaintenanceApproveViewAdapter(List<MtApproveViewAB> list, Callback callback) {
        this.beans = list;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemMtApproveViewBinding> onCreateViewHolder(ItemMtApproveViewBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMtApproveViewBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMtApproveViewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMtApproveViewBinding> holder, int boundPosition) {
        // This bind-time position is what the click listener reports later.
        final int position = holder.getAdapterPosition();
        final MtApproveViewAB bean = beans.get(position);
        final String locationName = bean.getPlotName();
        final String liftName = bean.getLiftName();
        final String liftCode = bean.getEquipmentCode();
        final String submitTime = bean.getSubmitTime();
        final String maintType = bean.getMaintenanceTypeName();
        final String status = bean.getMaintenanceStatusName();

        // The location and lift names are joined by two spaces. For example, "P" and "L" give "P
        // L", with emptyOrValue applied to each part first.
        holder.binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(locationName), StringUtil.emptyOrValue(liftName)));
        holder.binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(liftCode)));
        holder.binding.tvSubmitTime.setText(String.format("提交时间：%s", StringUtil.emptyOrValue(submitTime)));
        holder.binding.tvMaintenanceType.setText(String.format("维保类型：%s", StringUtil.emptyOrValue(maintType)));
        // The status text is set without the emptyOrValue wrapping used above.
        holder.binding.tvStatus.setText(status);

        // The whole item view is clickable and is passed to the callback as the clicked view.
        holder.itemView.setOnClickListener(v -> {
            callback.onClickItem(holder.itemView, position);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        /**
         * The position is the row index in the list given to the constructor.
         */
        void onClickItem(View view, int position);
    }
}

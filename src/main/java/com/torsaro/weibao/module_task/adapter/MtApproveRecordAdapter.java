/*
 * Shows a list of approval records in a RecyclerView through the shared view-binding base adapter.
 * initBinding inflates each row and onCreateViewHolder wraps it in a holder. onBindViewHolder
 * fills four labelled text fields from the record at the holder's position and sends row taps to
 * the supplied Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.MtApproveRecordAB;
import com.torsaro.weibao.module_task.databinding.ItemMtApproveRecordBinding;

import java.util.List;

public class MtApproveRecordAdapter extends ViewBindingAdapter<ItemMtApproveRecordBinding> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    /**
     * The list is held by reference, not copied; getItemCount and binding read it live, so whoever
     * changes it must notify the adapter to keep counts and rows in step.
     */
    private final List<MtApproveRecordAB> beans;
    private final Callback callback;

    public MtApproveRecordAdapter(List<MtApproveRecordAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemMtApproveRecordBinding> onCreateViewHolder(ItemMtApproveRecordBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMtApproveRecordBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself; attaching here as
        // well would add the view twice.
        return ItemMtApproveRecordBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemMtApproveRecordBinding> holder, final int position) {
        // The position is read from the holder rather than the parameter; the same value is
        // captured by the click listener below.
        final int tempPosition = holder.getAdapterPosition();
        final MtApproveRecordAB bean = beans.get(tempPosition);

        String plotName = bean.getPlotName();
        String liftName = bean.getLiftName();
        String equipmentCode = bean.getEquipmentCode();
        String submitTime = bean.getSubmitTime();
        String maintenanceTypeName = bean.getMaintenanceTypeName();

        // Plot and lift names are joined with two spaces, each passed through
        // StringUtil.emptyOrValue first; for example plot "A" and lift "3" show "A  3".
        holder.binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(plotName),
                StringUtil.emptyOrValue(liftName)));
        holder.binding.tvRegisterCode.setText(String.format("设备代码：%s",
                StringUtil.emptyOrValue(equipmentCode)));
        holder.binding.tvSubmitTime.setText(String.format("提交时间：%s", StringUtil.emptyOrValue(submitTime)));
        holder.binding.tvMaintenanceType.setText(String.format("维保类型：%s",StringUtil.emptyOrValue(maintenanceTypeName)));

        // The listener reports holder.itemView with the position captured at this bind, so a tap
        // reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, tempPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

/*
 * Lists maintenance approval records in one of two modes. In single mode the checkbox is hidden
 * and each row's pass and refuse buttons are enabled. In any other mode the checkbox is shown, the
 * buttons are disabled, and a row tap toggles the bean's selected flag. selectAll either selects
 * every bean or clears them all, based on the current count, then rebinds all rows and notifies
 * the callback. setSelectMode rebinds every row so that each one follows the new mode.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.MtApproveAB;
import com.torsaro.weibao.module_task.databinding.ItemMtApproveBinding;

import java.util.List;

public class MaintenanceApproveAdapter extends ViewBindingAdapter<ItemMtApproveBinding> {
    private final List<MtApproveAB> beans;
    private final MaintenanceApproveAdapter.Callback callback;

    /**
     * Bind and click logic compare only against SELECT_MODE_SINGLE. Any other value, not just
     * SELECT_MODE_ALL, acts as multi-select.
     */
    public final static int SELECT_MODE_SINGLE = 100;
    public final static int SELECT_MODE_ALL = 200;

    private int selectMode = SELECT_MODE_SINGLE;

    public MaintenanceApproveAdapter(List<MtApproveAB> list, MaintenanceApproveAdapter.Callback callback) {
        this.beans = list;
        this.callback = callback;
    }

    public int getSelectMode() {
        return selectMode;
    }

    /**
     * A full refresh is needed because checkbox visibility and button enablement depend on the
     * mode. Existing selections on the beans are left unchanged.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        this.notifyDataSetChanged();
    }

    /**
     * For example, with 3 of 5 selected, all 5 become selected. With 5 of 5 selected, all are
     * cleared. An empty list returns early without notifying the callback.
     */
    public void selectAll() {
        int total = beans.size();
        if(total == 0) {
            return;
        }
        int selectCount = 0;
        for(MtApproveAB bean : beans) {
            if(bean.isSelected()) {
                selectCount++;
            }
        }

        // 如果选中的项目数小于总数，执行全选操作，否则执行取消全选的操作
        if(selectCount < total) {
            for(MtApproveAB bean : beans) {
                bean.setSelected(true);
            }
        } else {
            for(MtApproveAB bean : beans) {
                bean.setSelected(false);
            }
        }
        this.notifyDataSetChanged();
        callback.afterSelectAllItem();
    }


    @Override
    protected ViewBindingViewHolder<ItemMtApproveBinding> onCreateViewHolder(ItemMtApproveBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMtApproveBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMtApproveBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMtApproveBinding> holder, int boundPosition) {
        final int position = holder.getAdapterPosition();
        final MtApproveAB bean = beans.get(position);

        // The checkbox state is restored from the bean on every bind because holders are recycled.
        final boolean isSelected = bean.isSelected();
        final String locationName = bean.getPlotName();
        final String liftName = bean.getLiftName();
        final String liftCode = bean.getEquipmentCode();
        final String submitTime = bean.getSubmitTime();
        final String maintType = bean.getMaintenanceTypeName();
        final String status = bean.getMaintenanceStatusName();

        holder.binding.ivSwitchSelect.setSelected(isSelected);
        holder.binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(locationName), StringUtil.emptyOrValue(liftName)));
        holder.binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(liftCode)));
        holder.binding.tvSubmitTime.setText(String.format("提交时间：%s", StringUtil.emptyOrValue(submitTime)));
        holder.binding.tvMaintenanceType.setText(String.format("维保类型：%s", StringUtil.emptyOrValue(maintType)));
        holder.binding.tvStatus.setText(status);

        // In multi-select mode the bean and checkbox are updated directly, without rebinding the
        // row. The tap is reported in both modes, with clContent as the view.
        holder.itemView.setOnClickListener(v -> {
            if(selectMode != SELECT_MODE_SINGLE) {
                boolean nextIsSelected = !bean.isSelected();
                bean.setSelected(nextIsSelected);
                holder.binding.ivSwitchSelect.setSelected(nextIsSelected);
            }
            callback.onClickItem(holder.binding.clContent, position);
        });

        holder.binding.tvPass.setOnClickListener(v -> callback.onClickItemPass(holder.binding.tvPass, position));
        holder.binding.tvRefuse.setOnClickListener(v -> callback.onClickItemRefuse(holder.binding.tvRefuse, position));

        // Both branches set visibility and enablement, so a recycled holder never keeps the other
        // mode's state.
        if(selectMode == SELECT_MODE_SINGLE) {
            holder.binding.clSwitchSelect.setVisibility(View.GONE);
            holder.binding.tvPass.setEnabled(true);
            holder.binding.tvRefuse.setEnabled(true);
        } else {
            holder.binding.clSwitchSelect.setVisibility(View.VISIBLE);
            holder.binding.tvPass.setEnabled(false);
            holder.binding.tvRefuse.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * afterSelectAllItem fires only when selectAll actually changed selections, meaning the list
     * was not empty.
     */
    public interface Callback {
        void onClickItemPass(View view, int position);
        void onClickItemRefuse(View view, int position);
        void onClickItem(View view, int position);
        void afterSelectAllItem();
    }
}

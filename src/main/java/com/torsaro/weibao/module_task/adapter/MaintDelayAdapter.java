/*
 * Shows maintenance-delay applications as cards with the lift description, equipment code, rescue
 * code, use unit, application date and status. Row taps go to the Callback together with the bean
 * itself. The list is kept by reference and is only read here.
 */
package com.torsaro.weibao.module_task.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_task.bean.MaintDelayAB;
import com.torsaro.weibao.module_task.databinding.ItemMtExtensionBinding;

import java.util.List;

public class MaintDelayAdapter extends ViewBindingAdapter<ItemMtExtensionBinding> {

    private final List<MaintDelayAB> beans;
    private final Callback callback;

    public MaintDelayAdapter(List<MaintDelayAB> list, Callback callback) {
        this.beans = list;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemMtExtensionBinding> onCreateViewHolder(ItemMtExtensionBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMtExtensionBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMtExtensionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMtExtensionBinding> holder, int boundPosition) {
        // The listener below captures this bind-time position.
        final int position = holder.getBindingAdapterPosition();
        final MaintDelayAB bean = beans.get(position);

        String plotName = bean.getLocationName();
        String liftName = bean.getLiftName();
        String equipmentCode = bean.getEquipmentCode();
        String idCode = bean.getIdCode();
        String useUnitName = bean.getUseUnitName();
        String submitTime = bean.getApplyTime();
        String statusName = bean.getStatusName();

        ItemMtExtensionBinding binding = holder.binding;
        binding.tvLiftName.setText(Utils.getLiftDescription(plotName, liftName));
        binding.tvRegisterCode.setText(String.format("设备代码: %s", StringUtil.emptyOrValue(equipmentCode)));
        binding.tvIdCode.setText(String.format("96333救援码: %s", StringUtil.emptyOrValue(idCode)));
        binding.tvUseUnit.setText(String.format("使用单位: %s", StringUtil.emptyOrValue(useUnitName)));

        // Only the text before the first space is shown, so "D T" appears as "D". A null or empty
        // value leaves the label with no value. A string made only of spaces splits into an empty
        // array, so the else branch shows the raw value. A string with a leading space gives an
        // empty first element, which goes through emptyOrValue.
        if (TextUtils.isEmpty(submitTime)) {
            binding.tvStartTime.setText("申请时间: ");
        } else {
            String[] split = submitTime.split(" ");
            if (split.length > 0) {
                binding.tvStartTime.setText(String.format("申请时间: %s", StringUtil.emptyOrValue(split[0])));
            } else {
                binding.tvStartTime.setText(String.format("申请时间: %s", submitTime));
            }
        }
        // The status is set as returned, without the emptyOrValue wrapping used for the other
        // fields.
        binding.tvStatus.setText(statusName);

        // The bean is passed along, so the caller does not need to look it up by position.
        holder.itemView.setOnClickListener(v -> {
            callback.onClickItem(holder.itemView, position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(View v, int position, MaintDelayAB bean);
    }
}

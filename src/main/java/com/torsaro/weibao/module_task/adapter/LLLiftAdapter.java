/*
 * Lists lifts built with view binding. Each row shows plot and lift name, equipment code and use
 * unit. Tapping a row passes the row view, its position and the bean to Callback.
 * LLLocationAdapter uses this adapter for the nested lift list inside each location.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.module_task.bean.LLLiftAB;
import com.torsaro.weibao.module_task.databinding.ItemLlLiftBinding;

import java.util.List;

public class LLLiftAdapter extends ViewBindingAdapter<ItemLlLiftBinding> {

    private final List<LLLiftAB> beans;
    private final Callback callback;

    public LLLiftAdapter(List<LLLiftAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemLlLiftBinding> onCreateViewHolder(ItemLlLiftBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemLlLiftBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemLlLiftBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(final ViewBindingViewHolder<ItemLlLiftBinding> holder, int i) {
        final int position = holder.getAdapterPosition();
        // The adapter position indexes the list; the bean captured here is the one handed to the
        // click callback.
        final LLLiftAB ab = beans.get(position);
        final String areaName = ab.getPlotName();
        final String liftName = ab.getLiftName();
        final String equipmentCode = ab.getEquipmentCode();
        final String useUnitName = ab.getUseUnitName();

        // Each value goes through StringUtil.emptyOrValue before formatting; two spaces separate
        // the plot name from the lift name.
        holder.binding.tvName.setText(String.format("%s  %s", StringUtil.emptyOrValue(areaName), StringUtil.emptyOrValue(liftName)));
        // Fixed Chinese labels: "设备代码" means equipment code and "使用单位" means use unit.
        holder.binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(equipmentCode)));
        holder.binding.tvUseUnitName.setText(String.format("使用单位：%s", StringUtil.emptyOrValue(useUnitName)));
        // The lambda captures the position and bean from this bind, so a click reports those
        // values.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, position, ab));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback{
        void onClickItem(View view, int position, LLLiftAB ab);
    }
}

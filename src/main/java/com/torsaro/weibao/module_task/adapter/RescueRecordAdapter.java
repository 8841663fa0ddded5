/*
 * Shows rescue records as read-only rows through the view-binding base adapter, copying four
 * strings from each record into its text views. It has no click handling. The list is held by
 * reference, so its owner must notify the adapter after changing it.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.RescueRecordAB;
import com.torsaro.weibao.module_task.databinding.ItemRescueRecordBinding;

import java.util.List;

public class RescueRecordAdapter extends ViewBindingAdapter<ItemRescueRecordBinding> {

    private final List<RescueRecordAB> beans;

    public RescueRecordAdapter(List<RescueRecordAB> beans) {
        this.beans = beans;
    }

    @Override
    protected ViewBindingViewHolder<ItemRescueRecordBinding> onCreateViewHolder(ItemRescueRecordBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemRescueRecordBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemRescueRecordBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemRescueRecordBinding> holder, final int position) {
        // getBindingAdapterPosition gives the position within this adapter, which stays correct if
        // the adapter is combined with others in a ConcatAdapter.
        final int tempPosition = holder.getBindingAdapterPosition();
        final RescueRecordAB bean = beans.get(tempPosition);

        String happenTime = bean.getHappenTime();
        String person = bean.getPerson();
        String status = bean.getStatus();
        String type = bean.getType();

        // Every field is written on each bind, so a recycled row cannot keep a previous record's
        // text.
        holder.binding.tvHappenTime.setText(happenTime);
        holder.binding.tvRescuePerson.setText(person);
        holder.binding.tvRescueStatus.setText(status);
        holder.binding.tvRescueType.setText(type);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

/*
 * Shows action buttons for a lift detail screen. Each item binds an icon resource and a name from
 * its bean. Only a tap on the icon is passed to Callback, with the icon view, the position and the
 * bean.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.LiftDetailActionAB;
import com.torsaro.weibao.module_task.databinding.ItemLiftDetailActionBinding;

import java.util.List;

public class LiftDetailActionAdapter extends ViewBindingAdapter<ItemLiftDetailActionBinding> {

    private final List<LiftDetailActionAB> beans;
    private final Callback callback;

    public LiftDetailActionAdapter(List<LiftDetailActionAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemLiftDetailActionBinding> onCreateViewHolder(ItemLiftDetailActionBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemLiftDetailActionBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemLiftDetailActionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemLiftDetailActionBinding> holder, int i) {
        final int position = holder.getAdapterPosition();
        final LiftDetailActionAB ab = beans.get(position);

        // getImageSrc is used directly as a drawable resource id.
        holder.binding.ivAction.setImageResource(ab.getImageSrc());
        holder.binding.tvName.setText(ab.getName());
        // The listener sits on the icon, not the row, so taps on the name text do nothing.
        holder.binding.ivAction.setOnClickListener(v ->
                callback.onClickItem(holder.binding.ivAction, position, ab));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback{
        void onClickItem(View view, int position, LiftDetailActionAB ab);
    }
}

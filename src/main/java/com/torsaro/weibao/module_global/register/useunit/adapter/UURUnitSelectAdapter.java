/*
 * Shows each UURUnitSelectAB as a single row with its name. A tap on the row is passed back to the
 * owner through Callback, along with the row's position. The adapter keeps no selection state of
 * its own.
 */
package com.torsaro.weibao.module_global.register.useunit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_global.databinding.ItemUurUnitSelectBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURUnitSelectAB;

import java.util.List;

public class UURUnitSelectAdapter extends ViewBindingAdapter<ItemUurUnitSelectBinding> {
    private final List<UURUnitSelectAB> beans;
    private final Callback callback;

    public UURUnitSelectAdapter(List<UURUnitSelectAB> list, Callback callback) {
        this.beans = list;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemUurUnitSelectBinding> onCreateViewHolder(ItemUurUnitSelectBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemUurUnitSelectBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemUurUnitSelectBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemUurUnitSelectBinding> holder, int position) {
        // The position is read from the holder and captured by the click listener, so the callback
        // receives the index as of the last bind.
        final int pos = holder.getAdapterPosition();
        final UURUnitSelectAB item = beans.get(pos);

        holder.binding.tvName.setText(item.getName());

        // The listener is set on the root, so the clicked view v and the reported root are the
        // same view.
        holder.binding.getRoot().setOnClickListener(v -> callback.onClickItem(holder.binding.getRoot(), pos));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public interface Callback {
        void onClickItem(View v, int pos);
    }
}

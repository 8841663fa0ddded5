/*
 * Multi-select checklist of CSDNItemAB beans showing each item's name and a selection icon. The
 * selected flag is stored on the bean, so rebinding restores the icon and the caller can read
 * which items are selected from its own list. A row tap toggles the flag, updates the icon, then
 * notifies Callback with the row view and position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.CSDNItemAB;
import com.torsaro.weibao.module_task.databinding.ItemMisItemBinding;

import java.util.List;

public class MISItemAdapter extends ViewBindingAdapter<ItemMisItemBinding> {

    private final List<CSDNItemAB> beans;
    private final Callback callback;

    public MISItemAdapter(List<CSDNItemAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemMisItemBinding> onCreateViewHolder(ItemMisItemBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMisItemBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemMisItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(final ViewBindingViewHolder<ItemMisItemBinding> holder, int i) {
        final int position = holder.getAdapterPosition();
        final CSDNItemAB ab = beans.get(position);

        final String name = ab.getItemName();

        holder.binding.tvTitle.setText(name);
        // Restores the icon from the bean, because recycled holders may still show the state of a
        // different item.
        holder.binding.ivSelect.setSelected(ab.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The flag is flipped before the callback runs, so the callback sees the new state;
            // the icon is updated directly, without a rebind.
            ab.setSelected(!ab.isSelected());
            holder.binding.ivSelect.setSelected(ab.isSelected());
            callback.onClickItem(holder.itemView, position);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback{
        void onClickItem(View view, int position);
    }
}

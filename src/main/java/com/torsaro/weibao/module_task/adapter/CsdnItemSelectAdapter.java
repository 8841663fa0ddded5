/*
 * Lists selectable items, each with a 1-based index and a switch, writes the switch state back
 * into each bean and reports user toggles to a Callback. The row binding and holder are supplied
 * to ViewBindingAdapter through initBinding and onCreateViewHolder.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.CsdnItemSelectAB;
import com.torsaro.weibao.module_task.databinding.ItemCsdnItemSelectBinding;

import java.util.List;

public class CsdnItemSelectAdapter extends ViewBindingAdapter<ItemCsdnItemSelectBinding> {

    private final List<CsdnItemSelectAB> beans;
    private final Callback callback;

    public CsdnItemSelectAdapter(List<CsdnItemSelectAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewBindingViewHolder<ItemCsdnItemSelectBinding> onCreateViewHolder(@NonNull ItemCsdnItemSelectBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemCsdnItemSelectBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemCsdnItemSelectBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemCsdnItemSelectBinding> holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        CsdnItemSelectAB csdnItemSelectAB = beans.get(adapterPosition);
        // The index shown is the position plus one, so the first row reads "1".
        holder.binding.tvIndex.setText(String.valueOf(adapterPosition + 1));

        holder.binding.swItem.setText(csdnItemSelectAB.getItem().getItemName());
        holder.binding.swItem.setChecked(csdnItemSelectAB.isSelected());
        // Replaced on each bind. The setChecked above runs while a recycled switch still carries
        // the previous bind's listener, and the isPressed check ignores such programmatic changes.
        // Only a touch updates the bean and notifies the callback, with the position captured at
        // bind time.
        holder.binding.swItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                csdnItemSelectAB.setSelected(isChecked);
                callback.onItemCheckedChange(holder.binding.swItem, adapterPosition, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {

        void onItemCheckedChange(View view, int position, boolean isChecked);

    }
}

/*
 * Lists suggested faults as numbered rows with a selection icon, and keeps each fault's selected
 * flag on the fault object itself. A tap flips the flag, updates the icon in place and then
 * notifies the Callback with the row's position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_network.bull.response.IntelligentMaintAdviseFaultDTO;
import com.torsaro.weibao.module_task.databinding.ItemWbOrderSuggestionBinding;

import java.util.List;
import java.util.Locale;

public class WbOrderSuggestionAdapter extends ViewBindingAdapter<ItemWbOrderSuggestionBinding> {
    private final List<IntelligentMaintAdviseFaultDTO> beans;
    private final Callback callback;

    public WbOrderSuggestionAdapter(List<IntelligentMaintAdviseFaultDTO> beans,
                                    Callback callback){
        this.beans = beans;
        this.callback = callback;
    }


    @Override
    protected ViewBindingViewHolder<ItemWbOrderSuggestionBinding> onCreateViewHolder(ItemWbOrderSuggestionBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemWbOrderSuggestionBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemWbOrderSuggestionBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemWbOrderSuggestionBinding> holder, int position) {
        int bindingPosition = holder.getAdapterPosition();

        IntelligentMaintAdviseFaultDTO bean = beans.get(bindingPosition);
        String faultTypeName = bean.getFaultTypeName();
        boolean selected = bean.isSelected();

        // Rows are numbered from one: position 0 with fault name "X" shows "1    X", with four
        // spaces between them.
        holder.binding.tvTitle.setText(String.format(Locale.CHINA, "%d    %s", bindingPosition+1, faultTypeName));
        holder.binding.ivSelect.setSelected(selected);

        // Only this row's icon is updated, without notifying the adapter, so the rest of the list
        // is not rebound. The callback runs after the flag changes and sees the new value.
        holder.itemView.setOnClickListener(v-> {
            bean.setSelected(!bean.isSelected());
            holder.binding.ivSelect.setSelected(bean.isSelected());
            callback.onClickItem(holder.itemView, bindingPosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Receives the tapped row's view and the position captured when the row was bound.
     */
    public interface Callback {
        void onClickItem(@NonNull View view, int position);
    }
}

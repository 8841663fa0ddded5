/*
 * Shows selectable lifts as "【registerCode】liftName" rows. A tap flips the bean's selected flag,
 * updates the check icon and then notifies the Callback. Selection lives in the beans, so the
 * owner reads it from the list and it survives rebinding.
 */
package com.torsaro.weibao.module_global.register.useunit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_global.databinding.ItemUurlsLiftBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;

import java.util.List;

public class UURLSLiftAdapter extends ViewBindingAdapter<ItemUurlsLiftBinding> {

    private final List<UURLSLiftAB> beans;
    private final Callback callback;

    public UURLSLiftAdapter(List<UURLSLiftAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemUurlsLiftBinding> onCreateViewHolder(ItemUurlsLiftBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemUurlsLiftBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemUurlsLiftBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemUurlsLiftBinding> holder, int position) {
        // Uses the adapter position rather than the position argument; the click lambda captures
        // this value.
        int itemPosition = holder.getAdapterPosition();
        UURLSLiftAB item = beans.get(itemPosition);
        String registerCode = item.getRegisterCode();
        String liftName = item.getLiftName();
        // For example, code "R1" and name "North" show as "【R1】North".
        holder.binding.tvTitle.setText(String.format("【%s】%s", registerCode, liftName));
        // Restored from the bean on each bind because holders are recycled.
        holder.binding.ivSelect.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The bean is updated before the icon and before the callback, so the callback sees
            // the new state.
            item.setSelected(!item.isSelected());
            holder.binding.ivSelect.setSelected(item.isSelected());
            callback.onClickItem(holder.itemView, itemPosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(View itemView, int position);
    }
}

/*
 * Lists lifts as single text rows, each showing the plot name and the lift name separated by two
 * spaces, with both passed through StringUtil.emptyOrValue.
 */
package com.torsaro.wxb.an.nb.contacts.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeLiftAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactEmployeeLiftBinding;

import java.util.List;

public class ContactEmployeeLiftAdapter extends ViewBindingAdapter<ItemContactEmployeeLiftBinding> {

    /**
     * Held by reference, so the owner must notify the adapter after changing it.
     */
    private final List<ContactEmployeeLiftAB> beans;

    public ContactEmployeeLiftAdapter(List<ContactEmployeeLiftAB> beans) {
        this.beans = beans;
    }

    @Override
    protected ViewBindingViewHolder<ItemContactEmployeeLiftBinding> onCreateViewHolder(ItemContactEmployeeLiftBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemContactEmployeeLiftBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemContactEmployeeLiftBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemContactEmployeeLiftBinding> holder, int position) {
        // Reads the item by the holder's adapter position rather than by the position argument.
        int bindingAdapterPosition = holder.getAdapterPosition();
        ContactEmployeeLiftAB ab = beans.get(bindingAdapterPosition);
        String plotName = ab.getPlotName();
        String liftName = ab.getLiftName();

        // Two spaces separate the plot and lift names within the one text view.
        holder.binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(plotName), StringUtil.emptyOrValue(liftName)));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

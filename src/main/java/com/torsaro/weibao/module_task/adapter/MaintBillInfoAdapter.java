/*
 * Binds each BillMaintInfo of the given list to one data-bound row, with no click handling.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse;
import com.torsaro.weibao.module_task.databinding.ItemMaintBillInfoBinding;

import java.util.List;

/**
 * The maintenances a bill counts, one a row.
 */
public class MaintBillInfoAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemMaintBillInfoBinding>> {

    /**
     * Held by reference: the caller changes this list and then notifies the adapter.
     */
    private final List<MaintBillInfoResponse.BillMaintInfo> beans;

    public MaintBillInfoAdapter(List<MaintBillInfoResponse.BillMaintInfo> beans) {
        this.beans = beans;
    }

    @Override
    public ViewBindingViewHolder<ItemMaintBillInfoBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMaintBillInfoBinding binding = ItemMaintBillInfoBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemMaintBillInfoBinding> holder, int position) {
        holder.binding.setData(beans.get(position));
        // Applies the binding now instead of on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

/*
 * Binds each PlotInfo to one data-bound row and reports taps by position through Callback; the
 * caller looks the bill up in its own list.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.module_task.databinding.ItemMaintBillPlotBinding;

import java.util.List;

/**
 * The maintenance bills, one plot's bill a row; a tap hands back the row's position.
 */
public class MaintBillPlotAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemMaintBillPlotBinding>> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    /**
     * Held by reference, so the caller changes it and then notifies the adapter.
     */
    private final List<MaintBillResponse.PlotInfo> beans;
    private final Callback callback;

    public MaintBillPlotAdapter(List<MaintBillResponse.PlotInfo> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewBindingViewHolder<ItemMaintBillPlotBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMaintBillPlotBinding binding = ItemMaintBillPlotBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemMaintBillPlotBinding> holder, int position) {
        holder.binding.setData(beans.get(position));
        holder.binding.executePendingBindings();
        // The position is read at tap time rather than bind time, so it stays right after moves;
        // while a row is being removed it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> callback.onClickItem(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

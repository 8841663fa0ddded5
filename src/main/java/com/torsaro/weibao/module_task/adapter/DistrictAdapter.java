/*
 * Shows a flat list of districts, one row per DistrictAB showing its districtName. A tap reports
 * the row's bind-time position and its bean to the Callback. The adapter keeps no selection state
 * and never changes the list.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.DistrictAB;
import com.torsaro.weibao.module_task.databinding.ItemDistrictBinding;

import java.util.List;

public class DistrictAdapter extends ViewBindingAdapter<ItemDistrictBinding> {

    /**
     * The caller's list, kept by reference; getItemCount and each bind read it directly.
     */
    private final List<DistrictAB> beans;
    private final Callback callback;

    public DistrictAdapter(List<DistrictAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewBindingViewHolder<ItemDistrictBinding> onCreateViewHolder(ItemDistrictBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemDistrictBinding initBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, leaving attachment to RecyclerView.
        return ItemDistrictBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemDistrictBinding> holder, int position) {
        final int adapterPosition = holder.getBindingAdapterPosition();
        final DistrictAB ab = beans.get(adapterPosition);
        final String districtName = ab.getDistrictName();
        holder.binding.tvName.setText(districtName);

        // The tapped bean is passed along with the position captured at bind time.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition, ab));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(@NonNull View view, int position, @NonNull DistrictAB ab);
    }
}

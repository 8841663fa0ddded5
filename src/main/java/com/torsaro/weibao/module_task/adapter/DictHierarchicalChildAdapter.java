/*
 * Lists the child entries of one dictionary group, showing each entry's dicName and reporting each
 * tap together with the tapped bean. DictHierarchicalParentAdapter creates one of these for every
 * group it binds and sets it on the nested list inside that group's row.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.DictHierarchicalAB;
import com.torsaro.weibao.module_task.databinding.ItemDictHierarchicalChildBinding;

import java.util.List;

public class DictHierarchicalChildAdapter extends ViewBindingAdapter<ItemDictHierarchicalChildBinding> {

    private final List<DictHierarchicalAB> beans;
    private final Callback callback;

    public DictHierarchicalChildAdapter(List<DictHierarchicalAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewBindingViewHolder<ItemDictHierarchicalChildBinding> onCreateViewHolder(ItemDictHierarchicalChildBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    /**
     * Inflates with attachToParent set to false, since RecyclerView attaches row views itself.
     */
    @Override
    protected ItemDictHierarchicalChildBinding initBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return ItemDictHierarchicalChildBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemDictHierarchicalChildBinding> holder, int position) {
        final int adapterPosition = holder.getBindingAdapterPosition();
        final DictHierarchicalAB ab = beans.get(adapterPosition);
        final String dicName = ab.getDicName();
        holder.binding.tvName.setText(dicName);

        // Passes the bean as well as the bind-time position, so the receiver need not index back
        // into the list.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition, ab));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * The parent adapter implements this with a lambda that forwards child taps with its own
     * position and bean added.
     */
    public interface Callback {
        void onClickItem(@NonNull View view, int position, @NonNull DictHierarchicalAB ab);
    }
}

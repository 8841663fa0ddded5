/*
 * Holds a view binding and gives its root to RecyclerView as the item view, so binding fields
 * reach that item's views.
 */
package com.torsaro.weibao.lib_base.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewBindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public ViewBindingViewHolder(B binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}

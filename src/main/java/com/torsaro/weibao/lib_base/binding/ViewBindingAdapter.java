/*
 * Base RecyclerView adapter that builds each holder in two steps: the subclass inflates its
 * binding with the parent's inflater, then wraps that binding in a holder. Binding item data stays
 * with subclasses.
 */
package com.torsaro.weibao.lib_base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingAdapter<B extends ViewBinding> extends RecyclerView.Adapter<ViewBindingViewHolder<B>> {

    protected abstract B initBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public ViewBindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        B binding = initBinding(layoutInflater, parent);
        return onCreateViewHolder(binding);
    }

    protected abstract ViewBindingViewHolder<B> onCreateViewHolder(B binding);

}

/*
 * Shows one row per lift with its name and a delete control. A delete removes the lift from the
 * list the adapter was given, updates the RecyclerView and calls the Callback once before and once
 * after the removal. UURLSConfirmPlotAdapter uses it as the nested list for each plot.
 */
package com.torsaro.weibao.module_global.register.useunit.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_global.databinding.ItemUurlsConfirmLiftBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmLiftAB;

import java.util.List;

public class UURLSConfirmLiftAdapter extends ViewBindingAdapter<ItemUurlsConfirmLiftBinding> {

    /**
     * Held by reference, so removals change the caller's list; the plot adapter relies on this to
     * see when it becomes empty.
     */
    private final List<UURLSConfirmLiftAB> beans;
    private final Callback callback;

    public UURLSConfirmLiftAdapter(List<UURLSConfirmLiftAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemUurlsConfirmLiftBinding> onCreateViewHolder(ItemUurlsConfirmLiftBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemUurlsConfirmLiftBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemUurlsConfirmLiftBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemUurlsConfirmLiftBinding> holder, int position) {
        final int itemPosition = holder.getAdapterPosition();
        UURLSConfirmLiftAB item = beans.get(itemPosition);
        String title = item.getLiftName();

        holder.binding.tvTitle.setText(title);
        holder.binding.llDelete.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift rows after they
            // were bound.
            @SuppressLint("NotifyDataSetChanged") final int deletePosition = holder.getAdapterPosition();
            // Before the call the item is still in the list; after the call the same index points
            // at the next item, or past the end if the deleted row was last.
            callback.onBeforeItemDelete(v, deletePosition);
            beans.remove(deletePosition);
            notifyItemRemoved(deletePosition);
            // Rebinds the rows after the gap. For example, with 5 rows, deleting index 1 leaves 4
            // and refreshes rows 1 to 3.
            notifyItemRangeChanged(deletePosition, beans.size() - deletePosition);
            callback.onAfterItemDelete(v, deletePosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Both methods receive the index of the removed row.
     */
    public interface Callback {
        void onBeforeItemDelete(View itemView, int afterDeletePosition);
        void onAfterItemDelete(View itemView, int afterDeletePosition);
    }
}

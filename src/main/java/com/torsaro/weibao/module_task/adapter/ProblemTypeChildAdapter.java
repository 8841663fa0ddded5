/*
 * Shows the child options of one problem-type group as selectable rows. Selection is kept in each
 * bean, not in the adapter. A tap flips the item's flag in the shared list, rebinds that row so
 * the new state is drawn, and then calls the Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.ProblemTypeChildAB;
import com.torsaro.weibao.module_task.databinding.ItemProblemTypeChildBinding;

import java.util.List;

public class ProblemTypeChildAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemProblemTypeChildBinding>> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    private final List<ProblemTypeChildAB> beans;
    private final Callback callback;

    public ProblemTypeChildAdapter(List<ProblemTypeChildAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewBindingViewHolder<ItemProblemTypeChildBinding> onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        ItemProblemTypeChildBinding binding = ItemProblemTypeChildBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }



    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemProblemTypeChildBinding> holder, final int position) {
        final int tempPosition = holder.getAdapterPosition();
        final ProblemTypeChildAB bean = beans.get(tempPosition);

        holder.binding.tvName.setText(bean.getName());
        // The container's selected state is set from the bean on every bind, so a recycled row
        // never keeps another item's state.
        holder.binding.clSelect.setSelected(bean.isSelected());

        holder.itemView.setOnClickListener(view -> {
            // Order matters: the flag is flipped before notifyItemChanged so the rebind reads the
            // new value, and before the callback so the listener sees it; a second tap restores
            // the original state.
            bean.setSelected(!bean.isSelected());
            notifyItemChanged(tempPosition);
            callback.onClickItem(holder.itemView, tempPosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

/*
 * Lists contacts for a self-repair task, each with a selected flag that a tap toggles. Contacts
 * marked as joined have their row and select icon disabled, so their taps never reach the
 * listener. A tap on any other contact flips its flag, rebinds the row and reports the tap to the
 * Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.SelfRepairContactAB;
import com.torsaro.weibao.module_task.databinding.ItemSelfRepairContactBinding;

import java.util.List;

public class SelfRepairContactAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemSelfRepairContactBinding>> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    private List<SelfRepairContactAB> beans;
    private Callback callback;

    public SelfRepairContactAdapter(List<SelfRepairContactAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewBindingViewHolder<ItemSelfRepairContactBinding> onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        ItemSelfRepairContactBinding binding = ItemSelfRepairContactBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemSelfRepairContactBinding> holder, int position) {
        int tempPosition = holder.getAdapterPosition();
        SelfRepairContactAB bean = beans.get(tempPosition);

        holder.binding.tvName.setText(bean.getName());
        holder.binding.tvPhone.setText(bean.getPhone());

        boolean joinFlag = bean.isJoinFlag();
        // The container's selected state mirrors the bean on every bind, so a recycled row shows
        // only the current contact's selection.
        holder.binding.clSelect.setSelected(bean.isSelected());
        // joinFlag disables both the select icon and the whole row; a disabled view does not fire
        // its click listener, so joined contacts cannot be toggled.
        holder.binding.ivSelect.setEnabled(!joinFlag);
        holder.itemView.setEnabled(!joinFlag);

        holder.itemView.setOnClickListener(view -> {
            // The flag is flipped before notifyItemChanged so the rebind draws the new state, and
            // before the callback so the listener reads it.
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

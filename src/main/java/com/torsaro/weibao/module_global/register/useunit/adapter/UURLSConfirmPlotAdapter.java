/*
 * Lists plots, each with a title row that can expand to show its lifts and a control that deletes
 * the whole plot. For each plot, a UURLSConfirmLiftAdapter works directly on that plot's lift
 * list. When the last lift is deleted, the plot row removes itself in the same way as its delete
 * control. Callback reports positions before each removal, so the owner can act while the data is
 * still present.
 */
package com.torsaro.weibao.module_global.register.useunit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_global.databinding.ItemUurlsConfirmPlotBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSConfirmPlotAB;

import java.util.List;

public class UURLSConfirmPlotAdapter extends ViewBindingAdapter<ItemUurlsConfirmPlotBinding> {

    /**
     * Held by reference, so plot removals change the caller's list.
     */
    private final List<UURLSConfirmPlotAB> beans;
    private final Callback callback;

    public UURLSConfirmPlotAdapter(List<UURLSConfirmPlotAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemUurlsConfirmPlotBinding> onCreateViewHolder(ItemUurlsConfirmPlotBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemUurlsConfirmPlotBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemUurlsConfirmPlotBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemUurlsConfirmPlotBinding> holder, int position) {
        final int itemPosition = holder.getAdapterPosition();
        UURLSConfirmPlotAB item = beans.get(itemPosition);
        Context context = holder.itemView.getContext();
        String title = item.getName();

        holder.binding.tvTitle.setText(title);
        // The stored expand flag sets rotation and visibility on every bind, so recycled holders
        // show the right state.
        if (item.isExpand()) {
            holder.binding.ivExpand.setRotation(180);
            holder.binding.vListSplit.setVisibility(View.VISIBLE);
            holder.binding.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0);
            holder.binding.vListSplit.setVisibility(View.GONE);
            holder.binding.rvList.setVisibility(View.GONE);
        }
        // Captured at bind time, so a plot bound with no lifts ignores title taps until it is
        // bound again.
        final int listSize = item.getLiftList().size();
        holder.binding.clTitle.setOnClickListener(v -> {
            if (listSize <= 0) {
                return;
            }
            // Visibility changes at once, but the expand flag flips only in the end action after
            // the 200 ms rotation.
            if (item.isExpand()) {
                holder.binding.vListSplit.setVisibility(View.GONE);
                holder.binding.rvList.setVisibility(View.GONE);
                holder.binding.ivExpand.animate().rotation(0).setDuration(200).withStartAction(() -> {
                    holder.binding.ivExpand.setEnabled(false);
                }).withEndAction(() -> {
                    holder.binding.ivExpand.setEnabled(true);
                    item.setExpand(!item.isExpand());
                }).start();
            } else {
                holder.binding.vListSplit.setVisibility(View.VISIBLE);
                holder.binding.rvList.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate().rotation(180).setDuration(200).withStartAction(() -> {
                    holder.binding.ivExpand.setEnabled(false);
                }).withEndAction(() -> {
                    holder.binding.ivExpand.setEnabled(true);
                    item.setExpand(!item.isExpand());
                }).start();
            }
        });
        holder.binding.llDelete.setOnClickListener(v -> {
            // Deleting the whole plot gets a before-callback only; there is no after-callback
            // here, unlike the lift adapter.
            @SuppressLint("NotifyDataSetChanged") final int deletePosition = holder.getAdapterPosition();
            callback.onBeforeItemDelete(v, deletePosition);
            beans.remove(deletePosition);
            notifyItemRemoved(deletePosition);
            // Same range arithmetic as the lift adapter: rows from the deleted index to the end
            // are rebound.
            notifyItemRangeChanged(deletePosition, beans.size() - deletePosition);
        });

        // A new layout manager and a new nested adapter are created on every bind, so the nested
        // list always reflects the current plot.
        LinearLayoutManager layout = new LinearLayoutManager(context);
        holder.binding.rvList.setLayoutManager(layout);
        DividerItemDecorationWithoutLast itemDecoration = new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        Drawable shapeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (shapeDrawable != null) {
            itemDecoration.setDrawable(shapeDrawable);
        }
        // 重复绑定时不再重复添加分割线
        if (holder.binding.rvList.getItemDecorationCount() < 1) {
            holder.binding.rvList.addItemDecoration(itemDecoration);
        }
        // The nested adapter removes entries from item.getLiftList() itself, and the size check
        // below depends on this.
        UURLSConfirmLiftAdapter uurlsConfirmLiftAdapter = new UURLSConfirmLiftAdapter(item.getLiftList(), new UURLSConfirmLiftAdapter.Callback() {
            @Override
            public void onBeforeItemDelete(View itemView, int afterDeletePosition) {
                // Plot position is read when the lift is deleted, not at bind time, because plot
                // rows may have shifted since.
                int plotPosition = holder.getAdapterPosition();
                callback.onBeforeLiftItemDelete(itemView, plotPosition, afterDeletePosition);
            }

            @Override
            public void onAfterItemDelete(View itemView, int afterDeletePosition) {
                @SuppressLint("NotifyDataSetChanged") final int plotPosition = holder.getAdapterPosition();
                // Removing the last lift also removes the plot. For example, a plot with one lift
                // loses its row after that lift is deleted, and onBeforeItemDelete is called as
                // for a manual plot delete.
                if (item.getLiftList().size() == 0) {
                    callback.onBeforeItemDelete(itemView, plotPosition);
                    beans.remove(plotPosition);
                    notifyItemRemoved(plotPosition);
                    notifyItemRangeChanged(plotPosition, beans.size() - plotPosition);
                }
            }
        });
        holder.binding.rvList.setAdapter(uurlsConfirmLiftAdapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * onBeforeLiftItemDelete gives the plot index and the lift index. onBeforeItemDelete covers
     * both a manual plot delete and the automatic one.
     */
    public interface Callback {
        void onBeforeLiftItemDelete(View itemView, int plotPosition, int afterDeletePosition);
        void onBeforeItemDelete(View itemView, int afterDeletePosition);
    }
}

/*
 * Binds a list of keyword strings to tag rows and passes each tap to the Callback with that row's
 * position. The constructor keeps the list reference it was given, so edits the caller makes to
 * that list show up once the caller notifies the adapter.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;

import java.util.List;

/**
 * Shows search keywords as tags and reports the tapped position through the Callback; the caller
 * owns the list and notifies after changing it.
 */
public class TodayMaintenanceSearchTagAdapter extends RecyclerView.Adapter<TodayMaintenanceSearchTagAdapter.ViewHolder> {
    private final List<String> beans;
    private final Callback callback;

    public TodayMaintenanceSearchTagAdapter(List<String> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_item_today_maintenance_search_tag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is read when the row is bound, and the click listener captures it. A tap
        // therefore reports the index from that bind, which is why the list must be notified after
        // changes so that rows get rebound.
        int adapterPosition = holder.getAdapterPosition();
        holder.tv_tag.setText(beans.get(adapterPosition));
        // The listener is set again on every bind, so a recycled holder never keeps the previous
        // row's position.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, adapterPosition));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, and every position from zero to size minus
        // one maps to beans.get(position).
        return beans.size();
    }

    public interface Callback {
        void onClickItem(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The tag TextView is looked up once for each holder and reused on every later bind.
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}

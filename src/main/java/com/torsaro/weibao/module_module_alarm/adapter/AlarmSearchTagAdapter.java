/*
 * Shows a list of tag strings, one text view per row, and forwards each tap to Callback with the
 * row's position. The list is held by reference, so changes made by the caller need a notify call.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;

import java.util.List;

public class AlarmSearchTagAdapter extends RecyclerView.Adapter<AlarmSearchTagAdapter.ViewHolder> {
    List<String> beans;
    Callback callback;

    public AlarmSearchTagAdapter(List<String> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_alarm_search_tag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewHolder holder, int position) {
        // The row text comes from the holder's adapter position at bind time.
        int adapterPosition = holder.getAdapterPosition();
        String name = beans.get(adapterPosition);
        holder.tv_tag.setText(name);
        holder.itemView.setOnClickListener(v->{
            // The callback receives the row's root view and the position captured when the row was
            // bound.
            callback.onClickItem(holder.itemView,adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback{
        void onClickItem(View view,int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tag;

        public ViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}

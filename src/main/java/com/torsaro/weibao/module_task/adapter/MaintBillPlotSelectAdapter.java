/*
 * Shows each PlotDTO's name in the platform's one-line list row and reports taps by position
 * through Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.bat.response.PlotDTO;

import java.util.List;

/**
 * The plots the bill list can be narrowed to, one name a row; a tap hands back the row's position.
 */
public class MaintBillPlotSelectAdapter extends RecyclerView.Adapter<MaintBillPlotSelectAdapter.ViewHolder> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    /**
     * Held by reference, so the caller changes it and then notifies the adapter.
     */
    private final List<PlotDTO> beans;
    private final Callback callback;

    public MaintBillPlotSelectAdapter(List<PlotDTO> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The platform row's text1 view receives the plot name.
        return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(android.R.id.text1);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tv_name.setText(beans.get(position).getPlotName());
        // The position is read at tap time and can be NO_POSITION (-1) while the row is being
        // removed.
        viewHolder.itemView.setOnClickListener(view -> callback.onClickItem(view, viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

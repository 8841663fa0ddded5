/*
 * Lists entries of the mine screen, each with a name and an optional trailing text. Rows inflate
 * the mine_item layout, and the ViewHolder caches the name and set TextViews. Taps go to the
 * Callback with the row view and position. The bean decides through isSet whether the trailing
 * text is shown.
 */
package com.torsaro.weibao.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.bean.MineItemBean;

import java.util.List;

public class MineItemAdapter extends RecyclerView.Adapter<MineItemAdapter.ViewHolder> {
    private List<MineItemBean> beans;
    private Callback callback;

    public MineItemAdapter(List<MineItemBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position read here indexes the list and is also captured for the click listener.
        final int pos = holder.getAdapterPosition();
        MineItemBean item = beans.get(pos);

        holder.tv_name.setText(item.getName());

        // Only the row view and position reach the callback, so the receiver resolves the
        // MineItemBean from its own list.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, pos));
        // Both branches set visibility and text because holders are recycled. Without the else
        // branch, a row without set text could show a hidden value, or stay visible with the text
        // from an earlier item.
        if (item.isSet()) {
            holder.tv_set.setVisibility(View.VISIBLE);
            holder.tv_set.setText(item.getSetText());
        } else {
            holder.tv_set.setVisibility(View.GONE);
            holder.tv_set.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_set;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_set = itemView.findViewById(R.id.tv_set);
        }
    }

    public interface Callback {
        void onClickItem(View layout, int position);
    }
}

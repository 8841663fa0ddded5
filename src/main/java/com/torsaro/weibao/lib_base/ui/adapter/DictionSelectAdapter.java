/*
 * Binds DictionSelectBean items to item_diction_select rows, showing each name and a check mark on
 * selected items, and forwards row taps to a Callback with the row index. The adapter keeps a
 * reference to the list it was given rather than a copy, so later changes to that list appear only
 * after a notify call.
 */
package com.torsaro.weibao.lib_base.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.ui.bean.DictionSelectBean;

import java.util.List;

public class DictionSelectAdapter extends RecyclerView.Adapter<DictionSelectAdapter.ViewHolder> {
    private List<DictionSelectBean> beans;
    private Callback callback;

    public DictionSelectAdapter(List<DictionSelectBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_diction_select, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is read once at bind time and captured by the click listener, so the callback
        // reports the position the row had when it was last bound.
        final int p = holder.getAdapterPosition();
        final DictionSelectBean bean = beans.get(p);
        holder.tv_name.setText(bean.getName());
        holder.itemView.setOnClickListener(view ->
                callback.onClickItem(holder.itemView, p));

        // INVISIBLE rather than GONE keeps the check mark's space, so names line up whether a row
        // is selected or not.
        holder.iv_selected.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;
        final ImageView iv_selected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_selected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface Callback {
        void onClickItem(View view, int position);
    }
}

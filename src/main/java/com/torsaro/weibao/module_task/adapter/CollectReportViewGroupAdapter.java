/*
 * Shows a vertical list of groups, each rendering its own nested list of fields through a
 * CollectReportViewItemAdapter built fresh on every bind. The group position is captured when a
 * row is bound and placed in front of the field and image positions that the inner adapter
 * reports. The outer Callback therefore receives the group index first, then the inner indices.
 * The group list is held by reference, so changes to it only show after the owner notifies this
 * adapter.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.CollectTempGroupBean;
import com.torsaro.weibao.module_task.bean.CollectTempItemBean;

import java.util.ArrayList;
import java.util.List;

public class CollectReportViewGroupAdapter extends RecyclerView.Adapter<CollectReportViewGroupAdapter.ViewHolder> {

    private List<CollectTempGroupBean> beans;
    /**
     * Receives every click from the nested lists and is called without a null check, so it must be
     * non-null before any row can be clicked.
     */
    private Callback callback;

    public CollectReportViewGroupAdapter(List<CollectTempGroupBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.item_collect_view_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The group index is read here and captured by the inner callbacks below, so a click
        // reports the position the row had when it was last bound.
        int adapterPosition = holder.getAdapterPosition();
        CollectTempGroupBean groupBean = beans.get(adapterPosition);
        List<CollectTempItemBean> itemBeans = groupBean.getItemBeans();
        // Copying into a new list turns a null item list into an empty one, so the inner adapter,
        // whose constructor iterates the list, always gets a non-null list.
        final List<CollectTempItemBean> beans = new ArrayList<>(20);
        if (itemBeans != null) {
            beans.addAll(itemBeans);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rv_list.setLayoutManager(layoutManager);
        // Holders are recycled and decorations accumulate, so the divider is added only the first
        // time a given inner list is bound; without this check each rebind would add another line.
        // If the drawable cannot be loaded, the divider keeps its default look.
        if (holder.rv_list.getItemDecorationCount() < 1) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider_normal_line_gray);
            if (drawable != null) {
                divider.setDrawable(drawable);
            }
            holder.rv_list.addItemDecoration(divider);
        }

        // A new inner adapter on each bind rebuilds its field lookup from the current group only,
        // so visibility rules resolve within one group. Example: tapping image 2 of field 4 in
        // group 1 calls onClickItemImage(view, 1, 4, 2).
        final CollectReportViewItemAdapter adapter = new CollectReportViewItemAdapter(beans, new CollectReportViewItemAdapter.Callback() {
            @Override
            public void onClickItemCoordinate(View view, int position) {
                callback.onClickItemCoordinate(view, adapterPosition, position);
            }

            @Override
            public void onClickItemText(View view, int position) {
                callback.onClickItemText(view, adapterPosition, position);
            }

            @Override
            public void onClickItemImage(View view, int position, int position1) {
                callback.onClickItemImage(view, adapterPosition, position, position1);
            }
        });

        holder.rv_list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView rv_list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }

    public interface Callback {

        void onClickItemCoordinate(View view, int position, int position1);

        void onClickItemText(View view, int position, int position1);

        void onClickItemImage(View view, int position, int position1, int position2);

    }
}

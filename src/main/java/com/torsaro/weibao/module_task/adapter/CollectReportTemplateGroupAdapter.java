/*
 * Renders a list of template groups, each row holding its own nested vertical RecyclerView of
 * template items. On every bind, the group's items are copied into a new list and a fresh
 * CollectReportTemplateItemAdapter is built over that copy. Each item-level tap is forwarded to
 * this adapter's Callback, with the group's ViewHolder and group position added in front of the
 * item's own arguments. The owner thus learns which group and which item were touched, and it can
 * reach the nested list through the group holder.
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

public class CollectReportTemplateGroupAdapter
        extends RecyclerView.Adapter<CollectReportTemplateGroupAdapter.ViewHolder> {
    /**
     * Held by reference, so rows reflect changes only after the caller notifies this adapter.
     */
    private List<CollectTempGroupBean> beans;
    private Callback callback;
    
    public CollectReportTemplateGroupAdapter(List<CollectTempGroupBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_collect_temp_group, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final Context context = viewHolder.itemView.getContext();
        // The group position is taken from the holder once and captured by every forwarding method
        // below. All callbacks from this row therefore report the position the row had at its last
        // bind.
        final int ap = viewHolder.getAdapterPosition();
        List<CollectTempItemBean> itemBeans = beans.get(ap).getItemBeans();
        // The copy is a new list of the same item objects. Adding to it or removing from it leaves
        // the bean's list as it was, while edits to an item object are seen through both. The 20
        // is only the starting capacity, not a limit, and a null item list gives an empty nested
        // list.
        List<CollectTempItemBean> items = new ArrayList<>(20);
        if (itemBeans != null) {
            items.addAll(itemBeans);
        }
        // A new layout manager and a new adapter are set on every bind, so the nested list is
        // rebuilt from the group's items each time the row is bound or recycled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.rv_list.setLayoutManager(layoutManager);
        // A recycled row keeps its decorations, so the divider is added only when none is attached
        // yet; this avoids stacked dividers.
        if (viewHolder.rv_list.getItemDecorationCount() < 1) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider_normal_line_gray);
            if (drawable != null) {
                itemDecoration.setDrawable(drawable);
            }
            viewHolder.rv_list.addItemDecoration(itemDecoration);
        }
        // Each method below passes its own arguments through unchanged and puts the group holder
        // and ap in front, so the owner receives the group position before the item position.
        CollectReportTemplateItemAdapter adapter = new CollectReportTemplateItemAdapter(items, new CollectReportTemplateItemAdapter.Callback() {
            @Override
            public void onClickItemTextAction(View view, int position) {
                callback.onClickItemTextAction(viewHolder, view, ap, position);
            }
    
            @Override
            public void onClickItemCoordinate(CollectReportTemplateItemAdapter.CoordinateViewHolder itemViewHolder, int position) {
                callback.onClickItemCoordinate(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemEnum(CollectReportTemplateItemAdapter.EnumViewHolder itemViewHolder, int position) {
                callback.onClickItemEnum(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemScan(CollectReportTemplateItemAdapter.LiftRegisterCodeViewHolder itemViewHolder, int position) {
                callback.onClickItemScan(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemDate(CollectReportTemplateItemAdapter.DateViewHolder itemViewHolder, int position) {
                callback.onClickItemDate(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemDateTime(CollectReportTemplateItemAdapter.DateTimeViewHolder itemViewHolder, int position) {
                callback.onClickItemDateTime(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemDeviceId(CollectReportTemplateItemAdapter.DeviceIdViewHolder itemViewHolder, int position) {
                callback.onClickItemDeviceId(viewHolder, itemViewHolder, ap, position);
            }
    
            // Image taps carry three positions: the group, the item within that group, and the
            // child image within that item's image list.
            @Override
            public void onClickItemImageAdd(CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.AddViewHolder imageViewHolder, int itemPosition, int childPosition) {
                callback.onClickItemImageAdd(viewHolder, itemViewHolder, imageViewHolder, ap, itemPosition, childPosition);
            }
        
            @Override
            public void onClickItemImagePreview(CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder imageViewHolder, int itemPosition, int childPosition) {
                callback.onClickItemImagePreview(viewHolder, itemViewHolder, imageViewHolder, ap, itemPosition, childPosition);
            }
    
            @Override
            public void onClickItemImageClear(CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder imageViewHolder, int itemPosition, int childPosition) {
                callback.onClickItemImageClear(viewHolder, itemViewHolder, imageViewHolder, ap, itemPosition, childPosition);
            }
    
            @Override
            public void onClickItemPlotName(View view, int position) {
                // Plot-name taps, like text-action taps, pass the tapped View instead of a typed
                // item holder.
                callback.onClickItemPlotName(viewHolder, view, ap, position);
            }
    
            @Override
            public void onClickItemHierarchicalList(CollectReportTemplateItemAdapter.HierarchicalListViewHolder itemViewHolder, int position) {
                callback.onClickItemHierarchicalList(viewHolder, itemViewHolder, ap, position);
            }
    
            @Override
            public void onClickItemDistrictList(CollectReportTemplateItemAdapter.DistrictListViewHolder itemViewHolder, int position) {
                callback.onClickItemDistrictList(viewHolder, itemViewHolder, ap, position);
            }
        });
        viewHolder.rv_list.setAdapter(adapter);
    }
    
    @Override
    public int getItemCount() {
        // One row per group; the number of items inside a group does not change this count.
        return beans.size();
    }
    
    /**
     * rv_list is public so callback receivers can reach the nested list from the group holder
     * passed to them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView rv_list;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }
    
    /**
     * Mirrors the item adapter's callback, with each method taking the group holder and group
     * position ahead of the item-level arguments.
     */
    public interface Callback {
        void onClickItemTextAction(ViewHolder viewHolder, View view, int groupPosition, int itemPosition);
        
        void onClickItemCoordinate(ViewHolder viewHolder, CollectReportTemplateItemAdapter.CoordinateViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemEnum(ViewHolder viewHolder, CollectReportTemplateItemAdapter.EnumViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemScan(ViewHolder viewHolder, CollectReportTemplateItemAdapter.LiftRegisterCodeViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemDate(ViewHolder viewHolder, CollectReportTemplateItemAdapter.DateViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemDateTime(ViewHolder viewHolder, CollectReportTemplateItemAdapter.DateTimeViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemDeviceId(ViewHolder viewHolder, CollectReportTemplateItemAdapter.DeviceIdViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        /**
         * viewHolder1 is the holder of the add cell in the nested image list, and childPosition is
         * that cell's position there.
         */
        void onClickItemImageAdd(ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.AddViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition);
    
        /**
         * Here viewHolder1 is the holder of an existing image cell rather than the add cell.
         */
        void onClickItemImagePreview(ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition);
    
        /**
         * Receives the same kind of arguments as onClickItemImagePreview.
         */
        void onClickItemImageClear(ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition);
    
        void onClickItemPlotName(ViewHolder viewHolder, View view, int groupPosition, int itemPosition);
        
        void onClickItemHierarchicalList(ViewHolder viewHolder, CollectReportTemplateItemAdapter.HierarchicalListViewHolder itemViewHolder, int groupPosition, int itemPosition);
    
        void onClickItemDistrictList(ViewHolder viewHolder, CollectReportTemplateItemAdapter.DistrictListViewHolder itemViewHolder, int groupPosition, int itemPosition);
    }
}

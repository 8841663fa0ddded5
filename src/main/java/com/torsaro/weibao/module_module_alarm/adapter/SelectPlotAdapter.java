/*
 * Lists plots so the user can pick one, with a name filter over the full list. The constructor
 * copies every plot into a separate display list. filter rebuilds that display list by substring
 * match and refreshes it, and binding, counting and click positions all use the display list. The
 * plot whose id matches the id given at construction gets a current-plot marker.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.bat.response.PlotDTO;
import com.torsaro.weibao.module_module_alarm.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPlotAdapter extends RecyclerView.Adapter<SelectPlotAdapter.ViewHolder>{
    private List<PlotDTO> beans;
    private Callback callback;
    /**
     * A separate list from beans, so clearing it in filter leaves the full list intact.
     */
    private List<PlotDTO> showBeans; // 虚拟 显示列表
    /**
     * May be null, in which case no row is marked; otherwise it is compared by equals against each
     * plot id.
     */
    private Integer selectedPlotId; // 当前楼盘id


    public SelectPlotAdapter(List<PlotDTO> beans, Integer selectedPlotId, Callback callback) {
        this.beans = beans;
        this.showBeans = new ArrayList<>(20);
        this.showBeans.addAll(beans); // 默认不过滤
        this.selectedPlotId = selectedPlotId;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SelectPlotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.alarm_item_select_plot, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull SelectPlotAdapter.ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        final PlotDTO bean = showBeans.get(pos); // 虚拟列表
        holder.tv_name.setText(bean.getPlotName());

        // Both marker views are set on every bind because holders are recycled; without this, a
        // reused row would keep an earlier row's marker.
        holder.tv_current_mark.setVisibility(isSelectedPlot(bean) ? View.VISIBLE : View.GONE);
        holder.iv_current_mark.setVisibility(isSelectedPlot(bean) ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener((v)->{
            // pos is the index in the filtered display list, not in the full list; after
            // filtering, the first match reports 0.
            callback.onClickItem(holder.itemView, pos, bean);
        });
    }

    private boolean isSelectedPlot(PlotDTO bean) {
        if(selectedPlotId == null){
            return false;
        }
        return selectedPlotId.equals(bean.getPlotId());
    }

    /**
     * 根据小区名过滤小区列表 并刷新
     * @param plotName
     */
    public void filter(String plotName){
        this.showBeans.clear();

        // An empty or null query restores every plot in original order.
        if (TextUtils.isEmpty(plotName)){
            this.showBeans.addAll(this.beans);
        } else {
            for (int i = 0; i < this.beans.size(); i++) {
                PlotDTO temp = this.beans.get(i);
                String curName = temp.getPlotName();
                // Plots with no name never match a non-empty query.
                if(TextUtils.isEmpty(curName)) continue;
                // Case-sensitive substring match: the query "Park" matches "West Park" but not
                // "park".
                if(curName.contains(plotName)){
                    this.showBeans.add(temp);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        TextView tv_current_mark;
        ImageView iv_current_mark;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_current_mark = itemView.findViewById(R.id.tv_current_mark);
            iv_current_mark = itemView.findViewById(R.id.iv_current_mark);
        }
    }

    public interface Callback {
        void onClickItem(View view, int pos, PlotDTO data);
    }

}

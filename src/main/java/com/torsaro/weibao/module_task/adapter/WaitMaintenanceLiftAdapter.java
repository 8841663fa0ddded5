/*
 * Binds pending lift orders into cards that show the event type, plot and lift, equipment code,
 * happen time and a set of tags. A tap on the whole card or on its start button goes to the
 * Callback with the bound position. RecyclerView reuses holders, so every bind sets tag visibility
 * and text colour in both branches; otherwise a row would keep the look of an earlier order.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.module_task.R;

import java.util.List;
import java.util.Locale;

public class WaitMaintenanceLiftAdapter extends RecyclerView.Adapter<WaitMaintenanceLiftAdapter.ViewHolder> {
    private List<CommonOrder> beans;
    private final Callback callback;

    public WaitMaintenanceLiftAdapter(List<CommonOrder> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_wait_maint_lift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaitMaintenanceLiftAdapter.ViewHolder holder, int position) {
        int bindPosition = holder.getAdapterPosition();
        CommonOrder bean = beans.get(bindPosition);
        holder.tv_order_type.setText(bean.getEventTypeName());

        String plotName = bean.getPlotName();
        String liftName = bean.getLiftName();
        // Plot and lift names each pass through StringUtil.emptyOrValue and are joined by two
        // spaces.
        holder.tv_plot_lift.setText(String.format("%s  %s", StringUtil.emptyOrValue(plotName),
                StringUtil.emptyOrValue(liftName)));
        String equipmentCode = bean.getEquipmentCode();
        holder.tv_register_code.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(equipmentCode)));

        String timeLabel = bean.getTimeLabel();
        // The prefix is the order's own time label when that label is non-empty, and the fixed
        // prefix when it is null or empty.
        holder.tv_happen_time.setText(String.format("%s%s",
                TextUtils.isEmpty(timeLabel) ? "发生时间：" : timeLabel,
                StringUtil.emptyOrValue(bean.getHappenTime())));

        // The overdue text is capped above 30 days: 5 gives "超期5天" and 45 gives "超期30+天". Any
        // positive value also turns the time red, while zero or less hides the tag and resets the
        // time to the title colour.
        int overdue = bean.getOverdue();
        if (overdue > 0) {
            holder.tv_tag_overdue.setText(String.format("超期%s天", overdue > 30 ? "30+" : String.valueOf(overdue)));
            holder.tv_tag_overdue.setVisibility(View.VISIBLE);
            holder.tv_happen_time.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_red));
        } else {
            holder.tv_tag_overdue.setVisibility(View.GONE);
            holder.tv_happen_time.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
        }

        // Locale.CHINA fixes the number format for the count, so 3 errors gives "异常3项".
        if(bean.getErrorCount()>0){
            holder.tv_tag_exception.setText(String.format(Locale.CHINA, "异常%d项", bean.getErrorCount()));
            holder.tv_tag_exception.setVisibility(View.VISIBLE);
        }else{
            holder.tv_tag_exception.setVisibility(View.GONE);
        }

        // These two tags are hidden on every bind, and nothing in this adapter shows them.
        holder.tv_tag_time.setVisibility(View.GONE);
        holder.tv_tag_temp.setVisibility(View.GONE);
        // Whether the tag shows depends on getMaintTypeName, but its text comes from
        // getShowMaintTypeName.
        if (TextUtils.isEmpty(bean.getMaintTypeName())) {
            holder.tv_tag_type.setVisibility(View.GONE);
        }else{
            holder.tv_tag_type.setVisibility(View.VISIBLE);
            holder.tv_tag_type.setText(bean.getShowMaintTypeName());
        }


        // Both listeners capture bindPosition from this bind and pass it to the Callback
        // unchanged.
        holder.tv_start.setOnClickListener(v-> callback.onClickItemStart(holder.tv_start, bindPosition));
        holder.itemView.setOnClickListener(v-> callback.onClickItem(holder.itemView, bindPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Holds the ten views of one card, looked up once when the item is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_start;
        private final TextView tv_order_type;
        private final TextView tv_happen_time;
        private final TextView tv_tag_overdue;
        private final TextView tv_tag_type;
        private final TextView tv_tag_time;
        private final TextView tv_tag_exception;
        private final TextView tv_tag_temp;
        private final TextView tv_plot_lift;
        private final TextView tv_register_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_order_type = itemView.findViewById(R.id.tv_order_type);
            tv_happen_time = itemView.findViewById(R.id.tv_happen_time);
            tv_tag_overdue = itemView.findViewById(R.id.tv_tag_overdue);
            tv_tag_type = itemView.findViewById(R.id.tv_tag_type);
            tv_tag_time = itemView.findViewById(R.id.tv_tag_time);
            tv_tag_exception = itemView.findViewById(R.id.tv_tag_exception);
            tv_tag_temp = itemView.findViewById(R.id.tv_tag_temp);
            tv_plot_lift = itemView.findViewById(R.id.tv_plot_lift);
            tv_register_code = itemView.findViewById(R.id.tv_register_code);
        }
    }

    public interface Callback {
        void onClickItem(@NonNull View view, int position);
        void onClickItemStart(@NonNull View view, int position);
    }

}

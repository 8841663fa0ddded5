/*
 * Fills each maintenance plan row from a MaintenanceOrderAB: location, equipment code, use unit,
 * time line and up to three tags. Every tag and the time colour are set in both branches because
 * recycled rows keep their earlier state. sourceType, fixed at construction, decides whether the
 * start button shows. Taps on the row and on the start button go to Callback with the position and
 * bean taken at bind time.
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
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.MaintenanceOrderAB;

import java.util.List;
import java.util.Locale;

/**
 * The rows of the maintenance plan lists (never maintained, overdue, about to be overdue). Only the
 * personal list (source type 2) shows the start button; the unit list (source type 1) shows the
 * lifts read-only.
 */
public class MaintenanceOrderAdapter extends RecyclerView.Adapter<MaintenanceOrderAdapter.ViewHolder> {
    private final List<MaintenanceOrderAB> beans;
    /**
     * 2 shows the start button; any other value hides it.
     */
    private final int sourceType;
    private final Callback callback;

    public MaintenanceOrderAdapter(List<MaintenanceOrderAB> beans, int sourceType, Callback callback) {
        this.beans = beans;
        this.sourceType = sourceType;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position and bean fixed here are the ones later passed to both callbacks.
        int bindPosition = holder.getAdapterPosition();
        MaintenanceOrderAB bean = beans.get(bindPosition);
        Context context = holder.itemView.getContext();

        holder.tv_plot_lift.setText(String.format("%s  %s", StringUtil.emptyOrValue(bean.getPlotName()),
                StringUtil.emptyOrValue(bean.getLiftName())));
        holder.tv_register_code.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(bean.getEquipmentCode())));
        holder.tv_use_unit_name.setText(String.format("使用单位：%s", StringUtil.emptyOrValue(bean.getUseUnitName())));

        // A non-empty label replaces the default prefix; an empty one gives "上次维保：" followed by
        // the time.
        String timeLabel = bean.getTimeLabel();
        holder.tv_happen_time.setText(String.format("%s%s",
                TextUtils.isEmpty(timeLabel) ? "上次维保：" : timeLabel,
                StringUtil.emptyOrValue(bean.getHappenTime())));

        // Every branch sets visibility and colour, as recycled rows keep the previous row's state.
        int overdue = bean.getOverdue();
        if (overdue > 0) {
            // Counts above 30 are capped in the text: 45 shows "超期30+天", 7 shows "超期7天"; zero or
            // below hides the tag and restores the title colour.
            holder.tv_tag_overdue.setText(String.format("超期%s天", overdue > 30 ? "30+" : String.valueOf(overdue)));
            holder.tv_tag_overdue.setVisibility(View.VISIBLE);
            holder.tv_happen_time.setTextColor(ContextCompat.getColor(context, R.color.font_red));
        } else {
            holder.tv_tag_overdue.setVisibility(View.GONE);
            holder.tv_happen_time.setTextColor(ContextCompat.getColor(context, R.color.font_title));
        }

        // A count of zero or below hides the tag.
        if (bean.getErrorCount() > 0) {
            holder.tv_tag_exception.setText(String.format(Locale.CHINA, "异常%d项", bean.getErrorCount()));
            holder.tv_tag_exception.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tag_exception.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getMaintenanceTypeName())) {
            holder.tv_tag_type.setVisibility(View.GONE);
        } else {
            holder.tv_tag_type.setText(bean.getMaintenanceTypeName());
            holder.tv_tag_type.setVisibility(View.VISIBLE);
        }

        // The listener is still set when the button is GONE, but a GONE view receives no taps.
        holder.tv_start.setVisibility(sourceType == 2 ? View.VISIBLE : View.GONE);
        holder.tv_start.setOnClickListener(v -> callback.onClickItemStart(holder.tv_start, bindPosition, bean));
        // A tap anywhere else on the row goes to onClickItem.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, bindPosition, bean));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_plot_lift;
        private final TextView tv_start;
        private final TextView tv_register_code;
        private final TextView tv_use_unit_name;
        private final TextView tv_happen_time;
        private final TextView tv_tag_overdue;
        private final TextView tv_tag_exception;
        private final TextView tv_tag_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_plot_lift = itemView.findViewById(R.id.tv_plot_lift);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_register_code = itemView.findViewById(R.id.tv_register_code);
            tv_use_unit_name = itemView.findViewById(R.id.tv_use_unit_name);
            tv_happen_time = itemView.findViewById(R.id.tv_happen_time);
            tv_tag_overdue = itemView.findViewById(R.id.tv_tag_overdue);
            tv_tag_exception = itemView.findViewById(R.id.tv_tag_exception);
            tv_tag_type = itemView.findViewById(R.id.tv_tag_type);
        }
    }

    public interface Callback {
        void onClickItemStart(View view, int position, MaintenanceOrderAB orderAB);

        void onClickItem(View view, int position, MaintenanceOrderAB orderAB);
    }
}

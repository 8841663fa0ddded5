/*
 * Binds report pages to list rows and reports taps through a Callback. Each row shows the title,
 * lift name, an optional equipment-code line, a start time and a state name, all taken from the
 * bean at the holder's adapter position. Empty fields in the labelled lines appear as a dash. Taps
 * on the row and on its more icon reach the callback with the tapped view and that position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.CollectReportPageBean;

import java.util.List;

public class CollectReportPageAdapter extends RecyclerView.Adapter<CollectReportPageAdapter.ViewHolder> {
    /**
     * Held by reference, so rows match the list only after the caller calls the notify methods on
     * this adapter.
     */
    private List<CollectReportPageBean> beans;
    private Callback callback;
    
    public CollectReportPageAdapter(List<CollectReportPageBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collect_report_page, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is read from the holder and captured by both click listeners. Those
        // listeners are replaced on every bind, so a recycled row reports its current position.
        final int ap = holder.getAdapterPosition();
        CollectReportPageBean bean = beans.get(ap);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_lift_name.setText(bean.getLiftName());
        String code = bean.getEquipmentCode();
        // With no equipment code, the line is blanked rather than showing its label followed by a
        // dash.
        if (TextUtils.isEmpty(code)) {
            holder.tv_lift_register_code.setText("");
        } else {
            holder.tv_lift_register_code.setText(String.format("设备代码：%s", getFieldString(code)));
        }
        // The start-time label is always shown; a null or empty time shows the label followed by
        // "-".
        holder.tv_start_time.setText(String.format("开始时间：%s", getFieldString(bean.getStartTime())));
        holder.tv_state.setText(bean.getStateName());
        holder.iv_more.setOnClickListener(view -> callback.onClickItemMore(holder.iv_more, ap));
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, ap));
    }
    
    /**
     * Returns "-" for null or empty text, otherwise the text itself.
     */
    private String getFieldString(String field) {
        if (TextUtils.isEmpty(field)) {
            return "-";
        } else {
            return field;
        }
    }
    
    @Override
    public int getItemCount() {
        return beans.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_icon;
        final ImageView iv_more;
        final TextView tv_title;
        final TextView tv_state;
        final TextView tv_lift_name;
        final TextView tv_lift_register_code;
        final TextView tv_start_time;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_more = itemView.findViewById(R.id.iv_more);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_lift_name = itemView.findViewById(R.id.tv_lift_name);
            tv_lift_register_code = itemView.findViewById(R.id.tv_lift_register_code);
            tv_start_time = itemView.findViewById(R.id.tv_start_time);
        }
    }
    
    /**
     * Implemented by the owner of the list; position is the adapter position captured at bind
     * time.
     */
    public interface Callback {
        void onClickItem(View view, int position);
        
        void onClickItemMore(View view, int position);
    }
}

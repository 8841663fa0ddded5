/*
 * Lists work orders in a RecyclerView. Each row shows the event type, the lift name and the time.
 * The row also caps the name width by the screen width, shows or hides a feedback marker, and
 * reports taps through Callback with the row's position. The adapter keeps the caller's list by
 * reference, so the owner must notify the adapter after changing it.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.CommonBindingAdapter;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.module_module_alarm.R;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy; getItemCount and binding both read it
     * directly.
     */
    private List<WorkOrderDTO> beans;
    private Callback callback;

    public AlarmAdapter(List<WorkOrderDTO> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_alarm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        // The row is read at getAdapterPosition() rather than at the position parameter.
        WorkOrderDTO bean = beans.get(adapterPosition);
        holder.tv_type.setText(bean.getEventTypeName());
        // After the plain setText, the type and name go to CommonBindingAdapter.setEventTypeText,
        // which acts last on tv_type.
        CommonBindingAdapter.setEventTypeText(bean.getEventType(), bean.getEventTypeName(), holder.tv_type);
        holder.tv_name.setText(bean.getLiftName());
        holder.tv_time.setText(bean.getHappenTime());

        WindowManager windowManager = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The name may use the full screen width minus 148dp. For example, if 148dp converts to
        // 444px on a 1080px-wide screen, the name caps at 636px.
        holder.tv_name.setMaxWidth(width - Utils.dip2px(148f));

        // Only the value 1 shows the marker; any other value hides it. Both branches are needed
        // because a recycled holder may still show the marker from an earlier row.
        if(bean.getIsFeedback()==1){
            holder.tv_feedback.setVisibility(View.VISIBLE);
        }else{
            holder.tv_feedback.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The click reports the position captured at bind time, not a position looked up when
            // the tap happens.
            callback.onClickItem(v, adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(View view, int position);
    }

    /**
     * Looks up the four text views once per holder so that binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final  TextView tv_type;
        private final  TextView tv_name;
        private final  TextView tv_time;
        private final  TextView tv_feedback;

        public ViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_feedback = itemView.findViewById(R.id.tv_feedback);
        }
    }
}

/*
 * Renders parsed log entries as rows with a timestamp, time, priority, tag and message. The
 * priority text picks a background color for the priority label, and alternate rows get striped
 * backgrounds. Tapping a row toggles the message between a short and a long line limit and then
 * notifies the Callback. Items come from the caller's list by reference, with no copy.
 */
package com.torsaro.weibao.module_mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.bean.LoggerListViewItemBean;

import java.util.List;

public class LoggerListViewAdapter extends RecyclerView.Adapter<LoggerListViewAdapter.ViewHolder> {
    private List<LoggerListViewItemBean> beans;
    private Callback callback;

    public LoggerListViewAdapter(List<LoggerListViewItemBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_logger_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        LoggerListViewItemBean item = beans.get(pos);
        // The priority is fetched once because it is used both as label text and as the switch key
        // for the color.
        String priority = item.getPriority();
        holder.tv_timestamp.setText(item.getTimestamp());
        holder.tv_time.setText(item.getTime());
        holder.tv_priority.setText(priority);
        holder.tv_tag.setText(item.getTag());
        holder.tv_log.setText(item.getLog());
        // This check comes before the switch because switching on a null String throws
        // NullPointerException. TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(priority)) {
            holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.defalt_empty_bg));
        } else {
            // The keys are exact, case-sensitive priority names. ERROR and ASSERT share red.
            // VERBOSE and any unknown value, such as "info" in lower case, fall to the same empty
            // background used for a missing priority.
            switch (priority) {
                case "INFO":
                    holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_green));
                    break;
                case "WARN":
                    holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_yellow));
                    break;
                case "DEBUG":
                    holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_blue));
                    break;
                case "ERROR":
                case "ASSERT":
                    holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_red));
                    break;
                case "VERBOSE":
                default:
                    holder.tv_priority.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.defalt_empty_bg));
                    break;
            }
        }
        // Zebra striping by position parity. For example, position 0 gets font_hint and position 1
        // gets defalt_empty_bg. Both arms of the first ternary resolve to the same context.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(pos % 2 == 0 ? holder.itemView.getContext() : holder.itemView.getContext(), pos % 2 == 0 ? R.color.font_hint : R.color.defalt_empty_bg));

        holder.itemView.setOnClickListener(v -> {
            // This toggle uses 10 as the threshold between collapsed and expanded. A row at 3
            // lines goes to 100 on the first tap and back to 3 on the next tap. Any starting limit
            // below 10 counts as collapsed.
            if (holder.tv_log.getMaxLines() < 10) {
                holder.tv_log.setMaxLines(100);
            } else {
                holder.tv_log.setMaxLines(3);
            }

            // The callback runs after the line limit has changed, so the receiver sees the row in
            // its new expanded or collapsed state.
            callback.onClickItem(holder.itemView, pos);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_timestamp;
        private final TextView tv_time;
        private final TextView tv_priority;
        private final TextView tv_tag;
        private final TextView tv_log;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_priority = itemView.findViewById(R.id.tv_priority);
            tv_tag = itemView.findViewById(R.id.tv_tag);
            tv_log = itemView.findViewById(R.id.tv_log);
        }
    }

    public interface Callback {
        void onClickItem(View layout, int position);
    }
}

/*
 * Shows a list of action names, one text row per TaskActionBean, and passes each tap back to the
 * Callback with the tapped row's index. The adapter holds the caller's list itself, so changes to
 * that list appear only after the caller notifies the adapter.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.TaskActionBean;

import java.util.List;

public class TaskActionAdapter extends RecyclerView.Adapter<TaskActionAdapter.ViewHolder> {
    private Callback callback;
    private List<TaskActionBean> beans;

    public TaskActionAdapter(List<TaskActionBean> beans, Callback callback) {
        super();
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_action, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click lambda reads the position at click time, so a click reports the row's current
        // index.
        int adapterPosition = holder.getAdapterPosition();
        // Reads the bean at the holder's adapter position instead of the position argument; during
        // a normal bind the two are the same.
        TaskActionBean bean = beans.get(adapterPosition);
        holder.tv_action.setText(bean.getName());

        holder.itemView.setOnClickListener(v -> {
            int clickPosition = holder.getAdapterPosition();
            // A row that is being removed or is not yet laid out reports NO_POSITION, and such
            // taps are dropped, so the callback never receives -1.
            if (clickPosition != RecyclerView.NO_POSITION) {
                callback.onClickItem(v, clickPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_action;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }

    /**
     * Receives the clicked view and its index into the same list that was passed to the
     * constructor.
     */
    public interface Callback {
        void onClickItem(View view, int position);
    }
}

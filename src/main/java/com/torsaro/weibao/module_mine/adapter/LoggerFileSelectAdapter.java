/*
 * Shows a list of File objects by name in a RecyclerView and forwards row taps to a Callback. Each
 * row inflates the mine_item_logger_file layout, and the ViewHolder caches its single name
 * TextView. The adapter reads the list it was given and does not copy it, so the caller must call
 * the notify methods after it changes that list.
 */
package com.torsaro.weibao.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_mine.R;

import java.io.File;
import java.util.List;

public class LoggerFileSelectAdapter extends RecyclerView.Adapter<LoggerFileSelectAdapter.ViewHolder> {
    /**
     * Held by reference, so getItemCount and binding always reflect the caller's current list.
     */
    private List<File> beans;
    private Callback callback;

    public LoggerFileSelectAdapter(List<File> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_logger_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is read from the holder at bind time, and that same value is captured for
        // the click listener below.
        final int pos = holder.getAdapterPosition();
        File item = beans.get(pos);

        holder.tv_name.setText(item.getName());

        // Tapping a row passes the whole row view and the bound position to the callback. The file
        // name is not passed, so the receiver looks the File up in its own list.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, pos));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface Callback {
        void onClickItem(View layout, int position);
    }
}

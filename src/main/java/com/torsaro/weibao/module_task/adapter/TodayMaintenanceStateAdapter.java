/*
 * Shows one selectable tab per maintenance status with its name and count; for example, a status
 * with 4 orders shows as name(4). It keeps a single selected index, which starts at 0 when the
 * list has items and at -1 otherwise. Tapping a different row moves the selection, redraws the old
 * and new rows, and reports the new index to the Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.TodayMaintenanceStateBean;

import java.util.List;
import java.util.Locale;

public class TodayMaintenanceStateAdapter
        extends RecyclerView.Adapter<TodayMaintenanceStateAdapter.ViewHolder> {
    private static final String TAG = "TodayMaintenanceStateA";
    private List<TodayMaintenanceStateBean> beans;
    /**
     * The index of the selected row, or -1 when nothing is selected.
     */
    private int currentSelectItemPosition = -1;
    private Callback callback;

    public TodayMaintenanceStateAdapter(List<TodayMaintenanceStateBean> beans, Callback callback) {
        super();
        this.beans = beans;
        this.callback = callback;
        if (beans.size() > 0) {
            this.currentSelectItemPosition = 0;
        }
    }

    /**
     * 获取当前被选中的项位置
     */
    public int getCurrentSelectItemPosition() {
        return currentSelectItemPosition;
    }

    /**
     * Only stores the index. Rows keep their old selected look until the caller notifies the
     * adapter.
     */
    public void setCurrentSelectItemPosition(int currentSelectItemPosition) {
        this.currentSelectItemPosition = currentSelectItemPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_today_maint_state, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        TodayMaintenanceStateBean bean = beans.get(adapterPosition);
        holder.tv_state.setText(String.format(Locale.CHINA, "%s(%d)", bean.getStatusName(), bean
                .getNum()));
        // The selected flag drives the row's selected styling, so only the row equal to
        // currentSelectItemPosition is marked.
        holder.tv_state.setSelected(adapterPosition == this.currentSelectItemPosition);

        holder.itemView.setOnClickListener(v -> {
            // Tapping the row that is already selected only logs and does not call back.
            if (currentSelectItemPosition == adapterPosition) {
                Log.i(TAG, "选择的是同一个");
            } else {
                // Item 选中
                if (currentSelectItemPosition >= 0) {
                    // 修改原来选中Item的样式
                    notifyItemChanged(currentSelectItemPosition);
                }
                // 修改最后选中Item的样式
                currentSelectItemPosition = adapterPosition;
                // For example, with row 0 selected, tapping row 2 redraws row 0 as unselected,
                // sets the index to 2, redraws row 2 as selected, and then calls back with 2.
                notifyItemChanged(adapterPosition);
                callback.onClickItem(holder.itemView, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}

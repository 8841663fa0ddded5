/*
 * Shows an ordered path of departments, one row per DepartmentPathItemBean, with an optional hint
 * above each name. Each bind styles the row from its index alone. The first row gets a leading
 * space, every row except the last gets an enter arrow and an enabled name, and the last row gets
 * a trailing space. A click on any row goes to the Callback with the bound index.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.DepartmentPathItemBean;

import java.util.List;

/**
 * 组织路径项的RecyclerViewAdapter
 */
public class DepartmentPathAdapter extends RecyclerView.Adapter<DepartmentPathAdapter.ViewHolder> {

    private List<DepartmentPathItemBean> beans;
    private Callback callback;

    public DepartmentPathAdapter(List<DepartmentPathItemBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_department_path, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        DepartmentPathItemBean bean = beans.get(adapterPosition);

        final String hint = bean.getHint();
        holder.tv_hint.setText(hint);
        // TextUtils.isEmpty is true for both null and "", so a missing hint removes the view
        // instead of leaving a blank gap.
        holder.tv_hint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);

        holder.tv_name.setText(bean.getName());
        // E.g. with three items, index 0 shows the leading space and an arrow, index 1 only an
        // arrow, and index 2 the trailing space, a disabled name and no arrow; a single item gets
        // both spaces and no arrow.
        final boolean lastItem = adapterPosition == beans.size() - 1;
        holder.tv_name.setEnabled(!lastItem);

        holder.iv_enter.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        holder.space_start_2.setVisibility(adapterPosition == 0 ? View.VISIBLE : View.GONE);
        holder.space_end.setVisibility(lastItem ? View.VISIBLE : View.GONE);

        // The captured bind-time index is reported for every row, the last one included.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView tv_hint;
        @NonNull
        private final TextView tv_name;
        @NonNull
        private final ImageView iv_enter;
        @NonNull
        private final Space space_start_2;
        @NonNull
        private final Space space_end;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_enter = itemView.findViewById(R.id.iv_enter);
            space_start_2 = itemView.findViewById(R.id.space_start_2);
            space_end = itemView.findViewById(R.id.space_end);
        }
    }

    /**
     * Receives the tapped row's view and its index into beans.
     */
    public interface Callback {
        void onClickItem(@NonNull View view, int position);
    }
}

/*
 * Renders each department as a multi-select row with a selection icon, a width-limited name, a
 * count of its children and an entry to drill into them. onBindViewHolder reads the bean at the
 * holder's position and asks DepartmentMultiSelectActivity.getChildrenInfo for the children's sum
 * and selectedCount. It derives the count text and the children entry's visibility and enabled
 * state from those two numbers and the bean's own selection. Neither click is handled here: the
 * row and the children entry both report the bound position to the Callback, and the adapter
 * changes no bean itself.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.DepartmentMultiSelectActivity;
import com.torsaro.weibao.module_task.bean.DepartmentChildrenInfo;
import com.torsaro.weibao.module_task.bean.DepartmentItemBean;

import java.util.List;
import java.util.Locale;

/**
 * 多选部门列表项的RecyclerViewAdapter
 */
public class DepartmentMultiSelectAdapter extends RecyclerView.Adapter<DepartmentMultiSelectAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference and not copied, so each bind and getItemCount read
     * whatever the caller has put in it.
     */
    private List<DepartmentItemBean> beans;
    private Callback callback;

    public DepartmentMultiSelectAdapter(List<DepartmentItemBean> beans,
                                        Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DepartmentMultiSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_department_multi_select, parent, false);
        return new DepartmentMultiSelectAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentMultiSelectAdapter.ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        final DepartmentItemBean bean = beans.get(adapterPosition);

        holder.iv_select.setSelected(bean.isSelected());
        holder.tv_name.setText(bean.getName());

        // 限制显示宽度
        WindowManager wm = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        final int widthPixels = dm.widthPixels;
        // The name may take the display width minus whatever Utils.dip2px(196) returns, recomputed
        // on every bind; e.g. a 1080-pixel display and a result of 588 leave 492 pixels.
        holder.tv_name.setMaxWidth(widthPixels - Utils.dip2px(196));

        final DepartmentChildrenInfo childrenInfo = DepartmentMultiSelectActivity.getChildrenInfo(bean.getChildren());
        // A selected department shows only its total, e.g. "(5个)", or an empty count when it has
        // no children, with the count view unselected.
        if (bean.isSelected()) {
            holder.tv_count.setSelected(false);
            if (childrenInfo.sum == 0) {
                holder.tv_count.setText("");
            } else {
                holder.tv_count.setText(String.format(Locale.CHINA, "(%d个)", childrenInfo.sum));
            }
        } else {
            if (childrenInfo.selectedCount == 0) {
                holder.tv_count.setSelected(false);
                if (childrenInfo.sum == 0) {
                    holder.tv_count.setText("");
                } else {
                    holder.tv_count.setText(String.format(Locale.CHINA, "(%d个)", childrenInfo.sum));
                }
            } else {
                // Some children are selected while the department itself is not, so the count view
                // is marked selected and shows selected over total; e.g. selectedCount 2 and sum 5
                // give "(2/5)".
                holder.tv_count.setSelected(true);
                holder.tv_count.setText(String.format(Locale.CHINA, "(%d/%d)", childrenInfo.selectedCount, childrenInfo.sum));
            }
        }
        final boolean hasChildren = childrenInfo.sum > 0;
        holder.cl_children.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        // The children entry is hidden when there are no children, and it is enabled only for an
        // unselected department that has children.
        holder.cl_children.setEnabled(hasChildren && !bean.isSelected());
        holder.tv_children.setEnabled(hasChildren && !bean.isSelected());

        // Both listeners capture the position read at bind time and pass it, with the clicked
        // view, to the Callback.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition));
        holder.cl_children.setOnClickListener(view -> callback.onClickChildren(holder.cl_children, adapterPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Looks up the row's five views once per inflated row, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final ImageView iv_select;
        @NonNull
        private final TextView tv_name;
        @NonNull
        private final TextView tv_count;
        @NonNull
        private final ConstraintLayout cl_children;
        @NonNull
        private final TextView tv_children;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_select = itemView.findViewById(R.id.iv_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_count = itemView.findViewById(R.id.tv_count);
            cl_children = itemView.findViewById(R.id.cl_children);
            tv_children = itemView.findViewById(R.id.tv_children);
        }
    }

    /**
     * Receives row clicks and children-entry clicks; position is an index into the adapter's
     * beans.
     */
    public interface Callback {
        void onClickItem(@NonNull View view, int position);

        void onClickChildren(@NonNull View view, int position);
    }
}

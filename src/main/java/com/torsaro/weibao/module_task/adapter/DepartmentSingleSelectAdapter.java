/*
 * Renders each department as a single-select row with a selected marker, a width-limited name and
 * an entry to its children. Binding reads the bean at the holder's position and shows the marker
 * only for a selected bean. It narrows the name further while the marker is shown, and uses
 * DepartmentMultiSelectActivity.getChildrenInfo only to decide whether the children entry appears.
 * Both the row and the children entry report the bound position to the Callback, and the adapter
 * changes no bean itself.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

/**
 * 单选部门列表项的RecyclerViewAdapter
 */
public class DepartmentSingleSelectAdapter extends RecyclerView.Adapter<DepartmentSingleSelectAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference and not copied; each bind and getItemCount read it
     * directly.
     */
    private List<DepartmentItemBean> beans;
    private Callback callback;

    public DepartmentSingleSelectAdapter(List<DepartmentItemBean> beans,
                                         Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DepartmentSingleSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_department_single_select, parent, false);
        return new DepartmentSingleSelectAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentSingleSelectAdapter.ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        final DepartmentItemBean bean = beans.get(adapterPosition);

        holder.tv_select.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        holder.tv_name.setText(bean.getName());

        // 限制显示宽度
        WindowManager wm = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        final int widthPixels = dm.widthPixels;
        // A selected row reserves dip2px(176) of the display width instead of dip2px(116), taking
        // 60 more units from the name while tv_select is visible. E.g. on a 1080-pixel display
        // where dip2px gives three pixels per unit, the name gets 552 pixels when selected and 732
        // otherwise.
        if (bean.isSelected()) {
            holder.tv_name.setMaxWidth(widthPixels - Utils.dip2px(176));
        } else {
            holder.tv_name.setMaxWidth(widthPixels - Utils.dip2px(116));
        }

        final DepartmentChildrenInfo childrenInfo = DepartmentMultiSelectActivity.getChildrenInfo(bean.getChildren());
        // Only the children total matters here and selectedCount is ignored; tv_children is
        // enabled whenever children exist, whatever the department's own selection.
        final boolean hasChildren = childrenInfo.sum > 0;
        holder.cl_children.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        holder.tv_children.setEnabled(hasChildren);

        // Both listeners pass the position captured at bind time.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition));
        holder.cl_children.setOnClickListener(view -> callback.onClickChildren(holder.cl_children, adapterPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Looks up the four row views once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView tv_select;
        @NonNull
        private final TextView tv_name;
        @NonNull
        private final ConstraintLayout cl_children;
        @NonNull
        private final TextView tv_children;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            cl_children = itemView.findViewById(R.id.cl_children);
            tv_children = itemView.findViewById(R.id.tv_children);
            tv_select = itemView.findViewById(R.id.tv_select);
        }
    }

    public interface Callback {
        void onClickItem(@NonNull View view, int position);

        void onClickChildren(@NonNull View view, int position);
    }
}

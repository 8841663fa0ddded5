/*
 * Shows a list of people to pick from, each row with a name and a phone number, and keeps each
 * person's selected flag on the bean itself. Tapping a row flips that bean's flag, redraws the row
 * and then tells the Callback. notifySelectAll sets the flag on every bean at once and reports the
 * new value. The list is kept by reference, so the caller reads selections straight from the beans
 * it passed in.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.UrgentRepairPersonBean;

import java.util.List;

public class UrgentRepairPersonAdapter extends RecyclerView.Adapter<UrgentRepairPersonAdapter.ViewHolder> {
    private List<UrgentRepairPersonBean> beans;
    private final Callback callback;

    public UrgentRepairPersonAdapter(List<UrgentRepairPersonBean> beans,
                                     Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_urgent_repair_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UrgentRepairPersonAdapter.ViewHolder holder, int position) {
        // The position is read when the row is bound and captured by the click lambda below, so
        // the listener acts on the row this bind showed.
        int index = holder.getAdapterPosition();
        UrgentRepairPersonBean bean = this.beans.get(index);
        holder.tv_name.setText(bean.getName());
        holder.tv_phone.setText(bean.getPhone());
        holder.iv_select.setSelected(bean.isSelected());

        // The order matters: the flag changes first, the row is rebound to redraw the icon, and
        // then the callback runs and sees the new state.
        holder.itemView.setOnClickListener(v-> {
            bean.setSelected(!bean.isSelected());
            notifyItemChanged(index);
            callback.onClickItem(holder.itemView, index);
        });
    }

    /**
     * On an empty list it returns early without calling the callback. Otherwise, for example,
     * selected=true over three beans marks all three, redraws every row and passes true to
     * onSelectAll.
     */
    public void notifySelectAll(boolean selected){
        if(beans.size()==0){
            return;
        }
        for (UrgentRepairPersonBean bean : beans) {
            bean.setSelected(selected);
        }
        notifyDataSetChanged();
        callback.onSelectAll(selected);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_select;
        private final TextView tv_name;
        private final TextView tv_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }

    public interface Callback {
        void onClickItem(@NonNull View view, int position);
        void onSelectAll(boolean selectAll);
    }
}

/*
 * Shows workers from a list of WxsListResponse.ListBean and, when showSelectAll is set, puts a
 * header row at position 0. The header and worker rows share one layout and are told apart only by
 * view type. Worker indexes are shifted by headerCount, so adapter position 1 is list index 0 when
 * the header is shown. The selectedAll field tracks whether every worker flag is set: refresh
 * recomputes it, a header tap flips it, and a worker tap syncs it again. Each callback fires only
 * after the flags and the views have been updated.
 */
package com.torsaro.weibao.module_task.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.module_task.databinding.ItemUrgentRepairPersonBinding;

import java.util.List;

/**
 * Lists the workers that can be sent to an urgent repair, each with a check mark. Selection lives
 * on each ListBean's selected flag, so the caller's list is changed in place. With showSelectAll
 * a first "全选" row selects or clears every worker at once.
 */
public class UrgentRepairWorkersAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemUrgentRepairPersonBinding>> {

    /**
     * The header and worker view types differ only in how the shared layout is filled in, not in
     * the layout itself.
     */
    private static final int TYPE_SELECT_ALL = 1;
    private static final int TYPE_WORKER = 2;

    public interface Callback {
        /**
         * Called after the worker's flag was toggled; view.isSelected() is the new state.
         */
        void onClickItem(View view, int position);

        /**
         * Called after every worker's flag was set; view.isSelected() tells select-all from
         * clear-all.
         */
        void onClickAll(View view);
    }

    private List<WxsListResponse.ListBean> beans;
    /**
     * selectedAll is the header's cached state, and it must match the flags only at the points
     * where refresh and the click handlers set it.
     */
    private boolean selectedAll;
    private final boolean showSelectAll;
    private final Callback callback;

    /**
     * @param beans         the workers; may be null, which shows nothing
     * @param selectedAll   initial state of the select-all row
     * @param showSelectAll whether the select-all row is shown above the workers
     */
    public UrgentRepairWorkersAdapter(List<WxsListResponse.ListBean> beans, boolean selectedAll,
                                      boolean showSelectAll, Callback callback) {
        this.beans = beans;
        this.selectedAll = selectedAll;
        this.showSelectAll = showSelectAll;
        this.callback = callback;
    }

    /**
     * Points the adapter at a new list, e.g. the copy returned by the search screen, and takes the
     * select-all state from its flags.
     */
    public void refresh(List<WxsListResponse.ListBean> beans) {
        this.beans = beans;
        // The header state is recomputed from the new list's flags. For example, three workers
        // that are all selected give true, while an empty or null list gives false.
        selectedAll = isAllSelected();
        notifyDataSetChanged();
    }

    private int headerCount() {
        return showSelectAll ? 1 : 0;
    }

    private int workerCount() {
        // A null list is counted as zero workers, so getItemCount and isAllSelected work on a null
        // list. bindWorker, however, is never reached when there are no rows.
        return beans == null ? 0 : beans.size();
    }

    private boolean isAllSelected() {
        // An empty or null list counts as not all selected, so the header never shows as checked
        // when there is nothing in the list.
        if (workerCount() == 0) {
            return false;
        }
        for (WxsListResponse.ListBean bean : beans) {
            // The loop returns on the first unselected worker. For flags [true, false, true] it
            // stops at index 1 and returns false.
            if (!bean.getSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // With the header shown, position 0 is TYPE_SELECT_ALL and every other position is a
        // worker. Without the header, every position is a worker.
        return position < headerCount() ? TYPE_SELECT_ALL : TYPE_WORKER;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<ItemUrgentRepairPersonBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUrgentRepairPersonBinding binding = ItemUrgentRepairPersonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemUrgentRepairPersonBinding> holder, int position) {
        if (getItemViewType(position) == TYPE_SELECT_ALL) {
            bindSelectAll(holder);
        } else {
            // Subtracting headerCount turns the adapter position into a list index. With the
            // header, position 3 becomes beans index 2.
            bindWorker(holder, position - headerCount());
        }
    }

    private void bindSelectAll(ViewBindingViewHolder<ItemUrgentRepairPersonBinding> holder) {
        holder.binding.tvName.setText("全选");
        // The phone view is hidden here and made visible again in bindWorker, because both row
        // types fill in the same layout.
        holder.binding.tvPhone.setVisibility(View.GONE);
        holder.itemView.setSelected(selectedAll);
        holder.itemView.setOnClickListener(v -> {
            // Nothing to select in an empty list, so the row stays as it is.
            if (workerCount() == 0) {
                return;
            }
            // The header flips its cached state rather than reading the flags. With flags [true,
            // false] and selectedAll false, one tap therefore sets both flags to true.
            selectedAll = !selectedAll;
            for (WxsListResponse.ListBean bean : beans) {
                bean.setSelected(selectedAll);
            }
            holder.itemView.setSelected(selectedAll);
            // Rebinding every row redraws each worker's check mark from its new flag, and it also
            // redraws the header.
            notifyDataSetChanged();
            callback.onClickAll(holder.itemView);
        });
    }

    private void bindWorker(ViewBindingViewHolder<ItemUrgentRepairPersonBinding> holder, int index) {
        // The bean for this row is captured by the click listener, so a tap toggles this object's
        // flag in the caller's list.
        WxsListResponse.ListBean bean = beans.get(index);
        String userName = bean.getUserName();
        // A null or empty user name is shown as "-".
        holder.binding.tvName.setText(TextUtils.isEmpty(userName) ? "-" : userName);
        holder.binding.tvPhone.setVisibility(View.VISIBLE);
        holder.binding.tvPhone.setText(bean.getUserMobile());
        holder.itemView.setSelected(bean.getSelected());

        holder.itemView.setOnClickListener(v -> {
            // The flag is toggled and drawn at once, so the callback reads the new state from the
            // view.
            bean.setSelected(!bean.getSelected());
            holder.itemView.setSelected(bean.getSelected());
            // After the toggle the header is redrawn only if it is shown and its state changed.
            // With three workers and two selected, tapping the third makes isAllSelected true, so
            // selectedAll goes from false to true and row 0 is refreshed.
            boolean all = isAllSelected();
            if (showSelectAll && all != selectedAll) {
                selectedAll = all;
                notifyItemChanged(0);
            }
            // The index passed to the callback is the list index, not the adapter position. It is
            // one less than the adapter position when the header is shown.
            callback.onClickItem(holder.itemView, index);
        });
    }

    @Override
    public int getItemCount() {
        // The total is the optional header row plus one row for each worker.
        return headerCount() + workerCount();
    }
}

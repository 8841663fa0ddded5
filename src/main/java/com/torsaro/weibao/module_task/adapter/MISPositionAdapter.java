/*
 * Shows each position bean as a selectable, expandable header row with a nested vertical list of
 * its child items. Binding reads the bean's name, child count, selected flag and expand flag into
 * the header. A header tap toggles selection on the bean and cascades it to every child. The arrow
 * shows or hides the nested list with a rotation animation. Each bind builds a new child adapter,
 * and child taps reach the Callback with both the parent position and the child index.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_task.bean.CSDNItemAB;
import com.torsaro.weibao.module_task.bean.CSDNPositionAB;
import com.torsaro.weibao.module_task.databinding.ItemMisPositionBinding;

import java.util.List;

public class MISPositionAdapter extends ViewBindingAdapter<ItemMisPositionBinding> {
    /**
     * The caller's list, kept as given rather than copied, so selection and expand flags written
     * here are visible to the caller.
     */
    private final List<CSDNPositionAB> beans;
    private final MISPositionAdapter.Callback callback;

    public MISPositionAdapter(List<CSDNPositionAB> list, MISPositionAdapter.Callback callback) {
        this.beans = list;
        this.callback = callback;
    }


    @Override
    protected ViewBindingViewHolder<ItemMisPositionBinding> onCreateViewHolder(ItemMisPositionBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemMisPositionBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMisPositionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMisPositionBinding> holder, int boundPosition) {
        // The current adapter position is captured once, and every listener below reports this
        // bind-time value, not a position looked up at click time.
        final int position = holder.getAdapterPosition();
        CSDNPositionAB bean = beans.get(position);

        Context context = holder.itemView.getContext();
        String positionName = bean.getPositionName();
        List<CSDNItemAB> childrenItems = bean.getItems();
        // getItems() must return a non-null list because size() is called on it. For example, a
        // bean named "A" with 3 children gets the title "A(3)".
        int itemCount = childrenItems.size();


        holder.binding.tvTitle.setText(String.format("%s(%s)",
                StringUtil.emptyOrValue(positionName),
                itemCount
        ));

        holder.binding.ivSelect.setSelected(bean.isSelected());

        // Arrow rotation and list visibility are restored from the bean on every bind because
        // holders are recycled. Without this, a row would show the expanded state of whatever bean
        // last used the view.
        if(bean.isExpand()) {
            holder.binding.ivExpand.setRotation(180F);
            holder.binding.vListSplit.setVisibility(View.VISIBLE);
            holder.binding.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0F);
            holder.binding.vListSplit.setVisibility(View.GONE);
            holder.binding.rvList.setVisibility(View.GONE);
        }



        holder.binding.clTitle.setOnClickListener(v -> {
            // After the toggle, every child's flag equals the header's. notifyItemChanged then
            // rebinds the row, which rebuilds the nested adapter from the updated children.
            bean.setSelected(!bean.isSelected());
            holder.binding.ivSelect.setSelected(bean.isSelected());
            for(CSDNItemAB itemAB : bean.getItems()) {
                itemAB.setSelected(bean.isSelected());
            }
            notifyItemChanged(position);
            callback.onClickItem(holder.binding.clTitle, position);
        });


        holder.binding.ivExpand.setOnClickListener(v -> {
            // A row with no children never expands, so its arrow tap does nothing.
            if(itemCount <= 0) {
                return;
            }
            if(bean.isExpand()) {
                // Visibility changes at once while the arrow turns for 200 ms. The arrow is
                // disabled during the animation so a second tap cannot start an overlapping
                // toggle. The bean's expand flag flips only in the end action.
                holder.binding.vListSplit.setVisibility(View.GONE);
                holder.binding.rvList.setVisibility(View.GONE);
                holder.binding.ivExpand.animate()
                        .rotation(0)
                        .setDuration(200L)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            bean.setExpand(!bean.isExpand());
                        })
                        .start();

            } else {
                holder.binding.vListSplit.setVisibility(View.VISIBLE);
                holder.binding.rvList.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate()
                        .rotation(180)
                        .setDuration(200L)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            bean.setExpand(!bean.isExpand());
                        })
                        .start();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.rvList.setLayoutManager(layoutManager);
        DividerItemDecorationWithoutLast itemDecoration = new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if(dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable);
        }
        // A decoration object is created on every bind but added only while the list has none. A
        // recycled holder keeps its RecyclerView, so adding it every time would stack duplicate
        // dividers.
        if(holder.binding.rvList.getItemDecorationCount() < 1) {
            holder.binding.rvList.addItemDecoration(itemDecoration);
        }

        // position2 is the index inside this bean's item list. It is forwarded together with the
        // captured parent position.
        MISItemAdapter itemAdapter = new MISItemAdapter(bean.getItems(), (view, position2) -> {
            callback.onClickChildrenItem(view, position, position2);
        });
        holder.binding.rvList.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * onClickItem fires after the header selection has been toggled and applied.
     * onClickChildrenItem receives the parent row and child indices.
     */
    public interface Callback {
        void onClickItem(View view, int position);
        void onClickChildrenItem(View view, int position, int position2);
    }
}

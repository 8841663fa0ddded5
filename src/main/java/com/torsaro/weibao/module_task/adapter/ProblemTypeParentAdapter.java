/*
 * Shows problem-type groups as collapsible sections, each a title row above a nested list run by
 * ProblemTypeChildAdapter. The expanded flag lives on each group bean. Binding applies it without
 * animation, while a title tap animates the arrow, shows or hides the nested list, and then flips
 * the flag. Child taps are passed on through this adapter's Callback with both the group position
 * and the child position, so the listener can find the child bean in the nested data.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_task.bean.ProblemTypeParentAB;
import com.torsaro.weibao.module_task.databinding.ItemProblemTypeParentBinding;

import java.util.List;

public class ProblemTypeParentAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemProblemTypeParentBinding>> {

    public interface Callback {
        void onClickTitle(View view, int position);

        void onClickChildItem(View view, int position, int childPosition);
    }

    private final List<ProblemTypeParentAB> beans;
    private final Callback callback;

    public ProblemTypeParentAdapter(List<ProblemTypeParentAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewBindingViewHolder<ItemProblemTypeParentBinding> onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        ItemProblemTypeParentBinding binding = ItemProblemTypeParentBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }



    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemProblemTypeParentBinding> holder, final int position) {
        final int tempPosition = holder.getAdapterPosition();
        final Context context = holder.itemView.getContext();
        final ProblemTypeParentAB bean = beans.get(tempPosition);

        holder.binding.tvTitle.setText(bean.getName());

        // Sets the layout from the stored flag: an expanded group shows its divider and list with
        // the arrow turned 180 degrees, and a collapsed one hides both with the arrow at 0.
        if (bean.isExpand()){
            holder.binding.ivExpand.setRotation(180f);
            holder.binding.vListSplit.setVisibility(View.VISIBLE);
            holder.binding.rvList.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ivExpand.setRotation(0f);
            holder.binding.vListSplit.setVisibility(View.GONE);
            holder.binding.rvList.setVisibility(View.GONE);
        }
        holder.binding.clTitle.setOnClickListener(view -> {

            // The branch reads the flag before it is flipped at the end, so an expanded group
            // collapses and a collapsed one expands; visibility changes at once and only the arrow
            // animates.
            if (bean.isExpand()){
                holder.binding.vListSplit.setVisibility(View.GONE);
                holder.binding.rvList.setVisibility(View.GONE);
                // The arrow turns back to 0 over 200 ms; the title row and arrow are disabled
                // while it runs, so a second tap cannot start a competing animation, and they are
                // enabled again in the end action.
                holder.binding.ivExpand.animate()
                        .rotation(0f)
                        .setDuration(200)
                        .withStartAction(() -> {
                            holder.binding.ivExpand.setEnabled(false);
                            holder.binding.clTitle.setEnabled(false);
                        })
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            holder.binding.clTitle.setEnabled(true);
                        })
                        .start();

            }else {
                holder.binding.vListSplit.setVisibility(View.VISIBLE);
                holder.binding.rvList.setVisibility(View.VISIBLE);
                // This mirrors the collapse path, turning the arrow to 180 with the same 200 ms
                // lock on the title and arrow.
                holder.binding.ivExpand.animate()
                        .rotation(180f)
                        .setDuration(200)
                        .withStartAction(() -> {
                            holder.binding.ivExpand.setEnabled(false);
                            holder.binding.clTitle.setEnabled(false);
                        })
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            holder.binding.clTitle.setEnabled(true);
                        }).start();
            }

            // The flag is flipped only after the views change, and no notify call is made, so the
            // animated views stay on screen until the next rebind reads the new flag.
            bean.setExpand(!bean.isExpand());
            callback.onClickTitle(holder.binding.tvTitle,tempPosition);
        });

        //单选对象还是复选对象取决于ProblemTypeChildAdapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // always shows the current group's children.
        holder.binding.rvList.setLayoutManager(layoutManager);
        DividerItemDecorationWithoutLast dividerItemDecoration =
                new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        // The divider is added only when the nested list has none, because recycled rows keep
        // their decorations and a second one would draw doubled lines; in that case the decoration
        // built above is dropped.
        if (holder.binding.rvList.getItemDecorationCount() < 1) {
            holder.binding.rvList.addItemDecoration(dividerItemDecoration);
        }

        // Each child tap is passed on with this group's bound position plus the child's index,
        // e.g. tapping the third child of the second group reports 1 and 2.
        ProblemTypeChildAdapter adapter = new ProblemTypeChildAdapter(bean.getChildren(), (view, childPosition) -> {
            callback.onClickChildItem(view, tempPosition, childPosition);
        });
        holder.binding.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

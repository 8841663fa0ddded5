/*
 * Binds a list of UURLSPlotAB groups to rows. Each row shows a title with the group's lift count,
 * a selection marker and an expand arrow, and holds a nested RecyclerView of that group's
 * UURLSLiftAB entries through UURLSLiftAdapter. Selection and expansion state live on the beans,
 * not in the adapter, so every rebind redraws the row from them. Tapping the title flips the
 * group's selection and copies it to each lift in the group. Tapping the arrow animates the lift
 * list open or shut. Title taps and lift taps are reported through Callback with the group's
 * position.
 */
package com.torsaro.weibao.module_global.register.useunit.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_global.databinding.ItemUurlsPlotBinding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSPlotAB;

import java.util.List;

public class UURLSPlotAdapter extends ViewBindingAdapter<ItemUurlsPlotBinding> {
    /**
     * Stored as passed in, with no copy, so changes the caller makes to this list are shared but
     * only appear after a notify call.
     */
    private final List<UURLSPlotAB> beans;
    private final Callback callback;

    public UURLSPlotAdapter(List<UURLSPlotAB> list, Callback callback) {
        this.beans = list;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemUurlsPlotBinding> onCreateViewHolder(ItemUurlsPlotBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemUurlsPlotBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemUurlsPlotBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemUurlsPlotBinding> holder, int position) {
        // The holder's current adapter position is used instead of the position argument. The
        // listeners below capture this value, so it is the index reported to Callback until the
        // row is rebound.
        final int pos = holder.getAdapterPosition();
        final UURLSPlotAB item = beans.get(pos);
        Context context = holder.itemView.getContext();

        String plotName = item.getPlotName();
        // The count is read once at bind time. The arrow listener uses this captured value, so a
        // group with no lifts never expands from a tap.
        final int count = item.getLiftList().size();

        // The title is the name followed by the lift count in parentheses, so a plot with 3 lifts
        // shows "name(3)".
        holder.binding.tvTitle.setText(String.format("%s(%s)", StringUtil.emptyOrValue(plotName), count));
        holder.binding.ivSelect.setSelected(item.isSelected());
        // A rotation of 180 marks the expanded state. The arrow animations below use the same two
        // angles, so the bound state and the animated state match.
        if (item.isExpand()) {
            holder.binding.ivExpand.setRotation(180f);
            holder.binding.vListSplit.setVisibility(View.VISIBLE);
            holder.binding.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0f);
            holder.binding.vListSplit.setVisibility(View.GONE);
            holder.binding.rvList.setVisibility(View.GONE);
        }

        holder.binding.clTitle.setOnClickListener(v -> {
            // Toggling the group overwrites every lift's selection with the group's new state. For
            // example, an unselected group with 1 of 3 lifts selected becomes a group with all 3
            // lifts selected.
            item.setSelected(!item.isSelected());
            holder.binding.ivSelect.setSelected(item.isSelected());
            for (UURLSLiftAB liftAB : item.getLiftList()) {
                liftAB.setSelected(item.isSelected());
            }
            // Rebinding this row rebuilds the nested lift list, so the lift rows show their new
            // states.
            notifyItemChanged(pos);

            callback.onClickItem(holder.binding.clTitle, pos);
        });

        holder.binding.ivExpand.setOnClickListener(v -> {
            if (count <= 0) return;
            // The list is hidden or shown at once, but the bean's expand flag only flips when the
            // 200 ms rotation ends. The arrow is disabled until then, so a second tap cannot start
            // a competing toggle.
            if (item.isExpand()) {
                holder.binding.vListSplit.setVisibility(View.GONE);
                holder.binding.rvList.setVisibility(View.GONE);
                holder.binding.ivExpand.animate().rotation(0f).setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            item.setExpand(!item.isExpand());
                        })
                        .start();
            } else {
                holder.binding.vListSplit.setVisibility(View.VISIBLE);
                holder.binding.rvList.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate().rotation(180f).setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            item.setExpand(!item.isExpand());
                        })
                        .start();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.rvList.setLayoutManager(layoutManager);
        DividerItemDecorationWithoutLast decoration = new DividerItemDecorationWithoutLast(context, StaggeredGridLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        // Holders are recycled and this code runs on every bind. The divider is added only while
        // none is present, so dividers do not stack up.
        if (holder.binding.rvList.getItemDecorationCount() < 1) {
            holder.binding.rvList.addItemDecoration(decoration);
        }
        // A fresh nested adapter is created on each bind over the group's own lift list. Lift taps
        // are forwarded with both the group position and the lift's index.
        UURLSLiftAdapter adapter = new UURLSLiftAdapter(item.getLiftList(), (v, i) -> callback.onClickLiftItem(v, pos, i));
        holder.binding.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * pos is the group's adapter position captured at bind time, and liftPos is the index inside
     * that group's lift list.
     */
    public interface Callback {
        void onClickItem(View v, int pos);
        void onClickLiftItem(View v, int pos, int liftPos);
    }
}

/*
 * Shows locations as expandable sections. Each title shows the name and lift count, and a nested
 * RecyclerView lists the location's lifts through LLLiftAdapter. Expansion state lives on each
 * bean (isExpand/setExpand), so a rebound row shows its arrow and lift list the way they were
 * left. Tapping a title toggles the section with a 200ms arrow rotation and notifies onClickTitle.
 * Lift taps reach onClickLift with both the outer and the inner position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_task.bean.LLLiftAB;
import com.torsaro.weibao.module_task.bean.LLLocationAB;
import com.torsaro.weibao.module_task.databinding.ItemLlLocationBinding;

import java.util.List;
import java.util.Locale;

public class LLLocationAdapter extends ViewBindingAdapter<ItemLlLocationBinding> {

    private final List<LLLocationAB> beans;
    private final Callback callback;

    public LLLocationAdapter(List<LLLocationAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemLlLocationBinding> onCreateViewHolder(ItemLlLocationBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemLlLocationBinding initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemLlLocationBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(final ViewBindingViewHolder<ItemLlLocationBinding> holder, int i) {
        final int position = holder.getAdapterPosition();
        final LLLocationAB ab = beans.get(position);
        final Context context = holder.itemView.getContext();
        final String name = ab.getName();
        final int liftNum = ab.getLiftNum();
        final List<LLLiftAB> lifts = ab.getLifts();

        final boolean expand = ab.isExpand();

        // Locale.CHINA fixes how %d is formatted; for example, a name "A" with 3 lifts shows
        // "A(3)".
        holder.binding.tvTitle.setText(String.format(Locale.CHINA, "%s(%d)", StringUtil.emptyOrValue(name), liftNum));
        // Restores the stored state: 180 degrees with lifts visible when expanded, 0 degrees with
        // lifts gone when collapsed.
        if (ab.isExpand()) {
            holder.binding.ivExpand.setRotation(180);
            holder.binding.llLifts.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0);
            holder.binding.llLifts.setVisibility(View.GONE);
        }
        holder.binding.clTitle.setOnClickListener(v -> {
            // A location with zero or fewer lifts neither toggles nor calls onClickTitle.
            if (liftNum <= 0) {
                return;
            }
            // Visibility changes at once, but the bean's flag flips only in the animation end
            // action. onClickTitle runs right after start(), so at that point ab.isExpand() still
            // holds the old state.
            if (ab.isExpand()) {
                holder.binding.llLifts.setVisibility(View.GONE);
                // The arrow is disabled while it rotates and enabled again when the rotation ends.
                holder.binding.ivExpand.animate()
                        .rotation(0)
                        .setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            // Flips the stored state once the rotation finishes; a later rebind
                            // reads it at the top of this method.
                            ab.setExpand(!ab.isExpand());
                        })
                        .start();
            } else {
                holder.binding.llLifts.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate()
                        .rotation(180)
                        .setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            ab.setExpand(!ab.isExpand());
                        })
                        .start();
            }
            callback.onClickTitle(holder.binding.clTitle, position, ab);
        });

        // A new decoration is built on each bind but added only when the nested list has none, so
        // recycled holders don't stack dividers.
        DividerItemDecorationWithoutLast dividerItemDecorationWithoutLast = new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        // Drawable from lib_base's resources; if it is null, the decoration keeps its default
        // divider.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            dividerItemDecorationWithoutLast.setDrawable(drawable);
        }
        if (holder.binding.rvLift.getItemDecorationCount() < 1) {
            holder.binding.rvLift.addItemDecoration(dividerItemDecorationWithoutLast);
        }
        // A new LLLiftAdapter is made on each bind. Its clicks are passed on with rvLift as the
        // view, plus the outer position, the lift position, the location bean and the lift bean.
        LLLiftAdapter adapter = new LLLiftAdapter(lifts, (view, liftPosition, ab1) -> callback.onClickLift(holder.binding.rvLift, position, liftPosition, ab, ab1));
        holder.binding.rvLift.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback{
        void onClickTitle(View view, int position, LLLocationAB ab);

        void onClickLift(View view, int position, int liftPosition, LLLocationAB locationAB, LLLiftAB liftAB);
    }
}

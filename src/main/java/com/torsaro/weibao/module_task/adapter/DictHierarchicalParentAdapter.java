/*
 * Renders collapsible dictionary groups. Each row has a title with an arrow and a nested list of
 * the group's children, shown or hidden according to the bean's expand flag. Tapping the title
 * flips the children's visibility at once and animates the arrow. Only when the 200 ms rotation
 * ends does it flip the flag on the bean and notify the Callback. Each bind also builds a
 * DictHierarchicalChildAdapter for the group's children, and their taps come back through
 * onClickChild with the parent position and both beans attached.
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

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.module_task.bean.DictHierarchicalAB;
import com.torsaro.weibao.module_task.databinding.ItemDictHierarchicalParentBinding;

import java.util.List;

public class DictHierarchicalParentAdapter extends ViewBindingAdapter<ItemDictHierarchicalParentBinding> {

    /**
     * The caller's list; the expand state lives on these beans, so it survives row recycling and
     * rebinding.
     */
    private final List<DictHierarchicalAB> beans;
    private final Callback callback;

    public DictHierarchicalParentAdapter(List<DictHierarchicalAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewBindingViewHolder<ItemDictHierarchicalParentBinding> onCreateViewHolder(ItemDictHierarchicalParentBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemDictHierarchicalParentBinding initBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return ItemDictHierarchicalParentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemDictHierarchicalParentBinding> holder, int position) {
        final int adapterPosition = holder.getBindingAdapterPosition();
        final Context context = holder.itemView.getContext();
        final DictHierarchicalAB ab = beans.get(adapterPosition);
        final String dicCode = ab.getDicCode();
        final String dicName = ab.getDicName();
        final List<DictHierarchicalAB> list = ab.getChildren();
        // 是否展开
        final boolean expand = ab.isExpand();

        holder.binding.tvTitle.setText(dicName);
        // A rotation of 180 marks an expanded group and 0 a collapsed one; setting it directly
        // keeps a recycled row from showing the previous group's arrow angle.
        if (ab.isExpand()) {
            holder.binding.ivExpand.setRotation(180);
            holder.binding.llChildren.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0);
            holder.binding.llChildren.setVisibility(View.GONE);
        }
        // The flag is read again at tap time rather than taken from expand, because earlier taps
        // on this row may have flipped it since the bind.
        holder.binding.clTitle.setOnClickListener(view -> {
            if (ab.isExpand()) {
                holder.binding.llChildren.setVisibility(View.GONE);
                holder.binding.ivExpand.animate()
                        .rotation(0)
                        .setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            // The bean changes only here, after the rotation finishes, and the
                            // arrow is enabled again; until then isExpand still reports the
                            // previous state.
                            ab.setExpand(!ab.isExpand());
                            callback.onClickTitle(holder.binding.clTitle, adapterPosition, ab);
                        })
                        .start();
            } else {
                holder.binding.llChildren.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate()
                        .rotation(180)
                        .setDuration(200)
                        .withStartAction(() -> holder.binding.ivExpand.setEnabled(false))
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            ab.setExpand(!ab.isExpand());
                            callback.onClickTitle(holder.binding.clTitle, adapterPosition, ab);
                        })
                        .start();
            }
        });

        // 设置分割线
        DividerItemDecorationWithoutLast itemDecoration =
                new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        // A recycled row keeps its nested RecyclerView, so a divider is added only when none is
        // present yet; without this check every rebind would stack another one.
        if (holder.binding.rvChildren.getItemDecorationCount() < 1) {
            holder.binding.rvChildren.addItemDecoration(itemDecoration);
        }

        // A new child adapter is created on every bind, so the nested list shows this group's
        // current children.
        DictHierarchicalChildAdapter childAdapter = new DictHierarchicalChildAdapter(list, (view, childPosition, childAb) -> {
            // Forwards the child tap with the parent's bind-time position and bean, so the
            // Callback can tell which group the child belongs to.
            callback.onClickChild(view, adapterPosition, childPosition, ab, childAb);
        });
        holder.binding.rvChildren.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * onClickTitle fires after the expand flag has already been flipped, so ab.isExpand() there
     * gives the new state.
     */
    public interface Callback {
        void onClickTitle(@NonNull View view, int position, @NonNull DictHierarchicalAB ab);

        void onClickChild(@NonNull View view, int position, int childPosition, @NonNull DictHierarchicalAB ab, @NonNull DictHierarchicalAB childAb);
    }
}

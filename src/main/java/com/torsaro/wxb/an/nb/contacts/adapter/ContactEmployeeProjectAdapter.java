/*
 * Lists projects as expandable rows, each with a title and its own nested list of lifts.
 * onBindViewHolder sets the title with the lift count and shows or hides the lift area from the
 * item's expand flag. It then plugs a fresh ContactEmployeeLiftAdapter into the nested
 * RecyclerView. A title tap toggles the lift area at once and rotates the arrow over 200 ms,
 * flipping the stored flag only when the rotation ends. The flag lives on the
 * ContactEmployeeProjectAB item, so the state survives recycling and rebinding.
 */
package com.torsaro.wxb.an.nb.contacts.adapter;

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
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeLiftAB;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeProjectAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactEmployeeProjectBinding;

import java.util.List;
import java.util.Locale;

public class ContactEmployeeProjectAdapter extends ViewBindingAdapter<ItemContactEmployeeProjectBinding> {
    private final List<ContactEmployeeProjectAB> beans;

    public ContactEmployeeProjectAdapter(List<ContactEmployeeProjectAB> beans) {
        this.beans = beans;
    }

    @Override
    protected ViewBindingViewHolder<ItemContactEmployeeProjectBinding> onCreateViewHolder(ItemContactEmployeeProjectBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemContactEmployeeProjectBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemContactEmployeeProjectBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemContactEmployeeProjectBinding> holder, int position) {
        // Indexes by the holder's adapter position rather than by the position argument.
        int bindingAdapterPosition = holder.getAdapterPosition();
        ContactEmployeeProjectAB ab = beans.get(bindingAdapterPosition);
        Context context = holder.itemView.getContext();
        String projectName = ab.getProjectName();
        List<ContactEmployeeLiftAB> liftBeans = ab.getLiftList();
        // The title is the project name with its lift count, so a project with 3 lifts shows
        // Name(3).
        holder.binding.tvTitle.setText(String.format(Locale.CHINA, "%s(%d)", StringUtil.emptyOrValue(projectName), liftBeans.size()));
        // Expanded means the arrow is turned 180 degrees and the lift area is visible. Collapsed
        // means 0 degrees and hidden.
        if (ab.isExpand()) {
            holder.binding.ivExpand.setRotation(180);
            holder.binding.llLifts.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivExpand.setRotation(0);
            holder.binding.llLifts.setVisibility(View.GONE);
        }
        holder.binding.clTitle.setOnClickListener(v -> {
            // A project without lifts has nothing to expand, so a tap on its title is ignored.
            if (liftBeans.size() <= 0) {
                // do nothing.
                return;
            }
            if (ab.isExpand()) {
                // The area is hidden at once, but ab still reads as expanded until the rotation
                // ends and withEndAction flips the flag.
                holder.binding.llLifts.setVisibility(View.GONE);
                holder.binding.ivExpand.animate()
                        .rotation(0)
                        .setDuration(200)
                        .withStartAction(() -> {
                            // The arrow view is disabled while it rotates and enabled again when
                            // the rotation ends.
                            holder.binding.ivExpand.setEnabled(false);
                        })
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            ab.setExpand(!ab.isExpand());
                        })
                        .start();
            } else {
                // Opening mirrors the closing branch: the area shows now, the arrow turns to 180,
                // and the flag flips at the end.
                holder.binding.llLifts.setVisibility(View.VISIBLE);
                holder.binding.ivExpand.animate()
                        .rotation(180)
                        .setDuration(200)
                        .withStartAction(() -> {
                            holder.binding.ivExpand.setEnabled(false);
                        })
                        .withEndAction(() -> {
                            holder.binding.ivExpand.setEnabled(true);
                            ab.setExpand(!ab.isExpand());
                        })
                        .start();
            }
        });

        DividerItemDecorationWithoutLast divider = new DividerItemDecorationWithoutLast(context, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        // A recycled holder keeps its decorations, so a divider is added only when the nested list
        // has none. Otherwise each rebind would stack another divider.
        if (holder.binding.rvLift.getItemDecorationCount() < 1) {
            holder.binding.rvLift.addItemDecoration(divider);
        }
        // A new adapter is made on every bind, so after recycling the nested list shows this
        // project's lifts.
        ContactEmployeeLiftAdapter liftAdapter = new ContactEmployeeLiftAdapter(liftBeans);
        holder.binding.rvLift.setAdapter(liftAdapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

}

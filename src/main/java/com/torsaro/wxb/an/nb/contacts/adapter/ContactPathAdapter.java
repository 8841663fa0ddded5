/*
 * Shows a chain of department entries, each labelled with its current department's name and
 * followed by an arrow. The last entry gets a different color and no arrow. A tap on any entry
 * goes to Callback with that entry's position and item.
 */
package com.torsaro.wxb.an.nb.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_network.user.response.ContactsDTO;
import com.torsaro.wxb.an.nb.contacts.R;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactPathBinding;

import java.util.List;

public class ContactPathAdapter extends ViewBindingAdapter<ItemContactPathBinding> {

    private final List<ContactsDTO> beans;
    private final Callback callback;

    public ContactPathAdapter(List<ContactsDTO> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemContactPathBinding> onCreateViewHolder(ItemContactPathBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemContactPathBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemContactPathBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemContactPathBinding> holder, int position) {
        // The holder's adapter position is used for indexing and is captured by the click listener
        // below.
        int bindingAdapterPosition = holder.getAdapterPosition();
        ContactsDTO ab = beans.get(bindingAdapterPosition);
        Context context = holder.itemView.getContext();
        String departmentName = ab.getCurrentDepartment().getDepartmentName();
        holder.binding.tvName.setText(departmentName);
        // Only the final entry counts as last. With three entries, position 2 gets the
        // font_time_tag color and no arrow, while positions 0 and 1 get app_primary and an arrow.
        boolean last = bindingAdapterPosition == beans.size() - 1;
        if (last) {
            // The same tint colors both the name and the arrow, even though the arrow is hidden on
            // the last entry.
            int colorTint = ContextCompat.getColor(context, R.color.font_time_tag);
            holder.binding.tvName.setTextColor(colorTint);
            holder.binding.tvArrow.setTextColor(colorTint);
            holder.binding.tvArrow.setVisibility(View.GONE);
        } else {
            int colorPrimary = ContextCompat.getColor(context, R.color.app_primary);
            holder.binding.tvName.setTextColor(colorPrimary);
            holder.binding.tvArrow.setTextColor(colorPrimary);
            holder.binding.tvArrow.setVisibility(View.VISIBLE);
        }

        // Reports the position read at this bind together with the tapped item.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, bindingAdapterPosition, ab));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Receives taps on the chain's entries.
     */
    public interface Callback {
        void onClickItem(View v, int position, ContactsDTO ab);
    }
}

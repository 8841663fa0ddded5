/*
 * Shows service app tiles whose icon, label and label colour depend on each item's status index,
 * and reports row taps to the Callback together with the item itself. Status 0 uses the first name
 * and image with the hint colour; any other value uses the second name and image in red.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.ServiceAppAB;
import com.torsaro.weibao.module_task.databinding.ItemSvAppBinding;

import java.util.List;

public class ServiceAppAdapter extends ViewBindingAdapter<ItemSvAppBinding> {

    public interface Callback {
        void onClickItem(View view, int position,ServiceAppAB data);
    }

    private final List<ServiceAppAB> beans;
    private final Callback callback;

    public ServiceAppAdapter(List<ServiceAppAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemSvAppBinding> onCreateViewHolder(ItemSvAppBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemSvAppBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemSvAppBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemSvAppBinding> holder, int position) {
        // The binding-adapter position keeps the index relative to this adapter if it is nested in
        // a ConcatAdapter.
        final int tempPosition = holder.getBindingAdapterPosition();
        final ServiceAppAB item = beans.get(tempPosition);

        final Context context = holder.itemView.getContext();
        String name = item.getName();
        String name1 = item.getName1();
        int imageSrc = item.getImageSrc();
        int imageSrc1 = item.getImageSrc1();
        int statusIndex = item.getStatusIndex();

        holder.binding.tvName.setText(name);
        // Any index other than 0, negatives included, takes the second branch; e.g. index 2 shows
        // name1, imageSrc1 and red text.
        if (statusIndex == 0) {
            holder.binding.ivLogo.setImageResource(imageSrc);
            holder.binding.tvName.setText(name);
            // Both branches set the colour, so a recycled tile never keeps the previous item's
            // colour.
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.font_hint));
        } else {
            holder.binding.ivLogo.setImageResource(imageSrc1);
            holder.binding.tvName.setText(name1);
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.font_red));
        }
        // The item captured at bind time is passed along, so the listener gets the data without
        // looking it up by position.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, tempPosition,item));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

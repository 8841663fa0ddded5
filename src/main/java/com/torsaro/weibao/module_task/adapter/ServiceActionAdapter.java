/*
 * Shows service actions as icon-and-label tiles through the view-binding base adapter. The label's
 * text size is chosen from its length. Taps on the icon, not on the whole row, go to the Callback
 * with the icon view and position.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.ServiceActionAB;
import com.torsaro.weibao.module_task.databinding.ItemServiceActionBinding;

import java.util.List;

public class ServiceActionAdapter extends ViewBindingAdapter<ItemServiceActionBinding> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    private final List<ServiceActionAB> beans;
    private final Callback callback;

    public ServiceActionAdapter(List<ServiceActionAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemServiceActionBinding> onCreateViewHolder(ItemServiceActionBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemServiceActionBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemServiceActionBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemServiceActionBinding> holder, final int position) {
        final int tempPosition = holder.getAdapterPosition();
        final ServiceActionAB bean = beans.get(tempPosition);

        final Resources res = holder.itemView.getContext().getResources();
        String name = bean.getName();
        // getImageSrc is used directly as a drawable resource id.
        holder.binding.ivAction.setImageResource(bean.getImageSrc());
        holder.binding.tvName.setText(name);

        // The size is set on every bind because recycled rows keep the last size: an empty name
        // gets the normal size, a name over four characters the small one, and one of up to four
        // characters the normal one; e.g. five characters shows small and four shows normal.
        if (TextUtils.isEmpty(name)){
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to keep the value from
            // being scaled a second time.
            holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,res.getDimension(R.dimen.font_size_normal));
        }else {
            if (name.length()>4){
                holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,res.getDimension(R.dimen.font_size_small));
            }else {
                holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,res.getDimension(R.dimen.font_size_normal));
            }
        }


        // Only the icon has a listener; taps on the label or the row background are not reported.
        holder.binding.ivAction.setOnClickListener(view -> callback.onClickItem(holder.binding.ivAction, tempPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

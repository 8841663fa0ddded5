/*
 * Lists the check items of an order that still need photos or a remark, one row per item with its
 * title. Each row has a photo block showing how many photos are still to upload and a remark
 * block, and each block is hidden once the item reports it done. The buttons pass the view, the
 * position and the item itself to the Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.module_task.bean.WbOrderItemCheckAB;
import com.torsaro.weibao.module_task.databinding.ItemWbOrderItemCheckBinding;

import java.util.List;
import java.util.Locale;

public class WbOrderItemCheckAdapter extends ViewBindingAdapter<ItemWbOrderItemCheckBinding> {
    private final List<WbOrderItemCheckAB> beans;
    private final Callback callback;

    public WbOrderItemCheckAdapter(List<WbOrderItemCheckAB> beans,
                                   Callback callback){
        this.beans = beans;
        this.callback = callback;
    }


    /**
     * These are hooks for the base ViewBindingAdapter: initBinding inflates the item binding
     * without attaching it to the parent, and this method wraps that binding in a holder.
     */
    @Override
    protected ViewBindingViewHolder<ItemWbOrderItemCheckBinding> onCreateViewHolder(ItemWbOrderItemCheckBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemWbOrderItemCheckBinding initBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemWbOrderItemCheckBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemWbOrderItemCheckBinding> holder, int position) {
        int bindingPosition = holder.getAdapterPosition();
        WbOrderItemCheckAB ab = beans.get(bindingPosition);
        String taskName = ab.getTitle();
        boolean photoOk = ab.isPhotoOk();
        boolean remarkOk = ab.isRemarkOk();
        int leftPhotoNum = ab.getLeftPhotoNum();

        holder.binding.tvTitle.setText(taskName);
        // The count text is set even when the photo block ends up hidden; for example, 2 gives
        // "还需上传2张照片".
        holder.binding.tvPhoto.setText(String.format(Locale.CHINA, "还需上传%d张照片", leftPhotoNum));
        holder.binding.btnPhoto.setOnClickListener(v-> callback.onClickActionPhoto(holder.binding.btnPhoto, bindingPosition, ab));
        holder.binding.btnRemark.setOnClickListener(v-> callback.onClickActionRemark(holder.binding.btnRemark, bindingPosition, ab));

        // Both visibilities are set on every bind, so a reused holder does not keep an earlier
        // item's blocks.
        holder.binding.clPhoto.setVisibility(photoOk? View.GONE: View.VISIBLE);
        holder.binding.clRemark.setVisibility(remarkOk? View.GONE: View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickActionPhoto(@NonNull View view, int position, WbOrderItemCheckAB ab);
        void onClickActionRemark(@NonNull View view, int position, WbOrderItemCheckAB ab);
    }
}

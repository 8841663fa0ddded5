/*
 * Lists failure events as read-only rows of time, failure type and remark. Each value comes from a
 * FailureEventDTO and is passed through StringUtil.emptyOrValue before being placed after its
 * Chinese label. A tap on a row hands the DTO and its bind-time position to the Callback, and the
 * adapter itself changes nothing.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_network.bull.response.FailureEventDTO;
import com.torsaro.weibao.module_task.databinding.ItemFailureEventBinding;

import java.util.List;

public class FailureEventAdapter extends ViewBindingAdapter<ItemFailureEventBinding> {

    /**
     * DTOs from the lib_network response package, held by reference and read on each bind.
     */
    private final List<FailureEventDTO> beans;
    private final Callback callback;

    public FailureEventAdapter(List<FailureEventDTO> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewBindingViewHolder<ItemFailureEventBinding> onCreateViewHolder(ItemFailureEventBinding binding) {
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    protected ItemFailureEventBinding initBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return ItemFailureEventBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemFailureEventBinding> holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        final FailureEventDTO dto = beans.get(adapterPosition);

        final String createTime = dto.getCreateTime();
        final String alarmTypeName = dto.getAlarmTypeName();
        final String remark = dto.getRemark();

        // The labels read "failure time", "failure type" and "remark"; e.g. a remark of "replaced
        // fuse" is shown as "备注：replaced fuse".
        holder.binding.tvCreateTime.setText(String.format("故障时间：%s", StringUtil.emptyOrValue(createTime)));
        holder.binding.tvTypeName.setText(String.format("故障类型：%s", StringUtil.emptyOrValue(alarmTypeName)));
        holder.binding.tvRemark.setText(String.format("备注：%s", StringUtil.emptyOrValue(remark)));

        // Hands over the whole DTO, so the receiver can use fields the row does not show.
        holder.itemView.setOnClickListener(view -> callback.onClickItem(holder.itemView, adapterPosition, dto));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface Callback {
        void onClickItem(@NonNull View view, int position, @NonNull FailureEventDTO item);
    }
}

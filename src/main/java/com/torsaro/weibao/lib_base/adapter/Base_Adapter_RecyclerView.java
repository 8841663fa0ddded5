/*
 * Builds on Base_Adapter_RecyclerView_Base, making every holder a ViewHolderBinding. In
 * TYPE_VIEWBINDING mode each inflated row is bound with DataBindingUtil, so binding can set
 * BR.data. In every mode the row at selectedPosition gets its view's selected flag set, and holder
 * clicks update that position through setSelectedPosition. Subclasses still supply the layout id.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_base.BR;

import java.util.List;

/**
 * 介绍: 利用DataBindingUtil替代传统绑定
 * 若想使用时绑定自己的{@link ViewDataBinding}子类，需要实现{@link #getItemLayoutResource(int)}方法
 * 也可使用自己创建的{@link ViewDataBinding}子类的实例来全权负责。即重写Adapter的{@link #generateItemViewHolder(View)}方法
 *
 * 注意：自己的View实现了DataBinding，才能使用DataBindingUtil生成相关的ViewDataBinding
 */
public abstract class Base_Adapter_RecyclerView<T, R>
        extends Base_Adapter_RecyclerView_Base<T, Base_Adapter_RecyclerView.ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R>, R> {

    private final String TAG = "Base_Adapter_RecyclerView";
    public enum WorkMode {
        TYPE_NORMAL, // 普通
        TYPE_VIEWBINDING // DataBinding
    }

    /**
     * Read when each holder is created and again on every bind; holders created in TYPE_NORMAL
     * carry a null binding.
     */
    protected WorkMode workMode;

    public Base_Adapter_RecyclerView(Context context, List<T> dataList) {
        // Defaults to TYPE_NORMAL, where rows are plain inflated views with no data binding.
        this(context, dataList, WorkMode.TYPE_NORMAL);
    }

    public Base_Adapter_RecyclerView(Context context, List<T> dataList, WorkMode mode) {
        super(context, dataList);

        this.workMode = mode;
    }

    @Override
    protected ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R> generateItemViewHolder(View itemView) {
        ViewDataBinding binding = null;
        if (workMode == WorkMode.TYPE_VIEWBINDING) {
            // Binds a view that the base class has already inflated, instead of inflating through
            // data binding.
            binding = DataBindingUtil.bind(itemView);
        }

        return new ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R>(this, itemView, mHolderCreateListener, binding);
    }

    @Override
    protected void convert(View itemView, int viewType, @Nullable ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R> itemViewHolder) {
        // Adds nothing yet; it is kept so subclasses can override it while the CallSuper chain to
        // the base stays intact.
        super.convert(itemView, viewType, itemViewHolder);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R> holder, int position) {

        // The guard is needed because the binding is null in TYPE_NORMAL. The selected flag after
        // this block is set in both modes, so a recycled view always loses a stale highlight.
        if (workMode == WorkMode.TYPE_VIEWBINDING) {
            holder.binding.setVariable(BR.data, mListData.get(position));
            holder.binding.executePendingBindings();
        }

        // 选中变色
        holder.itemView.setSelected(position == selectedPosition);
    }


    public static class ViewHolderBinding<T extends Base_Adapter_RecyclerView, R> extends Base_RecyclerView_ViewHolder<T, R> {

        /**
         * Null when the adapter is in TYPE_NORMAL.
         */
        public ViewDataBinding binding;

        public ViewHolderBinding(T adapter, View rootView, OnRecyclerViewHolderCreateListener listener, ViewDataBinding binding) {
            super(adapter, rootView, listener);

            this.binding = binding;
        }
    }
}

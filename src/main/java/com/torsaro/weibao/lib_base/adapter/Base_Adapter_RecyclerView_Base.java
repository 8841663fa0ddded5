/*
 * Shared base adapter. It inflates rows with a plain LayoutInflater, leaves holder creation to
 * generateItemViewHolder and then calls convert as a hook. It also owns list editing and a single
 * selected position. The list is kept by reference and each edit sends its own notify call.
 * selectedPosition is -1 when nothing is selected. Holder clicks set it, and subclasses read it
 * while binding. Base_RecyclerView_ViewHolder reads the protected listener fields directly from
 * its adapter.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 介绍: 利用DataBindingUtil替代传统绑定
 * 若想使用时绑定自己的{@link ViewDataBinding}子类，需要实现{@link #getItemLayoutResource(int)}方法
 * 也可使用自己创建的{@link ViewDataBinding}子类的实例来全权负责。即重写Adapter的{@link #generateItemViewHolder(View)}方法
 *
 * 注意：自己的View实现了DataBinding，才能使用DataBindingUtil生成相关的ViewDataBinding
 */
abstract class Base_Adapter_RecyclerView_Base<T, R extends Base_RecyclerView_ViewHolder<?, U>, U> extends RecyclerView.Adapter<R> {

    private final String TAG = "Base_Adapter_RecyclerView";

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mListData;
    /**
     * -1 means nothing is selected. Adds and removes do not shift it, so after an insert above it
     * the highlight stays on the same index, not the same item.
     */
    protected int selectedPosition = -1;

    protected Base_RecyclerView_ViewHolder.OnItemClickListener mOnItemClickListener; // item的点击与长按监听实现
    /**
     * Handed to each holder when it is created, so replacing it does not affect holders that
     * already exist.
     */
    protected Base_RecyclerView_ViewHolder.OnRecyclerViewHolderCreateListener mHolderCreateListener; // 创建ViewHolder时，回调的一些事件

    public Base_Adapter_RecyclerView_Base(Context context, List<T> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = data;
    }

    public void setOnItemClickListener(Base_RecyclerView_ViewHolder.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置一个创建ViewHolder时的监听器，其返回值会保存到ViewHolder的extra中
     *
     * @param handler
     */
    public void setViewHolderCreateHandler(Base_RecyclerView_ViewHolder.OnRecyclerViewHolderCreateListener<R, U> handler) {
        this.mHolderCreateListener = handler;
    }

    @NonNull
    @Override
    public final R onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(getItemLayoutResource(viewType), parent, false);

        R itemViewHolder = generateItemViewHolder(itemView);

        // 供子类对新建的ViewHolder做额外处理
        this.convert(itemView, viewType, itemViewHolder);

        return itemViewHolder;
    }

    /**
     * Overrides must call super; the hook runs once per new holder, not per bind.
     */
    @CallSuper
    protected void convert(View itemView, int viewType, @Nullable R itemViewHolder) {
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Compares with ==, so an equal but different object is not found; returns the first match or
     * -1.
     */
    public int getItemPosition(T item) {
        for (int i=0; i<mListData.size(); i++) {
            if (mListData.get(i) == item) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 动态添加一个项目到指定的位置
     *
     * @param position 添加的位置，为避免越界，采取以下措施：
     *                 1. 小于0，添加在最后 2. 大于列表长度，添加在最后
     * @param data     要添加的item
     */
    public void addItem(int position, T data) {
        // Out-of-range positions append, e.g. -5 on a 4-item list inserts at 4.
        if (position < 0 || position > mListData.size()) {
            position = mListData.size();
        }
        mListData.add(position, data);
        notifyItemInserted(position);
    }


    /**
     * 动态添加一组新的项到指定位置
     *
     * @param position 添加的位置，为避免越界，采取以下措施：
     *                 1. 小于0，添加在最后 2. 大于列表长度，添加在最后
     * @param data     要添加的一组item数据
     */
    public void addItemList(int position, Collection<T> data) {
        if (position < 0 || position > mListData.size()) {
            position = mListData.size();
        }
        mListData.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * 根据对象T删除一个项目
     *
     * @param target 要删除的目标对象
     */
    public void removeItem(T target) {
        // A missing item is ignored here, whereas removeItemAtPosition throws for a bad index. The
        // call goes through the overridable method so subclasses can update their own state.
        int pos = getItemPosition(target);
        if (pos != -1) {
            removeItemAtPosition(pos);
        }
    }

    /**
     * 删除一个项目
     *
     * @param position 删除项的脚标，若超出列表范围，抛出错误提示
     */
    public void removeItemAtPosition(int position) {
        if (position >= 0 && position < mListData.size()) {
            mListData.remove(position);
            notifyItemRemoved(position);
        } else {
            // Removal does not clamp like the add methods do; any index outside 0 to size-1
            // throws.
            throw new IndexOutOfBoundsException(position + " is out of boundary");
        }
    }

    /**
     * 根据传入的新数据，替换原有列表中数据
     *
     * @param newListData 新列表数据
     */
    public void replaceListData(List<T> newListData) {
        if (newListData == null) {
            return;
        }
        int count = mListData.size();
        // The copy is made before clear, so passing mListData itself still refills it; the count
        // is taken first for the remove notification.
        List<T> newItems = new ArrayList<>(newListData);

        mListData.clear();
        notifyItemRangeRemoved(0, count);

        mListData.addAll(newItems);
        notifyItemRangeInserted(0, newItems.size());
    }

    @NonNull
    protected abstract R generateItemViewHolder(View itemView);


    public int getSelectedPosition() {

        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range values such as -1 or getItemCount() are ignored, so this cannot clear the
        // selection; clearSlectedPosition does that.
        if (selectedPosition >= 0 && selectedPosition <= getItemCount() - 1) {
            // 清除上一个点
            if (this.selectedPosition >= 0 && this.selectedPosition <= getItemCount() - 1) {
                // Redraws the old row so it loses its highlight. Example: moving from 2 to 5
                // redraws rows 2 and 5.
                notifyItemChanged(this.selectedPosition);
            }
            this.selectedPosition = selectedPosition;
            notifyItemChanged(selectedPosition);
        }
    }

    public void clearSlectedPosition() {
        // The notify only schedules a rebind, and that rebind happens after the field is set to
        // -1, so the old row is drawn unselected.
        if (selectedPosition != -1) {
            // 清除上一个点
            if (selectedPosition >= 0 && selectedPosition <= getItemCount() - 1) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = -1;
        }
    }

    public T getItemAtPosition(int pos) {
        // Returns null for an out-of-range index instead of throwing.
        if (pos >= 0 && pos <= getItemCount()-1) {
            return mListData.get(pos);
        } else {
            return null;
        }
    }

    @Override
    public abstract void onBindViewHolder(@NonNull R holder, final int position);

    public abstract int getItemLayoutResource(int viewType);

}

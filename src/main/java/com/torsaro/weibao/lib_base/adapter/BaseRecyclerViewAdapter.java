/*
 * Binds each row of a RecyclerView through data binding. A row is inflated from the layout id the
 * subclass returns for its view type, and its item is set as the BR.data variable. The adapter
 * stores the list it is given by reference. Each add, remove and replace changes that list and
 * sends the matching notify call, so edits should go through these methods. Each ItemViewHolder
 * wires clicks and long clicks to the single listener held by the adapter, passing the row's
 * layout position. An optional create listener can adjust every new holder.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.BR;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 介绍: 利用DataBindingUtil替代传统绑定
 * 若想使用时绑定自己的{@link ViewDataBinding}子类，需要实现{@link #getItemLayoutResource(int)}方法
 * 也可使用自己创建的{@link ViewDataBinding}子类的实例来全权负责。即重写Adapter的{@link #onCreateViewHolder}方法
 *
 * 注意：自己的View实现了DataBinding，才能使用DataBindingUtil生成相关的ViewDataBinding
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ItemViewHolder> {

    private final String TAG = "BaseRecyclerViewAdapter";

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public interface OnRecyclerViewHolderCreateListener {
        void onHolderCreate(BaseRecyclerViewAdapter.ItemViewHolder holder, BaseRecyclerViewAdapter adapter, ViewDataBinding binding);
    }

    protected Context mContext;
    /**
     * Stored by reference, so the caller and the adapter share one list object.
     */
    protected List<T> mDataList;

    /**
     * ItemViewHolder reads this field at click time, so setting a new listener takes effect on
     * rows that already exist.
     */
    private OnItemClickListener mOnItemClickListener; // item的点击与长按监听实现
    private OnRecyclerViewHolderCreateListener mHolderCreateListener; // 创建ViewHolder时，回调的一些事件

    public BaseRecyclerViewAdapter(Context mContext, List<T> data) {
        this.mContext = mContext;
        this.mDataList = data;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置一个创建ViewHolder时的监听器，可在其中对新建的ViewHolder做额外处理
     *
     * @param handler
     */
    public void setViewHolderCreateHandler(OnRecyclerViewHolderCreateListener handler) {
        this.mHolderCreateListener = handler;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. The create
        // listener is handed over here, so changing it later only affects holders made afterwards.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutResource(viewType), parent, false);
        return new ItemViewHolder(this, binding, mHolderCreateListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Every item layout needs a variable named data for the item to appear.
        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row does not briefly show its old item.
        holder.getBinding().setVariable(BR.data, mDataList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Must return the id of a data binding layout, since onCreateViewHolder inflates it with
     * DataBindingUtil and immediately uses the binding's root.
     */
    public abstract int getItemLayoutResource(int viewType);


    /**
     * 动态添加一个项目到指定的位置
     *
     * @param position 添加的位置，为避免越界，采取以下措施：
     *                 1. 小于0，添加在最后 2. 大于列表长度，添加在最后
     * @param data     要添加的item
     */
    public void addItem(int position, T data) {
        // Out-of-range positions become an append: position 10 or -1 on a 3-item list inserts at
        // 3.
        if (position < 0 || position > mDataList.size()) {
            position = mDataList.size();
        }
        mDataList.add(position, data);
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
        if (position < 0 || position > mDataList.size()) {
            position = mDataList.size();
        }
        mDataList.addAll(position, data);
        // The range size is the collection's size, so an empty collection sends a zero-length
        // insert.
        notifyItemRangeInserted(position, data.size());
    }


    /**
     * 根据对象T删除一个项目
     *
     * @param target 要删除的目标对象，若没有该对象则不做操作
     */
    public void removeItemAtPosition(T target) {
        // Matching uses ==, so only the very same object is found, never an equal one; the first
        // match wins.
        int pos = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i) == target) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            // Goes through removeItem, which subclasses override, so BaseItemSelectRecyclerAdapter
            // also fixes its selection on this path.
            removeItem(pos);
        }
    }


    /**
     * 删除一个项目
     *
     * @param position 删除项的脚标，若超出列表范围，抛出错误提示
     */
    public void removeItem(int position) {
        if (position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyItemRemoved(position);
        } else {
            // Unlike the add methods, removal does not clamp; any index outside 0 to size-1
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
            // A null argument leaves the current rows unchanged.
            return;
        }
        // The old size must be read before clear so the remove notification covers every old row.
        int count = mDataList.size();

        // Clears and fills the same list object the adapter holds; newListData is copied first
        // so that passing that same list does not lose its contents.
        List<T> newData = new ArrayList<>(newListData);
        mDataList.clear();
        // Sends a full remove followed by a full insert, so RecyclerView treats every row as new
        // rather than as changed.
        notifyItemRangeRemoved(0, count);

        mDataList.addAll(newData);
        notifyItemRangeInserted(0, newData.size());
    }

    public static class ItemViewHolder<T> extends RecyclerView.ViewHolder {

        private BaseRecyclerViewAdapter<T> adapter;
        private ViewDataBinding binding;

        public ItemViewHolder(final BaseRecyclerViewAdapter<T> adapter, ViewDataBinding binding, OnRecyclerViewHolderCreateListener listener) {
            super(binding.getRoot());

            this.adapter = adapter;
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not stored at creation, because a
                    // recycled holder shows different rows over time.
                    int pos = getLayoutPosition();
                    // The listener is read from the adapter on each click, so a holder created
                    // before setOnItemClickListener still reports to the current listener.
                    if (adapter.mOnItemClickListener != null) {
                        adapter.mOnItemClickListener.onItemClick(itemView, pos);
                    }
                }
            });

            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = getLayoutPosition();
                    if (adapter.mOnItemClickListener != null) {
                        adapter.mOnItemClickListener.onItemLongClick(itemView, pos);
                    }
                    // Returning true consumes the long press, so the same touch does not also fire
                    // the click listener.
                    return true;
                }
            });

            // Runs last in the constructor, after the click handlers are installed, so the create
            // listener can replace them.
            if (listener != null) {
                listener.onHolderCreate(this, adapter, binding);
            }
        }

        public BaseRecyclerViewAdapter<T> getAdapter() {
            return adapter;
        }

        public void setBinding(ViewDataBinding binding) {
            // Only swaps what onBindViewHolder writes to; the holder's itemView stays the root of
            // the binding it was created with.
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Adds a set of selected indices to Base_Adapter_RecyclerView, kept apart from the base's single
 * selectedPosition, which holder clicks still update first. The internal listener toggles rows. A
 * click selects an unselected row, clearing the others in single mode, and in multi mode it also
 * unselects a selected one. The click is then passed to the outer listener. Insert and remove
 * overrides shift the indices so selections follow their items. In TYPE_VIEWBINDING mode each bind
 * sets BR.selected from the set before the parent binds the data.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.BR;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 说明: 该Adapter是为了item选中标记的设置。
 */
public abstract class Base_Adapter_RecyclerView_ItemSelect<T, R> extends Base_Adapter_RecyclerView<T, R> {

    public enum SelectMode {
        TYPE_SINGLE, // 只允许选一个，选中新的，会取消之前的
        TYPE_MULTI // 允许选择多个
    }

    private final String TAG = "Base_Adapter_RecyclerView_ItemSelect";
    private SelectMode mSelectMode; // 选择类型
    private HashSet<Integer> mSelectedSet; // 选中项的Set
    private Base_RecyclerView_ViewHolder.OnItemClickListener outterListener; // 点击、长按回调函数（向外的）

    public Base_Adapter_RecyclerView_ItemSelect(Context context, List<T> dataList, SelectMode mode) {
        // Defaults to TYPE_NORMAL, in which BR.selected is never written by this class.
        this(context, dataList, mode, WorkMode.TYPE_NORMAL);
    }
    public Base_Adapter_RecyclerView_ItemSelect(Context context, List<T> dataList, SelectMode mode, WorkMode workMode) {
        super(context, dataList, workMode);

        mSelectMode = mode;
        mSelectedSet = new HashSet<>();

        // 这里只需要内部处理点击切换选中状态
        super.setOnItemClickListener(new Base_RecyclerView_ViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Example: in multi mode with {2}, clicking row 2 gives {}; in single mode the
                // same click leaves {2} as it is.
                if (!mSelectedSet.contains(position)) {
                    selectPosition(position);
                } else {
                    if (mSelectMode == SelectMode.TYPE_MULTI) {
                        // remove takes an Object here, so the boxed position is removed as a
                        // value, not as an index.
                        mSelectedSet.remove(position);
                        notifyItemChanged(position);
                    }
                }

                if (outterListener != null) {
                    outterListener.onItemClick(v, position);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
                if (outterListener != null) {
                    outterListener.onItemLongClick(v, position);
                }
            }

        });

    }

    /**
     * 为子类提供的。这里相当于中转下，需要绑定设置选中状态信号。
     *
     * 求值逻辑：获取将要绑定的数据 T 的位置，根据当选中项Set  {@link Base_Adapter_RecyclerView_ItemSelect#mSelectedSet},
     * 决定是否为选中项。
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolderBinding<Base_Adapter_RecyclerView<?, R>, R> holder, int position) {

        // 设置选中状态
        if (workMode == WorkMode.TYPE_VIEWBINDING) {
            // In TYPE_NORMAL the only visible mark is the itemView selected flag set by the
            // parent, which follows selectedPosition rather than this set.
            holder.binding.setVariable(BR.selected, mSelectedSet.contains(position));
        }

        // The parent's executePendingBindings also applies the selected value, so that value must
        // be set before this call.
        super.onBindViewHolder(holder, position);

    }

    /**
     * 重写，屏蔽掉外部设置的点击事件监听器。这样的话：
     * 1. 内部的点击事件回调接口中，会将外部设置的接口设置给 {@link Base_Adapter_RecyclerView_ItemSelect#outterListener}
     *
     * @param itemClickListener
     */
    @Override
    public void setOnItemClickListener(Base_RecyclerView_ViewHolder.OnItemClickListener itemClickListener) {
        outterListener = itemClickListener;
    }

    /**
     * The rows from the inserted one on move down by one; their selection moves with them.
     */
    @Override
    public void addItem(int position, T data) {
        // The index is computed with the same clamping the base uses and read before the list
        // grows. Example: {0,3} with an insert at 1 gives {0,4}.
        int inserted = (position < 0 || position > mListData.size()) ? mListData.size() : position;
        super.addItem(position, data);
        BaseItemSelectRecyclerAdapter.shiftSelected(mSelectedSet, inserted, 1);
    }

    @Override
    public void addItemList(int position, Collection<T> data) {
        int inserted = (position < 0 || position > mListData.size()) ? mListData.size() : position;
        super.addItemList(position, data);
        // Shifts by the number of items added; an empty collection changes nothing.
        BaseItemSelectRecyclerAdapter.shiftSelected(mSelectedSet, inserted, data.size());
    }

    /**
     * A removed row's selection goes with it, and the rows after it move up by one with theirs.
     */
    @Override
    public void removeItemAtPosition(int position) {
        // Throws for an invalid position before the set is touched, leaving the selection intact.
        super.removeItemAtPosition(position);
        mSelectedSet.remove(position);
        // Example: with {0,2,5}, removing row 2 leaves {0}, then indices from 3 on move up by one,
        // giving {0,4}.
        BaseItemSelectRecyclerAdapter.shiftSelected(mSelectedSet, position + 1, -1);
    }

    /**
     * 设置某一位置的item为选中状态
     *
     * @param pos
     */
    public void selectPosition(int pos) {
        // Unlike setSelected(int), this accepts any index without a range check.
        if (!mSelectedSet.contains(pos)) {
            if (mSelectMode == SelectMode.TYPE_SINGLE) {
                clearSelect();
            }

            mSelectedSet.add(pos);
            notifyItemChanged(pos);
        }
    }


    /**
     * 取消某一位置的item的选中
     *
     * @param pos
     */
    public void unselectPosition(int pos) {
        if (mSelectedSet.contains(pos)) {
            mSelectedSet.remove(pos);
            notifyItemChanged(pos);
        }
    }


    /**
     * 清空选中状态
     */
    public void clearSelect() {
        // Removing through the iterator empties the set while walking it, and each row is redrawn
        // to drop its highlight.
        Iterator<Integer> iterator = mSelectedSet.iterator();
        while (iterator.hasNext()) {
            int item = iterator.next();
            iterator.remove();
            notifyItemChanged(item);
        }
    }

    /**
     * Returns the live set; edits made through it bypass the redraws done by the methods here.
     */
    public HashSet<Integer> getSelected() {
        return mSelectedSet;
    }

    /**
     * 以Index数值作为选中条件时，使用此函数进行选择
     *
     * @param index 选中项的index
     */
    public void setSelected(int index) {
        if (index >= 0 && index <= mListData.size() - 1) {
            selectPosition(index);
        }
    }

    /**
     * 以所选项目作为选中条件时，使用此函数进行选择
     *
     * @param item 选中项
     */
    public void setSelected(T item) {
        // indexOf uses equals and the first match, unlike the base's getItemPosition, which
        // compares with ==.
        int ind = mListData.indexOf(item);
        if (ind != -1) {
            setSelected(ind);
        }
    }

    /**
     * 检查某一位置是不是处于选中状态
     *
     * @param pos 检查的位置
     * @return 若选中，返回<code>true</code>，否则为<code>false</code>
     */
    public boolean isPositionSelected(int pos) {
        return mSelectedSet.contains(pos);
    }

    /**
     * 检查某一项是否处于选中状态
     *
     * @param item 对应 T 类型的项
     * @return 存在列表中且其位置处于选中状态，返回<code>true</code>，
     * 若该项不存在或不处于选中状态，返回<code>false</code>
     */
    public boolean isItemCorrespondPositionSelected(T item) {
        int ind = mListData.indexOf(item);
        if (ind == -1) {
            return false;
        } else {
            return isPositionSelected(ind);
        }
    }

    public List<T> getSelectedItemList() {
        // Items come in HashSet iteration order, not list order, and any index that is no longer
        // inside the list is skipped.
        List<T> list = new ArrayList<T>();
        Iterator<Integer> iterator = mSelectedSet.iterator();

        while (iterator.hasNext()) {
            int pos = iterator.next();
            if (pos >= 0 && pos < mListData.size()) {
                list.add(mListData.get(pos));
            }
        }

        return list;
    }

}

/*
 * Keeps a set of selected row indices on top of BaseRecyclerViewAdapter and writes each row's
 * membership into its binding as the selected variable. The constructor gives the parent an
 * internal click listener. A click first selects the row and then goes on to any listener passed
 * to setOnItemClickListener, which only stores it. Insert and remove overrides shift the stored
 * indices so that a selection stays with its data item. In single mode, selecting a row first
 * clears all others, and clicking a row that is already selected never unselects it.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.torsaro.weibao.lib_base.BR;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class BaseItemSelectRecyclerAdapter<T> extends BaseRecyclerViewAdapter<T> {

    public enum SelectMode {
        TYPE_SINGLE, // 只允许选一个，选中新的，会取消之前的
        TYPE_MULTI // 允许选择多个
    }

    private final String TAG = "BaseItemSelectRecyclerAdapter";

    /**
     * Holds positions, not items, which is why the add and remove overrides below have to shift it
     * whenever rows move.
     */
    private HashSet<Integer> mSelectedSet; // 选中项的Set
    private SelectMode mMode; // 选择类型
    private BaseRecyclerViewAdapter.OnItemClickListener outterListener; // 点击、长按回调函数（向外的）

    public BaseItemSelectRecyclerAdapter(Context context, List<T> dataList, SelectMode mode) {
        super(context, dataList);

        mMode = mode;
        mSelectedSet = new HashSet<>();

        // 这里只需要内部处理点击切换选中状态
        super.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Selection is updated before the outer listener runs, so that listener already
                // sees the new state through getSelected().
                selectPosition(position);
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
     * 求值逻辑：获取将要绑定的数据 T 的位置，根据当选中项Set  {@link BaseItemSelectRecyclerAdapter#mSelectedSet},
     * 决定是否为选中项。
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        System.out.println(">>>>>>>>>onBindViewHolder position:" + position + " selected:" + mSelectedSet.contains(position));
        // The parent sets BR.data and flushes the binding first; the selected variable is then set
        // and flushed again, so a recycled row does not keep the previous row's highlight.
        super.onBindViewHolder(holder, position);

        // 设置选中状态
        holder.getBinding().setVariable(BR.selected, mSelectedSet.contains(position));
        holder.getBinding().executePendingBindings();
    }

    /**
     * 重写，屏蔽掉外部设置的点击事件监听器。这样的话：
     * 1. 内部的点击事件回调接口中，会将外部设置的接口设置给 {@link BaseItemSelectRecyclerAdapter#outterListener}
     *
     * @param itemClickListener
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The parent's own listener field keeps the internal one set in the constructor, so clicks
        // still reach selectPosition; this only records who to forward to.
        outterListener = itemClickListener;
    }

    /**
     * The rows from the inserted one on move down by one; their selection moves with them.
     */
    @Override
    public void addItem(int position, T data) {
        // Repeats the parent's clamping so the shift uses the index the item really lands at, and
        // reads the size before super.addItem grows the list. Example: selected {1,4}, insert at 2
        // gives {1,5}; position -1 on 5 rows inserts at 5 and shifts nothing.
        int inserted = (position < 0 || position > mDataList.size()) ? mDataList.size() : position;
        super.addItem(position, data);
        shiftSelected(mSelectedSet, inserted, 1);
    }

    @Override
    public void addItemList(int position, Collection<T> data) {
        int inserted = (position < 0 || position > mDataList.size()) ? mDataList.size() : position;
        super.addItemList(position, data);
        // Shifts by the number of added items, e.g. selected {3} with two items inserted at 0
        // becomes {5}; an empty collection shifts by zero.
        shiftSelected(mSelectedSet, inserted, data.size());
    }

    /**
     * A removed row's selection goes with it, and the rows after it move up by one with theirs.
     */
    @Override
    public void removeItem(int position) {
        // The parent throws IndexOutOfBoundsException for a bad position before the set is
        // touched, so the selection is left unchanged in that case.
        super.removeItem(position);
        // HashSet<Integer>.remove takes an Object, so this removes the value equal to position,
        // not the element at an index.
        mSelectedSet.remove(position);
        // Example: selected {1,3,6}, removing row 3 drops 3, then indices from 4 on drop by one,
        // giving {1,5}.
        shiftSelected(mSelectedSet, position + 1, -1);
    }

    /**
     * Moves each selected index from {@code from} on by {@code by}, in the same set.
     */
    static void shiftSelected(HashSet<Integer> selected, int from, int by) {
        // Builds the result in a separate set because a HashSet cannot be changed while it is
        // iterated. It is then copied back into the same object, so a set obtained from
        // getSelected() sees the change.
        HashSet<Integer> shifted = new HashSet<>();
        for (int index : selected) {
            shifted.add(index >= from ? index + by : index);
        }
        selected.clear();
        selected.addAll(shifted);
    }

    /**
     * 设置某一位置的item为选中状态
     *
     * @param pos
     */
    private void selectPosition(int pos) {
        // A position that is already selected is ignored entirely: no redraw, and in single mode
        // the others are not cleared.
        if (!mSelectedSet.contains(pos)) {
            if (mMode == SelectMode.TYPE_SINGLE) {
                // clearSelect redraws every previously selected row so its highlight is removed
                // before the new one is added.
                clearSelect();
            }

            mSelectedSet.add(pos);
            notifyItemChanged(pos);
        }
    }

    /**
     * 清空选中状态
     */
    public void clearSelect() {
        // Removing through the iterator lets the set be emptied while walking it, and each removed
        // row is redrawn.
        Iterator<Integer> iterator = mSelectedSet.iterator();
        while (iterator.hasNext()) {
            int item = iterator.next();
            iterator.remove();
            notifyItemChanged(item);
        }
    }

    /**
     * Returns the live set rather than a copy; changes made through it are not redrawn until those
     * rows bind again.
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
        // Indices outside 0 to size-1 are ignored without error.
        if (index >= 0 && index <= mDataList.size() - 1) {
            selectPosition(index);
        }
    }

    /**
     * 以所选项目作为选中条件时，使用此函数进行选择
     *
     * @param item 选中项
     */
    public void setSelected(T item) {
        // indexOf matches with equals and returns the first hit, so of two equal items only the
        // earlier one is selected.
        int ind = mDataList.indexOf(item);
        if (ind != -1) {
            setSelected(ind);
        }
    }


}

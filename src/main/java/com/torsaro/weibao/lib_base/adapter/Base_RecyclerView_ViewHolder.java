/*
 * Holds its adapter and an optional extra value created per holder. A click first sets the
 * adapter's selectedPosition to the row and then calls the adapter's click listener. Long clicks
 * only reach the listener and are consumed. The create listener runs last in the constructor, and
 * whatever it returns is stored in extra.
 */
package com.torsaro.weibao.lib_base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Base_RecyclerView_ViewHolder<T extends Base_Adapter_RecyclerView, R> extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
        void onItemLongClick(View v, int position);
    }

    public interface OnRecyclerViewHolderCreateListener <T extends Base_RecyclerView_ViewHolder, R>{
        R onHolderCreate(T itemViewHolder, Base_Adapter_RecyclerView adapter);
    }

    public T adapter;
    public R extra;

    public Base_RecyclerView_ViewHolder(final T adapter, View rootView, Base_RecyclerView_ViewHolder.OnRecyclerViewHolderCreateListener listener) {
        super(rootView);

        this.adapter = adapter;

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; RecyclerView gives NO_POSITION (-1) while
                // the data is being refreshed. setSelectedPosition ignores -1, but the listener
                // still receives it.
                int pos = getAdapterPosition();

                // 选中变色
                adapter.setSelectedPosition(pos);

                // 点击事件
                if (adapter.mOnItemClickListener != null) {
                    adapter.mOnItemClickListener.onItemClick(itemView, pos);
                }
            }
        });

        rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = getAdapterPosition();
                if (adapter.mOnItemClickListener != null) {
                    adapter.mOnItemClickListener.onItemLongClick(itemView, pos);
                }
                // Returning true consumes the long press, so no click is delivered for the same
                // touch.
                return true;
            }
        });

        if (listener != null) {
            // The cast is unchecked, so the type of the listener's return value is not verified
            // here.
            extra = (R) listener.onHolderCreate(this, adapter);
        }
    }


}

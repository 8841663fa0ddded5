/*
 * Lists up to ten past search terms, and a tap passes the term's text to a listener, which reruns
 * the search. The adapter keeps its own copy of the terms, so the caller's list is not changed by
 * the trim to ten.
 */
package com.torsaro.weibao.module_task.modules.rescue.change_address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationHistoryAdapter extends RecyclerView.Adapter<SearchLocationHistoryHolder> {
    private List<String> histories;

    public interface OnItemClickListener {
        void onItemClick(String history);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * At this point the field is always null, so a new list is made; the argument must be non-null
     * for addAll().
     */
    public SearchLocationHistoryAdapter(List<String> histories) {
        if (this.histories==null) {
            this.histories = new ArrayList<>();
        }
        this.histories.clear();
        this.histories.addAll(histories);
        // subList is a view of this adapter's own copy. Example: 12 terms show the first 10.
        if (this.histories.size()>10) {  //历史记录不超过10个
            this.histories = this.histories.subList(0,10);
        }
    }

    @NonNull
    @Override
    public SearchLocationHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchLocationHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_location_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchLocationHistoryHolder holder, int position) {
        if (histories==null) {
            return;
        }
        holder.binding.searchLocationHistoryTv.setText(histories.get(position));
        // Uses the current layout position because the bound position may be stale, and needs a
        // listener already set.
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getLayoutPosition();//position可能会变
            mOnItemClickListener.onItemClick(histories.get(index));
            notifyDataSetChanged();
        });
        // No divider under the last row.
        holder.binding.divideLine.setVisibility(position==getItemCount()-1?View.GONE: View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return histories==null? 0: histories.size();
    }
}

/*
 * Lists feedback types as toggleable rows and stores each row's selection in the guid of its
 * DictionaryItemV2, as SELECTED (-1) or UN_SELECTED (0). A row tap flips that value, redraws every
 * row, then passes the item to the optional listener. getCheckedPosition later gathers the codes
 * of all selected items.
 */
package com.torsaro.weibao.module_mine.feedback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.module_mine.R;

import java.util.List;

public class SelectFeedBackTypeAdapter extends RecyclerView.Adapter<FeedBackViewHolder> {
    
    private OnItemClickListener mOnItemClickListener;
    /**
     * Selection markers stored in guid, so an item whose guid is already -1 shows as selected from
     * the start.
     */
    private final int SELECTED = -1;
    private final int UN_SELECTED = 0;

    private List<DictionaryItemV2> feedBackModels;
    private StringBuilder selectResult;

    public SelectFeedBackTypeAdapter(List<DictionaryItemV2> dataSet) {
        // Keeps the caller's list itself, so check() changes the caller's item objects.
        this.feedBackModels = dataSet;
    }
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public FeedBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedBackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_feedback,parent,false));
    }

    @Override
    public void onBindViewHolder(FeedBackViewHolder holder, int position) {
        holder.bind(feedBackModels.get(position));
        // The click lambda keeps the position it was bound with; check() refreshes every row, so
        // rows are rebound after each toggle.
        holder.itemView.setOnClickListener(view -> {
            check(position);
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(feedBackModels.get(position));
            }
        });
        if (feedBackModels.get(position).getGuid() == SELECTED){
            holder.radioIv.setImageResource(R.drawable.advice_click);
        } else {
            holder.radioIv.setImageResource(R.drawable.bg_select_feed_item_btn);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(DictionaryItemV2 dictionaryItem);
    }
    @Override
    public int getItemCount() {
        return feedBackModels == null ? 0 : feedBackModels.size();
    }
    public void check(int position){
        feedBackModels.get(position).setGuid(feedBackModels.get(position).getGuid() == SELECTED ? UN_SELECTED : SELECTED);
        notifyDataSetChanged();
    }
    /**
     * Joins the codes of selected items with commas, then drops the trailing comma: codes A and C
     * selected build "A,C," and return "A,C"; with none selected the result is empty.
     */
    public String getCheckedPosition(){
        selectResult=new StringBuilder();
        for (DictionaryItemV2 item:feedBackModels){
            if(item.getGuid()== SELECTED){
                selectResult.append(item.getDictItemCode()).append(",");}
        }
        if(selectResult.length()>1)
            return selectResult.substring(0, selectResult.length() - 1);
        return selectResult.toString();
    }

}

/*
 * Holds the selector image and label of one feedback-type row and fills them from a dictionary
 * item; SelectFeedBackTypeAdapter binds it and then replaces the image for selected rows.
 */
package com.torsaro.weibao.module_mine.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.module_mine.R;

class FeedBackViewHolder extends RecyclerView.ViewHolder {
    public ImageView radioIv;
    public TextView contextTv;

    FeedBackViewHolder(View itemView) {
        super(itemView);
        radioIv = itemView.findViewById(R.id.feedback_item_rb);
        contextTv = itemView.findViewById(R.id.feedback_item_context);
    }

    public void bind(DictionaryItemV2 dictionaryItem) {
        // Always resets to the unselected drawable, because the adapter decides the selected look
        // only after bind returns.
        radioIv.setImageResource(R.drawable.bg_select_feed_item_btn);
        contextTv.setText(dictionaryItem.getDictItemName());
    }
}

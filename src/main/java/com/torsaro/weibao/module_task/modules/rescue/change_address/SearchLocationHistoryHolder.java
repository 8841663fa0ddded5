/*
 * Row holder for the history list that binds the item view once, so bind calls reach the text and
 * divider directly.
 */
package com.torsaro.weibao.module_task.modules.rescue.change_address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.databinding.SearchLocationHistoryItemBinding;

class SearchLocationHistoryHolder extends RecyclerView.ViewHolder {
    final SearchLocationHistoryItemBinding binding;

    public SearchLocationHistoryHolder(View itemView) {
        super(itemView);
        binding = SearchLocationHistoryItemBinding.bind(itemView);
    }

}

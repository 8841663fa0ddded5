/*
 * Row holder for POI results that binds the item layout once, for reuse on every bind call.
 */
package com.torsaro.weibao.module_task.modules.rescue.change_address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.databinding.SearchLocationItemBinding;

class SearchResultHolder extends RecyclerView.ViewHolder {

    final SearchLocationItemBinding binding;

    public SearchResultHolder(View itemView) {
        super(itemView);
        binding = SearchLocationItemBinding.bind(itemView);
    }
}

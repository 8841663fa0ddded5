/*
 * Renders AMap POI results as rows with an address line and a title in which the search keyword is
 * coloured, and passes the tapped PoiItem to a listener. The list and keyword are fixed at
 * construction, and the activity builds a new adapter for each result set.
 */
package com.torsaro.weibao.module_task.modules.rescue.change_address;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.torsaro.weibao.module_task.R;

import java.util.List;

public class SearchLocationAdapter extends RecyclerView.Adapter<SearchResultHolder> {
    /**
     * Held by reference, not copied.
     */
    private List<PoiItem> poiItems;
    private String keyWords;

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }
    private OnItemClickListener mOnItemClickListener;

    /**
     * There is no null check on click, so the listener must be set before any row is tapped.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener =listener;
    }

    public SearchLocationAdapter(List<PoiItem> poiItems,String keyWords) {
        this.poiItems = poiItems;
        this.keyWords = keyWords;
    }

    @NonNull
    @Override
    public SearchResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultHolder holder, int position) {
        if (poiItems==null) {
            return;
        }
        String poiItemProvinceName = poiItems.get(position).getProvinceName();
        String poiItemCityName = poiItems.get(position).getCityName();
        String poiItemAdname = poiItems.get(position).getAdName();
        String poiItemSnippet = poiItems.get(position).getSnippet();

        // Drops region names that the snippet already contains. Example: province P, city C,
        // district D, snippet "C D street" gives "P" + "" + "" + "C D street". The snippet and
        // names must be non-null for contains().
        poiItemProvinceName = poiItemSnippet.contains(poiItemProvinceName)?"":poiItemProvinceName;
        poiItemCityName = poiItemSnippet.contains(poiItemCityName)?"":poiItemCityName;
        poiItemAdname = poiItemSnippet.contains(poiItemAdname)?"":poiItemAdname;

        holder.binding.searchLocationSnippetTv.setText(poiItemProvinceName + poiItemCityName + poiItemAdname + poiItemSnippet);
        holder.itemView.setOnClickListener(view -> {
            // Reads the position at click time because the position captured during binding can be
            // stale.
            int index = holder.getLayoutPosition();//position可能会变
            mOnItemClickListener.onItemClick(poiItems.get(index));
            notifyDataSetChanged();
        });
        // Hides the divider on the last row only.
        holder.binding.divideLine.setVisibility(position==getItemCount()-1?View.GONE: View.VISIBLE);

        String title = poiItems.get(position).getTitle();
        // Colours only the first match. Example: title "AB Park AB", keyword "AB", start 0, end 2,
        // so only the leading AB is coloured.
        if (!TextUtils.isEmpty(keyWords) && !TextUtils.isEmpty(title) && title.contains(keyWords)) {
            int startIndex = title.indexOf(keyWords);
            int endIndex = startIndex + keyWords.length();
            String str1 = title.substring(0, startIndex);
            String str2 = title.substring(startIndex, endIndex);
            String str3 = title.substring(endIndex);

            Spanned html = Html.fromHtml(str1 + "<font color=#2387E6>" + str2 + "</font>" + str3);
            holder.binding.searchLocationTitleTv.setText(html);
        }else {
            holder.binding.searchLocationTitleTv.setText(title);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return poiItems==null? 0: poiItems.size();
    }
}

/*
 * Lists points of interest from an AMap search, showing each item's title and a one-line address,
 * and sends row taps to a Callback by position. It inflates a plain layout and finds its two text
 * views by id in its own ViewHolder.
 */
package com.torsaro.weibao.module_task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.torsaro.weibao.module_task.R;

import java.util.List;

public class PlotNameSearchAdapter extends RecyclerView.Adapter<PlotNameSearchAdapter.ViewHolder> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    List<PoiItem> beans;
    Callback callback;

    public PlotNameSearchAdapter(List<PoiItem> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching to the parent; RecyclerView adds it when the
        // holder is laid out.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_collect_plot_name, parent, false));
        return viewHolder;
    }

    /**
     * Caches the two TextViews once per inflated row, so binding does not repeat findViewById on
     * every scroll.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tip;
        private final TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tip = (TextView) itemView.findViewById(R.id.tv_tip);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final int tempPosition = viewHolder.getAdapterPosition();
        PoiItem display = beans.get(tempPosition);

        viewHolder.tv_tip.setText(display.getTitle());

        // Province, city, area name and snippet are joined with no separator, e.g. "Guangdong",
        // "Shenzhen", "Nanshan" and "Road 1" give "GuangdongShenzhenNanshanRoad 1".
        viewHolder.tv_address.setText(String.format("%s%s%s%s",
                display.getProvinceName(),
                display.getCityName(),
                display.getAdName(),
                display.getSnippet()));

        // Reports the position captured when this row was bound, together with the row view.
        viewHolder.itemView.setOnClickListener(view -> callback.onClickItem(viewHolder.itemView, tempPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}

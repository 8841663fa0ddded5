/*
 * Single-choice list of dictionary items, each showing its name. A check icon appears on the item
 * whose code equals currentItemCode. Taps report the row view and the position to Callback.
 * currentItemCode is set only in the constructor, so a tap does not move the check icon.
 */
package com.torsaro.weibao.module_task.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.module_task.R;

import java.util.List;

public class LiftLocationTypeSelectAdapter extends RecyclerView.Adapter<LiftLocationTypeSelectAdapter.ViewHolder> {

    private List<DictionaryItemV2> beans;
    private String currentItemCode;
    private Callback callback;

    public LiftLocationTypeSelectAdapter(List<DictionaryItemV2> beans, String currentItemCode, Callback callback) {
        this.beans = beans;
        this.currentItemCode = currentItemCode;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lift_location_type_select, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        int position = viewHolder.getAdapterPosition();
        // The adapter position indexes beans, and the click listener captures that position.
        DictionaryItemV2 item = beans.get(position);
        viewHolder.tv_name.setText(item.getDictItemName());
        viewHolder.itemView.setOnClickListener(v -> callback.onClickItem(viewHolder.itemView, position));
        // TextUtils.equals treats two nulls as equal, so a null current code marks any item whose
        // code is also null. INVISIBLE keeps the icon's space, which keeps the names aligned.
        viewHolder.iv_selected.setVisibility(TextUtils.equals(currentItemCode, item.getDictItemCode()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tv_name;
        final ImageView iv_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_selected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface Callback{
        void onClickItem(View view, int position);
    }
}

/*
 * Read-only version of the image list: one thumbnail per bean, with no add tile and no clear icon.
 * Each bean loads from its local path when its type is 0 and from its URL otherwise, decoded at
 * 80dp. Tapping a thumbnail passes the ImageView and the position to Callback.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;

import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {

    private List<CollectTempImageBean> beans;
    private Callback callback;

    public ImageViewAdapter(List<CollectTempImageBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_image_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The adapter position is used as the index into beans, so getItemCount and the list must
        // stay in step.
        int position = viewHolder.getAdapterPosition();
        bindImageViewHolder(beans.get(position), viewHolder);
    }

    private void bindImageViewHolder(CollectTempImageBean bean, ViewHolder viewHolder) {
        final Context context = viewHolder.itemView.getContext();
        // Decode target of 80dp in pixels; the placeholder shows while Glide loads.
        int size = Utils.dip2px(80);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default).override(size);
        if (bean.getType() == 0) {
            Glide.with(context).load(bean.getLocalPath()).apply(options).into(viewHolder.iv_image);
        } else {
            Glide.with(context).load(bean.getUrl()).apply(options).into(viewHolder.iv_image);
        }

        // Captured at bind time; the row-level listener is cleared so that only the image reacts
        // to taps.
        final int position = viewHolder.getAdapterPosition();
        viewHolder.itemView.setOnClickListener(null);
        // Passes the ImageView itself rather than the row, so the caller gets the exact view that
        // was tapped.
        viewHolder.iv_image.setOnClickListener(v -> callback.onClickItemImage(viewHolder.iv_image, position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface Callback{
        void onClickItemImage(View view, int position);
    }
}

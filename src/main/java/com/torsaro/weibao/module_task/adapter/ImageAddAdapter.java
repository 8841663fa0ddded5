/*
 * Shows a list of image beans as thumbnails and, when editable and fewer than sizeLimit images are
 * present, one extra "add" tile after them. getItemCount and getItemViewType use the same rule, so
 * positions below beans.size() are images and position beans.size() is the add tile. The adapter
 * never changes the list itself: taps on the add tile, a thumbnail or its clear icon are passed to
 * Callback with the holder and position. The caller edits beans and then notifies the adapter.
 * Bean type 0 loads from a local path; any other type loads from a URL through Glide.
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

public class ImageAddAdapter extends RecyclerView.Adapter<ImageAddAdapter.ViewHolder> {

    /**
     * View type constants returned by getItemViewType; onCreateViewHolder inflates the add layout
     * only for TYPE_ADD and the image layout for every other value.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_IMAGE = 1;

    /**
     * Held by reference, so changes the caller makes to this list appear after the caller notifies
     * the adapter.
     */
    private List<CollectTempImageBean> beans;
    private boolean editable;
    /**
     * Maximum number of images before the add tile disappears; for example, with a limit of 9 and
     * 9 beans, only the 9 thumbnails are shown.
     */
    private int sizeLimit;
    private Callback callback;

    public ImageAddAdapter(List<CollectTempImageBean> beans, boolean editable, int sizeLimit, Callback callback) {
        this.beans = beans;
        this.editable = editable;
        this.sizeLimit = sizeLimit;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(inflater.inflate(R.layout.item_image_pick_add, viewGroup, false));
        } else {
            return new ImageViewHolder(inflater.inflate(R.layout.item_image_pick_image, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The adapter position indexes beans for images; for the add tile it equals beans.size(),
        // but that branch never reads beans.
        int position = viewHolder.getAdapterPosition();
        if (viewHolder.getItemViewType() == TYPE_ADD) {
            bindAddViewHolder((AddViewHolder) viewHolder);
        } else {
            bindImageViewHolder(beans.get(position), (ImageViewHolder) viewHolder);
        }
    }

    private void bindAddViewHolder(AddViewHolder viewHolder) {
        viewHolder.iv_image.setImageResource(R.drawable.add_pic);
        // The position is read when the tap happens, so it reflects where the add tile sits at
        // that moment.
        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemImageAdd(viewHolder, viewHolder.getAdapterPosition()));
    }

    private void bindImageViewHolder(CollectTempImageBean bean, ImageViewHolder viewHolder) {
        final Context context = viewHolder.itemView.getContext();
        // Glide decodes at 80dp converted to pixels, which keeps thumbnail bitmaps small; the
        // placeholder shows until loading finishes.
        int size = Utils.dip2px(80);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default).override(size);
        if (bean.getType() == 0) {
            Glide.with(context).load(bean.getLocalPath()).apply(options).into(viewHolder.iv_image);
        } else {
            Glide.with(context).load(bean.getUrl()).apply(options).into(viewHolder.iv_image);
        }

        // Captured at bind time, so both callbacks report the position this holder had when it was
        // last bound.
        final int position = viewHolder.getAdapterPosition();
        // Removes any row-level listener, so only the thumbnail and the clear icon respond to
        // taps.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.iv_image.setOnClickListener(v -> callback.onClickItemImagePreview(viewHolder, position));
        viewHolder.iv_clear.setOnClickListener(v -> callback.onClickItemImageClear(viewHolder, position));
        // Outside edit mode the clear icon is hidden, but its listener stays attached.
        viewHolder.iv_clear.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Example: editable, limit 9, 3 beans gives 4 rows (3 images plus add); editable with 9
        // beans gives 9; not editable with 3 beans gives 3.
        if (editable) {
            if (hasAddItem()) {
                return beans.size() + 1;
            }
            return beans.size();
        }
        return beans.size();
    }

    private boolean hasAddItem() {
        return beans.size() < sizeLimit;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the condition in getItemCount. Otherwise the last position could be typed as
        // an image, and beans.get(beans.size()) would throw.
        if (editable && hasAddItem()) {
            if (position < beans.size()) {
                return TYPE_IMAGE;
            } else {
                return TYPE_ADD;
            }
        } else {
            return TYPE_IMAGE;
        }
    }

    public class AddViewHolder extends ViewHolder {

        private final ImageView iv_image;

        public AddViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public class ImageViewHolder extends ViewHolder {

        private final ImageView iv_image;
        private final ImageView iv_clear;

        public ImageViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_clear = itemView.findViewById(R.id.iv_clear);
        }
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface Callback{

        void onClickItemImageAdd(AddViewHolder viewHolder, int position);

        void onClickItemImageClear(ImageViewHolder viewHolder, int position);

        void onClickItemImagePreview(ImageViewHolder viewHolder, int position);
    }
}

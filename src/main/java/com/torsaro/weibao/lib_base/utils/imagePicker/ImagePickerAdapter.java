/*
 * Shows a list of image paths in a RecyclerView in one of two modes: TYPE_ADD shows the images
 * plus a trailing add cell until maxImgCount is reached, and TYPE_PREVIEW shows only the images.
 * getItemCount turns the size of mData, the mode and the cap into a cell count. onBindViewHolder
 * then has SelectedPicViewHolder draw each position as an image cell or as the add cell.
 */
package com.torsaro.weibao.lib_base.utils.imagePicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<SelectedPicViewHolder> {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_PREVIEW = 1;

    private int type = TYPE_ADD;

    private int maxImgCount;
    private Activity activity;
    /**
     * The adapter's own copy of the paths; setImages refills it in place instead of keeping the
     * caller's list.
     */
    private ArrayList<String> mData;
    private LayoutInflater mInflater;
    private int requestCode;

    public ImagePickerAdapter(Activity activity, List<String> data, int requestCode, int type, int maxImgCount) {
        this.activity = activity;
        this.maxImgCount = maxImgCount;
        this.requestCode = requestCode;
        this.type = type;
        setImages(data);
    }

    public void setImages(List<String> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // A non-recyclable holder is not reused for another position, so each cell keeps the view
        // and click listener bound to it here.
        holder.setIsRecyclable(false);


        if (type == TYPE_ADD) {
            // The last cell is the add cell whenever the data size differs from maxImgCount; with
            // max 3 and 2 paths there are 3 cells, and position 2 becomes the add cell.
            if (position == getItemCount() - 1 && mData.size() != maxImgCount) {
                holder.bindAddedItem(activity, mData, requestCode, maxImgCount);//add Image
                return;
            }

            // Guards positions that have no path behind them, so mData.get is never reached out of
            // range.
            if (mData.size() <= position) return;
            holder.bindImg(activity, mData, position, true);
        } else {
            if (mData.size() <= position) return;
            holder.bindImg(activity, mData, position, false);
        }
    }

    @Override
    public int getItemCount() {

        // In TYPE_ADD this is the size plus one add cell, capped at maxImgCount; with max 3, one
        // path gives 2 cells and 3 paths give 3.
        int maxCount = mData.size() >= maxImgCount ? maxImgCount : mData.size() + 1;

        // Preview drops the add cell; at or above the cap the count stays maxImgCount.
        if (type == TYPE_PREVIEW && mData.size() < maxImgCount) {
            maxCount = mData.size();
        }
        return maxCount;
    }

    public void setEditable(boolean editable) {
        // Only the mode flag changes, so cells already on screen keep their old binding until the
        // adapter is next refreshed.
        type = editable ? TYPE_ADD : TYPE_PREVIEW;
    }
}

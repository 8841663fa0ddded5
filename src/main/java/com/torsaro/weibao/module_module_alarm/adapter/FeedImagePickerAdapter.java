/*
 * Shows feedback images in a RecyclerView. In add mode it shows the selected paths plus one
 * trailing add slot until maxImgCount is reached; in preview mode it shows only the images.
 * SelectedPicViewHolder does the actual binding and click handling, and receives the adapter's
 * list, request code and listener. mData is the adapter's own list, refilled by setImages.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;

import java.util.ArrayList;
import java.util.List;

public class FeedImagePickerAdapter extends RecyclerView.Adapter<SelectedPicViewHolder> {
    public static final int TYPE_ADD = 0;
    public static final int TYPE_PREVIEW = 1;
    public OnRecyclerViewItemClickListener listener;
    private ArrayList<String> mData;
    /**
     * Takes TYPE_ADD or TYPE_PREVIEW; onBindViewHolder and getItemCount both switch on it.
     */
    private int type = TYPE_ADD;
    private LayoutInflater mInflater;
    private Activity activity;
    private int requestCode;
    private int maxImgCount;

    public FeedImagePickerAdapter(Activity activity, List<String> data, int requestCode, int type, int maxImgCount) {
        this.activity = activity;
        this.maxImgCount = maxImgCount;
        this.requestCode = requestCode;
        this.type = type;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> data) {
        // The images are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setImages is called again. A null list empties the grid.
        if (mData == null) mData = new ArrayList<>();
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_feedback_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // Turning off recycling makes each holder be created fresh instead of reused with state
        // from a different image.
        holder.setIsRecyclable(false);
        if (type == TYPE_ADD) {
            // The last slot is the add slot only while fewer than maxImgCount images exist. With a
            // maximum of 3 and 2 images, the count is 3 and position 2 is the add slot; with 3
            // images, position 2 is an image.
            if (position == getItemCount() - 1 && mData.size() != maxImgCount) {
                holder.bindAddedItem(activity, mData, requestCode, maxImgCount, position,listener);
            } else {
                // This skips any position that has no image behind it.
                if (mData.size() <= position) {
                     return;
                }
                holder.bindImg(activity, mData, position, true,listener);
            }
        } else {
            if (mData.size() <= position) {
                return;
            }
            holder.bindImg(activity, mData, position, false,listener);
        }
    }

    @Override
    public int getItemCount() {
        // If there are more images than the maximum, only the first maxImgCount are shown, and no
        // add slot appears.
        if (mData.size() >= maxImgCount) {
            return maxImgCount;
        }
        // For example, with a maximum of 9 and 4 images, add mode shows 5 items and preview mode
        // shows 4.
        return type == TYPE_PREVIEW ? mData.size() : mData.size() + 1;
    }

    /**
     * 设置是否为可编辑模式
     */
    public void setEditable(boolean editable) {
        // This call does not notify the adapter, so the caller must refresh it for the add slot to
        // appear or disappear.
        type = editable ? TYPE_ADD : TYPE_PREVIEW;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }
}

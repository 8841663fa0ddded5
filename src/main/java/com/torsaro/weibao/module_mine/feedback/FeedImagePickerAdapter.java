/*
 * Backs an image-picker grid. The caller's image paths are copied into mData; in add mode a
 * trailing add tile appears until maxImgCount images are held, and preview mode shows only images.
 * Binding is handed to SelectedPicViewHolder, which reports add and delete taps to the registered
 * listener. Callers change the list through setImages and the mode through setEditable.
 */
package com.torsaro.weibao.module_mine.feedback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_mine.R;

import java.util.ArrayList;
import java.util.List;

public class FeedImagePickerAdapter extends RecyclerView.Adapter<SelectedPicViewHolder> {
    public static final int TYPE_ADD = 0;
    public static final int TYPE_PREVIEW = 1;
    /**
     * Private list that setImages clears and refills, so later changes to the caller's list do not
     * show until setImages is called again.
     */
    private ArrayList<String> mData;
    private int requestCode;
    private LayoutInflater mInflater;
    private int type = TYPE_ADD;
    private int maxImgCount;
    private Activity activity;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }

    public FeedImagePickerAdapter(Activity activity, List<String> data, int requestCode, int type, int maxImgCount) {
        this.activity = activity;
        this.maxImgCount = maxImgCount;
        this.requestCode = requestCode;
        this.type = type;
        setImages(data);
    }

    /**
     * May stay null; the holder checks for null before each callback.
     */
    public OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the grid instead of failing; each call redraws all items.
     */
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
        // Created once from the first parent's context and reused for every tile.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.feed_list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // Add mode gives the last position to the add tile only while fewer than maxImgCount
        // images are held; every other position shows an image with a delete badge.
        if (type == TYPE_ADD) {  //正常添加状态
            //最后一个Item显示添加按钮，其他Item显示图片和删除按钮
            //处理最多添加maxImgCount张图片的问题
            if (position == getItemCount() - 1 && mData.size() != maxImgCount) {
                //最后一个添加按钮
                holder.bindAddedItem(activity, mData, requestCode, maxImgCount, position, listener);
            } else {
                //显示图片，有删除按钮
                if (mData.size() <= position) {
                    return;
                }
                holder.bindImg(activity, mData, position, true, listener);
            }
        } else { //只是预览
            if (mData.size() <= position) {
                return;
            }
            holder.bindImg(activity, mData, position, false, listener);
        }
    }



    @Override
    public int getItemCount() {
        // Example with maxImgCount 3: two images give 3 items in add mode, the last being the add
        // tile, or 2 in preview mode; three or more images give 3 items, and onBindViewHolder
        // shows no add tile once mData.size() equals maxImgCount.
        if (mData.size() >= maxImgCount) {
            return maxImgCount;
        }
        return type == TYPE_PREVIEW ? mData.size() : mData.size() + 1;
    }

    public void setEditable(boolean editable) {
        // Only changes the mode and notifies no observers, so the grid redraws on the next
        // refresh, such as a setImages call.
        type = editable ? TYPE_ADD : TYPE_PREVIEW;
    }
}

/*
 * Drives an image grid over the caller's own list of paths, which it keeps without copying, so
 * changes made through it or by the caller are shared. In TYPE_ADD, getItemCount may pad the data
 * with add placeholders: a single one in ONE mode, or enough to fill mMaxImgCount in MULTI mode.
 * Each PickPreviewViewHolder asks refreshState whether its position is a placeholder. Its image
 * click then goes either to onAddItemClick, which opens the picker with the remaining room, or to
 * onPictureItemClick, which opens a preview. The delete icon passes the live list and the position
 * to ItemDeleteListener. addItem, removeItem and replaceListData change the list and choose notify
 * calls by comparing the cell count before and after.
 */
package com.torsaro.weibao.lib_base.utils.imagePicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.utils.PictureHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据显示模式，显示两种条目布局：<br>
 * 1. {@code DisplayMode.TYPE_ADD}  ------>  可添加/删除图片<br>
 * 2. {@code DisplayMode.TYPE_PREVIEW} ------>  仅浏览图片<br>
 */

public class ImagePickerPreviewAdapter extends RecyclerView.Adapter<ImagePickerPreviewAdapter.PickPreviewViewHolder>{

    /**
     * 源数据集
     */
    private ArrayList<String> mDataList;
    /**
     * 表示添加图片按钮是单个还是多个<br>
     * ONE -> 单个添加图片按钮<br>
     * MULTI -> 设置{@link #mMaxImgCount}后，当mDataList的大小小于此值时，该按钮默认出现在末尾<br>
     */
    private AddPlaceHolderMode addPlaceHolderMode = AddPlaceHolderMode.MULTI;
    /**
     * 最多图片展示数量
     */
    private int mMaxImgCount;
    private Activity activity;
    private LayoutInflater mInflater;

    private ItemDeleteListener itemDeleteListener;
    /**
     * ActivityResult的请求码
     */
    private int mPickImageRequestCode;
    /**
     * Read once by each holder's constructor to set the delete icon and its listener, and read
     * again on every bind and count.
     */
    private DisplayMode displayMode = DisplayMode.TYPE_PREVIEW;

    private final String TAG = "ImagePickerPreviewAdapter";

    /**
     * @param activity
     * @param dataList 初始数据集
     * @param pickImageRequestCode
     * @param maxImgCount   最多加载图片数量
     * @param addholderMode 添加图标显示模式
     */
    public ImagePickerPreviewAdapter(Activity activity, ArrayList<String> dataList, int pickImageRequestCode, DisplayMode displayMode, int maxImgCount, AddPlaceHolderMode addholderMode) {
        this.activity = activity;
        this.mDataList = dataList;
        this.mPickImageRequestCode = pickImageRequestCode;
        this.mMaxImgCount = maxImgCount;
        this.displayMode = displayMode;
        this.addPlaceHolderMode = addholderMode;
    }

    @Override
    public PickPreviewViewHolder onCreateViewHolder(ViewGroup viewGroup , int i) {
        if(mInflater == null) {
            mInflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new PickPreviewViewHolder(activity,this, mInflater.inflate(R.layout.item_image_pick_and_preview, viewGroup , false));
    }

    public void setItemDeleteListener(ItemDeleteListener listener) {
        this.itemDeleteListener = listener;
    }

    /** A tap on the add placeholder: picks images, up to mMaxImgCount in all. */
    protected void onAddItemClick(Activity act) {
        //add an image
        int maxImageCount = mMaxImgCount - mDataList.size();

        // Nothing is opened once the data already fills the cap; with max 9 and 2 images the
        // picker is offered 7.
        if(maxImageCount <= 0)
            return;

        PictureHelper.selectPicture(act, new ArrayList<>(), mPickImageRequestCode, maxImageCount);
    }

    /** A tap on a photo: previews the photos from it. */
    protected void onPictureItemClick(Activity act, ArrayList<String> dataList, int position) {
        //view image
        PictureHelper.previewPicture(act, dataList, position, false);
    }

    @Override
    public void onBindViewHolder(PickPreviewViewHolder holder, int p) {
        switch (displayMode) {
            case TYPE_PREVIEW:
                holder.refreshState(false, displayMode, mDataList.get(p));
                break;
            case TYPE_ADD:
                // Any position past the last path is a placeholder; with 2 paths, positions 2 and
                // up are add cells.
                boolean isAdd = p > mDataList.size() - 1;
                holder.refreshState(isAdd, displayMode, isAdd ? null : mDataList.get(p));
                break;
        }
    }


    @Override
    public int getItemCount() {
        int count = 0;
        switch (displayMode) {
            case TYPE_PREVIEW:
                // Preview has no cap, so every path gets a cell.
                count = mDataList.size();
                break;
            case TYPE_ADD:
                count = mDataList.size() + 1;
                // Once size plus one reaches the cap, the count is the cap. Below it, MULTI pads
                // up to the cap and ONE adds a single cell. With max 9 and 2 paths, MULTI gives 9
                // cells and ONE gives 3.
                count = (count >= mMaxImgCount) ? mMaxImgCount : (addPlaceHolderMode == AddPlaceHolderMode.MULTI ? mMaxImgCount : count);
                break;
        }
        return count;
    }

    /**
     * 插入一个条目
     */
    public void addItem(int position, String item) {
        // Any position outside 0..size of the data, such as a placeholder cell's, is replaced by
        // appending at the end of the data.
        int count = getItemCount();
        // Clamping keeps List.add within 0..size, so it cannot throw.
        position = (position >= 0 && position <= mDataList.size()) ? position : mDataList.size();
        mDataList.add(position, item);
        // The count was taken before the insert. When it was already capped, no cell is added and
        // content only shifts into existing slots, so the range from position onward is redrawn.
        // Otherwise one cell really appears; for example, ONE with max 9 and 2 paths goes from 3
        // to 4 cells.
        if (displayMode != DisplayMode.TYPE_PREVIEW && count >= mMaxImgCount) {
            notifyItemRangeChanged(position, count - position + 1);
        }else {
            notifyItemInserted(position);
        }
    }

    /**
     * 删除一个条目
     *
     * @throws IndexOutOfBoundsException 超出条目范围抛出此异常
     */
    public void removeItem(int position) {
        // The bound is the cell count, not the data size, so it includes placeholder positions.
        if (position < 0 || position >= getItemCount())
            throw new IndexOutOfBoundsException(position + " is out of boundary");
        int count = getItemCount();
        mDataList.remove(position);
        // An unchanged count means the cap still holds, so the cells from position to the end are
        // redrawn. In MULTI with max 9 and 5 paths, removing position 1 leaves 9 cells and redraws
        // 1..8.
        if (getItemCount() == count) {
            notifyItemRangeChanged(position, count - position);
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * 用新的一组数据替换原数据
     *
     * @param newListData 新数据
     */
    public void replaceListData(List<String> newListData) {
        if (newListData == null) return;
        // Copying first keeps the new data if the caller passed the adapter's own list, which
        // clear() would otherwise empty.
        newListData = new ArrayList<>(newListData);
        int count = getItemCount();
        // With an empty preview list there is nothing to remove, so only the insert notification
        // follows.
        if (count != 0) {
            mDataList.clear();
            notifyItemRangeRemoved(0, count);
        }

        mDataList.addAll(newListData);
        // The insert range uses the count after refilling, which includes any placeholders.
        notifyItemRangeInserted(0, getItemCount());
    }


    /**
     * Holds one cell. Its click handlers use getLayoutPosition at tap time, and the isAddButton
     * flag set by the last refreshState.
     */
    public static class PickPreviewViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private ImageView ivDelete;
        private boolean isAddButton;

        private Activity activity;
        private ImagePickerPreviewAdapter adapter;

        PickPreviewViewHolder(Activity act ,ImagePickerPreviewAdapter adapter ,View itemView) {
            super(itemView);
            activity = act;
            this.adapter = adapter;
            ivImg = itemView.findViewById(R.id.iv_img);
            ivDelete = itemView.findViewById(R.id.img_delete);
            // The delete icon's visibility and listener are fixed when the holder is created;
            // later binds only toggle the visibility.
            if (adapter.displayMode == DisplayMode.TYPE_PREVIEW){
                ivDelete.setVisibility(View.INVISIBLE);
            }else {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(view -> {
                    if (adapter.itemDeleteListener != null){
                        adapter.itemDeleteListener.onItemDelete(adapter.mDataList, getLayoutPosition());
                    }
                });
            }

            ivImg.setOnClickListener(view -> {
                if (isAddButton) {
                    adapter.onAddItemClick(act);
                }else{
                    adapter.onPictureItemClick(act, adapter.mDataList, getLayoutPosition());
                }
            });
        }

        public void refreshState(boolean isAdd, DisplayMode displayMode, String url) {
            // Stores the cell kind so the image click set in the constructor knows whether to pick
            // or preview.
            isAddButton = isAdd;
            if (isAdd) {
                ivImg.setImageResource(R.drawable.add_pic);
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(activity).load(url).into(ivImg);

                // The delete icon shows only for real images in add mode.
                if (displayMode == DisplayMode.TYPE_ADD) {
                    ivDelete.setVisibility(View.VISIBLE);
                }else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Receives the adapter's live list and the tapped cell's position.
     */
    public interface ItemDeleteListener {
        void onItemDelete(ArrayList<String> datas, int position);
    }

    public enum DisplayMode {
        TYPE_ADD,
        TYPE_PREVIEW
    }

    /**
     * Chooses how TYPE_ADD pads the data with add cells.
     */
    public enum AddPlaceHolderMode {
        ONE,
        MULTI
    }
}

/*
 * Holds one cell of an image picker grid, bound either as a chosen picture or as the add button.
 * bindImg loads the picture at the given index and, on tap, opens a preview of the whole list
 * starting at that index. It also reports delete taps by index. bindAddedItem shows the add
 * drawable, hides the delete icon and reports taps using the add item's position.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.module_module_alarm.R;

import java.util.ArrayList;

class SelectedPicViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivImg;
    private ImageView ivImgDelete;

    SelectedPicViewHolder(View itemView) {
        super(itemView);
        ivImg = itemView.findViewById(R.id.iv_img);
        ivImgDelete = itemView.findViewById(R.id.iv_img_delete);
    }

    void bindImg(final Activity activity, final ArrayList<String> images, final int position, final boolean needCrypt, final FeedImagePickerAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        Glide.with(activity).load(images.get(position)).into(ivImg);
        ivImg.setOnClickListener(v -> PictureHelper.previewPicture(activity, images, position, needCrypt));
        // Set on every bind because an add cell hides this icon and the holder may be reused for a
        // picture.
        ivImgDelete.setVisibility(View.VISIBLE);
        ivImgDelete.setOnClickListener(v -> {
            // The listener is optional; when it is null, delete taps do nothing.
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onDeleteClick(position);
            }
        });
    }

    void bindAddedItem(final Activity activity, final ArrayList<String> images, final int position, final int maxPicCount, final int addItemPosition, final FeedImagePickerAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        ivImg.setImageResource(R.drawable.pic_add_feedback);
        ivImg.setOnClickListener(v -> {
            if (onRecyclerViewItemClickListener != null) {
                // Reports addItemPosition as the clicked index.
                onRecyclerViewItemClickListener.onItemClick(v, addItemPosition);
            }
        });
        ivImgDelete.setVisibility(View.GONE);
    }
}

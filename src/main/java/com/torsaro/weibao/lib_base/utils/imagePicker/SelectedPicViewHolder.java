/*
 * Draws one cell for ImagePickerAdapter. An image cell loads its path with Glide, and a click
 * opens a preview at that position. The add cell shows the add_pic icon, and a click opens the
 * picker with the current list and the full maxImgCount.
 */
package com.torsaro.weibao.lib_base.utils.imagePicker;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.utils.PictureHelper;

import java.util.ArrayList;

class SelectedPicViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivImg;

    SelectedPicViewHolder(View itemView) {
        super(itemView);
        ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    void bindImg(final Activity activity, final ArrayList<String> imgUrls, final int position, final boolean allowDel) {
        Glide.with(activity).load(imgUrls.get(position)).into(ivImg);
        // The lambda keeps the list and position given at bind time, not the position at the
        // moment of the tap.
        ivImg.setOnClickListener(v -> PictureHelper.previewPicture(activity, imgUrls, position, allowDel));

    }

    void bindAddedItem(final Activity activity, final ArrayList<String> data, final int requestCode, final int maxImgCount) {
        ivImg.setImageResource(R.drawable.add_pic);
        ivImg.setOnClickListener(v -> {
            // Passes the whole current list and the full cap, not the remaining room.
            PictureHelper.selectPicture(activity, data, requestCode, maxImgCount);
                }
        );
    }
}

/*
 * Draws one tile of the image-picker grid, either as a loaded image with a delete badge or as the
 * add button. FeedImagePickerAdapter picks which binder to call. Taps go back through the
 * adapter's listener, or to PictureHelper for a preview.
 */
package com.torsaro.weibao.module_mine.feedback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.module_mine.R;

import java.util.ArrayList;

class SelectedPicViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivImg;
    private ImageView ivImgDelete;

    SelectedPicViewHolder(View itemView) {
        super(itemView);
        ivImg = itemView.findViewById(R.id.iv_img);
        ivImgDelete = itemView.findViewById(R.id.iv_img_delete);
    }

    void bindImg(final Activity activity, final ArrayList<String> data, final int position, final boolean editable,
                 final FeedImagePickerAdapter.OnRecyclerViewItemClickListener listener) {
        Glide.with(activity).load(data.get(position)).into(ivImg);

        // The preview opens on the whole list at this tile's position, and editable carries over
        // the adapter's mode.
        ivImg.setOnClickListener(v -> PictureHelper.previewPicture(activity, data, position, editable));

        // Both binders set the badge visibility, so a holder bound as one kind of tile and then as
        // the other always shows the correct state.
        ivImgDelete.setVisibility(View.VISIBLE);
        ivImgDelete.setOnClickListener(v -> {
            if(listener!=null){
                listener.onDeleteClick(position);
            }
        });

    }

    void bindAddedItem(Activity activity, final ArrayList<String> data, final int requestCode, int maxPicCount,
                       final int position, final FeedImagePickerAdapter.OnRecyclerViewItemClickListener listener) {
        // The position given to onItemClick is the add tile's own index, which equals the current
        // image count.
        ivImg.setImageResource(R.drawable.add_pic);
        ivImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
        ivImgDelete.setVisibility(View.GONE);
    }
}

/*
 * Subclasses lib_base's picker grid. Its constructor arguments pass through unchanged, and its two
 * tap hooks are overridden so that both taps go to one optional listener instead of the base
 * behaviour.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The maintenance item's photo grid: lib_base's picker grid, whose taps go to a click listener that
 * lets the page choose how to add a photo and how to preview one.
 */
public class ImagePickerPreviewAdapter extends com.torsaro.weibao.lib_base.utils.imagePicker.ImagePickerPreviewAdapter {
    /**
     * Null until setItemClickListener is called. The hooks read it on every tap, so it can be set
     * or replaced at any time.
     */
    private AdapterItemClickListener itemClickListener;

    public ImagePickerPreviewAdapter(Activity activity, ArrayList<String> dataList, int pickImageRequestCode,
                                     DisplayMode displayMode, int maxImgCount, AddPlaceHolderMode addholderMode) {
        super(activity, dataList, pickImageRequestCode, displayMode, maxImgCount, addholderMode);
    }

    /**
     * Taps on the grid go to this listener instead of the picker and the preview; without one a
     * tap does nothing.
     */
    public void setItemClickListener(AdapterItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void onAddItemClick(Activity act) {
        // The Activity the base class hands in is not passed on; the listener's owner starts
        // whatever it needs itself.
        if (itemClickListener != null) {
            itemClickListener.onAddItemClick();
        }
    }

    @Override
    protected void onPictureItemClick(Activity act, ArrayList<String> dataList, int position) {
        if (itemClickListener != null) {
            // Hands on the base class's list and the tapped index, so position indexes into
            // dataList.
            itemClickListener.onPictureItemClick(dataList, position);
        }
    }

    public interface AdapterItemClickListener {
        void onAddItemClick();

        void onPictureItemClick(ArrayList<String> listData, int position);
    }
}

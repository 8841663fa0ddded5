/*
 * Opens the photo picker and the photo preview screens with fixed options.
 */
package com.torsaro.weibao.lib_base.utils;

import android.app.Activity;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class PictureHelper {
    /**
     * Throws, so the class cannot be instantiated even by reflection.
     */
    private PictureHelper() {
        throw new RuntimeException("no pictureHelper");
    }

    /**
     * Allows up to maxCount photos, with the paths in mData already selected, the camera button
     * shown and GIFs hidden. The picker starts with requestCode, so the caller matches its result
     * by that code.
     */
    public static void selectPicture(Activity activity, ArrayList<String> mData, int requestCode, int maxCount) {
        PhotoPicker.builder()
                .setPhotoCount(maxCount)//设置图片选择最大数量
                .setShowCamera(true)//是否显示拍照按钮
                .setSelected(mData)//已选择的图片。
                .setShowGif(false)//是否显示动态图
                .setPreviewEnabled(true)//是否启动预览功能
                .start(activity, requestCode);//设置requestCode,并启动图片选择功能
    }

    public static void previewPicture(Activity activity, ArrayList<String> pics, int position, boolean canDelete) {
        // A null or empty list opens nothing, and position is the index of the photo shown first.
        if (pics == null || pics.size() == 0) {
            return;
        }
        PhotoPreview.builder()
                .setPhotos(pics)//设置需要预览的图片集合，类型 ArrayList<String>
                .setCurrentItem(position)//设置点击进入的当前在viewpager的位置
                .setShowDeleteButton(canDelete)//是否显示右上角删除按钮，false则不显示
                .start(activity);
    }
}

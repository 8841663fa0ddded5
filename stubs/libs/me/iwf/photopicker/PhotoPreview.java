/*
 * Stand-in for PhotoPicker (me.iwf.photopicker), which no registry here serves: its preview. The
 * stand-in's PhotoPagerActivity pages through the images and, when deleting is allowed, hands the
 * ones left back under PhotoPicker.KEY_SELECTED_PHOTOS, as the library does.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {

    /** The library's request code for the preview, which the callers' onActivityResult expect. */
    private static final int REQUEST_CODE = 666;

    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT_ITEM = "current_item";
    static final String EXTRA_SHOW_DELETE = "show_delete";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos;
        private int currentItem;
        private boolean showDeleteButton = true;

        /**
         * File paths or web addresses.
         */
        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        /**
         * The page shown first.
         */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        /**
         * With the delete button the preview returns the photos left when it closes.
         */
        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPagerActivity.class);
            // Copied, so a delete in the preview changes the caller's list only through the result.
            intent.putStringArrayListExtra(EXTRA_PHOTOS, photos == null ? new ArrayList<>() : new ArrayList<>(photos));
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            intent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}

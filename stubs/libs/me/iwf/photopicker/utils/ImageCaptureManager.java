/*
 * Stand-in for PhotoPicker (me.iwf.photopicker), which no registry here serves: its camera helper.
 * It makes a file for the photo and a capture Intent that writes there, and keeps the file's path
 * for the caller to read once the camera returns.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private static final String TAG = "ImageCaptureManager";

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    /**
     * The photo goes to the app's own Pictures folder, which needs no storage permission, or to
     * its files folder when there is no external storage.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = mContext.getFilesDir();
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        File image = new File(storageDir, imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Each call makes a new file, and getCurrentPhotoPath then names it. The caller starts the
     * Intent and handles ActivityNotFoundException when there is no camera app.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createImageFile();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(file));
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Through the app's photo FileProvider (package name + ".photoprovider") when it is declared
     * and covers the folder, as Android 7 and later want; otherwise the plain file Uri.
     */
    private Uri uriFor(File file) {
        try {
            return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".photoprovider", file);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "no FileProvider for " + file + ", using a file Uri", e);
            return Uri.fromFile(file);
        }
    }

    /**
     * Null until dispatchTakePictureIntent has made a file.
     */
    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}

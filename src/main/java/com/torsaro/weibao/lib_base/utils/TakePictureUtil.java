/*
 * Creates image files and hands them to the camera and to the media scanner. The LocalCache
 * save-to-phone setting decides where a new file goes (the public Pictures directory or the app
 * cache). The same setting decides whether the IfNeed methods announce the file to the media
 * scanner. A caller creates a file, passes it to a dispatch method that starts the camera app with
 * a FileProvider Uri for it, and after the result may call galleryAddPicIfNeed with the same file.
 */
package com.torsaro.weibao.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torsaro.weibao.lib_base.storage.LocalCache;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakePictureUtil {
    public static File createPublicOrCacheImageFile(Context context) throws IOException {
        if (LocalCache.isEnableSavePicToPhone()) {
            return createPublicImageFile();
        } else {
            return createCacheImageFile(context);
        }
    }

    public static File createPublicImageFile() throws IOException {
        // Names are JPEG_ plus a yyyyMMdd_HHmmss stamp plus a random part added by
        // File.createTempFile, so two captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return createTempFile(imageFileName, storageDir);
    }

    public static File createCacheImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getCacheDir();
        return createTempFile(imageFileName, storageDir);
    }

    private static File createTempFile(String imageFileName, File storageDir) throws IOException {
        // createTempFile creates the empty file on disk and throws IOException if the directory
        // cannot be written.
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    public static void galleryAddPicIfNeed(Context context, String photoPath) {
        if (LocalCache.isEnableSavePicToPhone()) {
            galleryAddPic(context, photoPath);
        }
    }

    public static void galleryAddPicIfNeed(Context context, File photoFile) {
        if (LocalCache.isEnableSavePicToPhone()) {
            galleryAddPic(context, photoFile);
        }
    }

    public static void galleryAddPic(Context context, String photoPath) {
        galleryAddPic(context, new File(photoPath));
    }

    public static void galleryAddPic(Context context, File photoFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photoFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static void dispatchTakePictureIntent(Activity activity, File photoFile, int requestCode) {
        // If no camera app resolves the intent, or photoFile is null, nothing starts and the
        // caller gets no result for requestCode.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException. The camera app writes the photo
                // to this Uri.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.torsaro.wxb.an.nb.photoprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * Same flow as the Activity version, but the result returns to the fragment's
     * onActivityResult. context is used only to resolve the intent and build the Uri.
     */
    public static void dispatchTakePictureIntent(Context context, Fragment fragment, File photoFile, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.torsaro.wxb.an.nb.photoprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                fragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }
}

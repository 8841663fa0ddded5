/*
 * Reads only an image's bounds, works out a scale that fits 720 x 960, decodes at a power-of-two
 * sample size, then scales, rotates by EXIF and writes a JPEG into a cache subfolder. scaleFor is
 * shared with FileUtil, so the estimate and the real compression agree. One instance exists per
 * process, and its only state is the output folder.
 */
package com.torsaro.weibao.lib_base.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded: at most 720 x 960 (either way round), JPEG at quality
 * 80, turned upright by the camera's EXIF orientation, written to the cache folder.
 */
public class CompressHelper {
    private static final String TAG = "CompressHelper";

    static final int MAX_SHORT_SIDE = 720;
    static final int MAX_LONG_SIDE = 960;
    static final int QUALITY = 80;

    /**
     * volatile, so the double-checked getDefault never hands out a partly built instance.
     */
    private static volatile CompressHelper INSTANCE;

    private final File outputDir;

    private CompressHelper(Context context) {
        outputDir = new File(context.getCacheDir(), "compress");
    }

    /**
     * One helper for the app, made on the application context.
     */
    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CompressHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The compressed copy, named after the original with a .jpg ending; the original is left
     * alone. A file that is not a readable image, or that cannot be written out, comes back
     * itself, so the caller uploads the original rather than nothing. Runs off the main thread.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // Bounds at or below 0 mean the path did not decode as an image, so the file comes back
        // unchanged.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }

        float scale = scaleFor(bounds.outWidth, bounds.outHeight);
        // Rounded and kept at least 1; a 3000 x 4000 photo gives scale 0.24 and a 720 x 960
        // target.
        int targetWidth = Math.max(1, Math.round(bounds.outWidth * scale));
        int targetHeight = Math.max(1, Math.round(bounds.outHeight * scale));

        // Decoded at the largest power-of-two step that stays at least the target size, then
        // scaled the rest of the way, so a large photo never sits in memory at full size.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // For 3000 x 4000: a sample size of 2 gives 1500 x 2000 and 4 gives 750 x 1000; 8 would
        // give 375 x 500, which is below 720 wide, so 4 is kept.
        while (bounds.outWidth / (decode.inSampleSize * 2) >= targetWidth
                && bounds.outHeight / (decode.inSampleSize * 2) >= targetHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (bitmap == null) {
            return file;
        }

        Matrix matrix = new Matrix();
        // The factors use the decoded size, not the original, so 750 x 1000 maps exactly onto 720
        // x 960. The rotation comes after the scale, so the target sizes refer to the unrotated
        // image.
        matrix.postScale((float) targetWidth / bitmap.getWidth(), (float) targetHeight / bitmap.getHeight());
        int degrees = exifRotation(file);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // When the matrix changes nothing, createBitmap can return the source itself, so the
        // source is recycled only when a new bitmap came back.
        if (output != bitmap) {
            bitmap.recycle();
        }

        if (!outputDir.exists() && !outputDir.mkdirs()) {
            Log.e(TAG, "cannot create " + outputDir);
            output.recycle();
            return file;
        }
        // The same base name always maps to the same path, so compressing that file again
        // overwrites the earlier copy.
        File outputFile = new File(outputDir, baseName(file) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            output.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return outputFile;
        } catch (IOException e) {
            Log.e(TAG, "compress failed: " + file, e);
            return file;
        } finally {
            output.recycle();
        }
    }

    /**
     * The factor that fits the image within MAX_SHORT_SIDE x MAX_LONG_SIDE; never above 1, so a
     * small image is not enlarged. FileUtil's size estimate uses the same factor.
     */
    static float scaleFor(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        // For 1000 x 500, the short side gives 720 / 500 = 1.44 and the long side gives 960 / 1000
        // = 0.96, so the factor is 0.96. For 600 x 400, the values are 1.8 and 1.6, so the factor
        // is capped at 1.
        return Math.min(1f, Math.min((float) MAX_SHORT_SIDE / shortSide, (float) MAX_LONG_SIDE / longSide));
    }

    private static int exifRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Only the three plain rotations count. Mirrored orientations and unreadable EXIF give
            // 0, and the image is kept as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole, while photo.jpeg becomes photo.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

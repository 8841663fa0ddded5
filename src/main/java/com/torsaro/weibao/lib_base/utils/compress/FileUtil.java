/*
 * Turns a possibly blank path into a File or an existence check. getEstimateCompressImageSize
 * reads only the image bounds and reuses CompressHelper.scaleFor, so the estimate follows any
 * change to the size limits.
 */
package com.torsaro.weibao.lib_base.utils.compress;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * File checks for the photo upload, and the size a photo will have once CompressHelper has shrunk
 * it, so a mobile-data warning can say how much an upload costs.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Null for a blank path.
     */
    public static File getFileByPath(String filePath) {
        // Only null and empty count as blank; a path made of spaces still gives a File.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * False for a blank path or a path with nothing there.
     */
    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    /**
     * An estimate in bytes, without compressing: the file's size scaled down by the share of
     * pixels CompressHelper keeps. A file that is not a readable image counts at its full size,
     * as it would be uploaded as it is; a missing file counts 0.
     */
    public static long getEstimateCompressImageSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long length = file.length();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return length;
        }
        float scale = CompressHelper.scaleFor(bounds.outWidth, bounds.outHeight);
        // Byte count follows pixel count, so the factor is squared: a 4,000,000-byte photo of 3000
        // x 4000 has scale 0.24 and is estimated at 4,000,000 x 0.0576 = 230,400 bytes.
        return (long) (length * scale * scale);
    }
}

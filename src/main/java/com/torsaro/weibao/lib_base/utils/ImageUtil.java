/*
 * Picks a power-of-two BitmapFactory sample size that still keeps the decoded image at least as
 * large as the requested size.
 */
package com.torsaro.weibao.lib_base.utils;

import android.graphics.BitmapFactory;

public class ImageUtil {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if(height > reqHeight || width > reqWidth) {
            // Example: a 2000x1000 image with 500x500 requested gives halves of 1000 and 500. The
            // size doubles from 1 to 2, then 250 < 500 stops the loop, so the result is 2.
            final int halfHeight = height/2;
            final int halfWidth = width/2;

            // 按照最大适应的规则，计算inSampleSize值
            while((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

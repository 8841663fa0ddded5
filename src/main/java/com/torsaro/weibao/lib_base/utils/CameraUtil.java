/*
 * Works on the old android.hardware.Camera API in two independent static steps.
 * setCameraDisplayOrientation combines the sensor's mounting angle with the screen rotation and
 * applies the result to the camera. getOptimalPreviewSize picks a preview size from the camera's
 * supported list for a view's width and height. Neither keeps state: the caller opens the camera
 * and applies the returned size itself.
 */
package com.torsaro.weibao.lib_base.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Helpers for the old Camera API used by CameraPreview: turning the preview upright for the
 * screen, and choosing a preview size for the view.
 */
@SuppressWarnings("deprecation")
public class CameraUtil {
    private static final double ASPECT_TOLERANCE = 0.1;

    private CameraUtil() {
    }

    /**
     * Rotates the preview so it stands upright at the activity's current screen rotation; the
     * front camera is mirrored, so its angle is counted the other way.
     */
    public static void setCameraDisplayOrientation(Activity activity, Camera camera, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            // Any other rotation value leaves degrees at 0, as for an unrotated screen.
            default:
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front sensor mounted at 270 with the screen at 0 gives 270 here, which
            // the next line turns into 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 keeps the value non-negative before the modulo. A back sensor at 90 gives
            // 0 with the screen at 90, and 180 with the screen at 270.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * The supported size whose shape is closest to the view's (within a tenth) and whose short
     * side is nearest the view's; failing that shape, the size whose short side is nearest. Camera
     * sizes are landscape, so the view is compared long side to long side. Null when there are no
     * sizes.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int longSide = Math.max(w, h);
        int shortSide = Math.min(w, h);
        // A view not measured yet has no shape to match, so the largest size is taken.
        if (shortSide <= 0) {
            Camera.Size largest = sizes.get(0);
            for (Camera.Size size : sizes) {
                // The areas are multiplied as long so the product cannot overflow int.
                if ((long) size.width * size.height > (long) largest.width * largest.height) {
                    largest = size;
                }
            }
            return largest;
        }
        double targetRatio = (double) longSide / shortSide;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Each size's shape is taken long side over short side, like targetRatio, so portrait
            // and landscape sizes compare the same way.
            double ratio = (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue;
            }
            // Example: for a 1080x1920 view the target is about 1.78. 1920x1080 matches with diff
            // 0, 1280x720 matches with diff 360, and 640x480 (ratio 1.33) is skipped, so 1920x1080
            // wins. A later size replaces the current one only with a strictly smaller diff, so
            // ties keep the earlier size.
            int diff = Math.abs(Math.min(size.width, size.height) - shortSide);
            if (diff < minDiff) {
                optimalSize = size;
                minDiff = diff;
            }
        }

        // Reached when no size is within the tolerance; shape is then ignored.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                int diff = Math.abs(Math.min(size.width, size.height) - shortSide);
                if (diff < minDiff) {
                    optimalSize = size;
                    minDiff = diff;
                }
            }
        }
        return optimalSize;
    }
}

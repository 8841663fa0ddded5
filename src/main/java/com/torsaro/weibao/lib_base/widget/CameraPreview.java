package com.torsaro.weibao.lib_base.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.torsaro.weibao.lib_base.utils.CameraUtil;

import java.io.IOException;
import java.util.List;

/**
 * SurfaceView that shows a Camera preview and restarts it when the surface changes or the camera
 * is switched.
 */
@SuppressWarnings("all")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private SurfaceHolder mHolder;
    private Camera mCamera;
    private List<Camera.Size> mSupportedPreviewSizes;
    private int mCameraId;
    private Camera.Size mPreviewSize;

    public CameraPreview(Context context, Camera camera, int cameraId) {
        super(context);

        mCamera = camera;
        mCameraId = cameraId;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder = getHolder();
        mHolder.addCallback(this);
        // deprecated setting, but required on Android versions prior to 3.0
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Sizes are read from the first camera here; changeCamera refreshes them.
        mSupportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

        for (Camera.Size size : mSupportedPreviewSizes) {
            Log.e(TAG, size.width + "/" + size.height);
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        startCameraPreview(holder);
    }

    /**
     * Depends on onMeasure having set mPreviewSize first; otherwise it is null and this throws.
     */
    private void startCameraPreview(SurfaceHolder holder) {
        try {
            // getContext() must be an Activity for the cast to succeed.
            CameraUtil.setCameraDisplayOrientation((Activity) getContext(), mCamera, mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        onSurfaceChanged(holder);
    }

    /**
     * Preview must be stopped before parameters change; stopping an unstarted preview only logs.
     */
    private void onSurfaceChanged(SurfaceHolder holder) {
        // Make sure to stop the preview before restarting it.

        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // 停止SurfaceView的刷新，目的在于避免预览的时候卡顿以及保证切换时不出现异常
            mCamera.stopPreview();
        } catch (Exception e) {
            // tried to stop a non-existent preview
            Log.e(TAG, "surfaceChanged: stopPreview error", e);
        }

        // Restarts with the current mCamera, so changeCamera takes effect here.
        startCameraPreview(holder);
    }

    /**
     * The caller owns opening and releasing both the old and new camera.
     */
    public void changeCamera(Camera camera, int cameraId) {
        mCamera = camera;
        mCameraId = cameraId;
        mSupportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
        mPreviewSize = CameraUtil.getOptimalPreviewSize(mSupportedPreviewSizes, getMeasuredWidth(), getMeasuredHeight());
        onSurfaceChanged(mHolder);
    }

    /**
     * 处理测量过程中的变化
     * @param widthMeasureSpec 父容器对于子布局的宽度约束信息的包装类
     * @param heightMeasureSpec 父容器对于子布局的高度约束信息的包装类
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽度
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // 获取高度
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // 收集到的系统支持的预览尺寸有效
        if (mSupportedPreviewSizes != null) {
            // 选择较优的预览尺寸
            mPreviewSize = CameraUtil.getOptimalPreviewSize(mSupportedPreviewSizes, width, height);
        }
        // Runs after the size pick, and the view keeps its normal measured size; only the camera
        // preview size changes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Preview is not stopped here; the camera owner must stop and release it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}

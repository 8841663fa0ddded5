/*
 * Passes a SurfaceView's surface lifecycle on to a SurfaceCallback. setVideoView stores the view,
 * and attachViews then subscribes one holder callback to it. That callback caches the current
 * Surface in mVideoSurface and reports creation, and on destruction it clears the cache and then
 * reports. detachViews unsubscribes and drops both the view and the cached surface, so
 * getVideoSurface returns null until a later attach finds a surface. Call setVideoView before
 * attachViews; attachViews with no view does nothing.
 */
package com.cyderix.sdk;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 播放窗口：把 SurfaceView 的 surface 生命周期转给播放器
 *      The window keeps the id of the player it belongs to, so one shared callback can serve every
 *      player made by the deprecated createPlayer(SurfaceView, mode).
 */
public class AWindow {

    /**
     * Told when the view's surfaces are made or go away.
     */
    public interface SurfaceCallback {
        void onSurfacesCreated(AWindow wind);

        void onSurfacesDestroyed(AWindow wind);
    }

    private final int mId;
    private final SurfaceCallback mCallback;
    private SurfaceView mVideoView;
    private Surface mVideoSurface;

    /**
     * One callback object per window, so removeCallback in detachViews removes exactly the
     * instance that attachViews added.
     */
    private final SurfaceHolder.Callback mHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mVideoSurface = holder.getSurface();
            if (mCallback != null) mCallback.onSurfacesCreated(AWindow.this);
        }

        // Size and format changes are not passed on to the SurfaceCallback.
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Cleared before the listener runs, so inside onSurfacesDestroyed getVideoSurface
            // already returns null.
            mVideoSurface = null;
            if (mCallback != null) mCallback.onSurfacesDestroyed(AWindow.this);
        }
    };

    public AWindow(int id, SurfaceCallback callback) {
        mId = id;
        mCallback = callback;
    }

    public int getId() {
        return mId;
    }

    public void setVideoView(SurfaceView view) {
        mVideoView = view;
    }

    /**
     * Listens to the view's holder; a surface that already exists is handed over at once.
     */
    public void attachViews() {
        if (mVideoView == null) return;
        SurfaceHolder holder = mVideoView.getHolder();
        holder.addCallback(mHolderCallback);
        Surface surface = holder.getSurface();
        // SurfaceHolder only calls surfaceCreated when a surface comes into being. Without this
        // direct call, a view whose surface existed before the callback was added would never
        // report it.
        if (surface != null && surface.isValid()) mHolderCallback.surfaceCreated(holder);
    }

    public void detachViews() {
        // A detach clears the surface without calling onSurfacesDestroyed, so the listener is not
        // told about it.
        if (mVideoView != null) mVideoView.getHolder().removeCallback(mHolderCallback);
        mVideoView = null;
        mVideoSurface = null;
    }

    public Surface getVideoSurface() {
        return mVideoSurface;
    }
}

/*
 * Abstract base for media players. It holds the video container and state listener set by
 * initLayout, the media URL and play flags stored by initPlay, and public length and progress
 * counters. It also holds the last playback state, which getCurrentMediaPlayerState reads.
 * Subclasses implement the control methods, such as play, pause, seek, speed, mute, frame capture
 * and release, on top of these shared fields. initLayout and initPlay only store their arguments
 * and start nothing.
 */
package com.torsaro.weibao.lib_base.widget;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 播放器基类
 */
public abstract class MediaPlayerOperatorBase {

    private final String TAG = "MediaPlayerOperatorBase";

    protected FrameLayout layoutVideo;
    protected OnMediaPlayStateChangedListener mMediaPlayStateChanged;
    protected String mMediaUrl;
    protected boolean isRealPlay;
    protected boolean isReverse;
    protected boolean isMute;
    /**
     * All three counters start at -1 and are public, so they can be written and read directly;
     * they carry the same three values that onProgressChanged reports.
     */
    public long mMediaLength = -1;
    public long mMediaStreamingProgress = -1;
    public long mMediaPlayingProgress = -1;

    /**
     * The volatile keyword makes a state written on one thread, such as a player callback, visible
     * to getCurrentMediaPlayerState on another; it starts at Init.
     */
    protected volatile MediaPlayerState mLastPlayStatus = MediaPlayerState.Init;

    /**
     * The states a player reports through onPlayerStateChanged and stores in mLastPlayStatus.
     */
    public enum MediaPlayerState {
        Init,
        Opening,
        Playing,
        Buffering,
        Paused,
        Completed,
        Stopped,
        End,
        Error
    }

    public interface OnMediaPlayStateChangedListener {
        void onPlayerStateChanged(MediaPlayerState state);

        void onProgressChanged(long mediaLength, long mediaStreamingProgress, long mediaPlayingProgress);
    }

    public MediaPlayerOperatorBase() {

    }

    /**
     * Stores the container and listener as given; either may be null, and subclasses read them
     * from the protected fields.
     */
    public void initLayout(FrameLayout layoutVideo, OnMediaPlayStateChangedListener mMediaPlayStateChanged) {
        this.layoutVideo = layoutVideo;
        this.mMediaPlayStateChanged = mMediaPlayStateChanged;
    }

    public MediaPlayerState getCurrentMediaPlayerState() {
        return mLastPlayStatus;
    }

    /**
     * The base version only records the URL and the flags and always returns true; overrides can
     * return false to report a failed setup.
     */
    public boolean initPlay(String mediaUrl, boolean isRealPlay, boolean isReverse, boolean isMute) {
        Log.d(TAG, "initPlay() called with: url = [" + mediaUrl + "]");
        this.mMediaUrl = mediaUrl;
        this.isRealPlay = isRealPlay;
        this.isReverse = isReverse;
        this.isMute = isMute;
        return true;
    }

    /**
     * 播放/暂停
     */
    public abstract void tooglePlayPause();

    /**
     * 开始播放
     * startPlay
     */
    public abstract boolean startPlay();

    /**
     * 暂停播放
     * pausePlay
     */
    public abstract boolean pausePlay();

    /**
     * 停止播放
     * stopPlay
     */
    public abstract void stopPlay();
    /**
     * 获取当前播放状态的截图
     * getCurrentFrame
     */
    public abstract Bitmap getCurrentFrame();

    /**
     * 获取当前播放状态的静音状态
     * isMuteState
     */
    public abstract boolean isMuteState();

    /**
     * 设置当前播放状态的静音状态
     * setMuteState
     */
    public abstract void setMuteState(boolean isMute);

    /**
     * 获取当前播放状态的播放速度 1.0为标准正常速度
     * getPlaySpeed
     */
    public abstract float getPlaySpeed();

    /**
     * 设置当前播放状态的播放速度 1.0为标准正常速度
     * setPlaySpeed
     */
    public abstract void setPlaySpeed(float playSpeed);

    /**
     * Lists the selectable speeds as MediaPlayerWrapper.SpeedDisplayEntity entries, paired with
     * getPlaySpeed and setPlaySpeed.
     */
    public abstract List<MediaPlayerWrapper.SpeedDisplayEntity> getSupportPlaySpeedList();
    /**
     * 这里可以大致理解为跳转到 0 到 1.0之间的某个位置进行播放
     * seek
     */
    public abstract void seek(float positon);

    /**
     * 释放播放器
     * releaseMediaPlayer
     */
    public abstract void releaseMediaPlayer();
}

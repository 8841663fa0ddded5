/*
 * startPlay lazily sets up the library and creates one native player, registering this operator as
 * the callback for that player's id. Later starts reuse the same player. Mute, inverse colour and
 * speed live in fields, so they can be set before a player exists and are applied when playing
 * starts. onPlayerStatus runs on the player's thread, copies the values it needs and posts to the
 * main thread, where stale ids are dropped, and changeState reports each state only when it
 * differs from the last. releaseMediaPlayer destroys the player and drops posted updates.
 */
package com.torsaro.weibao.lib_base.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyderix.sdk.ZLPlayer4J;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoMediaPlayerCallbackHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于 ZLPlayer4J 的播放器
 * One stream player on a SurfaceView in the video layout. Its status comes back through
 * WeixiaobaoMediaPlayerCallbackHelp by play id, on the player's thread, and is handed to the
 * listener on the main thread. Times from the player are in milliseconds.
 */
public class ZLMediaPlayerOperator extends MediaPlayerOperatorBase implements WeixiaobaoMediaPlayerCallbackHelp.PlayerCallback {
    private static final String TAG = "ZLMediaPlayerOperator";
    /**
     * Static, so setup is shared by every operator in the process. A failed init leaves this false
     * and is retried on the next startPlay, which goes on playing either way.
     */
    private static boolean sdkInited;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceView surfaceView;
    /**
     * -1 means no player. Every method treats an id of 0 or less as no player.
     */
    private int playerId = -1;
    /**
     * Kept even while there is no player, and applied to each new play.
     */
    private float playSpeed = 1.0f;

    @Override
    public void initLayout(FrameLayout layoutVideo, OnMediaPlayStateChangedListener mMediaPlayStateChanged) {
        super.initLayout(layoutVideo, mMediaPlayStateChanged);
        surfaceView = new SurfaceView(layoutVideo.getContext());
        layoutVideo.addView(surfaceView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void tooglePlayPause() {
        // Opening and Buffering count as playing, so a tap during loading pauses. The state only
        // changes when the player's Paused status comes back.
        if (mLastPlayStatus == MediaPlayerState.Playing || mLastPlayStatus == MediaPlayerState.Buffering
                || mLastPlayStatus == MediaPlayerState.Opening) {
            pausePlay();
        } else if (mLastPlayStatus == MediaPlayerState.Paused) {
            // Resuming sets no state here. The player's Playing status does that later.
            if (playerId > 0) ZLPlayer4J.resumePlay(playerId);
        } else {
            // Any other state, such as Stopped, Completed or Error, restarts the address from the
            // start.
            startPlay();
        }
    }

    /**
     * Makes the player on first use (one per operator), then opens the address kept by initPlay.
     */
    @Override
    public boolean startPlay() {
        if (TextUtils.isEmpty(mMediaUrl)) return false;
        if (!sdkInited) sdkInited = ZLPlayer4J.init() == ZLPlayer4J.PlayerResult.OK;
        int mode = isRealPlay ? ZLPlayer4J.PlayMode.RealPlay : ZLPlayer4J.PlayMode.Playback;
        if (playerId <= 0) {
            playerId = ZLPlayer4J.createPlayer(surfaceView, mode);
            if (playerId <= 0) {
                Log.e(TAG, "createPlayer failed: " + playerId);
                changeState(MediaPlayerState.Error);
                return false;
            }
            // Registered by id, so the helper routes this player's statuses to onPlayerStatus.
            WeixiaobaoMediaPlayerCallbackHelp.Ins.addCallback(playerId, this);
        } else {
            // A reused player is stopped, then switched to the mode of the current address.
            ZLPlayer4J.stopPlay(playerId);
            ZLPlayer4J.setPlayMode(playerId, mode);
        }
        ZLPlayer4J.mute(playerId, isMute);
        ZLPlayer4J.enableInverseColor(playerId, isReverse);
        // -1 marks the length and progress as unknown until a status carries a total time. Until
        // then, seek does nothing.
        mMediaLength = -1;
        mMediaStreamingProgress = -1;
        mMediaPlayingProgress = -1;
        // Opening is set before the native start. The Stoped status from the stop above is handled
        // later on the main thread, so it finds Opening and is ignored.
        changeState(MediaPlayerState.Opening);
        int result = ZLPlayer4J.startPlay(playerId, mMediaUrl, 0);
        if (result < 0) {
            Log.e(TAG, "startPlay failed: " + result);
            changeState(MediaPlayerState.Error);
            return false;
        }
        // A speed other than normal is applied to each new play once it has started.
        if (playSpeed != 1.0f) ZLPlayer4J.setPlaySpeed(playerId, playSpeed);
        return true;
    }

    @Override
    public boolean pausePlay() {
        // Returns false when there is no player or the native call returns a negative value.
        return playerId > 0 && ZLPlayer4J.pausePlay(playerId) >= 0;
    }

    @Override
    public void stopPlay() {
        if (playerId > 0) ZLPlayer4J.stopPlay(playerId);
    }

    @Override
    public Bitmap getCurrentFrame() {
        // Null until the first startPlay creates a player, and again after release.
        return playerId > 0 ? ZLPlayer4J.capture(playerId) : null;
    }

    @Override
    public boolean isMuteState() {
        return isMute;
    }

    @Override
    public void setMuteState(boolean isMute) {
        this.isMute = isMute;
        // Without a player, only the field changes. startPlay applies it to the next play.
        if (playerId > 0) ZLPlayer4J.mute(playerId, isMute);
    }

    @Override
    public float getPlaySpeed() {
        return playSpeed;
    }

    @Override
    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
        if (playerId > 0) ZLPlayer4J.setPlaySpeed(playerId, playSpeed);
    }

    /**
     * A live stream plays at normal speed only.
     */
    @Override
    public List<MediaPlayerWrapper.SpeedDisplayEntity> getSupportPlaySpeedList() {
        List<MediaPlayerWrapper.SpeedDisplayEntity> list = new ArrayList<>();
        if (!isRealPlay) {
            list.add(new MediaPlayerWrapper.SpeedDisplayEntity(0.5f, "0.5X"));
        }
        list.add(new MediaPlayerWrapper.SpeedDisplayEntity(1.0f, "1.0X"));
        if (!isRealPlay) {
            list.add(new MediaPlayerWrapper.SpeedDisplayEntity(2.0f, "2.0X"));
            list.add(new MediaPlayerWrapper.SpeedDisplayEntity(4.0f, "4.0X"));
        }
        return list;
    }

    @Override
    public void seek(float positon) {
        if (playerId > 0 && mMediaLength > 0) {
            // The fraction is clamped to 0..1 and scaled by the length. For example, 0.25 of
            // 120000 ms seeks to 30000, and 1.3 seeks to 120000.
            ZLPlayer4J.seekPlay(playerId, (int) (mMediaLength * Math.max(0, Math.min(1, positon))));
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerId > 0) {
            // The callback is unregistered first, so statuses sent during teardown no longer reach
            // this operator.
            WeixiaobaoMediaPlayerCallbackHelp.Ins.removeCallback(playerId);
            ZLPlayer4J.stopPlay(playerId);
            ZLPlayer4J.destroyPlayer(playerId);
            playerId = -1;
        }
        // Drops status updates that were posted but have not run yet.
        mainHandler.removeCallbacksAndMessages(null);
        // Set directly rather than through changeState, so the listener is not told about End.
        mLastPlayStatus = MediaPlayerState.End;
    }

    @Override
    public void onPlayerStatus(int playId, int status, ZLPlayer4J.PlayStatusParam param) {
        // Values are copied on the player's thread. With no param, the result counts as success
        // and no time is known, so only the status is used.
        final int result = param == null ? 0 : param.mResult;
        final long total = param == null ? -1 : param.mTotalTime;
        final long current = param == null ? -1 : param.mCurrentTime;
        mainHandler.post(() -> {
            // Statuses for a player that has since been released or replaced are dropped. After
            // release, playerId is -1 and matches no status.
            if (playId != playerId) return;
            // Progress is reported before the state. The streaming progress is set to the total,
            // so the secondary bar fills completely.
            if (total > 0) {
                mMediaLength = total;
                mMediaStreamingProgress = total;
                mMediaPlayingProgress = current;
                if (mMediaPlayStateChanged != null) mMediaPlayStateChanged.onProgressChanged(mMediaLength, mMediaStreamingProgress, mMediaPlayingProgress);
            }
            // A negative result means Error, whatever the status.
            if (result < 0) {
                changeState(MediaPlayerState.Error);
                return;
            }
            switch (status) {
                case ZLPlayer4J.PlayStatus.Started:
                case ZLPlayer4J.PlayStatus.StreamStarted:
                case ZLPlayer4J.PlayStatus.Streaming:
                case ZLPlayer4J.PlayStatus.DecodeStarted:
                    // Start-up statuses after Playing mean the stream stalled, so they map to
                    // Buffering. Before the first Playing they map to Opening.
                    changeState(mLastPlayStatus == MediaPlayerState.Playing ? MediaPlayerState.Buffering : MediaPlayerState.Opening);
                    break;
                case ZLPlayer4J.PlayStatus.Playing:
                    changeState(MediaPlayerState.Playing);
                    break;
                case ZLPlayer4J.PlayStatus.Paused:
                    changeState(MediaPlayerState.Paused);
                    break;
                case ZLPlayer4J.PlayStatus.StreamStoped:
                    // A playback that reached its end is complete; a live stream never is.
                    if (!isRealPlay && mMediaLength > 0 && mMediaPlayingProgress >= mMediaLength) {
                        changeState(MediaPlayerState.Completed);
                    }
                    break;
                case ZLPlayer4J.PlayStatus.Stoped:
                    // The stop of a restart arrives while the new address opens; it ends nothing.
                    if (mLastPlayStatus != MediaPlayerState.Completed && mLastPlayStatus != MediaPlayerState.Error
                            && mLastPlayStatus != MediaPlayerState.Opening) {
                        changeState(MediaPlayerState.Stopped);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void changeState(MediaPlayerState state) {
        // A repeated state is not reported again. For example, several Streaming statuses while
        // Opening notify the listener only once.
        if (mLastPlayStatus == state) return;
        mLastPlayStatus = state;
        if (mMediaPlayStateChanged != null) mMediaPlayStateChanged.onPlayerStateChanged(state);
    }
}

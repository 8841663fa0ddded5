/*
 * Wraps a MediaPlayerWrapper that may be null, so every method checks it first. init gives the
 * address to initPlay and keeps it only on success. start plays the kept address through
 * startPlay, and isPlaying reads the player's state. start needs a successful init first; until
 * then it only calls onFail.
 */
package com.torsaro.weibao.lib_base.alarm.video;

import com.torsaro.weibao.lib_base.widget.MediaPlayerOperatorBase;
import com.torsaro.weibao.lib_base.widget.MediaPlayerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 播放控制：Status_Fragment_VlcPlayer 通过它操作播放控件
 * Holds the fragment's video view and the address last accepted by init.
 */
public class MediaPlayerHelp {
    private final MediaPlayerWrapper mediaPlayer;
    /**
     * Set only by a successful init; a failed init leaves the previous address in place.
     */
    private String url;

    public MediaPlayerHelp(MediaPlayerWrapper mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Keeps the address for the next start: a live stream when isPlayingStream, a playback
     * otherwise. False for an empty address or no view.
     */
    public boolean init(String url, boolean isPlayingStream) {
        if (mediaPlayer == null || !mediaPlayer.initPlay(url, isPlayingStream)) {
            return false;
        }
        this.url = url;
        return true;
    }

    /**
     * Starts the address kept by init; onFail runs when the player refuses it. With
     * restartIfPlaying false, a player already playing is left as it is.
     */
    public void start(boolean restartIfPlaying, Function0<Unit> onFail) {
        if (mediaPlayer == null || url == null) {
            if (onFail != null) onFail.invoke();
            return;
        }
        // Checked before startPlay, so a running stream is not cut off when restarting is not
        // asked for.
        if (!restartIfPlaying && isPlaying()) return;
        if (!mediaPlayer.startPlay() && onFail != null) {
            onFail.invoke();
        }
    }

    public boolean isPlaying() {
        // Any state other than Playing reads as false.
        return mediaPlayer != null && mediaPlayer.getPlayer().getCurrentMediaPlayerState() == MediaPlayerOperatorBase.MediaPlayerState.Playing;
    }

    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stopPlay();
    }

    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
    }
}

/*
 * Hosts call initPlay and then startPlay. The play/pause, speaker, speed and seek controls forward
 * their taps to the player, which is always a ZLMediaPlayerOperator. The player reports back
 * through onPlayerStateChanged and onProgressChanged. Each of these first updates the tip overlay,
 * buttons and time labels, then forwards the same call to the host's optional listener. isSeeking
 * is shared between the seek bar's touch callbacks and the progress updates, so a drag is not
 * overwritten. release frees the native player, after which startPlay would create a new one.
 */
package com.torsaro.weibao.lib_base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.databinding.StatusItemPlaySpeedBinding;
import com.torsaro.weibao.lib_base.databinding.StatusWidgetVideoplayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频播放控件：画面、提示、播放/暂停、进度、倍速与静音
 * The video view of the video fragments. It shows status_widget_videoplay and drives the stream
 * player through a MediaPlayerOperatorBase; the player's state changes come back here, on the main
 * thread, and set the tip, the buttons and the progress.
 */
public class MediaPlayerWrapper extends FrameLayout implements MediaPlayerOperatorBase.OnMediaPlayStateChangedListener {

    /**
     * One play speed as offered for selection: the speed (1.0 is normal) and its label.
     */
    public static class SpeedDisplayEntity {
        private final float speed;
        private final String display;

        public SpeedDisplayEntity(float speed, String display) {
            this.speed = speed;
            this.display = display;
        }

        public float getSpeed() {
            return speed;
        }

        public String getDisplay() {
            return display;
        }
    }

    /**
     * Told when playing fails, after the tip shows its default texts, so the host may change them.
     */
    public interface OnPlayErrorListener {
        void onPlayError(TextView tvError, TextView tvLabel);
    }

    private final StatusWidgetVideoplayBinding binding;
    /**
     * Created together with the widget, so getPlayer never returns null.
     */
    private final MediaPlayerOperatorBase player = new ZLMediaPlayerOperator();
    private final TextView tvError;
    private final SpeedAdapter speedAdapter = new SpeedAdapter();
    private OnClickListener onReplayClickListener;
    private OnPlayErrorListener onPlayErrorListener;
    private MediaPlayerOperatorBase.OnMediaPlayStateChangedListener onStateChangedListener;
    /**
     * True only while a finger drags the seek bar. Progress updates leave the bar alone then, so
     * the thumb does not jump back under the finger.
     */
    private boolean isSeeking;

    public MediaPlayerWrapper(@NonNull Context context) {
        this(context, null);
    }

    public MediaPlayerWrapper(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPlayerWrapper(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this FrameLayout, so the layout's views are this widget's
        // children.
        binding = StatusWidgetVideoplayBinding.inflate(LayoutInflater.from(context), this, true);

        // The error line sits above the replay tip inside the tip overlay.
        tvError = new TextView(context);
        tvError.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvError.setGravity(Gravity.CENTER);
        ((ViewGroup) binding.tvReplayTip.getParent()).addView(tvError, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The widget registers itself as the player's listener. The player puts its SurfaceView at
        // index 0 of layoutVideo, so the picture lies under the other children.
        player.initLayout(binding.layoutVideo, this);

        binding.btnPlayPause.setOnClickListener(v -> player.tooglePlayPause());
        // The new state is the inverse of what the player reports. setMute also swaps the speaker
        // icon.
        binding.imgSpeaker.setOnClickListener(v -> setMute(!player.isMuteState()));
        binding.tvSpeed.setOnClickListener(v -> binding.layoutSpeedOption.setVisibility(
                binding.layoutSpeedOption.getVisibility() == VISIBLE ? GONE : VISIBLE));
        // A tap on the options backdrop, outside any row, closes the speed list without changing
        // the speed.
        binding.layoutSpeedOption.setOnClickListener(v -> binding.layoutSpeedOption.setVisibility(GONE));
        binding.tvReplayTip.setOnClickListener(v -> {
            if (onReplayClickListener != null) onReplayClickListener.onClick(v);
        });
        binding.rvSpeed.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSpeed.setAdapter(speedAdapter);
        binding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // The bar's position is turned into a fraction, e.g. 250 of a max of 1000 gives
                // 0.25. The player multiplies that fraction by the media length.
                player.seek(seekBar.getProgress() / (float) seekBar.getMax());
            }
        });
        // The widget starts with the tip hidden.
        showTip(null, null);
    }

    public void setOnReplayClickListener(OnClickListener listener) {
        onReplayClickListener = listener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        onPlayErrorListener = listener;
    }

    /**
     * An extra listener for the host; the widget keeps its own handling.
     */
    public void setOnStateChangedListener(MediaPlayerOperatorBase.OnMediaPlayStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public MediaPlayerOperatorBase getPlayer() {
        return player;
    }

    /**
     * Keeps the address for the next start; the progress bar and speeds are only for playback.
     * An empty address is refused.
     */
    public boolean initPlay(String url, boolean isRealPlay) {
        if (url == null || url.trim().isEmpty()) return false;
        // The current mute state is passed into the new play, so it matches the speaker icon. On
        // failure the controls keep their previous visibility.
        if (!player.initPlay(url, isRealPlay, false, player.isMuteState())) return false;
        // A live stream has no timeline, so its progress row and speed button are hidden.
        binding.layoutProgress.setVisibility(isRealPlay ? GONE : VISIBLE);
        binding.tvSpeed.setVisibility(isRealPlay ? GONE : VISIBLE);
        binding.layoutSpeedOption.setVisibility(GONE);
        // The list depends on isRealPlay, so it is rebuilt on every initPlay.
        speedAdapter.setItems(player.getSupportPlaySpeedList());
        return true;
    }

    public boolean startPlay() {
        // The loading tip appears before the player opens. It is cleared when a Playing state
        // arrives.
        showTip(null, "视频加载中…");
        return player.startPlay();
    }

    public void stopPlay() {
        player.stopPlay();
    }

    public void release() {
        player.releaseMediaPlayer();
    }

    public Bitmap getCurrentFrame() {
        return player.getCurrentFrame();
    }

    public void setMute(boolean mute) {
        player.setMuteState(mute);
        binding.imgSpeaker.setImageResource(mute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    public void setPlaySpeed(float speed) {
        player.setPlaySpeed(speed);
        // The label shows the speed the player reports after the call, e.g. "2.0X", rather than
        // the argument.
        binding.tvSpeed.setText(formatSpeed(player.getPlaySpeed()));
        // Every row is rebound so the indicator moves to the new current speed.
        speedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerStateChanged(MediaPlayerOperatorBase.MediaPlayerState state) {
        // Paused changes only the button and leaves the tip as it was. Only Playing clears the
        // tip.
        switch (state) {
            case Opening:
            case Buffering:
                showTip(null, "视频加载中…");
                break;
            case Playing:
                showTip(null, null);
                binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case Paused:
                binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
                break;
            case Completed:
            case Stopped:
                binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
                showTip("播放已结束", "点击重新播放");
                break;
            case Error:
                binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
                showTip("视频播放失败", "点击重新播放");
                // The listener runs after the default texts are set, so whatever it writes is what
                // stays shown.
                if (onPlayErrorListener != null) onPlayErrorListener.onPlayError(tvError, binding.tvReplayTip);
                break;
            default:
                break;
        }
        // The host listener hears every state, including those the switch ignores, and always
        // after the widget's own handling.
        if (onStateChangedListener != null) onStateChangedListener.onPlayerStateChanged(state);
    }

    @Override
    public void onProgressChanged(long mediaLength, long mediaStreamingProgress, long mediaPlayingProgress) {
        // A length of zero or less, such as the -1 the player sets before a new start, leaves the
        // labels and bar unchanged. The host is still told.
        if (mediaLength > 0) {
            binding.tvTotalTime.setText(formatTime(mediaLength));
            binding.tvCurrentTime.setText(formatTime(Math.max(0, mediaPlayingProgress)));
            if (!isSeeking) {
                // This is long arithmetic cast to int. For example, a max of 1000 with 30000 ms
                // played of 120000 ms gives 1000*30000/120000 = 250.
                binding.sbProgress.setProgress((int) (binding.sbProgress.getMax() * Math.max(0, mediaPlayingProgress) / mediaLength));
                binding.sbProgress.setSecondaryProgress((int) (binding.sbProgress.getMax() * Math.max(0, mediaStreamingProgress) / mediaLength));
            }
        }
        if (onStateChangedListener != null) onStateChangedListener.onProgressChanged(mediaLength, mediaStreamingProgress, mediaPlayingProgress);
    }

    /**
     * The tip covers the picture while there is no picture: an error line and a label; both null
     * hides it.
     */
    private void showTip(String error, String label) {
        // Null text clears a line and hides it. With both lines null, the whole overlay is hidden.
        boolean show = error != null || label != null;
        binding.layoutTip.setVisibility(show ? VISIBLE : GONE);
        tvError.setText(error);
        tvError.setVisibility(error == null ? GONE : VISIBLE);
        binding.tvReplayTip.setText(label);
        binding.tvReplayTip.setVisibility(label == null ? GONE : VISIBLE);
    }

    /** Milliseconds as mm:ss, or h:mm:ss from an hour on. */
    private static String formatTime(long millis) {
        // The division truncates. 65000 ms gives "01:05", and 3725000 ms gives 3725 s, which is h
        // 1, m 2, s 5, so "1:02:05".
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    private static String formatSpeed(float speed) {
        // One decimal place is kept, so 0.5 gives "0.5X" and 4.0 gives "4.0X".
        return String.format(Locale.CHINA, "%.1fX", speed);
    }

    /**
     * The speeds of the player; the current one carries the indicator, and a tap selects one.
     */
    private class SpeedAdapter extends ViewBindingAdapter<StatusItemPlaySpeedBinding> {
        private final List<SpeedDisplayEntity> items = new ArrayList<>();

        void setItems(List<SpeedDisplayEntity> list) {
            // A null list leaves the options empty.
            items.clear();
            if (list != null) items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected StatusItemPlaySpeedBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
            return StatusItemPlaySpeedBinding.inflate(inflater, parent, false);
        }

        @Override
        protected ViewBindingViewHolder<StatusItemPlaySpeedBinding> onCreateViewHolder(StatusItemPlaySpeedBinding binding) {
            return new ViewBindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewBindingViewHolder<StatusItemPlaySpeedBinding> holder, int position) {
            SpeedDisplayEntity entity = items.get(position);
            holder.binding.tvContent.setText(entity.getDisplay());
            // The speeds are compared exactly. This matches because a tapped speed comes from
            // these same entities.
            holder.binding.imgIndictor.setVisibility(entity.getSpeed() == player.getPlaySpeed() ? VISIBLE : INVISIBLE);
            holder.binding.getRoot().setOnClickListener(v -> {
                // The speed goes through the widget's setPlaySpeed, so the label and indicators
                // update along with the player.
                setPlaySpeed(entity.getSpeed());
                binding.layoutSpeedOption.setVisibility(GONE);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

/*
 * Plays a video from either a Uri or a URL string on a SurfaceView through a raw MediaPlayer, with
 * a floating button that pauses and resumes. The two start overloads record a source type next to
 * the matching extra, and initPlayer reads them back. The player is created in onCreate, but the
 * data source is set and preparation begins only once a surface exists, and the prepared callback
 * starts playback. mMediaPlayerState is shared by the lifecycle methods, the surface callback and
 * the button, and each checks it before calling MediaPlayer. After onStop, the next surfaceCreated
 * prepares the player again.
 */
package com.torsaro.weibao.lib_base.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;

import java.io.IOException;

public class VideoPreviewActivity extends BaseActivity {

    private static final String TAG = "VideoPreviewActivity";

    /**
     * The type key says which of the two source keys below holds the data. Its values are
     * DATA_SOURCE_URI (100) and DATA_SOURCE_URL (200).
     */
    private static final String KEY_DATA_SOURCE_TYPE = "data_source_type";
    private static final String KEY_DATA_SOURCE_URI = "data_source_uri";
    private static final String KEY_DATA_SOURCE_URL = "data_source_url";
    private static final int DATA_SOURCE_URI = 100;
    private static final int DATA_SOURCE_URL = 200;

    // 初始化
    private static final int MEDIA_PLAYER_STATE_INIT = 1000;
    // 准备
    private static final int MEDIA_PLAYER_STATE_PREPARE = 2000;
    // 开始
    private static final int MEDIA_PLAYER_STATE_START = 3000;
    // 暂停
    private static final int MEDIA_PLAYER_STATE_PAUSE = 4000;
    // 停止
    private static final int MEDIA_PLAYER_STATE_STOP = 5000;

    private SurfaceView sv_video;

    /**
     * Created in initData, and released and set to null in onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Only one of mDataSourceUri or mDataSourceUrl is filled, chosen by mDataSourceType.
     */
    private int mDataSourceType;
    private Uri mDataSourceUri;
    private String mDataSourceUrl;

    /**
     * Holds one of the MEDIA_PLAYER_STATE_* values; the PREPARE state lasts inside the prepared
     * callback and from a new surface's re-prepare until that callback.
     */
    private int mMediaPlayerState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initData();
        initView();
    }

    /**
     * Assumes the player exists; these lifecycle calls act only in the states mMediaPlayerState
     * allows.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused. In every other state the player and the state stay as
        // they are.
        if (mMediaPlayerState == MEDIA_PLAYER_STATE_START) {
            mMediaPlayer.pause();
            mMediaPlayerState = MEDIA_PLAYER_STATE_PAUSE;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping from START or PAUSE leaves a player that needs prepareAsync before it can start
        // again; surfaceCreated or the button does that.
        if (mMediaPlayerState == MEDIA_PLAYER_STATE_START
                || mMediaPlayerState == MEDIA_PLAYER_STATE_PAUSE) {
            mMediaPlayer.stop();
            mMediaPlayerState = MEDIA_PLAYER_STATE_STOP;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released without a null or state check, relying on initData having created the player in
        // onCreate.
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    private void initData() {
        mMediaPlayer = new MediaPlayer();
        // INIT tells the first surfaceCreated to run initPlayer.
        mMediaPlayerState = MEDIA_PLAYER_STATE_INIT;
    }

    /**
     * Sets the data source for the recorded type, registers the listeners, then begins async
     * preparation. An IOException from setDataSource is caught by surfaceCreated. With a null
     * intent nothing happens and the state stays INIT.
     */
    private void initPlayer() throws IOException {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type falls back to URL. For example, start(context, uri) stores 100, which
            // selects the Uri branch.
            mDataSourceType = intent.getIntExtra(KEY_DATA_SOURCE_TYPE, DATA_SOURCE_URL);
            switch (mDataSourceType) {
                case DATA_SOURCE_URI: {
                    mDataSourceUri = intent.getParcelableExtra(KEY_DATA_SOURCE_URI);
                    mMediaPlayer.setDataSource(getActivity(), mDataSourceUri);
                    break;
                }
                case DATA_SOURCE_URL: {
                    mDataSourceUrl = intent.getStringExtra(KEY_DATA_SOURCE_URL);
                    mMediaPlayer.setDataSource(mDataSourceUrl);
                    break;
                }
            }

            // Runs after the first preparation and after every re-prepare following a stop, so
            // playback always resumes on its own and the state ends at START.
            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayerState = MEDIA_PLAYER_STATE_PREPARE;
                mp.start();
                mMediaPlayerState = MEDIA_PLAYER_STATE_START;

                showMediaControlView();
            });

            // Logs the raw what and extra codes, and then readable labels for the codes it knows.
            // The state is not changed here.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, String.format("onError: (what, extra) = (%d, %d)", what, extra));
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN: {
                        Log.e(TAG, String.format("onError: what = %s", "未知异常"));
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
                        Log.e(TAG, String.format("onError: what = %s", "媒体服务停止"));
                        break;
                    }
                    default: {

                        break;
                    }
                }

                // extra is checked on its own, separately from what, so one error can log two
                // labels.
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
                        Log.e(TAG, String.format("onError: extra = %s", "不支持的格式"));
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT: {
                        Log.e(TAG, String.format("onError: extra = %s", "超时"));
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_IO: {
                        Log.e(TAG, String.format("onError: extra = %s", "io异常"));
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_MALFORMED: {
                        Log.e(TAG, String.format("onError: extra = %s", "数据异常"));
                        break;
                    }
                    default: {

                        break;
                    }
                }
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call its completion listener.
                return false;
            });

            // prepareAsync returns at once; playback begins in the prepared callback above.
            mMediaPlayer.prepareAsync();
        }
    }

    private void initView() {
        sv_video = findViewById(R.id.sv_video);
        // A new surface calls initPlayer only while the player is in its initial state; after
        // stop it re-prepares the player instead.
        sv_video.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Each new surface is attached before any preparation, so frames have a place to
                // render.
                mMediaPlayer.setDisplay(holder);
                try {
                    // INIT builds the player, and STOP only re-prepares it. START, PAUSE and
                    // PREPARE just get the new display.
                    if (mMediaPlayerState == MEDIA_PLAYER_STATE_INIT) {
                        initPlayer();
                    } else if (mMediaPlayerState == MEDIA_PLAYER_STATE_STOP) {
                        mMediaPlayer.prepareAsync();
                        // The button has no PREPARE case, so a tap meanwhile can't prepare again.
                        mMediaPlayerState = MEDIA_PLAYER_STATE_PREPARE;
                    }
                } catch (IllegalStateException e) {
                    // On any of these failures the state is left as it was. After a failure in
                    // INIT, for example, the next surfaceCreated tries initPlayer again.
                    Toast.makeText(getActivity(), "播放器状态异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onCreate: ", e);
                } catch (IllegalArgumentException e) {
                    Toast.makeText(getActivity(), "播放器参数异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onCreate: ", e);
                } catch (IOException e) {
                    Toast.makeText(getActivity(), "播放器IO异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onCreate: ", e);
                } catch (SecurityException e) {
                    Toast.makeText(getActivity(), "播放器安全异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onCreate: ", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            // Does nothing; stopping is left to onStop.
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        FloatingActionButton fab_play = findViewById(R.id.fab);
        // START pauses, PAUSE resumes and INIT shows a toast. STOP re-prepares, and the prepared
        // callback then plays and sets START. PREPARE has no case, so a tap does nothing.
        fab_play.setOnClickListener(v -> {
            switch (mMediaPlayerState) {
                case MEDIA_PLAYER_STATE_START: {
                    mMediaPlayer.pause();
                    mMediaPlayerState = MEDIA_PLAYER_STATE_PAUSE;
                    break;
                }
                case MEDIA_PLAYER_STATE_STOP: {
                    mMediaPlayer.prepareAsync();
                    break;
                }
                case MEDIA_PLAYER_STATE_PAUSE: {
                    mMediaPlayer.start();
                    mMediaPlayerState = MEDIA_PLAYER_STATE_START;
                    break;
                }
                case MEDIA_PLAYER_STATE_INIT: {
                    Toast.makeText(getActivity(), "播放器准备中", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        });
    }

    /**
     * Empty hook, called from the prepared callback.
     */
    private void showMediaControlView() {

    }

    private void hideMediaControlView() {

    }

    /**
     * Launches with a Uri source; pairs type 100 with the Uri extra.
     */
    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(KEY_DATA_SOURCE_TYPE, DATA_SOURCE_URI);
        intent.putExtra(KEY_DATA_SOURCE_URI, uri);
        context.startActivity(intent);
    }

    /**
     * Launches with a URL source; pairs type 200 with the URL extra.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(KEY_DATA_SOURCE_TYPE, DATA_SOURCE_URL);
        intent.putExtra(KEY_DATA_SOURCE_URL, url);
        context.startActivity(intent);
    }
}

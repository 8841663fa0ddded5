/*
 * Plays one video, given as a Uri extra, in a VideoView with a platform MediaController attached.
 * The static start method stores the Uri under the same key that initData reads back. onCreate
 * inflates the view binding and then must call initData before initView, because initView uses
 * both the Uri and the controller. If no Uri arrives, nothing plays and a toast is shown instead.
 */
package com.torsaro.weibao.lib_base.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends BaseActivity {

    /**
     * Key shared by start, which writes the Uri, and initData, which reads it.
     */
    private static final String KEY_VIDEO_URI = "video_uri";

    private ActivityVideoPlayerBinding binding;

    private Uri mVideoUri;
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initView();
    }

    private void initData() {
        // This is null when the extra is absent, and initView checks for that case.
        mVideoUri = getIntent().getParcelableExtra(KEY_VIDEO_URI);
        mediaController = new MediaController(getActivity());
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        setActionBarHomeBackStyle();

        if (mVideoUri != null) {
            binding.videoView.setVideoURI(mVideoUri);
            // The link goes both ways: the view holds the controller, and the controller drives
            // this view, so its buttons control playback.
            binding.videoView.setMediaController(mediaController);
            mediaController.setMediaPlayer(binding.videoView);
            binding.videoView.requestFocus();
            binding.videoView.start();
        } else {
            Toast.makeText(getActivity(), "视频地址不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Convenience launcher, so callers never need to know the extra key.
     */
    public static void start(Context context, Uri videoUri) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(KEY_VIDEO_URI, videoUri);
        context.startActivity(intent);
    }
}

/*
 * Maps the status_activity_lift_long_open layout onto ten typed child views under a
 * LinearShrinkTopView root. These are a video container, a back image, header and panel frames,
 * the real-time call, video and voice panels, the voice talk-time row and two text views. Callers
 * can create the tree with inflate or bind a view they already hold; both routes end in bind. bind
 * searches each ID in turn and throws, naming the first one it cannot find.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.widget.LinearShrinkTopView;
import com.torsaro.weibao.module_task.R;

public final class StatusActivityLiftLongOpenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type gives callers the
   * LinearShrinkTopView without a cast.
   */
  @NonNull
  private final LinearShrinkTopView rootView;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutPanel;

  @NonNull
  public final LinearLayout layoutRealtimeCall;

  @NonNull
  public final LinearLayout layoutVideoPanel;

  @NonNull
  public final FrameLayout layoutVoicePanel;

  @NonNull
  public final LinearLayout layoutVoiceTalkTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVoiceTalkTime;

  private StatusActivityLiftLongOpenBinding(@NonNull LinearShrinkTopView rootView,
      @NonNull FrameLayout fragmentVideo, @NonNull ImageView imgBack,
      @NonNull FrameLayout layoutHeader, @NonNull FrameLayout layoutPanel,
      @NonNull LinearLayout layoutRealtimeCall, @NonNull LinearLayout layoutVideoPanel,
      @NonNull FrameLayout layoutVoicePanel, @NonNull LinearLayout layoutVoiceTalkTime,
      @NonNull TextView tvDuration, @NonNull TextView tvVoiceTalkTime) {
    this.rootView = rootView;
    this.fragmentVideo = fragmentVideo;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutPanel = layoutPanel;
    this.layoutRealtimeCall = layoutRealtimeCall;
    this.layoutVideoPanel = layoutVideoPanel;
    this.layoutVoicePanel = layoutVoicePanel;
    this.layoutVoiceTalkTime = layoutVoiceTalkTime;
    this.tvDuration = tvDuration;
    this.tvVoiceTalkTime = tvVoiceTalkTime;
  }

  @Override
  @NonNull
  public LinearShrinkTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusActivityLiftLongOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActivityLiftLongOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_activity_lift_long_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActivityLiftLongOpenBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id is reassigned before each one. After a break, id
    // names the view that was not found; reaching the return means all ten were found.
    missingId: {
      id = R.id.fragment_video;
      FrameLayout fragmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      FrameLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_realtime_call;
      LinearLayout layoutRealtimeCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealtimeCall == null) {
        break missingId;
      }

      id = R.id.layout_video_panel;
      LinearLayout layoutVideoPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPanel == null) {
        break missingId;
      }

      id = R.id.layout_voice_panel;
      FrameLayout layoutVoicePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoicePanel == null) {
        break missingId;
      }

      id = R.id.layout_voice_talk_time;
      LinearLayout layoutVoiceTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceTalkTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_talk_time;
      TextView tvVoiceTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTalkTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearShrinkTopView. A layout with another root type gets
      // past every lookup and then fails here with a ClassCastException.
      return new StatusActivityLiftLongOpenBinding((LinearShrinkTopView) rootView, fragmentVideo,
          imgBack, layoutHeader, layoutPanel, layoutRealtimeCall, layoutVideoPanel,
          layoutVoicePanel, layoutVoiceTalkTime, tvDuration, tvVoiceTalkTime);
    }
    // A missing view is reported as a NullPointerException carrying the resource name. For
    // example, a layout without tv_duration gives a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

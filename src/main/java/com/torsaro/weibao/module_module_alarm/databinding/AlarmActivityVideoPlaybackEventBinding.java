/*
 * Gives typed access to the playback page's views: the back button, the video frame, the event
 * info box with the type and lift name, the label box and the bottom button. The static methods
 * inflate or bind R.layout.alarm_activity_video_playback_event and return the generated subclass.
 * Overloads without a component pass DataBindingUtil's default one, and the deprecated ones take
 * an explicit component.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

/**
 * Data binding for R.layout.alarm_activity_video_playback_event, the alarm playback page: the
 * video frame on top, the event's type and lift, and a box each event page fills with its details.
 */
public abstract class AlarmActivityVideoPlaybackEventBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null. The layout binds no
   * variables, so the page sets these views' content itself.
   */
  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEventInfo;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView tvEventTypeName;

  @NonNull
  public final TextView tvLiftName;

  /**
   * The seven views arrive in the order of the field names; _localFieldCount counts observed
   * fields, which is 0 here.
   */
  protected AlarmActivityVideoPlaybackEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomBtn, ImageView imgBack, LinearLayout layoutEventInfo, LinearLayout layoutLabel, FrameLayout layoutVideo, TextView tvEventTypeName, TextView tvLiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.imgBack = imgBack;
    this.layoutEventInfo = layoutEventInfo;
    this.layoutLabel = layoutLabel;
    this.layoutVideo = layoutVideo;
    this.tvEventTypeName = tvEventTypeName;
    this.tvLiftName = tvLiftName;
  }

  /**
   * Use this form when a parent is known, so the root's layout params are resolved against it.
   * With attachToRoot false, adding the view is left to the caller.
   */
  @NonNull
  public static AlarmActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmActivityVideoPlaybackEventBinding>inflateInternal(inflater, R.layout.alarm_activity_video_playback_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static AlarmActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlarmActivityVideoPlaybackEventBinding>inflateInternal(inflater, R.layout.alarm_activity_video_playback_event, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast expects the view to come from it.
   */
  @NonNull
  public static AlarmActivityVideoPlaybackEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmActivityVideoPlaybackEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmActivityVideoPlaybackEventBinding)bind(component, view, R.layout.alarm_activity_video_playback_event);
  }
}

/*
 * Declares the data-binding contract for the status_activity_video_playback_event layout: a back
 * image, a video frame and one bindable LiftEventBeanInfo variable. Each static inflate and bind
 * method routes to ViewDataBinding, which returns a concrete subclass for this layout. The
 * overloads without a component pass DataBindingUtil's default one. setData is abstract, so the
 * subclass records the change and schedules a rebind.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.module_task.R;

public abstract class StatusActivityVideoPlaybackEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * Holds the last value given to setData, which may be null; getData returns it unchanged.
   */
  @Bindable
  protected LiftEventBeanInfo mData;

  protected StatusActivityVideoPlaybackEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, FrameLayout layoutVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutVideo = layoutVideo;
  }

  public abstract void setData(@Nullable LiftEventBeanInfo data);

  @Nullable
  public LiftEventBeanInfo getData() {
    return mData;
  }

  @NonNull
  public static StatusActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding creates the view tree and its binding in one step, typed
    // to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.status_activity_video_playback_event, root, attachToRoot, component);
  }

  @NonNull
  public static StatusActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusActivityVideoPlaybackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.status_activity_video_playback_event, null, false, component);
  }

  @NonNull
  public static StatusActivityVideoPlaybackEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusActivityVideoPlaybackEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is then
    // narrowed to this type.
    return (StatusActivityVideoPlaybackEventBinding)bind(component, view, R.layout.status_activity_video_playback_event);
  }
}

/*
 * Declares the typed view fields of the status_widget_videoplay layout on top of the data binding
 * runtime's ViewDataBinding, plus the static entry points that produce an instance. The class is
 * abstract with a protected constructor, so inflate and bind never construct it directly. Instead
 * they pass the layout ID to ViewDataBinding, which returns a subclass instance typed as this
 * class. The overloads without a component use DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly.
 */
package com.torsaro.weibao.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.widget.RatioFrameView;

public abstract class StatusWidgetVideoplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutProgressTime;

  @NonNull
  public final LinearLayout layoutSpeedOption;

  @NonNull
  public final FrameLayout layoutTip;

  /**
   * Typed as the project's RatioFrameView rather than a platform layout class.
   */
  @NonNull
  public final RatioFrameView layoutVideo;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvReplayTip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the view
   * arguments are only stored as given.
   */
  protected StatusWidgetVideoplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayPause, ImageView imgSpeaker, LinearLayout layoutPlay,
      LinearLayout layoutProgress, LinearLayout layoutProgressTime,
      LinearLayout layoutSpeedOption, FrameLayout layoutTip, RatioFrameView layoutVideo,
      RecyclerView rvSpeed, SeekBar sbProgress, TextView tvCurrentTime, TextView tvReplayTip,
      TextView tvSpeed, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayPause = btnPlayPause;
    this.imgSpeaker = imgSpeaker;
    this.layoutPlay = layoutPlay;
    this.layoutProgress = layoutProgress;
    this.layoutProgressTime = layoutProgressTime;
    this.layoutSpeedOption = layoutSpeedOption;
    this.layoutTip = layoutTip;
    this.layoutVideo = layoutVideo;
    this.rvSpeed = rvSpeed;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvReplayTip = tvReplayTip;
    this.tvSpeed = tvSpeed;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static StatusWidgetVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // without being passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusWidgetVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.status_widget_videoplay and yields the binding for it;
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<StatusWidgetVideoplayBinding>inflateInternal(inflater, R.layout.status_widget_videoplay, root, attachToRoot, component);
  }

  @NonNull
  public static StatusWidgetVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusWidgetVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with a null root and attachToRoot false, so the view is detached
    // and gets no parent-derived layout params.
    return ViewDataBinding.<StatusWidgetVideoplayBinding>inflateInternal(inflater, R.layout.status_widget_videoplay, null, false, component);
  }

  @NonNull
  public static StatusWidgetVideoplayBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate, so views bound here and views
    // inflated here share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusWidgetVideoplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind gets the binding for view using the
    // status_widget_videoplay layout ID. Its result is typed as ViewDataBinding, hence the cast.
    return (StatusWidgetVideoplayBinding)bind(component, view, R.layout.status_widget_videoplay);
  }
}

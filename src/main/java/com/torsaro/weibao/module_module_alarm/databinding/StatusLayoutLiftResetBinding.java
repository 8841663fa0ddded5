/*
 * Gives typed access to the four views of the status_layout_lift_reset layout: one LinearLayout
 * and three TextViews. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated view with bind. Both paths end in a ViewDataBinding helper keyed by the same
 * layout id, and the concrete binding that helper creates is returned as this type.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

public abstract class StatusLayoutLiftResetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHappentime;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvRunningFloor;

  /**
   * The view fields are final, so each reference is fixed for the life of this binding;
   * _localFieldCount goes straight to the parent.
   */
  protected StatusLayoutLiftResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHappentime, TextView tvAverageSpeed, TextView tvHappenTime,
      TextView tvRunningFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHappentime = layoutHappentime;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvHappenTime = tvHappenTime;
    this.tvRunningFloor = tvRunningFloor;
  }

  @NonNull
  public static StatusLayoutLiftResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads only fill in the default component and delegate to the
    // deprecated ones, so the layout id appears in just those calls and bind.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusLayoutLiftResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StatusLayoutLiftResetBinding>inflateInternal(inflater, R.layout.status_layout_lift_reset, parent, attachToParent, component);
  }

  @NonNull
  public static StatusLayoutLiftResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusLayoutLiftResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root joins no view tree; the caller
    // must add getRoot() to one itself.
    return ViewDataBinding.<StatusLayoutLiftResetBinding>inflateInternal(inflater, R.layout.status_layout_lift_reset, null, false, component);
  }

  public static StatusLayoutLiftResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutLiftResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from status_layout_lift_reset.
    return (StatusLayoutLiftResetBinding)bind(component, view, R.layout.status_layout_lift_reset);
  }
}

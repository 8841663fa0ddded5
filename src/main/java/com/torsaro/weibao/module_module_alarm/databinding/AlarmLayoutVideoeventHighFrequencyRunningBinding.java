/*
 * Declares the typed view fields of the alarm_layout_videoevent_high_frequency_running
 * data-binding layout, a LinearLayout container and four text views, and the static factories that
 * create it. Every inflate and bind call goes through ViewDataBinding's helpers with this layout's
 * id, which create the binding for that id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The class is abstract and its constructor protected, so
 * callers obtain instances through those factories.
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

public abstract class AlarmLayoutVideoeventHighFrequencyRunningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHappentime;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvInvalidRunDistance;

  @NonNull
  public final TextView tvInvalidRunTimes;

  @NonNull
  public final TextView tvLoss;

  protected AlarmLayoutVideoeventHighFrequencyRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHappentime, TextView tvHappenTime,
      TextView tvInvalidRunDistance, TextView tvInvalidRunTimes, TextView tvLoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHappentime = layoutHappentime;
    this.tvHappenTime = tvHappenTime;
    this.tvInvalidRunDistance = tvInvalidRunDistance;
    this.tvInvalidRunTimes = tvInvalidRunTimes;
    this.tvLoss = tvLoss;
  }

  @NonNull
  public static AlarmLayoutVideoeventHighFrequencyRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmLayoutVideoeventHighFrequencyRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmLayoutVideoeventHighFrequencyRunningBinding>inflateInternal(inflater, R.layout.alarm_layout_videoevent_high_frequency_running, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmLayoutVideoeventHighFrequencyRunningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmLayoutVideoeventHighFrequencyRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned unattached.
    return ViewDataBinding.<AlarmLayoutVideoeventHighFrequencyRunningBinding>inflateInternal(inflater, R.layout.alarm_layout_videoevent_high_frequency_running, null, false, component);
  }

  public static AlarmLayoutVideoeventHighFrequencyRunningBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmLayoutVideoeventHighFrequencyRunningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast narrows it and
    // throws ClassCastException if the binding created for that id is of another type.
    return (AlarmLayoutVideoeventHighFrequencyRunningBinding)bind(component, view, R.layout.alarm_layout_videoevent_high_frequency_running);
  }
}

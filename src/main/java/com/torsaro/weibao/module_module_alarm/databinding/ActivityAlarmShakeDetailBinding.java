/*
 * Typed handle for the shake-detail layout: eight child views held as final fields, plus static
 * factories that inflate or bind that layout. The class is abstract; every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID, which returns the
 * concrete instance. That instance's constructor passes in the already resolved views, and they
 * are fixed from then on.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;

public abstract class ActivityAlarmShakeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmTypeTv;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView liftNameTv;

  @NonNull
  public final TextView plotNameTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView valueTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already resolved.
   */
  protected ActivityAlarmShakeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmTypeTv, LinearLayout layoutTop, TextView liftNameTv, TextView plotNameTv,
      RecyclerView rvList, ImageView sortIv, TextView tvEmpty, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTypeTv = alarmTypeTv;
    this.layoutTop = layoutTop;
    this.liftNameTv = liftNameTv;
    this.plotNameTv = plotNameTv;
    this.rvList = rvList;
    this.sortIv = sortIv;
    this.tvEmpty = tvEmpty;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityAlarmShakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, the same one the one-argument inflate and
    // bind pick up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for passing a component explicitly; attaching to the parent is left to
   * inflateInternal rather than done by hand.
   */
  @Deprecated
  @NonNull
  public static ActivityAlarmShakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmShakeDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_shake_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAlarmShakeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmShakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityAlarmShakeDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_shake_detail, null, false, component);
  }

  @NonNull
  public static ActivityAlarmShakeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmShakeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout ID; the cast assumes the view came from
    // activity_alarm_shake_detail.
    return (ActivityAlarmShakeDetailBinding)bind(component, view, R.layout.activity_alarm_shake_detail);
  }
}

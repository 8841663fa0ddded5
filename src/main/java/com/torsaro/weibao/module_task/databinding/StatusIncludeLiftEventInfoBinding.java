/*
 * Declares the data-binding base for the lift event info layout: final view references plus one
 * bindable variable, a LiftEventBeanInfo held in mData. setData is left abstract for the subclass,
 * which pushes the bean's fields into the text views. getData only reads back the stored bean.
 * Every inflate and bind overload delegates to ViewDataBinding with this layout's id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.module_task.R;

public abstract class StatusIncludeLiftEventInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMarker;

  @NonNull
  public final LinearLayout layoutHappentime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAlarmType;

  @NonNull
  public final ConstraintLayout llInfoArea;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvEventTypeName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMarkerMaintenanceDispatch;

  @NonNull
  public final TextView tvMarkerSocialRescue;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvTalkRecord;

  @Bindable
  protected LiftEventBeanInfo mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because it observes none.
   */
  protected StatusIncludeLiftEventInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMarker, LinearLayout layoutHappentime,
      LinearLayout llAddress, LinearLayout llAlarmType, ConstraintLayout llInfoArea,
      TextView tvAddressHint, TextView tvEventTypeName, TextView tvFrom, TextView tvHappenTime,
      TextView tvLiftName, TextView tvMarkerMaintenanceDispatch, TextView tvMarkerSocialRescue,
      TextView tvPlotName, TextView tvTalkRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMarker = flMarker;
    this.layoutHappentime = layoutHappentime;
    this.llAddress = llAddress;
    this.llAlarmType = llAlarmType;
    this.llInfoArea = llInfoArea;
    this.tvAddressHint = tvAddressHint;
    this.tvEventTypeName = tvEventTypeName;
    this.tvFrom = tvFrom;
    this.tvHappenTime = tvHappenTime;
    this.tvLiftName = tvLiftName;
    this.tvMarkerMaintenanceDispatch = tvMarkerMaintenanceDispatch;
    this.tvMarkerSocialRescue = tvMarkerSocialRescue;
    this.tvPlotName = tvPlotName;
    this.tvTalkRecord = tvTalkRecord;
  }

  /**
   * Implementations must store the bean in mData and schedule a rebind; the UI does not change
   * until bindings execute.
   */
  public abstract void setData(@Nullable LiftEventBeanInfo data);

  @Nullable
  public LiftEventBeanInfo getData() {
    return mData;
  }

  @NonNull
  public static StatusIncludeLiftEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusIncludeLiftEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for this layout
    // id, cast to this type.
    return ViewDataBinding.<StatusIncludeLiftEventInfoBinding>inflateInternal(inflater, R.layout.status_include_lift_event_info, root, attachToRoot, component);
  }

  @NonNull
  public static StatusIncludeLiftEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusIncludeLiftEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented variant with no parent and no attaching, so the root's layout params
    // stay unresolved.
    return ViewDataBinding.<StatusIncludeLiftEventInfoBinding>inflateInternal(inflater, R.layout.status_include_lift_event_info, null, false, component);
  }

  public static StatusIncludeLiftEventInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusIncludeLiftEventInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The id of this layout is passed so the binding lookup can check that the view was inflated
    // from status_include_lift_event_info.
    return (StatusIncludeLiftEventInfoBinding)bind(component, view, R.layout.status_include_lift_event_info);
  }
}

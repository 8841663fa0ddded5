/*
 * Abstract data-binding base for the status_layout_block_door_info layout, exposing two
 * LinearLayouts and three TextViews as final fields. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id; the non-deprecated ones only supply
 * DataBindingUtil's default component. A concrete subclass assigns the fields through the
 * protected constructor, in the order the parameters are declared.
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

public abstract class StatusLayoutBlockDoorInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEndtime;

  @NonNull
  public final LinearLayout layoutHappentime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEventMaintanceTip;

  @NonNull
  public final TextView tvHappenTime;

  /**
   * Arguments map to fields by position, so a subclass passing views out of order would silently
   * put, say, the end-time row into layoutHappentime; casts catch only type mismatches.
   */
  protected StatusLayoutBlockDoorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEndtime, LinearLayout layoutHappentime,
      TextView tvEndTime, TextView tvEventMaintanceTip, TextView tvHappenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEndtime = layoutEndtime;
    this.layoutHappentime = layoutHappentime;
    this.tvEndTime = tvEndTime;
    this.tvEventMaintanceTip = tvEventMaintanceTip;
    this.tvHappenTime = tvHappenTime;
  }

  @NonNull
  public static StatusLayoutBlockDoorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static StatusLayoutBlockDoorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root gets layout params built for root but stays unattached;
    // with true it is added to root. Either way the binding wraps the layout's own root view.
    return ViewDataBinding.<StatusLayoutBlockDoorInfoBinding>inflateInternal(inflater, R.layout.status_layout_block_door_info, root, attachToRoot, component);
  }

  @NonNull
  public static StatusLayoutBlockDoorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static StatusLayoutBlockDoorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the root's layout_ attributes are
    // not applied as layout params.
    return ViewDataBinding.<StatusLayoutBlockDoorInfoBinding>inflateInternal(inflater, R.layout.status_layout_block_door_info, null, false, component);
  }

  @NonNull
  public static StatusLayoutBlockDoorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @Deprecated
  public static StatusLayoutBlockDoorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for the given view and layout id back to this type.
    return (StatusLayoutBlockDoorInfoBinding)bind(component, view, R.layout.status_layout_block_door_info);
  }
}

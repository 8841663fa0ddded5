/*
 * Abstract data-binding base for the reset_run_recycler_item layout. It declares one final field
 * per view that has an id, and every inflate and bind overload funnels into ViewDataBinding with
 * that layout's resource id. The non-deprecated overloads only add DataBindingUtil's default
 * component and call their deprecated twins. The concrete subclass fills the fields through the
 * protected constructor, so instances come from the data-binding machinery rather than from direct
 * construction.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

public abstract class ResetRunRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageSpeedTv;

  @NonNull
  public final View declareView1;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final TextView itemTimeTv1;

  @NonNull
  public final TextView itemVideoTv;

  @NonNull
  public final TextView normalSpeedTv;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * binding tracks; the subclass passes 0.
   */
  protected ResetRunRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageSpeedTv, View declareView1, View divideLine1, TextView floorTv,
      TextView itemTimeTv1, TextView itemVideoTv, TextView normalSpeedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedTv = averageSpeedTv;
    this.declareView1 = declareView1;
    this.divideLine1 = divideLine1;
    this.floorTv = floorTv;
    this.itemTimeTv1 = itemTimeTv1;
    this.itemVideoTv = itemVideoTv;
    this.normalSpeedTv = normalSpeedTv;
  }

  @NonNull
  public static ResetRunRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ResetRunRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the layout's root view.
    return ViewDataBinding.<ResetRunRecyclerItemBinding>inflateInternal(inflater, R.layout.reset_run_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResetRunRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ResetRunRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<ResetRunRecyclerItemBinding>inflateInternal(inflater, R.layout.reset_run_recycler_item, null, false, component);
  }

  @NonNull
  public static ResetRunRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; it is expected to be a DataBindingComponent or null.
   */
  @Deprecated
  public static ResetRunRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the given layout id and returns it
    // as ViewDataBinding, so the cast narrows it back to this type.
    return (ResetRunRecyclerItemBinding)bind(component, view, R.layout.reset_run_recycler_item);
  }
}

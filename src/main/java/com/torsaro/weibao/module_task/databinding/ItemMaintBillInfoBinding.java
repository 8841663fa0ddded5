/*
 * Declares the data-binding API for the item_maint_bill_info layout: five text views for a
 * maintenance bill's lift name, overdue flag, state, time and type, plus one bindable data
 * variable of type BillMaintInfo. The static inflate and bind methods hand the layout ID to the
 * data-binding library, which builds the binding and returns it as this type. Callers then supply
 * a bill through setData, and the library refreshes the views on its next rebind. The class is
 * abstract because setData and the view updates live in ItemMaintBillInfoBindingImpl.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse;
import com.torsaro.weibao.module_task.R;

public abstract class ItemMaintBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMaintOverdue;

  @NonNull
  public final TextView tvMaintState;

  @NonNull
  public final TextView tvMaintTime;

  @NonNull
  public final TextView tvMaintType;

  /**
   * Backing field for the data variable. Write it through setData, which also flags the binding
   * dirty and schedules a rebind; assigning the field alone leaves the views unchanged.
   */
  @Bindable
  protected MaintBillInfoResponse.BillMaintInfo mData;

  protected ItemMaintBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiftName, TextView tvMaintOverdue, TextView tvMaintState, TextView tvMaintTime,
      TextView tvMaintType) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiftName = tvLiftName;
    this.tvMaintOverdue = tvMaintOverdue;
    this.tvMaintState = tvMaintState;
    this.tvMaintTime = tvMaintTime;
    this.tvMaintType = tvMaintType;
  }

  /**
   * null is accepted and leads to empty texts on the next rebind.
   */
  public abstract void setData(@Nullable MaintBillInfoResponse.BillMaintInfo data);

  @Nullable
  public MaintBillInfoResponse.BillMaintInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemMaintBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemMaintBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with
    // attachToParent true the view is also added to parent.
    return ViewDataBinding.<ItemMaintBillInfoBinding>inflateInternal(inflater, R.layout.item_maint_bill_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMaintBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemMaintBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintBillInfoBinding>inflateInternal(inflater, R.layout.item_maint_bill_info, null, false, component);
  }

  @NonNull
  public static ItemMaintBillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemMaintBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_maint_bill_info inflation.
    return (ItemMaintBillInfoBinding)bind(component, view, R.layout.item_maint_bill_info);
  }
}

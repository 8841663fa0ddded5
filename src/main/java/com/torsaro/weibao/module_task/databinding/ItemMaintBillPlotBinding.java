/*
 * Declares the data-binding API for the item_maint_bill_plot layout: a detail image, four text
 * views for a plot's name, bill count, bill state and bill time, and one bindable PlotInfo
 * variable. The static methods ask the data-binding library to inflate or bind the layout and
 * return the result as this type. ItemMaintBillPlotBindingImpl supplies setData and the code that
 * writes the plot into the views. Callers keep the returned binding, call setData for each item,
 * and let the library apply the values on its next rebind.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.module_task.R;

public abstract class ItemMaintBillPlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView tvMaintBillCount;

  @NonNull
  public final TextView tvMaintBillState;

  @NonNull
  public final TextView tvMaintBillTime;

  @NonNull
  public final TextView tvPlotName;

  /**
   * Holds the current plot. Change it through setData, which also marks the binding dirty; getData
   * reads it without side effects.
   */
  @Bindable
  protected MaintBillResponse.PlotInfo mData;

  protected ItemMaintBillPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetail, TextView tvMaintBillCount, TextView tvMaintBillState,
      TextView tvMaintBillTime, TextView tvPlotName) {
    // The subclass passes 0 observable fields and its onFieldChange returns false, so edits inside
    // a PlotInfo are not tracked; only a new setData triggers an update.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetail = imgDetail;
    this.tvMaintBillCount = tvMaintBillCount;
    this.tvMaintBillState = tvMaintBillState;
    this.tvMaintBillTime = tvMaintBillTime;
    this.tvPlotName = tvPlotName;
  }

  /**
   * Accepts null; the plot name is then cleared on rebind and the adapter receives null.
   */
  public abstract void setData(@Nullable MaintBillResponse.PlotInfo data);

  @Nullable
  public MaintBillResponse.PlotInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemMaintBillPlotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component set through DataBindingUtil, or null if none was set.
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
  public static ItemMaintBillPlotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated view to parent; either way the binding for the item
    // root is returned.
    return ViewDataBinding.<ItemMaintBillPlotBinding>inflateInternal(inflater, R.layout.item_maint_bill_plot, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMaintBillPlotBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMaintBillPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemMaintBillPlotBinding>inflateInternal(inflater, R.layout.item_maint_bill_plot, null, false, component);
  }

  @NonNull
  public static ItemMaintBillPlotBinding bind(@NonNull View view) {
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
  public static ItemMaintBillPlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_maint_bill_plot.
    return (ItemMaintBillPlotBinding)bind(component, view, R.layout.item_maint_bill_plot);
  }
}

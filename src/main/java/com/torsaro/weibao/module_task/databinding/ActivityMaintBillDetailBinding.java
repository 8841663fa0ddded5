/*
 * Declares the data-binding contract for the maintenance bill detail screen. It exposes the views
 * that carry ids, holds the two bindable model objects, and offers static factories that inflate
 * the activity_maint_bill_detail layout or attach to an existing view of it. The setters are
 * abstract: a subclass such as ActivityMaintBillDetailBindingImpl stores the value, marks it dirty
 * and schedules a rebind. The getters here only return the last stored value. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with the same layout id, and the
 * shorter overloads fill in the default binding component.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse;
import com.torsaro.weibao.module_task.R;

public abstract class ActivityMaintBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutBillInfo;

  @NonNull
  public final ImageView noBalanceIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMaintBillDetailState;

  /**
   * Last value passed to setData, null until set; the subclass reads it when it refreshes the bill
   * text views.
   */
  @Bindable
  protected MaintBillInfoResponse.MaintPlotInfo mData;

  /**
   * Last value passed to setPlotInfo, null until set; it drives the state text view.
   */
  @Bindable
  protected MaintBillResponse.PlotInfo mPlotInfo;

  /**
   * The int handed to super is the number of observable local fields the binding watches; the view
   * arguments arrive already looked up by the subclass.
   */
  protected ActivityMaintBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LinearLayout layoutBillInfo, ImageView noBalanceIcon,
      RecyclerView recyclerView, SmartRefreshLayout srlRefresh, TextView tvMaintBillDetailState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layoutBillInfo = layoutBillInfo;
    this.noBalanceIcon = noBalanceIcon;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvMaintBillDetailState = tvMaintBillDetailState;
  }

  public abstract void setData(@Nullable MaintBillInfoResponse.MaintPlotInfo data);

  @Nullable
  public MaintBillInfoResponse.MaintPlotInfo getData() {
    return mData;
  }

  public abstract void setPlotInfo(@Nullable MaintBillResponse.PlotInfo plotInfo);

  @Nullable
  public MaintBillResponse.PlotInfo getPlotInfo() {
    return mPlotInfo;
  }

  @NonNull
  public static ActivityMaintBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintBillDetailBinding>inflateInternal(inflater, R.layout.activity_maint_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and the
    // caller must add it somewhere itself.
    return ViewDataBinding.<ActivityMaintBillDetailBinding>inflateInternal(inflater, R.layout.activity_maint_bill_detail, null, false, component);
  }

  public static ActivityMaintBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this view for this layout id, cast to this
    // type.
    return (ActivityMaintBillDetailBinding)bind(component, view, R.layout.activity_maint_bill_detail);
  }
}

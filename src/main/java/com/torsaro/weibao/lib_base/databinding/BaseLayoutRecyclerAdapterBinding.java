/*
 * Entry points for the single-list page binding: each inflate or bind overload ends in a
 * ViewDataBinding helper that yields the concrete binding for base_layout_recycler_adapter. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one. The list view is held in a final field that the constructor sets once.
 */
package com.torsaro.weibao.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;

/**
 * A data binding for R.layout.base_layout_recycler_adapter: a page holding one list. The layout
 * declares no variables; the concrete subclass is produced by inflateInternal or bind.
 */
public abstract class BaseLayoutRecyclerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BaseLayoutRecyclerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount is how many observable fields the subclass tracks; the single-list page
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseLayoutRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets data binding map the inflated view to its binding class; attachToRoot
    // behaves as it does in LayoutInflater.
    return ViewDataBinding.<BaseLayoutRecyclerAdapterBinding>inflateInternal(inflater, R.layout.base_layout_recycler_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is built detached and no parent's layout params are
    // applied to it.
    return ViewDataBinding.<BaseLayoutRecyclerAdapterBinding>inflateInternal(inflater, R.layout.base_layout_recycler_adapter, null, false, component);
  }

  @NonNull
  public static BaseLayoutRecyclerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutRecyclerAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id, so view must be the root of
    // base_layout_recycler_adapter.
    return (BaseLayoutRecyclerAdapterBinding)bind(component, view, R.layout.base_layout_recycler_adapter);
  }
}

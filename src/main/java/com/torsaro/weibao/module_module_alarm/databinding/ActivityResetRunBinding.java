/*
 * Gives typed access to the back button, title and list of the reset-run page. The static methods
 * inflate or bind R.layout.activity_reset_run and return the generated subclass. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;

/**
 * Data binding for R.layout.activity_reset_run: a title bar over the list of reset runs (rows
 * are reset_run_recycler_item).
 */
public abstract class ActivityResetRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout observes no fields; the three
   * views come from its slot array.
   */
  protected ActivityResetRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Use this form when a parent is known, so the root's layout params are resolved against it.
   * With attachToRoot false, adding the view is left to the caller.
   */
  @NonNull
  public static ActivityResetRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetRunBinding>inflateInternal(inflater, R.layout.activity_reset_run, root, attachToRoot, component);
  }

  /**
   * ResetRunActivity uses this form: no parent and not attached, with the result handed to
   * setContentView.
   */
  @NonNull
  public static ActivityResetRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetRunBinding>inflateInternal(inflater, R.layout.activity_reset_run, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast expects the view to come from it.
   */
  @NonNull
  public static ActivityResetRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetRunBinding)bind(component, view, R.layout.activity_reset_run);
  }
}

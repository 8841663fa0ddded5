/*
 * Gives typed access to the back button, title and list of the high-frequency layout. The static
 * methods inflate or bind that layout and return the generated subclass. Every overload ends in
 * inflateInternal or bind with R.layout.activity_high_frequency, and those without a component
 * pass the default one.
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
 * Data binding for R.layout.activity_high_frequency: a title bar over the list of high-frequency
 * running records (rows are high_frequency_recycler_item).
 */
public abstract class ActivityHighFrequencyBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor from views the subclass finds by id, and
   * each is marked non-null.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields; the generated subclass passes 0.
   */
  protected ActivityHighFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityHighFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHighFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyBinding>inflateInternal(inflater, R.layout.activity_high_frequency, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container resolves the root's layout
   * params.
   */
  @NonNull
  public static ActivityHighFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHighFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyBinding>inflateInternal(inflater, R.layout.activity_high_frequency, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast expects the view to come from it.
   */
  @NonNull
  public static ActivityHighFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHighFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHighFrequencyBinding)bind(component, view, R.layout.activity_high_frequency);
  }
}

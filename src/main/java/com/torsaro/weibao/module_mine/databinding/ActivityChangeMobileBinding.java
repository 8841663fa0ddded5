/*
 * Data-binding class for the activity_change_mobile layout. It exposes three child views and a
 * bindable ChangeMobileViewModel, and the abstract setter is implemented by a subclass. The
 * inflate overloads without a component pass the default component from DataBindingUtil. The
 * deprecated overloads that take a component delegate to ViewDataBinding.inflateInternal. bind
 * follows the same pattern through ViewDataBinding.bind and casts the result to this type.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel;

public abstract class ActivityChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearIcon;

  @NonNull
  public final RelativeLayout validCodeParent;

  @NonNull
  public final TextView valideHint;

  /**
   * This field backs getChangeMobile. It stays null until setChangeMobile is called, and the
   * Bindable annotation lets the layout observe changes to it.
   */
  @Bindable
  protected ChangeMobileViewModel mChangeMobile;

  /**
   * The binding component, root view and local field count are handed to ViewDataBinding
   * unchanged. Only the three child views are stored here.
   */
  protected ActivityChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearIcon, RelativeLayout validCodeParent, TextView valideHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.validCodeParent = validCodeParent;
    this.valideHint = valideHint;
  }

  /**
   * This is abstract, so only the subclass decides how setting the model updates mChangeMobile and
   * refreshes bound expressions.
   */
  public abstract void setChangeMobile(@Nullable ChangeMobileViewModel changeMobile);

  @Nullable
  public ChangeMobileViewModel getChangeMobile() {
    return mChangeMobile;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fixes the component to the default one, and the overload it calls performs the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the resulting root is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflation is detached, with a null root and attachToRoot set to false. The returned
    // binding owns the new view tree.
    return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, null, false, component);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View view) {
    // The default component is supplied here, so most callers never pass one explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component typed as Object.
   */
  @Deprecated
  public static ActivityChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id to match the view against, and its result is
    // cast to this class.
    return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
  }
}

/*
 * Declares the data binding for the activity_manage_company layout, which carries one variable, a
 * CompanyManageViewModel, that a concrete subclass stores and pushes into the views. Callers get
 * an instance through the static inflate or bind overloads. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. After creation, setCompanyManage supplies the view
 * model and getCompanyManage reads it back.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel;

public abstract class ActivityManageCompanyBinding extends ViewDataBinding {
  /**
   * Written only through setCompanyManage in the subclass; it stays null until then, so the getter
   * returns null before the first set.
   */
  @Bindable
  protected CompanyManageViewModel mCompanyManage;

  protected ActivityManageCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation below stores the value in mCompanyManage, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setCompanyManage(@Nullable CompanyManageViewModel companyManage);

  @Nullable
  public CompanyManageViewModel getCompanyManage() {
    return mCompanyManage;
  }

  @NonNull
  public static ActivityManageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityManageCompanyBinding>inflateInternal(inflater, R.layout.activity_manage_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageCompanyBinding>inflateInternal(inflater, R.layout.activity_manage_company, null, false, component);
  }

  public static ActivityManageCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from
    // activity_manage_company.
    return (ActivityManageCompanyBinding)bind(component, view, R.layout.activity_manage_company);
  }
}

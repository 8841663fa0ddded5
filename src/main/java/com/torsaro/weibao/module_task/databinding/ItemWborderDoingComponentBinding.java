/*
 * Describes a data-binding layout for one maintenance component row. It holds two EditTexts, a
 * header LinearLayout, an included state layout and three TextViews, plus three bindable
 * variables: a MaintenanceItem and two edit flags. The setters are abstract and left to a
 * subclass, while the getters here only read the protected fields those setters fill. Creation
 * goes through inflate or bind, and each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.module_task.R;

public abstract class ItemWborderDoingComponentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComponentMark;

  @NonNull
  public final EditText edtComponentValue;

  @NonNull
  public final LinearLayout layoutHead;

  /**
   * This is the binding of an included layout rather than a plain view, so that layout's child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutWborderDoingComponentStateBinding rdgComponentState;

  @NonNull
  public final TextView tvPhotoNumber;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getData. As a Java reference field it is null until a setter assigns it.
   */
  @Bindable
  protected MaintenanceItem mData;

  /**
   * Both flags start as false, so their getters report false on a fresh binding until the setters
   * run.
   */
  @Bindable
  protected boolean mIsItemCanEdit;

  @Bindable
  protected boolean mIsPictureCanEdit;

  protected ItemWborderDoingComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtComponentMark, EditText edtComponentValue,
      LinearLayout layoutHead, LayoutWborderDoingComponentStateBinding rdgComponentState,
      TextView tvPhotoNumber, TextView tvTakePhoto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComponentMark = edtComponentMark;
    this.edtComponentValue = edtComponentValue;
    this.layoutHead = layoutHead;
    this.rdgComponentState = rdgComponentState;
    this.tvPhotoNumber = tvPhotoNumber;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MaintenanceItem data);

  @Nullable
  public MaintenanceItem getData() {
    return mData;
  }

  public abstract void setIsItemCanEdit(boolean isItemCanEdit);

  public boolean getIsItemCanEdit() {
    return mIsItemCanEdit;
  }

  public abstract void setIsPictureCanEdit(boolean isPictureCanEdit);

  public boolean getIsPictureCanEdit() {
    return mIsPictureCanEdit;
  }

  @NonNull
  public static ItemWborderDoingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only fill in the default component and delegate, so every
    // inflation path ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWborderDoingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is passed straight to the library, which
    // performs any attaching itself.
    return ViewDataBinding.<ItemWborderDoingComponentBinding>inflateInternal(inflater, R.layout.item_wborder_doing_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWborderDoingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWborderDoingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching; the caller places
    // getRoot() into a container.
    return ViewDataBinding.<ItemWborderDoingComponentBinding>inflateInternal(inflater, R.layout.item_wborder_doing_component, null, false, component);
  }

  @NonNull
  public static ItemWborderDoingComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWborderDoingComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) is the static ViewDataBinding lookup for this layout id. Its
    // result is typed as the base class, so the cast narrows it to this type.
    return (ItemWborderDoingComponentBinding)bind(component, view, R.layout.item_wborder_doing_component);
  }
}

/*
 * Declares the data-binding contract for the single-select name item: two views plus two bindable
 * variables, data and selected. setData and setSelected are abstract, and
 * ItemNameSelectSingleBindingImpl implements them by storing the value and scheduling a rebind.
 * The inflate and bind factories either inflate R.layout.item_name_select_single or bind an
 * existing view, using the default binding component unless one is passed to the deprecated
 * overloads.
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

import com.torsaro.weibao.lib_network.bat.response.PlotDTO;
import com.torsaro.weibao.module_task.R;

public abstract class ItemNameSelectSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setData. Read back through getData, which returns null until
   * data is set.
   */
  @Bindable
  protected PlotDTO mData;

  /**
   * Defaults to false until setSelected is called. The subclass shows or hides imgSelect from it.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * The view fields are supplied by the subclass after it has mapped the layout's views.
   */
  protected ItemNameSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  /**
   * Implementations record the value and mark data as dirty. The views change only when bindings
   * next execute.
   */
  public abstract void setData(@Nullable PlotDTO data);

  @Nullable
  public PlotDTO getData() {
    return mData;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemNameSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNameSelectSingleBinding>inflateInternal(inflater, R.layout.item_name_select_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent path: the root is never attached and gets no parent-derived layout params.
    return ViewDataBinding.<ItemNameSelectSingleBinding>inflateInternal(inflater, R.layout.item_name_select_single, null, false, component);
  }

  public static ItemNameSelectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class bind for this layout id, so the view must come from
    // item_name_select_single.
    return (ItemNameSelectSingleBinding)bind(component, view, R.layout.item_name_select_single);
  }
}

/*
 * Wraps the component_wb_order_info root as a LinearLayout and binds nothing else. The inflate
 * overloads load the layout and end in bind, which only checks for null and casts.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_wb_order_info; the layout has no views with ids, so only the root
 * is bound.
 */
public final class ComponentWbOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentWbOrderInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWbOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWbOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout root; addView attaches it afterwards and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.component_wb_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWbOrderInfoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would otherwise pass the cast and be stored; this
    // check makes it throw NullPointerException with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ComponentWbOrderInfoBinding((LinearLayout) rootView);
  }
}

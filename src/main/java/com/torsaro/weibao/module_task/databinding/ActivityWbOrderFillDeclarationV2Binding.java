/*
 * Binds the activity_wb_order_fill_declaration_v2 layout, exposing its CoordinatorLayout root and
 * the included app bar as an AppbarLineLightBinding. bind works in two steps: it first finds the
 * include under id appbar, then hands it to the nested binding's bind.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityWbOrderFillDeclarationV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  private ActivityWbOrderFillDeclarationV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWbOrderFillDeclarationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWbOrderFillDeclarationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wb_order_fill_declaration_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWbOrderFillDeclarationV2Binding bind(@NonNull View rootView) {
    int id;
    id = R.id.appbar;
    // findChildViewById returns null rather than throwing when no descendant has the id, which is
    // why the result is checked before use.
    View appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new ActivityWbOrderFillDeclarationV2Binding((CoordinatorLayout) rootView, binding_appbar);
  }
}

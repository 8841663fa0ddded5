/*
 * Binds the location type selection layout (activity_lift_location_type_select), which requires
 * only an app bar child. The inflate overloads both route through bind, which finds R.id.appbar
 * under the root, wraps it in a nested AppbarLineLightBinding and keeps it with the
 * CoordinatorLayout root. A missing app bar throws a NullPointerException that names the id.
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

public final class ActivityLiftLocationTypeSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  private ActivityLiftLocationTypeSelectBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityLiftLocationTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by LayoutInflater, so the call returns its root; with
   * attachToParent true it is added manually, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLiftLocationTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lift_location_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block has one exit on success. The only way to fall through to the exception is a
   * missing R.id.appbar.
   */
  @NonNull
  public static ActivityLiftLocationTypeSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      // Casts the incoming view to CoordinatorLayout, so a layout rooted in any other type throws
      // ClassCastException here.
      return new ActivityLiftLocationTypeSelectBinding((CoordinatorLayout) rootView,
          binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

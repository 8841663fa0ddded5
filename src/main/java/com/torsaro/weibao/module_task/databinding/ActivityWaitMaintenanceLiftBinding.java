/*
 * Binds the activity_wait_maintenance_lift layout, which needs only an included app bar under a
 * CoordinatorLayout root. bind finds the include by id appbar and wraps it in the
 * AppbarLineLightBinding from lib_base, so callers reach the bar's own views through the appbar
 * field rather than through this class.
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

public final class ActivityWaitMaintenanceLiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a View. Its root is the view found under id appbar.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  private ActivityWaitMaintenanceLiftBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityWaitMaintenanceLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_maintenance_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.appbar;
    // The lookup is typed as a plain View because the nested binding's bind takes care of the
    // include's own structure.
    View appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Runs only after the null check above, so the nested bind always receives an existing view.
    AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

    return new ActivityWaitMaintenanceLiftBinding((CoordinatorLayout) rootView, binding_appbar);
  }
}

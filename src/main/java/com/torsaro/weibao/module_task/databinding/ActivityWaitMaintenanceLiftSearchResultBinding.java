/*
 * Binds the activity_wait_maintenance_lift_search_result layout: a CoordinatorLayout root holding
 * an included app bar with id appbar, which bind wraps in AppbarLineLightBinding. Both inflate
 * overloads end in bind, so every entry point produces the same checked binding.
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

public final class ActivityWaitMaintenanceLiftSearchResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * Both values come from bind: the cast root and the nested binding built from the appbar
   * include.
   */
  private ActivityWaitMaintenanceLiftSearchResultBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityWaitMaintenanceLiftSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_maintenance_lift_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftSearchResultBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.appbar;
    View appbar = ViewBindings.findChildViewById(rootView, id);
    // The appbar include is required. If it is absent, bind throws with the id's resource name
    // instead of leaving the appbar field null.
    if (appbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

    // The cast requires the layout's root element to be a CoordinatorLayout.
    return new ActivityWaitMaintenanceLiftSearchResultBinding((CoordinatorLayout) rootView,
        binding_appbar);
  }
}

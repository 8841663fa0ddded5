/*
 * Wraps the activity_wait_maintenance_lift_search layout. It exposes no child views by id and
 * holds only the CoordinatorLayout root, which getRoot returns.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_task.R;

public final class ActivityWaitMaintenanceLiftSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityWaitMaintenanceLiftSearchBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent.
    // Attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_maintenance_lift_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitMaintenanceLiftSearchBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below without error, so this check makes it fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CoordinatorLayout.
    return new ActivityWaitMaintenanceLiftSearchBinding((CoordinatorLayout) rootView);
  }
}

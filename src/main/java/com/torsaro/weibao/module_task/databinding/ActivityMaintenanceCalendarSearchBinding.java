/*
 * Holds a reference to the activity_maintenance_calendar_search layout. It exposes no child views,
 * only its CoordinatorLayout root through getRoot.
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

public final class ActivityMaintenanceCalendarSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMaintenanceCalendarSearchBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceCalendarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceCalendarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_calendar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceCalendarSearchBinding bind(@NonNull View rootView) {
    // With no lookups in this method, nothing else would reject null: casting null to
    // CoordinatorLayout succeeds. This check is what keeps the stored root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another view type fails this cast with ClassCastException.
    return new ActivityMaintenanceCalendarSearchBinding((CoordinatorLayout) rootView);
  }
}

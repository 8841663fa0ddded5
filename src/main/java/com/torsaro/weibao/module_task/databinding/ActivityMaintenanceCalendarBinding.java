/*
 * Holds typed references to the activity_maintenance_calendar layout, whose only looked-up child
 * is the included app bar. bind requires that app bar and wraps it in AppbarLineLightBinding. The
 * root itself is exposed twice, through getRoot and through the clRoot field.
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

public final class ActivityMaintenanceCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * This field refers to the same object as rootView, as bind shows.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  private ActivityMaintenanceCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull CoordinatorLayout clRoot) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is attached to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      // clRoot is not searched for: it is the root view itself, cast again. As a result, clRoot
      // and getRoot() always return the same object.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      return new ActivityMaintenanceCalendarBinding((CoordinatorLayout) rootView, binding_appbar,
          clRoot);
    }
    // R.id.appbar is the only lookup in this method, so the message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

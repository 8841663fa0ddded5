/*
 * Wraps the activity_rescue_workers_search layout, whose binding keeps nothing but the
 * CoordinatorLayout root, because no child views are bound by id. inflate creates the tree and
 * hands it to bind. bind guards against null and then casts.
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

public final class ActivityRescueWorkersSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityRescueWorkersSearchBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueWorkersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root lacks parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueWorkersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not the inflater, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_rescue_workers_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueWorkersSearchBinding bind(@NonNull View rootView) {
    // Needed because no child lookup would dereference rootView first, and a null cast would
    // otherwise pass unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRescueWorkersSearchBinding((CoordinatorLayout) rootView);
  }
}

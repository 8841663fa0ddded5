/*
 * Binds the activity_collect_report layout: a CoordinatorLayout root holding an included app bar
 * and a floating action button. inflate creates the tree and calls bind. bind finds the app bar,
 * wraps it in AppbarLineLightBinding, then finds the button. If either is absent, it throws an
 * exception naming that id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityCollectReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding of the included app bar rather than a raw view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final FloatingActionButton fabAdd;

  private ActivityCollectReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_collect_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is wrapped before fab_add is checked. A missing fab_add is still reported as
      // R.id.fab_add, even though the app bar has already been bound.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCollectReportBinding((CoordinatorLayout) rootView, binding_appbar, fabAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_collect_report_detail_view_v2 layout: a CoordinatorLayout root whose one
 * required child is an included app bar. Either inflate overload creates the tree and passes its
 * root to bind. bind locates the app bar and wraps it in AppbarLineLightBinding. It throws with
 * the app bar's resource name when that view is absent.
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

public final class ActivityCollectReportDetailViewV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included app bar's own binding, so the views inside it are reached as this object's
   * fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  private ActivityCollectReportDetailViewV2Binding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCollectReportDetailViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectReportDetailViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; addView then attaches it,
    // so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_collect_report_detail_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectReportDetailViewV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created only after the app bar lookup succeeds, so a null view is
      // never passed to AppbarLineLightBinding.bind.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      return new ActivityCollectReportDetailViewV2Binding((CoordinatorLayout) rootView,
          binding_appbar);
    }
    // appbar is the sole lookup, so the exception can name only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

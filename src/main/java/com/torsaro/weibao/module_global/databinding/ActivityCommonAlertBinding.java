/*
 * View binding for the common alert layout, whose root is a CoordinatorLayout and which exposes no
 * child views. inflate inflates the view without attaching it, adds it to the parent only when
 * asked, then wraps it through bind.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_global.R;

public final class ActivityCommonAlertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCommonAlertBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_alert, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; the one-argument inflate passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAlertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
    return new ActivityCommonAlertBinding((CoordinatorLayout) rootView);
  }
}

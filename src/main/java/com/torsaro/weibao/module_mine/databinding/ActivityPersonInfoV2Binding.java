/*
 * Wraps the activity_person_info_v2 layout, a CoordinatorLayout root with no child views exposed,
 * for typed access through getRoot. inflate creates the view tree and bind wraps its root.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_mine.R;

public final class ActivityPersonInfoV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityPersonInfoV2Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; a true flag with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_person_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoV2Binding bind(@NonNull View rootView) {
    // bind performs no id lookups, so apart from the cast to CoordinatorLayout this null check is
    // its only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPersonInfoV2Binding((CoordinatorLayout) rootView);
  }
}

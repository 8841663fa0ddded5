/*
 * Wraps the unable_view layout, binding only its FrameLayout root and no children. inflate builds
 * the tree and bind wraps the root, so getRoot returns the inflated view itself.
 */
package com.torsaro.weibao.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.lib_base.R;

public final class UnableViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UnableViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // because the view is added to it below.
    View root = inflater.inflate(R.layout.unable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnableViewBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is on rootView itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout raises ClassCastException.
    return new UnableViewBinding((FrameLayout) rootView);
  }
}

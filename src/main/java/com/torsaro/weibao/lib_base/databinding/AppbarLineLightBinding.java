/*
 * Binds the app bar layout appbar_line_light: inflate loads it detached and hands its root to
 * bind, which requires a toolbar child and wraps root and toolbar in one binding.
 */
package com.torsaro.weibao.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torsaro.weibao.lib_base.R;

/**
 * View binding for the shared app bar that screens include as their title bar: an AppBarLayout
 * holding the toolbar.
 */
public final class AppbarLineLightBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private AppbarLineLightBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarLineLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarLineLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the AppBarLayout itself instead of the parent; the addView
    // below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_line_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarLineLightBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    // A layout without the toolbar id fails here at bind time, with its resource name in the
    // message, rather than later through a null field.
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the view passed to bind is not an AppBarLayout.
    return new AppbarLineLightBinding((AppBarLayout) rootView, toolbar);
  }
}

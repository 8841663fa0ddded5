/*
 * Binds activity_u_u_r_l_s_confirm, a ConstraintLayout root holding an included app bar and a
 * RecyclerView named rv_list. bind looks up each required child in turn and keeps the id it is
 * checking in one local. A break from the labeled block therefore lands on shared code that
 * reports whichever id was missing. The app bar is bound through AppbarLineLightBinding.bind, so
 * views required inside it are checked as well.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_global.R;

/**
 * View binding for activity_u_u_r_l_s_confirm: the app bar and the list of the chosen plots
 * and lifts to confirm.
 */
public final class ActivityUURLSConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain View; the app bar's root and children are reached through
   * this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityUURLSConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUURLSConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUURLSConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root; the parent is added
    // to only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_u_u_r_l_s_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUURLSConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported. If both children are absent, appbar is named,
    // because it is checked first.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the app bar can itself throw for a view missing inside the app bar, before rv_list
      // is looked at.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityUURLSConfirmBinding((ConstraintLayout) rootView, binding_appbar, rvList);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_set_login_password layout: a CoordinatorLayout root holding one included app
 * bar, exposed as the nested AppbarLineLightBinding in appbar. inflate builds the view tree and
 * passes its root to bind, which finds the app bar view by id and binds it with the library's own
 * binding class.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_mine.R;

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included app bar layout, which carries its own typed fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  private ActivitySetLoginPasswordBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Only the included layout's root is looked up here; its children are resolved by
      // AppbarLineLightBinding.bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so callers reach the app bar's views through
      // appbar.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      return new ActivitySetLoginPasswordBinding((CoordinatorLayout) rootView, binding_appbar);
    }
    // Reached only when the appbar id is absent; the exception message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

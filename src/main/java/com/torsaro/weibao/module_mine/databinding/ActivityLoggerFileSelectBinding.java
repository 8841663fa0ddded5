/*
 * Binds the log file selection screen, holding its CoordinatorLayout root and a nested app bar
 * binding. Either inflate overload produces the tree and calls bind, which locates the appbar view
 * under the root, wraps it in AppbarNormalLightBinding and constructs the holder; when the app bar
 * is not found, bind throws a NullPointerException with that ID's name.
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

import com.torsaro.weibao.lib_base.databinding.AppbarNormalLightBinding;
import com.torsaro.weibao.module_mine.R;

/**
 * 日志文件选择界面 ViewBinding 类
 */
public final class ActivityLoggerFileSelectBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarNormalLightBinding appbar;

  private ActivityLoggerFileSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarNormalLightBinding appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoggerFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoggerFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so a true attachToParent with a null
    // parent fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.activity_logger_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoggerFileSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Nested binding is built from the found view before the holder exists, so the holder always
      // receives it complete.
      AppbarNormalLightBinding binding_appbar = AppbarNormalLightBinding.bind(appbar);

      return new ActivityLoggerFileSelectBinding((CoordinatorLayout) rootView, binding_appbar);
    }
    // With only the app bar looked up, id here is always R.id.appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the developer console layout. inflate builds the view tree from
 * activity_developer_console and hands its root to bind. bind finds the appbar and cl_content
 * children and wraps each in its own nested binding. If either child is missing, bind throws a
 * NullPointerException naming the missing id instead of returning a half-filled binding.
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

public final class ActivityDeveloperConsoleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarNormalLightBinding appbar;

  @NonNull
  public final ContentDeveloperConsoleBinding clContent;

  private ActivityDeveloperConsoleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarNormalLightBinding appbar, @NonNull ContentDeveloperConsoleBinding clContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_developer_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperConsoleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on break
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar gets its own binding, so its inner views are reached through appbar,
      // not through this class.
      AppbarNormalLightBinding binding_appbar = AppbarNormalLightBinding.bind(appbar);

      id = R.id.cl_content;
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      ContentDeveloperConsoleBinding binding_clContent = ContentDeveloperConsoleBinding.bind(clContent);

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new ActivityDeveloperConsoleBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_clContent);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

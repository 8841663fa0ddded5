/*
 * Holds typed references to the activity_maintenance_extension layout. Under its CoordinatorLayout
 * root are an included app bar, two ConstraintLayouts, an ImageView, a Material TabLayout, a plain
 * View and a ViewPager2. The inflate methods inflate the layout and pass the root to bind. bind
 * looks up the seven children by id in a fixed order and builds the instance, or throws naming the
 * first one missing. The class only holds references; it does no wiring between the tab layout and
 * the pager.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityMaintenanceExtensionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TabLayout tlTab;

  /**
   * This field is typed as a plain View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View vTabBarLine;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMaintenanceExtensionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivAdd, @NonNull TabLayout tlTab,
      @NonNull View vTabBarLine, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clTab = clTab;
    this.ivAdd = ivAdd;
    this.tlTab = tlTab;
    this.vTabBarLine = vTabBarLine;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_maintenance_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all seven children set or throws NullPointerException; it never
   * returns a partial result.
   */
  @NonNull
  public static ActivityMaintenanceExtensionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup jumps past the return to the throw after the block.
    missingId: {
      // id is updated before each lookup so that it names the failing view when a break happens.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Inner views of the included app bar are resolved by AppbarLineLightBinding.bind, not by
      // this method.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.v_tab_bar_line;
      View vTabBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabBarLine == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityMaintenanceExtensionBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, clTab, ivAdd, tlTab, vTabBarLine, vpContainer);
    }
    // Converts the last assigned id into its package:type/entry name. For example, a missing
    // vp_container gives a message ending in :id/vp_container, provided every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

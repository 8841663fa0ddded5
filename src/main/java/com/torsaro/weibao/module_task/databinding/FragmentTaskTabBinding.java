/*
 * Binds the fragment_task_tab tree: a ConstraintLayout root holding a Material TabLayout, an
 * AppCompat Toolbar and a SwipeControlViewPager. The inflate overloads load the layout and hand
 * its root to bind. bind finds all three views before building the binding, so every field is
 * non-null once an instance exists.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.widget.SwipeControlViewPager;

/**
 * View binding for fragment_task_tab: the toolbar, the task tabs and the pager below them.
 */
public final class FragmentTaskTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTab;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the framework Toolbar, so the layout has to
   * declare that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeControlViewPager vpContainer;

  private FragmentTaskTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlTab,
      @NonNull Toolbar toolbar, @NonNull SwipeControlViewPager vpContainer) {
    this.rootView = rootView;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout root; addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order tabs, toolbar, pager, and the first null breaks out with id
    // still naming that view. If only vp_container is absent, two lookups succeed and the
    // exception names vp_container.
    missingId: {
      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_container;
      SwipeControlViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentTaskTabBinding((ConstraintLayout) rootView, tlTab, toolbar, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

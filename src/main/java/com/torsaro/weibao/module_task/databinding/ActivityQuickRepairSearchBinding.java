/*
 * Wraps an inflated activity_quick_repair_search layout, rooted at a ConstraintLayout, and exposes
 * its content child as a nested ContentRescueWorkersSearchBinding. Both inflate overloads end in
 * bind. bind looks up the content view and delegates to that nested binding, or fails with a
 * NullPointerException naming the missing resource.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityQuickRepairSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the child found under R.id.content to ContentRescueWorkersSearchBinding.bind,
   * so its own lookups run during this class's bind.
   */
  @NonNull
  public final ContentRescueWorkersSearchBinding content;

  private ActivityQuickRepairSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentRescueWorkersSearchBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickRepairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickRepairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater derive the root's layout params from the
    // parent without attaching it. Attaching happens separately through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_repair_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickRepairSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentRescueWorkersSearchBinding binding_content = ContentRescueWorkersSearchBinding.bind(content);

      // Reached only after the nested bind returns. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivityQuickRepairSearchBinding((ConstraintLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes one FrameLayout container from a result layout, giving callers a typed handle to the
 * area inside it. inflate builds the layout, and bind checks that fl_container exists before
 * wrapping the root. If it is absent, bind throws an exception naming that ID instead of returning
 * a holder.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ContentWaitMaintenanceLiftSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ContentWaitMaintenanceLiftSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached, so the single addView
    // below is the only attach and the view never gets a second parent.
    View root = inflater.inflate(R.layout.content_wait_maintenance_lift_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the throw, and id there is always
    // R.id.fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // the container lookup succeeded.
      return new ContentWaitMaintenanceLiftSearchResultBinding((ConstraintLayout) rootView,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

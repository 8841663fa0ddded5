/*
 * Holds typed references to a search container, a frame and a hint text taken from one inflated
 * layout. The one-argument inflate delegates with no parent. The three-argument inflate inflates,
 * optionally attaches, then hands the root to bind. bind finds each child and throws if any is
 * absent. All fields are final, so the holder reflects the views that were present when bind ran.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ContentWaitMaintenanceLiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView tvSearchHint;

  private ContentWaitMaintenanceLiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull FrameLayout flSearch,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.flSearch = flSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaitMaintenanceLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wait_maintenance_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw below, with id still set to the lookup
    // that failed; later lookups never run.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ContentWaitMaintenanceLiftBinding((ConstraintLayout) rootView, clSearch, flSearch,
          tvSearchHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

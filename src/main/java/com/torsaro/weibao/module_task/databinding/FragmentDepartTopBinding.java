/*
 * Binds the fragment_depart_top layout: under a FrameLayout root it finds three TextViews by id
 * and null-checks each in bind, then stores them through the private constructor, so a returned
 * instance always has all three set. The inflate overloads build the tree and pass it to bind. A
 * missing view throws a NullPointerException naming its resource.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class FragmentDepartTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvRide;

  @NonNull
  public final TextView tvWalk;

  private FragmentDepartTopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDrive,
      @NonNull TextView tvRide, @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.tvDrive = tvDrive;
    this.tvRide = tvRide;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the layout's own root is returned. addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_depart_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The resource ids here are written tvDrive, tvRide and tvWalk, the same spelling as the
      // fields, so R.id uses those exact names.
      id = R.id.tvDrive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tvRide;
      TextView tvRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRide == null) {
        break missingId;
      }

      id = R.id.tvWalk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentDepartTopBinding((FrameLayout) rootView, tvDrive, tvRide, tvWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

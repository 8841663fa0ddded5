/*
 * Gives typed access to the four id-bearing views of the detection workbench layout through final
 * fields that are fixed once the object is built. Both inflate overloads inflate the layout and
 * then call bind. bind looks up every required id under the root, throws on the first one that is
 * absent, and otherwise builds the instance through the private constructor. getRoot returns the
 * same root view that bind received.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class FragmentDetectionWorkbenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAppDetection;

  @NonNull
  public final LinearLayout llAppList;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvUnit;

  private FragmentDetectionWorkbenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAppDetection, @NonNull LinearLayout llAppList,
      @NonNull TextView tvApp, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flAppDetection = flAppDetection;
    this.llAppList = llAppList;
    this.tvApp = tvApp;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectionWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectionWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done below by hand. Because of this, parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detection_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectionWorkbenchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order of their names. If both tv_app and tv_unit are absent,
    // the exception names tv_app.
    missingId: {
      id = R.id.fl_app_detection;
      FrameLayout flAppDetection = ViewBindings.findChildViewById(rootView, id);
      if (flAppDetection == null) {
        break missingId;
      }

      id = R.id.ll_app_list;
      LinearLayout llAppList = ViewBindings.findChildViewById(rootView, id);
      if (llAppList == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // four children were found.
      return new FragmentDetectionWorkbenchBinding((ConstraintLayout) rootView, flAppDetection,
          llAppList, tvApp, tvUnit);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/tv_unit, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

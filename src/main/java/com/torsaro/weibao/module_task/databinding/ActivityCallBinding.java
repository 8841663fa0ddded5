/*
 * Binds the activity_call layout to final fields: two text controls, a frame container, a relative
 * layout area, a spacer and two further text labels. inflate produces the tree and hands it to
 * bind. Only bind checks that all seven children exist, and only then does it build the immutable
 * binding around the ConstraintLayout root.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final TextView callCloseCamera;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RelativeLayout screenAvRelativeLayout;

  /**
   * Even a Space with no content must be found by id; if it is absent, bind fails as it would for
   * any other view.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvLiftDesc;

  @NonNull
  public final TextView tvLiftTypeFlag;

  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callCancel,
      @NonNull TextView callCloseCamera, @NonNull FrameLayout frameLayout2,
      @NonNull RelativeLayout screenAvRelativeLayout, @NonNull Space space2,
      @NonNull TextView tvLiftDesc, @NonNull TextView tvLiftTypeFlag) {
    this.rootView = rootView;
    this.callCancel = callCancel;
    this.callCloseCamera = callCloseCamera;
    this.frameLayout2 = frameLayout2;
    this.screenAvRelativeLayout = screenAvRelativeLayout;
    this.space2 = space2;
    this.tvLiftDesc = tvLiftDesc;
    this.tvLiftTypeFlag = tvLiftTypeFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks. When attachToParent is true, the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the value left at a break is the missing one. With
      // frameLayout2 absent, for example, the error names frameLayout2 and the two text views
      // found earlier are discarded.
      id = R.id.call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_close_camera;
      TextView callCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (callCloseCamera == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.screen_av_relativeLayout;
      RelativeLayout screenAvRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenAvRelativeLayout == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_lift_desc;
      TextView tvLiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_lift_type_flag;
      TextView tvLiftTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftTypeFlag == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast expects a
      // ConstraintLayout, and a different root type throws ClassCastException instead.
      return new ActivityCallBinding((ConstraintLayout) rootView, callCancel, callCloseCamera,
          frameLayout2, screenAvRelativeLayout, space2, tvLiftDesc, tvLiftTypeFlag);
    }
    // Maps the numeric id back to its resource name, so the exception text names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

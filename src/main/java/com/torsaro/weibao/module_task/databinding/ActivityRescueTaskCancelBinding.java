/*
 * Binds the activity_rescue_task_cancel layout, whose root is a LinearLayout, to a Button and a
 * TextView found by id. inflate creates the views and passes the root to bind. bind checks btnOk
 * and then tv_rescue_state, and builds the binding only when both exist.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * All fields are final and set once in the private constructor.
 */
public final class ActivityRescueTaskCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvRescueState;

  /**
   * Private so that the only path to an instance is bind, after both lookups pass.
   */
  private ActivityRescueTaskCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvRescueState) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvRescueState = tvRescueState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTaskCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTaskCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment happens in the addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_rescue_task_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTaskCancelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can name the missing view.
    int id;
    // Order decides the error. If both views are missing, the lookup stops at btnOk and the
    // exception names it, never reaching tv_rescue_state.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_rescue_state;
      TextView tvRescueState = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueState == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityRescueTaskCancelBinding((LinearLayout) rootView, btnOk, tvRescueState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_test_imsdroid layout, or wraps an existing view of it, and returns typed
 * references to its root and four child views. Both inflate overloads end in bind, which looks up
 * the children by id one at a time and builds the object only if every one is found. The first
 * missing id stops the lookup and becomes the text of a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it to that type and also uses it as myContentView.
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

public final class ActivityTestImsdroidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout myContentView;

  @NonNull
  public final TextView tvLiftDesc;

  @NonNull
  public final TextView tvLiftTypeFlag;

  private ActivityTestImsdroidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callCancel, @NonNull FrameLayout frameLayout2,
      @NonNull ConstraintLayout myContentView, @NonNull TextView tvLiftDesc,
      @NonNull TextView tvLiftTypeFlag) {
    this.rootView = rootView;
    this.callCancel = callCancel;
    this.frameLayout2 = frameLayout2;
    this.myContentView = myContentView;
    this.tvLiftDesc = tvLiftDesc;
    this.tvLiftTypeFlag = tvLiftTypeFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImsdroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImsdroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attachment is done by
    // hand below; if attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_imsdroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImsdroidBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // No lookup happens here, because the root is the content view; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout myContentView = (ConstraintLayout) rootView;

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

      return new ActivityTestImsdroidBinding((ConstraintLayout) rootView, callCancel, frameLayout2,
          myContentView, tvLiftDesc, tvLiftTypeFlag);
    }
    // Converts the int id into its resource name, so a missing call_cancel yields a message ending
    // in id/call_cancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

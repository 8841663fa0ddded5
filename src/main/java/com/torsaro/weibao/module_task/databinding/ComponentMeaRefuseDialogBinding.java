/*
 * Binds the component_mea_refuse_dialog layout, whose ConstraintLayout root holds one required
 * EditText, et_reason. inflate creates the views detached, and bind checks that single id,
 * throwing a NullPointerException with its resource name if it is absent.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ComponentMeaRefuseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  private ComponentMeaRefuseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReason) {
    this.rootView = rootView;
    this.etReason = etReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMeaRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only the layout params; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ComponentMeaRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_mea_refuse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMeaRefuseDialogBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed, and the missing case throws
    // directly.
    int id = R.id.et_reason;
    EditText etReason = ViewBindings.findChildViewById(rootView, id);
    if (etReason == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new ComponentMeaRefuseDialogBinding((ConstraintLayout) rootView, etReason);
  }
}

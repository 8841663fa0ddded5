/*
 * Binds the activity_add_device_id layout to typed, final fields: an appbar sub-binding, an input
 * field, a hint row, a clear label and a submit button. Both inflate methods end in bind, which
 * looks up each child by id and throws if any is absent, so a returned binding always has every
 * field set.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityAddDeviceIdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a bare View; bind builds it from the view found under the appbar
   * id.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlInputHint;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvInputHint;

  private ActivityAddDeviceIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit, @NonNull EditText etInput,
      @NonNull RelativeLayout rlInputHint, @NonNull TextView tvClear,
      @NonNull TextView tvInputHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.rlInputHint = rlInputHint;
    this.tvClear = tvClear;
    this.tvInputHint = tvInputHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only lends layout parameters. Attaching
    // happens by hand below, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_device_id, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Each id is set before its lookup, so at a break it names exactly the view that failed. If
      // et_input is absent, id still holds R.id.et_input and the views already found are dropped.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_input_hint;
      RelativeLayout rlInputHint = ViewBindings.findChildViewById(rootView, id);
      if (rlInputHint == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAddDeviceIdBinding((CoordinatorLayout) rootView, binding_appbar, btnSubmit,
          etInput, rlInputHint, tvClear, tvInputHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

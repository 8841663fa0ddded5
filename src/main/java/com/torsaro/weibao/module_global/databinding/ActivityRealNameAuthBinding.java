/*
 * Gives typed access to the real-name screen's views. inflate builds activity_real_name_auth and
 * passes it to bind, which finds each view in a fixed order and stops at the first one missing.
 * The app bar is an included layout wrapped in its own binding. Every public field is therefore
 * non-null once an instance exists.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_global.R;

/**
 * View binding for activity_real_name_auth: the app bar, the name and ID number fields, the
 * submit button and the skip link.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it for setContentView or for adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, so its inner views are reached through this field.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etName;

  /**
   * A TextView rather than a Button, so the layout may declare it as any TextView subclass.
   */
  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit, @NonNull EditText etIdNum,
      @NonNull EditText etName, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, if asked for, happens next, and bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with a null parent and attachToParent true this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup leaves this block for the throw below. The order is appbar, btn_submit,
    // et_id_num, et_name, tv_skip, so if both et_name and tv_skip are missing, the message names
    // et_name.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the include checks its own views too, and throws from there if one of them is
      // missing.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_num;
      EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, binding_appbar, btnSubmit,
          etIdNum, etName, tvSkip);
    }
    // Uses the id of the failed lookup to build a readable name such as package:id/et_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the activity_password_init layout, so callers need no
 * findViewById. inflate builds the layout and passes it to bind. bind looks up each required child
 * by id and throws if one is missing, so a binding never holds a null view. The app bar is an
 * included layout and gets its own nested binding.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_global.R;

/**
 * Binding for the first-login password screen: the app bar, the password and its confirmation, and
 * the submit button.
 */
public final class ActivityPasswordInitBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar, bound from the child with id appbar.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFormPassword;

  @NonNull
  public final EditText etFormPasswordConfirm;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ActivityPasswordInitBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit,
      @NonNull EditText etFormPassword, @NonNull EditText etFormPasswordConfirm) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etFormPassword = etFormPassword;
    this.etFormPasswordConfirm = etFormPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches only when asked next, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_password_init, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordInitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below, so reaching the
    // return means every view was found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as a whole; its own bind throws if one of its views is missing.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_form_password;
      EditText etFormPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFormPassword == null) {
        break missingId;
      }

      id = R.id.et_form_password_confirm;
      EditText etFormPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etFormPasswordConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityPasswordInitBinding((LinearLayout) rootView, binding_appbar, btnSubmit,
          etFormPassword, etFormPasswordConfirm);
    }
    // Turns the numeric id into its resource name, in the form package:id/btn_submit, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

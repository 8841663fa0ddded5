/*
 * View binding for the login layout, with a ConstraintLayout root. It exposes two buttons, three
 * text inputs, four container layouts, a spinner and nine text labels, all looked up by id.
 * inflate inflates the view without attaching it, adds the root to the parent only on request, and
 * delegates to bind. bind resolves each child in a fixed order and either returns a fully
 * populated instance or throws, so a constructed binding never holds a null field.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerify;

  /**
   * Each container layout is looked up by its own id, separate from the input fields, so code can
   * change a container without going through an EditText field.
   */
  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  /**
   * The field type is a check on the layout: the view with id sp_role must be a Spinner or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Spinner spRole;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRoleContentHint;

  @NonNull
  public final TextView tvRoleHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyHint;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnVerify, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clRole,
      @NonNull ConstraintLayout clVerify, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerify, @NonNull Spinner spRole, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginType, @NonNull TextView tvPasswordHint,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvRoleContentHint,
      @NonNull TextView tvRoleHint, @NonNull TextView tvTitle, @NonNull TextView tvVerifyHint,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnVerify = btnVerify;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.clRole = clRole;
    this.clVerify = clVerify;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.spRole = spRole;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginType = tvLoginType;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRoleContentHint = tvRoleContentHint;
    this.tvRoleHint = tvRoleHint;
    this.tvTitle = tvTitle;
    this.tvVerifyHint = tvVerifyHint;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the missing view.
    // Example: if tv_title is absent, the sixteen lookups before it succeed, id holds
    // R.id.tv_title, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no child with this id exists, and that null triggers
      // the break.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_role;
      ConstraintLayout clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = ViewBindings.findChildViewById(rootView, id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.sp_role;
      // Like every lookup here, the result is assigned to a typed local; a view of another type
      // with this id throws ClassCastException instead of breaking out.
      Spinner spRole = ViewBindings.findChildViewById(rootView, id);
      if (spRole == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_role_content_hint;
      TextView tvRoleContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleContentHint == null) {
        break missingId;
      }

      id = R.id.tv_role_hint;
      TextView tvRoleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnVerify, clPassword,
          clPhone, clRole, clVerify, etPassword, etPhone, etVerify, spRole, tvForgetPassword,
          tvLoginType, tvPasswordHint, tvPhoneHint, tvRoleContentHint, tvRoleHint, tvTitle,
          tvVerifyHint, tvVersion);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

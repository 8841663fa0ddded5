/*
 * Binds the set-login-password layout, whose root is a ConstraintLayout, and exposes 17 typed
 * child views. These are a submit button, two EditTexts, their clear and see images, row
 * containers and several hint texts. inflate creates the tree and hands it to bind. bind checks
 * every id in turn, fails fast on the first one it cannot find, and only then calls the private
 * constructor. After that the fields are fixed, non-null references.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentSetLoginPasswordBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clNewPassword;

  @NonNull
  public final ConstraintLayout clOldPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * The two EditText fields are found by id like the others. Their class is checked only by the
   * generic assignment in bind, which throws ClassCastException on a mismatch.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivNewPasswordClear;

  @NonNull
  public final ImageView ivOldPasswordClear;

  @NonNull
  public final ImageView ivSeeNewPassword;

  @NonNull
  public final ImageView ivSeeOldPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNewPasswordHint;

  @NonNull
  public final TextView tvOldPasswordHint;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Called only from bind, with arguments in the same order as the fields. Several arguments share
   * the TextView or ImageView type, so a swapped pair would still compile.
   */
  private ContentSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clNewPassword,
      @NonNull ConstraintLayout clOldPassword, @NonNull ConstraintLayout clPhone,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull ImageView ivNewPasswordClear, @NonNull ImageView ivOldPasswordClear,
      @NonNull ImageView ivSeeNewPassword, @NonNull ImageView ivSeeOldPassword,
      @NonNull LinearLayout llPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvNewPasswordHint, @NonNull TextView tvOldPasswordHint,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clNewPassword = clNewPassword;
    this.clOldPassword = clOldPassword;
    this.clPhone = clPhone;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivNewPasswordClear = ivNewPasswordClear;
    this.ivOldPasswordClear = ivOldPasswordClear;
    this.ivSeeNewPassword = ivSeeNewPassword;
    this.ivSeeOldPassword = ivSeeOldPassword;
    this.llPassword = llPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNewPasswordHint = tvNewPasswordHint;
    this.tvOldPasswordHint = tvOldPasswordHint;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.content_set_login_password, parent, false);
    // Manual attach: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSetLoginPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it identifies the missing view.
    int id;
    // Each lookup breaks out of this block on null. The ids are checked in alphabetical order,
    // from btn_submit through tv_phone_hint, so the first absent id in that order is the one
    // reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_new_password;
      ConstraintLayout clNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (clNewPassword == null) {
        break missingId;
      }

      id = R.id.cl_old_password;
      ConstraintLayout clOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (clOldPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password_clear;
      ImageView ivNewPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_old_password_clear;
      ImageView ivOldPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_see_new_password;
      ImageView ivSeeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_see_old_password;
      ImageView ivSeeOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeOldPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password_hint;
      TextView tvNewPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_old_password_hint;
      TextView tvOldPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view.
      return new ContentSetLoginPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          clNewPassword, clOldPassword, clPhone, etNewPassword, etOldPassword, ivNewPasswordClear,
          ivOldPasswordClear, ivSeeNewPassword, ivSeeOldPassword, llPassword, tvForgetPassword,
          tvNewPasswordHint, tvOldPasswordHint, tvPasswordHint, tvPhone, tvPhoneHint);
    }
    // Runs only after a break. The numeric id is turned into its resource name, so a missing
    // btn_submit yields a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

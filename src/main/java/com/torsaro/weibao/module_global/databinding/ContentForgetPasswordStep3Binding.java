/*
 * Binds the nine required views of the content_forget_password_step3 layout, under a
 * ConstraintLayout root, to typed final fields. Both inflate overloads route to bind, which can
 * also bind an existing root directly. bind searches each child below the root in a fixed order.
 * It constructs the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.torsaro.weibao.module_global.databinding;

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

import com.torsaro.weibao.module_global.R;

public final class ContentForgetPasswordStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the btn_submit id, the same id the step 2 binding requires. Lookups are scoped to
   * the given root, so each binding gets the button from its own layout.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final LinearLayout llCodeHint;

  @NonNull
  public final TextView tvCodeHintEnd;

  @NonNull
  public final TextView tvCodeHintPhone;

  @NonNull
  public final TextView tvCodeHintStart;

  /**
   * Private, so only bind, after checking each view for null, can create an instance.
   */
  private ContentForgetPasswordStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clPassword,
      @NonNull EditText etPassword, @NonNull ImageView ivCodeClear,
      @NonNull ImageView ivSeePassword, @NonNull LinearLayout llCodeHint,
      @NonNull TextView tvCodeHintEnd, @NonNull TextView tvCodeHintPhone,
      @NonNull TextView tvCodeHintStart) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clPassword = clPassword;
    this.etPassword = etPassword;
    this.ivCodeClear = ivCodeClear;
    this.ivSeePassword = ivSeePassword;
    this.llCodeHint = llCodeHint;
    this.tvCodeHintEnd = tvCodeHintEnd;
    this.tvCodeHintPhone = tvCodeHintPhone;
    this.tvCodeHintStart = tvCodeHintStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgetPasswordStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgetPasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind. The parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.content_forget_password_step3, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgetPasswordStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If btn_submit and et_password are both missing, only btn_submit is reported, since the
      // block is left at the first null and the remaining lookups never run.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.ll_code_hint;
      LinearLayout llCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (llCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_code_hint_end;
      TextView tvCodeHintEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHintEnd == null) {
        break missingId;
      }

      id = R.id.tv_code_hint_phone;
      TextView tvCodeHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHintPhone == null) {
        break missingId;
      }

      id = R.id.tv_code_hint_start;
      TextView tvCodeHintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHintStart == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so passing a root of another type
      // ends in a ClassCastException here.
      return new ContentForgetPasswordStep3Binding((ConstraintLayout) rootView, btnSubmit,
          clPassword, etPassword, ivCodeClear, ivSeePassword, llCodeHint, tvCodeHintEnd,
          tvCodeHintPhone, tvCodeHintStart);
    }
    // id still holds the id of the lookup that returned null, because each assignment precedes its
    // check; the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

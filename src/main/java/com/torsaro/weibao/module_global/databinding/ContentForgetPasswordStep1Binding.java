/*
 * Holds the six required views of the content_forget_password_step1 layout as typed final fields
 * under a ConstraintLayout root. Callers inflate through either overload, both of which end in
 * bind, or call bind on an existing root. bind finds each child below the root in a fixed order
 * and throws a NullPointerException naming the first id it misses.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ContentForgetPasswordStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ContentForgetPasswordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone,
      @NonNull ImageView ivPhoneClear, @NonNull TextView tvCodeHint, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view as
    // the layout's root, which bind needs. If the inflater attached the view itself, it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.content_forget_password_step1, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgetPasswordStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both btn_next and et_phone are missing, only btn_next is reported, because the labeled
      // block is left at the first null.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      // tv_code_hint is also an id required by the step 2 binding. Each binding searches only
      // under the root it is given, so the shared name does not mix the two up.
      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type surfaces as a
      // ClassCastException rather than as a missing-view error.
      return new ContentForgetPasswordStep1Binding((ConstraintLayout) rootView, btnNext, clPhone,
          etPhone, ivPhoneClear, tvCodeHint, tvPhoneHint);
    }
    // The id from the failed lookup is still set here and becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_u_u_r_progress1 layout to eleven typed view fields plus its ConstraintLayout
 * root. inflate creates the views and passes the root to bind. bind resolves each child id in a
 * fixed order and either builds the binding with all of them or throws, naming the first id it
 * could not find. clAction is a ConstraintLayout found by id below the root and is separate from
 * the root that getRoot returns.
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

public final class FragmentUURProgress1Binding implements ViewBinding {
  /**
   * Kept only for getRoot. Every public field refers to a view looked up below this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Found among the root's descendants by R.id.cl_action, so it is a different object from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout llFormPhone;

  @NonNull
  public final LinearLayout llFormVerify;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvFormVerifyAcquire;

  @NonNull
  public final TextView tvPrivacyHint;

  @NonNull
  public final TextView tvPrivacyLink;

  /**
   * The parameter order follows the lookup order in bind, which is the only caller.
   */
  private FragmentUURProgress1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clAction, @NonNull EditText etPhone, @NonNull EditText etVerify,
      @NonNull ImageView ivPrivacy, @NonNull LinearLayout llFormPhone,
      @NonNull LinearLayout llFormVerify, @NonNull LinearLayout llPrivacy,
      @NonNull TextView tvFormVerifyAcquire, @NonNull TextView tvPrivacyHint,
      @NonNull TextView tvPrivacyLink) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAction = clAction;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivPrivacy = ivPrivacy;
    this.llFormPhone = llFormPhone;
    this.llFormVerify = llFormVerify;
    this.llPrivacy = llPrivacy;
    this.tvFormVerifyAcquire = tvFormVerifyAcquire;
    this.tvPrivacyHint = tvPrivacyHint;
    this.tvPrivacyLink = tvPrivacyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUURProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into params, so a caller who
    // adds the root later gets that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUURProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so bind always receives
    // the layout root itself, and that is what getRoot later returns.
    View root = inflater.inflate(R.layout.fragment_u_u_r_progress1, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if an id is missing the exception is thrown after the root
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUURProgress1Binding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The eleven lookups run in field order. The first one that returns null skips the constructor
    // call and goes to the throw below.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so its result is assigned straight to Button. A view of an
      // unrelated class under this id fails that implicit cast with ClassCastException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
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

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_form_phone;
      LinearLayout llFormPhone = ViewBindings.findChildViewById(rootView, id);
      if (llFormPhone == null) {
        break missingId;
      }

      id = R.id.ll_form_verify;
      LinearLayout llFormVerify = ViewBindings.findChildViewById(rootView, id);
      if (llFormVerify == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_form_verify_acquire;
      TextView tvFormVerifyAcquire = ViewBindings.findChildViewById(rootView, id);
      if (tvFormVerifyAcquire == null) {
        break missingId;
      }

      id = R.id.tv_privacy_hint;
      TextView tvPrivacyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      return new FragmentUURProgress1Binding((ConstraintLayout) rootView, btnNext, clAction, etPhone,
          etVerify, ivPrivacy, llFormPhone, llFormVerify, llPrivacy, tvFormVerifyAcquire,
          tvPrivacyHint, tvPrivacyLink);
    }
    // If et_verify is the first id to return null, id is R.id.et_verify here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a binding with a null field,
    // which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

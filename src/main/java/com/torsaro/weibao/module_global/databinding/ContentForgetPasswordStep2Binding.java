/*
 * Exposes the twelve required views of the content_forget_password_step2 layout, including six
 * TextViews numbered 0 to 5, as typed final fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind looks up
 * every child under the root in a fixed order. It returns a binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ContentForgetPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * First of six separate fields, tvCode0 to tvCode5, each bound to its own id. They are not held
   * in an array, so code that addresses them by index needs its own mapping from index to field.
   */
  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ContentForgetPasswordStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull FrameLayout flCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode0, @NonNull TextView tvCode1,
      @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
      @NonNull TextView tvCode5, @NonNull TextView tvCodeHint, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.flCode = flCode;
    this.llCode = llCode;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the root view itself. The parent still supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.content_forget_password_step2, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Children are searched beneath it, and the
   * root is cast only after all twelve lookups succeed.
   */
  @NonNull
  public static ContentForgetPasswordStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // The six code views are looked up from tv_code_0 through tv_code_5 in index order. A
      // missing tv_code_3 is therefore reported only when btn_submit, et_code, fl_code, ll_code
      // and tv_code_0 to tv_code_2 were all found.
      id = R.id.tv_code_0;
      TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tv_code_1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Reached only with all twelve children found, so no NonNull field is left null.
      return new ContentForgetPasswordStep2Binding((ConstraintLayout) rootView, btnSubmit, etCode,
          flCode, llCode, tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCodeHint,
          tvPhoneCode);
    }
    // For example, if tv_code_5 is absent, id holds R.id.tv_code_5 when the block is left, and
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

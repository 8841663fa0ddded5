/*
 * Binds the fragment_u_u_r_progress2_simple layout to twelve typed views under a ConstraintLayout
 * root. inflate creates the views from the layout and forwards the root to bind. bind looks up
 * each id in field order and builds the binding only when every view is found; otherwise it throws
 * with the resource name of the first missing id. The fields group into username and password rows
 * with EditTexts, and two select rows, lift and unit, each with a container, an image and a text
 * view, all held as separate public fields.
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

public final class FragmentUURProgress2SimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot. The fields below refer to descendants of this view, not to the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final EditText etFormPassword;

  @NonNull
  public final EditText etFormUserName;

  /**
   * Each select row contributes three fields, its container, image and text, and bind requires all
   * three to be present.
   */
  @NonNull
  public final ImageView ivFormLiftSelectEnter;

  @NonNull
  public final ImageView ivFormUnitSelectEnter;

  @NonNull
  public final LinearLayout llFormLiftSelect;

  @NonNull
  public final LinearLayout llFormPassword;

  @NonNull
  public final LinearLayout llFormUnitSelect;

  @NonNull
  public final LinearLayout llFormUserName;

  @NonNull
  public final TextView tvFormLiftSelectContent;

  @NonNull
  public final TextView tvFormUnitSelectContent;

  /**
   * The parameter order matches the order of the lookups in bind, which is the only caller.
   */
  private FragmentUURProgress2SimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clAction,
      @NonNull EditText etFormPassword, @NonNull EditText etFormUserName,
      @NonNull ImageView ivFormLiftSelectEnter, @NonNull ImageView ivFormUnitSelectEnter,
      @NonNull LinearLayout llFormLiftSelect, @NonNull LinearLayout llFormPassword,
      @NonNull LinearLayout llFormUnitSelect, @NonNull LinearLayout llFormUserName,
      @NonNull TextView tvFormLiftSelectContent, @NonNull TextView tvFormUnitSelectContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAction = clAction;
    this.etFormPassword = etFormPassword;
    this.etFormUserName = etFormUserName;
    this.ivFormLiftSelectEnter = ivFormLiftSelectEnter;
    this.ivFormUnitSelectEnter = ivFormUnitSelectEnter;
    this.llFormLiftSelect = llFormLiftSelect;
    this.llFormPassword = llFormPassword;
    this.llFormUnitSelect = llFormUnitSelect;
    this.llFormUserName = llFormUserName;
    this.tvFormLiftSelectContent = tvFormLiftSelectContent;
    this.tvFormUnitSelectContent = tvFormUnitSelectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUURProgress2SimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides later where the root goes and which
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUURProgress2SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the value passed to bind is always the layout root, whether or not
    // it is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_u_u_r_progress2_simple, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUURProgress2SimpleBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // There are twelve lookups, and each one jumps to the throw on a null result. For example, if
    // ll_form_password is missing, the four lookups after it never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.et_form_password;
      // The lookup's generic result is cast to EditText on assignment, so a view of another class
      // under et_form_password fails with ClassCastException instead of being reported as missing.
      EditText etFormPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFormPassword == null) {
        break missingId;
      }

      id = R.id.et_form_user_name;
      EditText etFormUserName = ViewBindings.findChildViewById(rootView, id);
      if (etFormUserName == null) {
        break missingId;
      }

      id = R.id.iv_form_lift_select_enter;
      ImageView ivFormLiftSelectEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftSelectEnter == null) {
        break missingId;
      }

      id = R.id.iv_form_unit_select_enter;
      ImageView ivFormUnitSelectEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFormUnitSelectEnter == null) {
        break missingId;
      }

      id = R.id.ll_form_lift_select;
      LinearLayout llFormLiftSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFormLiftSelect == null) {
        break missingId;
      }

      id = R.id.ll_form_password;
      LinearLayout llFormPassword = ViewBindings.findChildViewById(rootView, id);
      if (llFormPassword == null) {
        break missingId;
      }

      id = R.id.ll_form_unit_select;
      LinearLayout llFormUnitSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFormUnitSelect == null) {
        break missingId;
      }

      id = R.id.ll_form_user_name;
      LinearLayout llFormUserName = ViewBindings.findChildViewById(rootView, id);
      if (llFormUserName == null) {
        break missingId;
      }

      id = R.id.tv_form_lift_select_content;
      TextView tvFormLiftSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLiftSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_form_unit_select_content;
      TextView tvFormUnitSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormUnitSelectContent == null) {
        break missingId;
      }

      // Reached only after all twelve views are non-null. The cast succeeds only if the view given
      // to bind is a ConstraintLayout.
      return new FragmentUURProgress2SimpleBinding((ConstraintLayout) rootView, btnSubmit, clAction,
          etFormPassword, etFormUserName, ivFormLiftSelectEnter, ivFormUnitSelectEnter,
          llFormLiftSelect, llFormPassword, llFormUnitSelect, llFormUserName,
          tvFormLiftSelectContent, tvFormUnitSelectContent);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

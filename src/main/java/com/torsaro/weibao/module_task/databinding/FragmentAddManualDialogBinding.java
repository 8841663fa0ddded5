/*
 * Binds a dialog form layout rooted in a LinearLayout. It contains a name field, a reason Spinner
 * with its title, a hint, a title, and an action area with cancel and confirm texts and a divider.
 * Either inflate overload feeds the root to bind. bind looks up all nine children in order and
 * fails at the first absent one with an exception naming its ID. The resulting holder gives fixed,
 * typed access to each view.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class FragmentAddManualDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Declared as a ConstraintLayout, so the view with ID ll_action must be that class or
   * ConstraintLayout subclass for the returned field to be usable as typed.
   */
  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionSplit;

  /**
   * The five TextView parameters sit next to each other. bind must pass them in this exact order,
   * because swapping, for example, tvActionCancel and tvActionConfirm would compile and bind each
   * field to the other view.
   */
  private FragmentAddManualDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ConstraintLayout llAction, @NonNull Spinner spReason,
      @NonNull TextView tvActionCancel, @NonNull TextView tvActionConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvReasonTitle, @NonNull TextView tvTitle,
      @NonNull View vActionSplit) {
    this.rootView = rootView;
    this.etName = etName;
    this.llAction = llAction;
    this.spReason = spReason;
    this.tvActionCancel = tvActionCancel;
    this.tvActionConfirm = tvActionConfirm;
    this.tvHint = tvHint;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
    this.vActionSplit = vActionSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddManualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddManualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. addView below attaches the root once,
    // and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_manual_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddManualDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each search. If sp_reason is missing,
    // etName and llAction are found, id becomes R.id.sp_reason, and the break skips the six
    // remaining lookups.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.sp_reason;
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this ID is accepted here.
      id = R.id.v_action_split;
      View vActionSplit = ViewBindings.findChildViewById(rootView, id);
      if (vActionSplit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // nine lookups have succeeded.
      return new FragmentAddManualDialogBinding((LinearLayout) rootView, etName, llAction, spReason,
          tvActionCancel, tvActionConfirm, tvHint, tvReasonTitle, tvTitle, vActionSplit);
    }
    // Runs only after a break, so the message names exactly one ID: the first one in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

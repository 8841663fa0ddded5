/*
 * Binds the component_srs_actions layout: nine required buttons and an inner LinearLayout,
 * ll_action_progress, all looked up by id, plus the root LinearLayout itself, which is exposed as
 * llAction. inflate inflates the layout detached and passes the root to bind. bind checks each id
 * in a fixed order and throws a NullPointerException naming the first one that is missing. Because
 * llAction is the root, it and getRoot() return the same object.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ComponentSrsActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnProcessReport;

  @NonNull
  public final Button btnRequestHelp;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUseUnitSignLater;

  @NonNull
  public final Button btnUseUnitSignPaper;

  /**
   * Same object as rootView; it comes from a cast of the root, not a lookup, so it has no
   * missing-id check of its own.
   */
  @NonNull
  public final LinearLayout llAction;

  /**
   * Found by id among the root's descendants, unlike llAction.
   */
  @NonNull
  public final LinearLayout llActionProgress;

  private ComponentSrsActionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnFinish, @NonNull Button btnProcessReport, @NonNull Button btnRequestHelp,
      @NonNull Button btnSign, @NonNull Button btnStart, @NonNull Button btnSubmit,
      @NonNull Button btnUseUnitSignLater, @NonNull Button btnUseUnitSignPaper,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llActionProgress) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnFinish = btnFinish;
    this.btnProcessReport = btnProcessReport;
    this.btnRequestHelp = btnRequestHelp;
    this.btnSign = btnSign;
    this.btnStart = btnStart;
    this.btnSubmit = btnSubmit;
    this.btnUseUnitSignLater = btnUseUnitSignLater;
    this.btnUseUnitSignPaper = btnUseUnitSignPaper;
    this.llAction = llAction;
    this.llActionProgress = llActionProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching there; attachToParent true
   * requires a non-null parent or addView throws.
   */
  @NonNull
  public static ComponentSrsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_srs_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsActionsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_process_report;
      Button btnProcessReport = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessReport == null) {
        break missingId;
      }

      id = R.id.btn_request_help;
      Button btnRequestHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestHelp == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_use_unit_sign_later;
      Button btnUseUnitSignLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUseUnitSignLater == null) {
        break missingId;
      }

      id = R.id.btn_use_unit_sign_paper;
      Button btnUseUnitSignPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnUseUnitSignPaper == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way and
      // is cast instead; a root that is not a LinearLayout throws ClassCastException here, after
      // all nine buttons were found.
      LinearLayout llAction = (LinearLayout) rootView;
      id = R.id.ll_action_progress;
      // ll_action_progress is the only lookup left after the cast, so a layout missing it fails
      // with this id.
      LinearLayout llActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (llActionProgress == null) {
        break missingId;
      }

      // rootView and llAction are passed as the same reference, so changing llAction's visibility
      // or children also changes getRoot().
      return new ComponentSrsActionsBinding((LinearLayout) rootView, btnAccept, btnFinish,
          btnProcessReport, btnRequestHelp, btnSign, btnStart, btnSubmit, btnUseUnitSignLater,
          btnUseUnitSignPaper, llAction, llActionProgress);
    }
    // Example: if btn_sign is missing, the block is left right after btn_request_help was found,
    // with id = R.id.btn_sign, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

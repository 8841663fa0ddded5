/*
 * Binds the activity_detection_submit layout to typed view references, so callers reach its
 * buttons, radio buttons and group, input field, images and text views without repeated lookups.
 * Either inflate overload creates the views and hands the root to bind, or a caller passes an
 * already inflated root straight to bind. bind resolves every required id in a fixed order and
 * only then calls the private constructor, so a finished instance never holds a null field. The
 * root, a CoordinatorLayout, comes back from getRoot.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

/**
 * Holds references and no other state; all fields are final, so an instance stays tied to the view
 * tree it was bound to, and a newly inflated tree needs a new call to bind.
 */
public final class ActivityDetectionSubmitBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout because bind casts the passed root to this type, which
   * requires the layout's top-level element to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a plain View, so the app bar's own child views are reached
   * through this object's fields instead of further lookups.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnDetectionPersonSignDelete;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPositionVerify;

  @NonNull
  public final EditText etStopReason;

  @NonNull
  public final ImageView ivDetectionPersonSignContent;

  @NonNull
  public final ImageView ivPositionVerifyEnter;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDetectionPerson;

  /**
   * The four radio buttons and rgDetectionCase are separate fields, each required on its own in
   * bind; which button is checked lives in the views, not in this class.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final RadioButton rbFinish;

  @NonNull
  public final RadioButton rbPause;

  @NonNull
  public final RadioButton rbStop;

  @NonNull
  public final RadioGroup rgDetectionCase;

  @NonNull
  public final TextView tvDetectionCase;

  @NonNull
  public final TextView tvDetectionPersonContent;

  @NonNull
  public final TextView tvDetectionPersonSignTitle;

  @NonNull
  public final TextView tvDetectionPersonTitle;

  @NonNull
  public final TextView tvEquipmentNoContent;

  @NonNull
  public final TextView tvEquipmentNoTitle;

  @NonNull
  public final TextView tvIdCodeContent;

  @NonNull
  public final TextView tvIdCodeTitle;

  @NonNull
  public final TextView tvLiftNameContent;

  @NonNull
  public final TextView tvLiftNameTitle;

  @NonNull
  public final TextView tvLocationNameContent;

  @NonNull
  public final TextView tvLocationNameTitle;

  @NonNull
  public final TextView tvPositionVerify;

  @NonNull
  public final TextView tvPositionVerifyStatus;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Arguments are positional, so adding a view means adding a field, a parameter here, a lookup in
   * bind and an argument in bind's constructor call, all in the same order.
   */
  private ActivityDetectionSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnDetectionPersonSignDelete,
      @NonNull Button btnSign, @NonNull Button btnSubmit, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPositionVerify, @NonNull EditText etStopReason,
      @NonNull ImageView ivDetectionPersonSignContent,
      @NonNull ImageView ivPositionVerifyEnter, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llDetectionPerson, @NonNull RadioButton rbCheck,
      @NonNull RadioButton rbFinish, @NonNull RadioButton rbPause, @NonNull RadioButton rbStop,
      @NonNull RadioGroup rgDetectionCase, @NonNull TextView tvDetectionCase,
      @NonNull TextView tvDetectionPersonContent, @NonNull TextView tvDetectionPersonSignTitle,
      @NonNull TextView tvDetectionPersonTitle, @NonNull TextView tvEquipmentNoContent,
      @NonNull TextView tvEquipmentNoTitle, @NonNull TextView tvIdCodeContent,
      @NonNull TextView tvIdCodeTitle, @NonNull TextView tvLiftNameContent,
      @NonNull TextView tvLiftNameTitle, @NonNull TextView tvLocationNameContent,
      @NonNull TextView tvLocationNameTitle, @NonNull TextView tvPositionVerify,
      @NonNull TextView tvPositionVerifyStatus, @NonNull TextView tvRegisterCodeContent,
      @NonNull TextView tvRegisterCodeTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnDetectionPersonSignDelete = btnDetectionPersonSignDelete;
    this.btnSign = btnSign;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.clPositionVerify = clPositionVerify;
    this.etStopReason = etStopReason;
    this.ivDetectionPersonSignContent = ivDetectionPersonSignContent;
    this.ivPositionVerifyEnter = ivPositionVerifyEnter;
    this.llAction = llAction;
    this.llDetectionPerson = llDetectionPerson;
    this.rbCheck = rbCheck;
    this.rbFinish = rbFinish;
    this.rbPause = rbPause;
    this.rbStop = rbStop;
    this.rgDetectionCase = rgDetectionCase;
    this.tvDetectionCase = tvDetectionCase;
    this.tvDetectionPersonContent = tvDetectionPersonContent;
    this.tvDetectionPersonSignTitle = tvDetectionPersonSignTitle;
    this.tvDetectionPersonTitle = tvDetectionPersonTitle;
    this.tvEquipmentNoContent = tvEquipmentNoContent;
    this.tvEquipmentNoTitle = tvEquipmentNoTitle;
    this.tvIdCodeContent = tvIdCodeContent;
    this.tvIdCodeTitle = tvIdCodeTitle;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvLiftNameTitle = tvLiftNameTitle;
    this.tvLocationNameContent = tvLocationNameContent;
    this.tvLocationNameTitle = tvLocationNameTitle;
    this.tvPositionVerify = tvPositionVerify;
    this.tvPositionVerifyStatus = tvPositionVerifyStatus;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root given to bind, typed as CoordinatorLayout rather than plain View, which
   * narrows the ViewBinding return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater builds no layout params for the root and nothing is
   * attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityDetectionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build matching layout params; attachToRoot stays
    // false so the call returns the layout's own root, not the parent, which is what bind must
    // receive and cast.
    View root = inflater.inflate(R.layout.activity_detection_submit, parent, false);
    // Attaching is done here instead, so attachToParent true with a null parent fails with a
    // NullPointerException at addView; a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For each required view, id is set first and the view is looked up under rootView; the first
   * null result breaks out of the labelled block with id still naming that view. Only when every
   * lookup succeeds does control reach the constructor call at the end of the block.
   */
  @NonNull
  public static ActivityDetectionSubmitBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because typed access comes from wrapping it in
      // AppbarLineLightBinding on the next step.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Created as soon as the app bar is found, before the remaining lookups; if a later view
      // turns out missing, this nested binding is dropped along with the throw.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_detection_person_sign_delete;
      Button btnDetectionPersonSignDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDetectionPersonSignDelete == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_position_verify;
      ConstraintLayout clPositionVerify = ViewBindings.findChildViewById(rootView, id);
      if (clPositionVerify == null) {
        break missingId;
      }

      id = R.id.et_stop_reason;
      EditText etStopReason = ViewBindings.findChildViewById(rootView, id);
      if (etStopReason == null) {
        break missingId;
      }

      id = R.id.iv_detection_person_sign_content;
      ImageView ivDetectionPersonSignContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectionPersonSignContent == null) {
        break missingId;
      }

      id = R.id.iv_position_verify_enter;
      ImageView ivPositionVerifyEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionVerifyEnter == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_detection_person;
      LinearLayout llDetectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (llDetectionPerson == null) {
        break missingId;
      }

      id = R.id.rb_check;
      // Each button is checked separately from rgDetectionCase, so a layout that keeps the group
      // but loses one button still fails at that button's id.
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rb_finish;
      RadioButton rbFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbFinish == null) {
        break missingId;
      }

      id = R.id.rb_pause;
      RadioButton rbPause = ViewBindings.findChildViewById(rootView, id);
      if (rbPause == null) {
        break missingId;
      }

      id = R.id.rb_stop;
      RadioButton rbStop = ViewBindings.findChildViewById(rootView, id);
      if (rbStop == null) {
        break missingId;
      }

      id = R.id.rg_detection_case;
      RadioGroup rgDetectionCase = ViewBindings.findChildViewById(rootView, id);
      if (rgDetectionCase == null) {
        break missingId;
      }

      id = R.id.tv_detection_case;
      TextView tvDetectionCase = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionCase == null) {
        break missingId;
      }

      id = R.id.tv_detection_person_content;
      TextView tvDetectionPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_detection_person_sign_title;
      TextView tvDetectionPersonSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionPersonSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_detection_person_title;
      TextView tvDetectionPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no_content;
      TextView tvEquipmentNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNoContent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no_title;
      TextView tvEquipmentNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_code_content;
      TextView tvIdCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_id_code_title;
      TextView tvIdCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_lift_name_content;
      TextView tvLiftNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNameContent == null) {
        break missingId;
      }

      id = R.id.tv_lift_name_title;
      TextView tvLiftNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_name_content;
      TextView tvLocationNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameContent == null) {
        break missingId;
      }

      id = R.id.tv_location_name_title;
      TextView tvLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_verify;
      TextView tvPositionVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVerify == null) {
        break missingId;
      }

      id = R.id.tv_position_verify_status;
      TextView tvPositionVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_register_code_content;
      TextView tvRegisterCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      // Last required lookup. If only tv_status is missing, every earlier check passes, id is left
      // as R.id.tv_status when the block exits, and the message ends with that id's name.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root of the wrong type surfaces
      // as a ClassCastException rather than a missing-id message.
      return new ActivityDetectionSubmitBinding((CoordinatorLayout) rootView, binding_appbar,
          btnDetectionPersonSignDelete, btnSign, btnSubmit, clContent, clPositionVerify,
          etStopReason, ivDetectionPersonSignContent, ivPositionVerifyEnter, llAction,
          llDetectionPerson, rbCheck, rbFinish, rbPause, rbStop, rgDetectionCase, tvDetectionCase,
          tvDetectionPersonContent, tvDetectionPersonSignTitle, tvDetectionPersonTitle,
          tvEquipmentNoContent, tvEquipmentNoTitle, tvIdCodeContent, tvIdCodeTitle,
          tvLiftNameContent, tvLiftNameTitle, tvLocationNameContent, tvLocationNameTitle,
          tvPositionVerify, tvPositionVerifyStatus, tvRegisterCodeContent, tvRegisterCodeTitle,
          tvStatus);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name,
    // for example one ending in id/tv_status, which is easier to read in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is reported, because the block
    // exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

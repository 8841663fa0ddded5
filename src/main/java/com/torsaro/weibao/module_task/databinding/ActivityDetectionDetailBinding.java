/*
 * Binds the activity_detection_detail layout: a root CoordinatorLayout, an AppbarLineLightBinding
 * and 32 further views (layout containers, images, radio buttons, a radio group and text views),
 * all exposed as final public fields. inflate builds the tree from the layout resource and passes
 * its root to bind. bind looks up 33 child ids in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 * Callers read the fields directly; none is ever reassigned after construction.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDetectionDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to CoordinatorLayout; every field below refers to a view
   * found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built by AppbarLineLightBinding.bind from the view with id appbar, not that
   * view itself.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPositionVerify;

  @NonNull
  public final ConstraintLayout clStopReason;

  @NonNull
  public final ImageView ivDetectionPersonSignContent;

  @NonNull
  public final ImageView ivPositionVerifyEnter;

  @NonNull
  public final LinearLayout llDetectionPerson;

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
  public final TextView tvDetectionSubmitTimeContent;

  @NonNull
  public final TextView tvDetectionSubmitTimeTitle;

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

  @NonNull
  public final TextView tvStopReasonContent;

  @NonNull
  public final TextView tvStopReasonTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The parameter order must match the argument list at the end of bind; many neighbours share a
   * type (21 TextViews in a row), so a swapped pair would still compile and bind the wrong view.
   */
  private ActivityDetectionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPositionVerify, @NonNull ConstraintLayout clStopReason,
      @NonNull ImageView ivDetectionPersonSignContent, @NonNull ImageView ivPositionVerifyEnter,
      @NonNull LinearLayout llDetectionPerson, @NonNull RadioButton rbCheck,
      @NonNull RadioButton rbFinish, @NonNull RadioButton rbPause, @NonNull RadioButton rbStop,
      @NonNull RadioGroup rgDetectionCase, @NonNull TextView tvDetectionCase,
      @NonNull TextView tvDetectionPersonContent, @NonNull TextView tvDetectionPersonSignTitle,
      @NonNull TextView tvDetectionPersonTitle, @NonNull TextView tvDetectionSubmitTimeContent,
      @NonNull TextView tvDetectionSubmitTimeTitle, @NonNull TextView tvEquipmentNoContent,
      @NonNull TextView tvEquipmentNoTitle, @NonNull TextView tvIdCodeContent,
      @NonNull TextView tvIdCodeTitle, @NonNull TextView tvLiftNameContent,
      @NonNull TextView tvLiftNameTitle, @NonNull TextView tvLocationNameContent,
      @NonNull TextView tvLocationNameTitle, @NonNull TextView tvPositionVerify,
      @NonNull TextView tvPositionVerifyStatus, @NonNull TextView tvRegisterCodeContent,
      @NonNull TextView tvRegisterCodeTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStopReasonContent, @NonNull TextView tvStopReasonTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clPositionVerify = clPositionVerify;
    this.clStopReason = clStopReason;
    this.ivDetectionPersonSignContent = ivDetectionPersonSignContent;
    this.ivPositionVerifyEnter = ivPositionVerifyEnter;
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
    this.tvDetectionSubmitTimeContent = tvDetectionSubmitTimeContent;
    this.tvDetectionSubmitTimeTitle = tvDetectionSubmitTimeTitle;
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
    this.tvStopReasonContent = tvStopReasonContent;
    this.tvStopReasonTitle = tvStopReasonTitle;
  }

  /**
   * Returns the same view bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityDetectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent;
    // when attaching is requested it is done by addView next, so a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_detection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn; views found before a missing one are dropped, so the caller
   * gets either a complete binding or an exception, never a partial object.
   */
  @NonNull
  public static ActivityDetectionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump straight to the error code after it; the
    // only way out without that jump is the return at the block's end.
    missingId: {
      // id is assigned before every lookup so that, whichever lookup fails, the error path reports
      // exactly that id.
      id = R.id.appbar;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view is bound before any later lookup runs, so this step happens even if a
      // later id turns out to be missing.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      // The target type comes from this assignment; if the view with this id belongs to an
      // unrelated class, the implicit cast throws ClassCastException here instead of yielding
      // null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_position_verify;
      ConstraintLayout clPositionVerify = ViewBindings.findChildViewById(rootView, id);
      if (clPositionVerify == null) {
        break missingId;
      }

      id = R.id.cl_stop_reason;
      ConstraintLayout clStopReason = ViewBindings.findChildViewById(rootView, id);
      if (clStopReason == null) {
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

      id = R.id.ll_detection_person;
      LinearLayout llDetectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (llDetectionPerson == null) {
        break missingId;
      }

      // Each radio button is looked up by its own id from rootView, not through rg_detection_case,
      // so each one is required separately.
      id = R.id.rb_check;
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

      // From here to the end, the remaining 21 lookups all yield TextViews.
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

      id = R.id.tv_detection_submit_time_content;
      TextView tvDetectionSubmitTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionSubmitTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_detection_submit_time_title;
      TextView tvDetectionSubmitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionSubmitTimeTitle == null) {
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

      // Example: if tv_status were absent, the 30 views found before it would be discarded, the
      // break would leave id equal to R.id.tv_status, and the message would end with the resource
      // name ending in id/tv_status.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop_reason_content;
      TextView tvStopReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStopReasonContent == null) {
        break missingId;
      }

      // Last check; passing it means all 33 lookups returned non-null views.
      id = R.id.tv_stop_reason_title;
      TextView tvStopReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopReasonTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast here, so a layout
      // whose root is not a CoordinatorLayout throws ClassCastException even after every child was
      // found.
      return new ActivityDetectionDetailBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, clPositionVerify, clStopReason, ivDetectionPersonSignContent,
          ivPositionVerifyEnter, llDetectionPerson, rbCheck, rbFinish, rbPause, rbStop,
          rgDetectionCase, tvDetectionCase, tvDetectionPersonContent, tvDetectionPersonSignTitle,
          tvDetectionPersonTitle, tvDetectionSubmitTimeContent, tvDetectionSubmitTimeTitle,
          tvEquipmentNoContent, tvEquipmentNoTitle, tvIdCodeContent, tvIdCodeTitle,
          tvLiftNameContent, tvLiftNameTitle, tvLocationNameContent, tvLocationNameTitle,
          tvPositionVerify, tvPositionVerifyStatus, tvRegisterCodeContent, tvRegisterCodeTitle,
          tvStatus, tvStopReasonContent, tvStopReasonTitle);
    }
    // Reached only via a break; getResourceName maps the numeric id to a name of the form
    // package:type/entry, and throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the activity_self_repair_summary layout to typed fields. Most sections are
 * exposed as nested bindings of included component layouts rather than raw views. Callers get an
 * instance from either inflate method, which both end in bind, or by handing bind an already
 * inflated root. bind checks required ids in a fixed order: a plain view is stored as found, while
 * each group view is first checked for presence and then wrapped by its component's own bind. The
 * first failed lookup, here or inside a nested bind, aborts with an exception and no partial
 * object is returned.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * An instance exists only once every listed view and nested binding was resolved, so each public
 * field is non-null for the instance's life.
 */
public final class ActivitySelfRepairSummaryBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout, matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * The ten group fields are bindings over included sections, not views; code that changes a
   * section reaches its children through these objects.
   */
  @NonNull
  public final ComponentSrsActionsBinding groupActions;

  @NonNull
  public final ComponentSrsLiftInfoBinding groupLiftInfo;

  @NonNull
  public final ComponentSrsOrderInfoCommonBinding groupOrderInfoCommon;

  @NonNull
  public final ComponentSrsOrderInfoRepairBinding groupOrderInfoRepair;

  @NonNull
  public final ComponentSrsOrderInfoTimeBinding groupOrderInfoTime;

  @NonNull
  public final ComponentSrsRepairInfoFormBinding groupRepairInfoForm;

  @NonNull
  public final ComponentSrsRepairInfoFormSignUseUnitPaperBinding groupRepairInfoFormSignUseUnitPaper;

  @NonNull
  public final ComponentSrsRepairInfoFormSignWorkerBinding groupRepairInfoFormSignWorker;

  @NonNull
  public final ComponentSrsRepairInfoUseUnitPaperBinding groupRepairInfoUseUnitPaper;

  @NonNull
  public final ComponentSrsRepairInfoUseUnitVerifyBinding groupRepairInfoUseUnitVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogEnter;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. Several parameters share a type (clContent and
   * clStatus, ivBack and ivLogEnter, tvStatus and tvTitle), so a swap in the call from bind would
   * compile and silently mix up fields.
   */
  private ActivitySelfRepairSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStatus,
      @NonNull ComponentSrsActionsBinding groupActions,
      @NonNull ComponentSrsLiftInfoBinding groupLiftInfo,
      @NonNull ComponentSrsOrderInfoCommonBinding groupOrderInfoCommon,
      @NonNull ComponentSrsOrderInfoRepairBinding groupOrderInfoRepair,
      @NonNull ComponentSrsOrderInfoTimeBinding groupOrderInfoTime,
      @NonNull ComponentSrsRepairInfoFormBinding groupRepairInfoForm,
      @NonNull ComponentSrsRepairInfoFormSignUseUnitPaperBinding groupRepairInfoFormSignUseUnitPaper,
      @NonNull ComponentSrsRepairInfoFormSignWorkerBinding groupRepairInfoFormSignWorker,
      @NonNull ComponentSrsRepairInfoUseUnitPaperBinding groupRepairInfoUseUnitPaper,
      @NonNull ComponentSrsRepairInfoUseUnitVerifyBinding groupRepairInfoUseUnitVerify,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogEnter, @NonNull LinearLayout llStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clStatus = clStatus;
    this.groupActions = groupActions;
    this.groupLiftInfo = groupLiftInfo;
    this.groupOrderInfoCommon = groupOrderInfoCommon;
    this.groupOrderInfoRepair = groupOrderInfoRepair;
    this.groupOrderInfoTime = groupOrderInfoTime;
    this.groupRepairInfoForm = groupRepairInfoForm;
    this.groupRepairInfoFormSignUseUnitPaper = groupRepairInfoFormSignUseUnitPaper;
    this.groupRepairInfoFormSignWorker = groupRepairInfoFormSignWorker;
    this.groupRepairInfoUseUnitPaper = groupRepairInfoUseUnitPaper;
    this.groupRepairInfoUseUnitVerify = groupRepairInfoUseUnitVerify;
    this.ivBack = ivBack;
    this.ivLogEnter = ivLogEnter;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's CoordinatorLayout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params.
   */
  @NonNull
  public static ActivitySelfRepairSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRepairSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_self_repair_summary, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a CoordinatorLayout.
   */
  @NonNull
  public static ActivitySelfRepairSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Success returns from inside this block, and any break falls to the throw with id unchanged.
    // For example, if group_order_info_time is absent, id equals R.id.group_order_info_time when
    // the break runs, and that name appears in the message.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.group_actions;
      // Looked up as a plain View because only the nested binding needs a type. A null here breaks
      // out before the component's bind is tried.
      View groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }
      // The component's bind checks the children of the found view itself and throws its own
      // exception if one is missing. Such a failure surfaces before any later id here is looked
      // up.
      ComponentSrsActionsBinding binding_groupActions = ComponentSrsActionsBinding.bind(groupActions);

      id = R.id.group_lift_info;
      View groupLiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupLiftInfo == null) {
        break missingId;
      }
      ComponentSrsLiftInfoBinding binding_groupLiftInfo = ComponentSrsLiftInfoBinding.bind(groupLiftInfo);

      id = R.id.group_order_info_common;
      View groupOrderInfoCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderInfoCommon == null) {
        break missingId;
      }
      ComponentSrsOrderInfoCommonBinding binding_groupOrderInfoCommon = ComponentSrsOrderInfoCommonBinding.bind(groupOrderInfoCommon);

      id = R.id.group_order_info_repair;
      View groupOrderInfoRepair = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderInfoRepair == null) {
        break missingId;
      }
      ComponentSrsOrderInfoRepairBinding binding_groupOrderInfoRepair = ComponentSrsOrderInfoRepairBinding.bind(groupOrderInfoRepair);

      id = R.id.group_order_info_time;
      View groupOrderInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderInfoTime == null) {
        break missingId;
      }
      ComponentSrsOrderInfoTimeBinding binding_groupOrderInfoTime = ComponentSrsOrderInfoTimeBinding.bind(groupOrderInfoTime);

      id = R.id.group_repair_info_form;
      View groupRepairInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (groupRepairInfoForm == null) {
        break missingId;
      }
      ComponentSrsRepairInfoFormBinding binding_groupRepairInfoForm = ComponentSrsRepairInfoFormBinding.bind(groupRepairInfoForm);

      id = R.id.group_repair_info_form_sign_use_unit_paper;
      View groupRepairInfoFormSignUseUnitPaper = ViewBindings.findChildViewById(rootView, id);
      if (groupRepairInfoFormSignUseUnitPaper == null) {
        break missingId;
      }
      ComponentSrsRepairInfoFormSignUseUnitPaperBinding binding_groupRepairInfoFormSignUseUnitPaper = ComponentSrsRepairInfoFormSignUseUnitPaperBinding.bind(groupRepairInfoFormSignUseUnitPaper);

      id = R.id.group_repair_info_form_sign_worker;
      View groupRepairInfoFormSignWorker = ViewBindings.findChildViewById(rootView, id);
      if (groupRepairInfoFormSignWorker == null) {
        break missingId;
      }
      ComponentSrsRepairInfoFormSignWorkerBinding binding_groupRepairInfoFormSignWorker = ComponentSrsRepairInfoFormSignWorkerBinding.bind(groupRepairInfoFormSignWorker);

      id = R.id.group_repair_info_use_unit_paper;
      View groupRepairInfoUseUnitPaper = ViewBindings.findChildViewById(rootView, id);
      if (groupRepairInfoUseUnitPaper == null) {
        break missingId;
      }
      ComponentSrsRepairInfoUseUnitPaperBinding binding_groupRepairInfoUseUnitPaper = ComponentSrsRepairInfoUseUnitPaperBinding.bind(groupRepairInfoUseUnitPaper);

      id = R.id.group_repair_info_use_unit_verify;
      View groupRepairInfoUseUnitVerify = ViewBindings.findChildViewById(rootView, id);
      if (groupRepairInfoUseUnitVerify == null) {
        break missingId;
      }
      ComponentSrsRepairInfoUseUnitVerifyBinding binding_groupRepairInfoUseUnitVerify = ComponentSrsRepairInfoUseUnitVerifyBinding.bind(groupRepairInfoUseUnitVerify);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_log_enter;
      ImageView ivLogEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivLogEnter == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups and nested binds succeeded; the cast assumes the layout's
      // top element is a CoordinatorLayout.
      return new ActivitySelfRepairSummaryBinding((CoordinatorLayout) rootView, clContent, clStatus,
          binding_groupActions, binding_groupLiftInfo, binding_groupOrderInfoCommon,
          binding_groupOrderInfoRepair, binding_groupOrderInfoTime, binding_groupRepairInfoForm,
          binding_groupRepairInfoFormSignUseUnitPaper, binding_groupRepairInfoFormSignWorker,
          binding_groupRepairInfoUseUnitPaper, binding_groupRepairInfoUseUnitVerify, ivBack,
          ivLogEnter, llStatus, tvStatus, tvTitle);
    }
    // Converts the failing numeric id into its package-qualified resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

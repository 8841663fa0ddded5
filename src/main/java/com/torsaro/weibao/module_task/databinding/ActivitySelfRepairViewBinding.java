/*
 * Turns the activity_self_repair_view layout into a typed holder of its child views. inflate
 * builds the view tree from the layout resource and passes its root to bind, which looks up each
 * required child by id and only then calls the private constructor. Plain children are kept as
 * found, while each included sub-layout is found as a view and wrapped in its own binding class.
 * If any lookup fails, bind throws a NullPointerException naming that id, so a returned holder
 * never has a missing view.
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

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySelfRepairViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the concrete
   * CoordinatorLayout type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ComponentSrsLiftInfoBinding groupLiftInfo;

  @NonNull
  public final ComponentSrsOrderInfoCommonBinding groupOrderInfoCommon;

  @NonNull
  public final ComponentSrsOrderInfoRepairBinding groupOrderInfoRepair;

  @NonNull
  public final ComponentSrsOrderInfoTimeBinding groupOrderInfoTime;

  @NonNull
  public final ComponentSrsRepairInfoUseUnitPaperBinding groupRepairInfoUseUnitPaper;

  @NonNull
  public final ComponentSrsRepairInfoUseUnitVerifyBinding groupRepairInfoUseUnitVerify;

  @NonNull
  public final ImageView ivLogEnter;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references unchanged.
   */
  private ActivitySelfRepairViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clStatus, @NonNull ComponentSrsLiftInfoBinding groupLiftInfo,
      @NonNull ComponentSrsOrderInfoCommonBinding groupOrderInfoCommon,
      @NonNull ComponentSrsOrderInfoRepairBinding groupOrderInfoRepair,
      @NonNull ComponentSrsOrderInfoTimeBinding groupOrderInfoTime,
      @NonNull ComponentSrsRepairInfoUseUnitPaperBinding groupRepairInfoUseUnitPaper,
      @NonNull ComponentSrsRepairInfoUseUnitVerifyBinding groupRepairInfoUseUnitVerify,
      @NonNull ImageView ivLogEnter, @NonNull LinearLayout llStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clStatus = clStatus;
    this.groupLiftInfo = groupLiftInfo;
    this.groupOrderInfoCommon = groupOrderInfoCommon;
    this.groupOrderInfoRepair = groupOrderInfoRepair;
    this.groupOrderInfoTime = groupOrderInfoTime;
    this.groupRepairInfoUseUnitPaper = groupRepairInfoUseUnitPaper;
    this.groupRepairInfoUseUnitVerify = groupRepairInfoUseUnitVerify;
    this.ivLogEnter = ivLogEnter;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfRepairViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRepairViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root for bind rather than the parent. parent is still given so the root's
    // layout params are built from it, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_self_repair_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRepairViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view not found. Success
    // returns from inside, so falling out of the block always means a missing view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // An included layout is found as a plain view and then wrapped by its own binding's bind;
      // anything that call throws propagates before the later lookups run.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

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

      // The local's declared type sets the unchecked cast inside findChildViewById, so a view of
      // another class under this id fails here with ClassCastException rather than returning null.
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

      // Reached only when all lookups succeeded; the cast fails with ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivitySelfRepairViewBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, clStatus, binding_groupLiftInfo, binding_groupOrderInfoCommon,
          binding_groupOrderInfoRepair, binding_groupOrderInfoTime,
          binding_groupRepairInfoUseUnitPaper, binding_groupRepairInfoUseUnitVerify, ivLogEnter,
          llStatus, tvStatus);
    }
    // Lookups run in alphabetical order of id names, so the first missing one in that order is
    // reported. With both cl_status and tv_status absent, the break at cl_status leaves id there,
    // and the message ends in a name of the form package:id/cl_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

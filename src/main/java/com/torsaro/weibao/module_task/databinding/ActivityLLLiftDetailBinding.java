/*
 * Gives typed access to the views of the activity_l_l_lift_detail layout: an app bar, a content
 * container, six ConstraintLayouts with name-matched ImageViews ending in Enter, three
 * LinearLayouts, a RecyclerView and sixteen TextViews. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind finds all 34 required views in alphabetical id
 * order, wraps the included app bar in its own binding, and only then calls the private
 * constructor. The first absent id aborts binding with a NullPointerException carrying its
 * resource name; on success getRoot returns the CoordinatorLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityLLLiftDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is CoordinatorLayout because bind casts the layout root
   * to that class, so the layout's root element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding of the included app bar rather than a view; reach the bar's own child views through
   * it.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * clContent is looked up by id under the root, so it is a separate view inside the root and
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The six ConstraintLayout fields from here to clRescueInfoLast each share a name stem with one
   * ImageView ending in Enter below, for example clLiftInfo and ivLiftInfoEnter; this class links
   * nothing between them, so any pairing is done by the code using these fields.
   */
  @NonNull
  public final ConstraintLayout clInspectionInfoLast;

  @NonNull
  public final ConstraintLayout clInspectionInfoNext;

  @NonNull
  public final ConstraintLayout clLiftInfo;

  @NonNull
  public final ConstraintLayout clMaintenanceInfoLast;

  @NonNull
  public final ConstraintLayout clMaintenanceInfoNext;

  @NonNull
  public final ConstraintLayout clRescueInfoLast;

  /**
   * Six ImageViews, one per stem of the ConstraintLayouts above; like every public field here,
   * each is non-null once bind returns.
   */
  @NonNull
  public final ImageView ivInspectionInfoLastEnter;

  @NonNull
  public final ImageView ivInspectionInfoNextEnter;

  @NonNull
  public final ImageView ivLiftInfoEnter;

  @NonNull
  public final ImageView ivMaintenanceInfoLastEnter;

  @NonNull
  public final ImageView ivMaintenanceInfoNextEnter;

  @NonNull
  public final ImageView ivRescueInfoLastEnter;

  /**
   * Three LinearLayouts whose name stems (inspection, maintenance, rescue) recur in the title and
   * content TextViews further down.
   */
  @NonNull
  public final LinearLayout llInspectionInfo;

  @NonNull
  public final LinearLayout llMaintenanceInfo;

  @NonNull
  public final LinearLayout llRescueInfo;

  /**
   * The only RecyclerView in this binding; it is only held here, so adapter and layout manager are
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvAction;

  /**
   * Sixteen TextViews: inspection and maintenance each have a Title/Content pair for Last and for
   * Next plus a section title, rescue has only the Last pair plus a section title, and tvLiftName,
   * tvRegisterCode and tvUseUnitName stand alone.
   */
  @NonNull
  public final TextView tvInspectionInfoLastContent;

  @NonNull
  public final TextView tvInspectionInfoLastTitle;

  @NonNull
  public final TextView tvInspectionInfoNextContent;

  @NonNull
  public final TextView tvInspectionInfoNextTitle;

  @NonNull
  public final TextView tvInspectionInfoTitle;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMaintenanceInfoLastContent;

  @NonNull
  public final TextView tvMaintenanceInfoLastTitle;

  @NonNull
  public final TextView tvMaintenanceInfoNextContent;

  @NonNull
  public final TextView tvMaintenanceInfoNextTitle;

  @NonNull
  public final TextView tvMaintenanceInfoTitle;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRescueInfoLastContent;

  @NonNull
  public final TextView tvRescueInfoLastTitle;

  @NonNull
  public final TextView tvRescueInfoTitle;

  @NonNull
  public final TextView tvUseUnitName;

  /**
   * Private so every instance comes from bind, which has already null-checked all 34 views. The 35
   * parameters are positional, so adding or reordering a view means keeping this list, the
   * assignments below and the call in bind in one order.
   */
  private ActivityLLLiftDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clInspectionInfoLast,
      @NonNull ConstraintLayout clInspectionInfoNext, @NonNull ConstraintLayout clLiftInfo,
      @NonNull ConstraintLayout clMaintenanceInfoLast,
      @NonNull ConstraintLayout clMaintenanceInfoNext, @NonNull ConstraintLayout clRescueInfoLast,
      @NonNull ImageView ivInspectionInfoLastEnter, @NonNull ImageView ivInspectionInfoNextEnter,
      @NonNull ImageView ivLiftInfoEnter, @NonNull ImageView ivMaintenanceInfoLastEnter,
      @NonNull ImageView ivMaintenanceInfoNextEnter, @NonNull ImageView ivRescueInfoLastEnter,
      @NonNull LinearLayout llInspectionInfo, @NonNull LinearLayout llMaintenanceInfo,
      @NonNull LinearLayout llRescueInfo, @NonNull RecyclerView rvAction,
      @NonNull TextView tvInspectionInfoLastContent, @NonNull TextView tvInspectionInfoLastTitle,
      @NonNull TextView tvInspectionInfoNextContent, @NonNull TextView tvInspectionInfoNextTitle,
      @NonNull TextView tvInspectionInfoTitle, @NonNull TextView tvLiftName,
      @NonNull TextView tvMaintenanceInfoLastContent, @NonNull TextView tvMaintenanceInfoLastTitle,
      @NonNull TextView tvMaintenanceInfoNextContent, @NonNull TextView tvMaintenanceInfoNextTitle,
      @NonNull TextView tvMaintenanceInfoTitle, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvRescueInfoLastContent, @NonNull TextView tvRescueInfoLastTitle,
      @NonNull TextView tvRescueInfoTitle, @NonNull TextView tvUseUnitName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clInspectionInfoLast = clInspectionInfoLast;
    this.clInspectionInfoNext = clInspectionInfoNext;
    this.clLiftInfo = clLiftInfo;
    this.clMaintenanceInfoLast = clMaintenanceInfoLast;
    this.clMaintenanceInfoNext = clMaintenanceInfoNext;
    this.clRescueInfoLast = clRescueInfoLast;
    this.ivInspectionInfoLastEnter = ivInspectionInfoLastEnter;
    this.ivInspectionInfoNextEnter = ivInspectionInfoNextEnter;
    this.ivLiftInfoEnter = ivLiftInfoEnter;
    this.ivMaintenanceInfoLastEnter = ivMaintenanceInfoLastEnter;
    this.ivMaintenanceInfoNextEnter = ivMaintenanceInfoNextEnter;
    this.ivRescueInfoLastEnter = ivRescueInfoLastEnter;
    this.llInspectionInfo = llInspectionInfo;
    this.llMaintenanceInfo = llMaintenanceInfo;
    this.llRescueInfo = llRescueInfo;
    this.rvAction = rvAction;
    this.tvInspectionInfoLastContent = tvInspectionInfoLastContent;
    this.tvInspectionInfoLastTitle = tvInspectionInfoLastTitle;
    this.tvInspectionInfoNextContent = tvInspectionInfoNextContent;
    this.tvInspectionInfoNextTitle = tvInspectionInfoNextTitle;
    this.tvInspectionInfoTitle = tvInspectionInfoTitle;
    this.tvLiftName = tvLiftName;
    this.tvMaintenanceInfoLastContent = tvMaintenanceInfoLastContent;
    this.tvMaintenanceInfoLastTitle = tvMaintenanceInfoLastTitle;
    this.tvMaintenanceInfoNextContent = tvMaintenanceInfoNextContent;
    this.tvMaintenanceInfoNextTitle = tvMaintenanceInfoNextTitle;
    this.tvMaintenanceInfoTitle = tvMaintenanceInfoTitle;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRescueInfoLastContent = tvRescueInfoLastContent;
    this.tvRescueInfoLastTitle = tvRescueInfoLastTitle;
    this.tvRescueInfoTitle = tvRescueInfoTitle;
    this.tvUseUnitName = tvUseUnitName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call; this is the view an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLLLiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLLLiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View stays the layout root that
    // bind needs rather than parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_l_l_lift_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLLLiftDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // findChildViewById searches rootView's children and their descendants but not rootView
      // itself, so an id placed on the root element would count as missing.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar binding is built before the remaining 33 lookups, so it is created even when a
      // later lookup fails and bind throws.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_inspection_info_last;
      ConstraintLayout clInspectionInfoLast = ViewBindings.findChildViewById(rootView, id);
      if (clInspectionInfoLast == null) {
        break missingId;
      }

      id = R.id.cl_inspection_info_next;
      ConstraintLayout clInspectionInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (clInspectionInfoNext == null) {
        break missingId;
      }

      id = R.id.cl_lift_info;
      ConstraintLayout clLiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiftInfo == null) {
        break missingId;
      }

      id = R.id.cl_maintenance_info_last;
      ConstraintLayout clMaintenanceInfoLast = ViewBindings.findChildViewById(rootView, id);
      if (clMaintenanceInfoLast == null) {
        break missingId;
      }

      id = R.id.cl_maintenance_info_next;
      ConstraintLayout clMaintenanceInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (clMaintenanceInfoNext == null) {
        break missingId;
      }

      id = R.id.cl_rescue_info_last;
      ConstraintLayout clRescueInfoLast = ViewBindings.findChildViewById(rootView, id);
      if (clRescueInfoLast == null) {
        break missingId;
      }

      // Lookups keep alphabetical id order. With both iv_lift_info_enter and tv_lift_name absent,
      // only iv_lift_info_enter is reported, because the block breaks at the first null.
      id = R.id.iv_inspection_info_last_enter;
      ImageView ivInspectionInfoLastEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionInfoLastEnter == null) {
        break missingId;
      }

      id = R.id.iv_inspection_info_next_enter;
      ImageView ivInspectionInfoNextEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionInfoNextEnter == null) {
        break missingId;
      }

      id = R.id.iv_lift_info_enter;
      ImageView ivLiftInfoEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivLiftInfoEnter == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_info_last_enter;
      ImageView ivMaintenanceInfoLastEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceInfoLastEnter == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_info_next_enter;
      ImageView ivMaintenanceInfoNextEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceInfoNextEnter == null) {
        break missingId;
      }

      id = R.id.iv_rescue_info_last_enter;
      ImageView ivRescueInfoLastEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivRescueInfoLastEnter == null) {
        break missingId;
      }

      id = R.id.ll_inspection_info;
      LinearLayout llInspectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionInfo == null) {
        break missingId;
      }

      id = R.id.ll_maintenance_info;
      LinearLayout llMaintenanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenanceInfo == null) {
        break missingId;
      }

      id = R.id.ll_rescue_info;
      LinearLayout llRescueInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRescueInfo == null) {
        break missingId;
      }

      id = R.id.rv_action;
      // findChildViewById is generic, so the RecyclerView type is checked only on assignment; a
      // view of another class under rv_action would throw ClassCastException here rather than the
      // missing-view exception.
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.tv_inspection_info_last_content;
      TextView tvInspectionInfoLastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionInfoLastContent == null) {
        break missingId;
      }

      id = R.id.tv_inspection_info_last_title;
      TextView tvInspectionInfoLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionInfoLastTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspection_info_next_content;
      TextView tvInspectionInfoNextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionInfoNextContent == null) {
        break missingId;
      }

      id = R.id.tv_inspection_info_next_title;
      TextView tvInspectionInfoNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionInfoNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspection_info_title;
      TextView tvInspectionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_info_last_content;
      TextView tvMaintenanceInfoLastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceInfoLastContent == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_info_last_title;
      TextView tvMaintenanceInfoLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceInfoLastTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_info_next_content;
      TextView tvMaintenanceInfoNextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceInfoNextContent == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_info_next_title;
      TextView tvMaintenanceInfoNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceInfoNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_info_title;
      TextView tvMaintenanceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_rescue_info_last_content;
      TextView tvRescueInfoLastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueInfoLastContent == null) {
        break missingId;
      }

      id = R.id.tv_rescue_info_last_title;
      TextView tvRescueInfoLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueInfoLastTitle == null) {
        break missingId;
      }

      id = R.id.tv_rescue_info_title;
      TextView tvRescueInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name;
      TextView tvUseUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitName == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast needs a CoordinatorLayout root,
      // otherwise ClassCastException is thrown here instead of the NullPointerException below.
      return new ActivityLLLiftDetailBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, clInspectionInfoLast, clInspectionInfoNext, clLiftInfo, clMaintenanceInfoLast,
          clMaintenanceInfoNext, clRescueInfoLast, ivInspectionInfoLastEnter,
          ivInspectionInfoNextEnter, ivLiftInfoEnter, ivMaintenanceInfoLastEnter,
          ivMaintenanceInfoNextEnter, ivRescueInfoLastEnter, llInspectionInfo, llMaintenanceInfo,
          llRescueInfo, rvAction, tvInspectionInfoLastContent, tvInspectionInfoLastTitle,
          tvInspectionInfoNextContent, tvInspectionInfoNextTitle, tvInspectionInfoTitle, tvLiftName,
          tvMaintenanceInfoLastContent, tvMaintenanceInfoLastTitle, tvMaintenanceInfoNextContent,
          tvMaintenanceInfoNextTitle, tvMaintenanceInfoTitle, tvRegisterCode,
          tvRescueInfoLastContent, tvRescueInfoLastTitle, tvRescueInfoTitle, tvUseUnitName);
    }
    // id still holds the failing lookup's id, and getResourceName gives its package:type/entry
    // form, so a missing rv_action yields a message ending in :id/rv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

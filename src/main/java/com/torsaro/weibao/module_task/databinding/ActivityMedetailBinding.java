/*
 * Turns the activity_medetail layout into an object whose final fields hold each required view, so
 * callers reach views without repeated id lookups. Control runs from either inflate overload,
 * which inflates the layout and optionally attaches it to a parent, into bind, which looks up
 * every id under the root in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor and return the object; the first failed lookup throws a NullPointerException
 * naming that id. The appbar field holds a nested AppbarLineLightBinding, and getRoot returns the
 * root cast to CoordinatorLayout.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * Instances hold references only and keep no other state; every field is final and set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityMedetailBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a View: views inside the included app bar are reached through its
   * own fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ConstraintLayout clApplyTime;

  @NonNull
  public final ConstraintLayout clApplyUser;

  @NonNull
  public final ConstraintLayout clAuditTime;

  @NonNull
  public final ConstraintLayout clAuditUser;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExtensionDate;

  @NonNull
  public final ConstraintLayout clIdCode;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clLiftName;

  @NonNull
  public final ConstraintLayout clPlanTime;

  @NonNull
  public final ConstraintLayout clPlotName;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clRegisterCode;

  @NonNull
  public final ConstraintLayout clUseUnit;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAudit;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so both are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * bind does not check how views nest inside one another, only that each id exists somewhere
   * under the root.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvApplyTimeContent;

  @NonNull
  public final TextView tvApplyTimeTitle;

  @NonNull
  public final TextView tvApplyUserContent;

  @NonNull
  public final TextView tvApplyUserTitle;

  @NonNull
  public final TextView tvAuditTimeContent;

  @NonNull
  public final TextView tvAuditTimeTitle;

  @NonNull
  public final TextView tvAuditUserContent;

  @NonNull
  public final TextView tvAuditUserTitle;

  @NonNull
  public final TextView tvExtensionDateContent;

  @NonNull
  public final TextView tvExtensionDateTitle;

  @NonNull
  public final TextView tvIdCodeContent;

  @NonNull
  public final TextView tvIdCodeTitle;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvLiftNameContent;

  @NonNull
  public final TextView tvLiftNameTitle;

  @NonNull
  public final TextView tvPlanTimeContent;

  @NonNull
  public final TextView tvPlanTimeTitle;

  @NonNull
  public final TextView tvPlotNameContent;

  @NonNull
  public final TextView tvPlotNameTitle;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseUnitContent;

  @NonNull
  public final TextView tvUseUnitTitle;

  /**
   * Private, so bind is the only way to build one and every field is guaranteed to have been
   * found. Parameters are positional and many share the TextView type, so swapping two of them at
   * the call in bind would compile yet attach each field to the wrong view.
   */
  private ActivityMedetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnCopy,
      @NonNull ConstraintLayout clApplyTime, @NonNull ConstraintLayout clApplyUser,
      @NonNull ConstraintLayout clAuditTime, @NonNull ConstraintLayout clAuditUser,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clExtensionDate,
      @NonNull ConstraintLayout clIdCode, @NonNull ConstraintLayout clImages,
      @NonNull ConstraintLayout clLiftName, @NonNull ConstraintLayout clPlanTime,
      @NonNull ConstraintLayout clPlotName, @NonNull ConstraintLayout clReason,
      @NonNull ConstraintLayout clRegisterCode, @NonNull ConstraintLayout clUseUnit,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAudit, @NonNull RecyclerView rvImages,
      @NonNull ScrollView svContent, @NonNull TextView tvApplyTimeContent,
      @NonNull TextView tvApplyTimeTitle, @NonNull TextView tvApplyUserContent,
      @NonNull TextView tvApplyUserTitle, @NonNull TextView tvAuditTimeContent,
      @NonNull TextView tvAuditTimeTitle, @NonNull TextView tvAuditUserContent,
      @NonNull TextView tvAuditUserTitle, @NonNull TextView tvExtensionDateContent,
      @NonNull TextView tvExtensionDateTitle, @NonNull TextView tvIdCodeContent,
      @NonNull TextView tvIdCodeTitle, @NonNull TextView tvImagesTitle,
      @NonNull TextView tvLiftNameContent, @NonNull TextView tvLiftNameTitle,
      @NonNull TextView tvPlanTimeContent, @NonNull TextView tvPlanTimeTitle,
      @NonNull TextView tvPlotNameContent, @NonNull TextView tvPlotNameTitle,
      @NonNull TextView tvReasonContent, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvRegisterCodeContent, @NonNull TextView tvRegisterCodeTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvUseUnitContent,
      @NonNull TextView tvUseUnitTitle) {
    // Stores references only; no view is configured or made visible here, so the views keep
    // whatever state the layout gave them.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCopy = btnCopy;
    this.clApplyTime = clApplyTime;
    this.clApplyUser = clApplyUser;
    this.clAuditTime = clAuditTime;
    this.clAuditUser = clAuditUser;
    this.clContent = clContent;
    this.clExtensionDate = clExtensionDate;
    this.clIdCode = clIdCode;
    this.clImages = clImages;
    this.clLiftName = clLiftName;
    this.clPlanTime = clPlanTime;
    this.clPlotName = clPlotName;
    this.clReason = clReason;
    this.clRegisterCode = clRegisterCode;
    this.clUseUnit = clUseUnit;
    this.llAction = llAction;
    this.llAudit = llAudit;
    this.rvImages = rvImages;
    this.svContent = svContent;
    this.tvApplyTimeContent = tvApplyTimeContent;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvApplyUserContent = tvApplyUserContent;
    this.tvApplyUserTitle = tvApplyUserTitle;
    this.tvAuditTimeContent = tvAuditTimeContent;
    this.tvAuditTimeTitle = tvAuditTimeTitle;
    this.tvAuditUserContent = tvAuditUserContent;
    this.tvAuditUserTitle = tvAuditUserTitle;
    this.tvExtensionDateContent = tvExtensionDateContent;
    this.tvExtensionDateTitle = tvExtensionDateTitle;
    this.tvIdCodeContent = tvIdCodeContent;
    this.tvIdCodeTitle = tvIdCodeTitle;
    this.tvImagesTitle = tvImagesTitle;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvLiftNameTitle = tvLiftNameTitle;
    this.tvPlanTimeContent = tvPlanTimeContent;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvPlotNameContent = tvPlotNameContent;
    this.tvPlotNameTitle = tvPlotNameTitle;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvStatus = tvStatus;
    this.tvUseUnitContent = tvUseUnitContent;
    this.tvUseUnitTitle = tvUseUnitTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout; bind has already
   * cast the root to that class, so no further cast is needed here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so layout attributes
   * on the layout's top element are not turned into layout params.
   */
  @NonNull
  public static ActivityMedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so this form never attaches and never needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: LayoutInflater returns the parent instead of the inflated
    // view when attaching, and bind needs the inflated root. A parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_medetail, parent, false);
    // Attaching is done by hand after inflation; in this branch parent must be non-null, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same view is returned whether or not it was attached, so getRoot on the result is the
    // inflated layout, never the parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure, so only one missing id is ever
   * reported: if both cl_apply_time and tv_status are absent, the exception names cl_apply_time
   * because it is checked first.
   */
  @NonNull
  public static ActivityMedetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // A labeled block instead of early returns lets every failure share the single throw after the
    // block.
    missingId: {
      // The app bar is looked up as a plain View, since its binding type is built from it on the
      // next step.
      id = R.id.appbar;
      // Searched among the descendants of rootView, so each id must lie inside the inflated tree.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so this happens even if a later view
      // turns out to be missing and the whole bind fails.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_copy;
      // findChildViewById is generic and its result is cast to the declared type on assignment; a
      // view of another class under this id would throw ClassCastException rather than reach the
      // null check.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Assigning id must stay before each lookup; a new lookup added without updating id first
      // would, on failure, report the previous view's name.
      id = R.id.cl_apply_time;
      ConstraintLayout clApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (clApplyTime == null) {
        break missingId;
      }

      id = R.id.cl_apply_user;
      ConstraintLayout clApplyUser = ViewBindings.findChildViewById(rootView, id);
      if (clApplyUser == null) {
        break missingId;
      }

      id = R.id.cl_audit_time;
      ConstraintLayout clAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (clAuditTime == null) {
        break missingId;
      }

      id = R.id.cl_audit_user;
      ConstraintLayout clAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (clAuditUser == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_extension_date;
      ConstraintLayout clExtensionDate = ViewBindings.findChildViewById(rootView, id);
      if (clExtensionDate == null) {
        break missingId;
      }

      id = R.id.cl_id_code;
      ConstraintLayout clIdCode = ViewBindings.findChildViewById(rootView, id);
      if (clIdCode == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.cl_lift_name;
      ConstraintLayout clLiftName = ViewBindings.findChildViewById(rootView, id);
      if (clLiftName == null) {
        break missingId;
      }

      id = R.id.cl_plan_time;
      ConstraintLayout clPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (clPlanTime == null) {
        break missingId;
      }

      id = R.id.cl_plot_name;
      ConstraintLayout clPlotName = ViewBindings.findChildViewById(rootView, id);
      if (clPlotName == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.cl_register_code;
      ConstraintLayout clRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterCode == null) {
        break missingId;
      }

      id = R.id.cl_use_unit;
      ConstraintLayout clUseUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUseUnit == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_content;
      TextView tvApplyTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_title;
      TextView tvApplyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_user_content;
      TextView tvApplyUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyUserContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_user_title;
      TextView tvApplyUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_audit_time_content;
      TextView tvAuditTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_time_title;
      TextView tvAuditTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_audit_user_content;
      TextView tvAuditUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_user_title;
      TextView tvAuditUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_extension_date_content;
      TextView tvExtensionDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionDateContent == null) {
        break missingId;
      }

      id = R.id.tv_extension_date_title;
      TextView tvExtensionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionDateTitle == null) {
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

      id = R.id.tv_images_title;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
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

      id = R.id.tv_plan_time_content;
      TextView tvPlanTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_title;
      TextView tvPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_plot_name_content;
      TextView tvPlotNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotNameContent == null) {
        break missingId;
      }

      id = R.id.tv_plot_name_title;
      TextView tvPlotNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_content;
      TextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_content;
      TextView tvUseUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitContent == null) {
        break missingId;
      }

      // Last of 46 lookups; reaching the return below means every one of them found its view.
      id = R.id.tv_use_unit_title;
      TextView tvUseUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once every child id has been found.
      return new ActivityMedetailBinding((CoordinatorLayout) rootView, binding_appbar, btnCopy,
          clApplyTime, clApplyUser, clAuditTime, clAuditUser, clContent, clExtensionDate, clIdCode,
          clImages, clLiftName, clPlanTime, clPlotName, clReason, clRegisterCode, clUseUnit,
          llAction, llAudit, rvImages, svContent, tvApplyTimeContent, tvApplyTimeTitle,
          tvApplyUserContent, tvApplyUserTitle, tvAuditTimeContent, tvAuditTimeTitle,
          tvAuditUserContent, tvAuditUserTitle, tvExtensionDateContent, tvExtensionDateTitle,
          tvIdCodeContent, tvIdCodeTitle, tvImagesTitle, tvLiftNameContent, tvLiftNameTitle,
          tvPlanTimeContent, tvPlanTimeTitle, tvPlotNameContent, tvPlotNameTitle, tvReasonContent,
          tvReasonTitle, tvRegisterCodeContent, tvRegisterCodeTitle, tvStatus, tvUseUnitContent,
          tvUseUnitTitle);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name; a missing btn_copy, for example, yields a message ending in
    // id/btn_copy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

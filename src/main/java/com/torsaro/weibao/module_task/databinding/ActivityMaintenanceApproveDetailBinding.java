/*
 * Holds typed references to the views of the activity_maintenance_approve_detail layout, whose
 * root is a CoordinatorLayout. Callers get an instance in one of two ways: call an inflate method,
 * which inflates the layout and passes its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up every required child by id in a fixed order. It either builds
 * the instance with all of them or throws on the first one it cannot find. Once built, the object
 * only hands out the references it was given and keeps no other state.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every field is final and is set once in the private constructor. The only way to get an instance
 * is through bind, which passes in non-null references only.
 */
public final class ActivityMaintenanceApproveDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts the view it receives
   * to CoordinatorLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the included app bar layout rather than a plain view, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * Each public view field matches one id looked up in bind. The field name is the id with its
   * underscores removed and the letter after each underscore capitalised; for example,
   * tv_mt_num_exception becomes tvMtNumException.
   */
  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStatusBar;

  @NonNull
  public final ImageView ivMtSignPerson1;

  @NonNull
  public final ImageView ivMtSignPerson2;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvLiftRegisterCode;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvMaintenanceUnit;

  @NonNull
  public final TextView tvMtItems;

  @NonNull
  public final TextView tvMtNumException;

  @NonNull
  public final TextView tvMtNumFix;

  @NonNull
  public final TextView tvMtNumNone;

  @NonNull
  public final TextView tvMtNumNormal;

  @NonNull
  public final TextView tvMtPerson1;

  @NonNull
  public final TextView tvMtPerson2;

  @NonNull
  public final TextView tvOverDue;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvUesUnit;

  /**
   * The constructor is private so that instances come only from bind. It stores its arguments
   * without checking them and relies on bind having already rejected any missing view.
   */
  private ActivityMaintenanceApproveDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnPass, @NonNull Button btnRefuse,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStatusBar,
      @NonNull ImageView ivMtSignPerson1, @NonNull ImageView ivMtSignPerson2,
      @NonNull LinearLayout llAction, @NonNull TextView tvEndTime, @NonNull TextView tvLiftName,
      @NonNull TextView tvLiftRegisterCode, @NonNull TextView tvMaintenanceType,
      @NonNull TextView tvMaintenanceUnit, @NonNull TextView tvMtItems,
      @NonNull TextView tvMtNumException, @NonNull TextView tvMtNumFix, @NonNull TextView tvMtNumNone,
      @NonNull TextView tvMtNumNormal, @NonNull TextView tvMtPerson1, @NonNull TextView tvMtPerson2,
      @NonNull TextView tvOverDue, @NonNull TextView tvPlotName, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusHint, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvUesUnit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.clContent = clContent;
    this.clStatusBar = clStatusBar;
    this.ivMtSignPerson1 = ivMtSignPerson1;
    this.ivMtSignPerson2 = ivMtSignPerson2;
    this.llAction = llAction;
    this.tvEndTime = tvEndTime;
    this.tvLiftName = tvLiftName;
    this.tvLiftRegisterCode = tvLiftRegisterCode;
    this.tvMaintenanceType = tvMaintenanceType;
    this.tvMaintenanceUnit = tvMaintenanceUnit;
    this.tvMtItems = tvMtItems;
    this.tvMtNumException = tvMtNumException;
    this.tvMtNumFix = tvMtNumFix;
    this.tvMtNumNone = tvMtNumNone;
    this.tvMtNumNormal = tvMtNumNormal;
    this.tvMtPerson1 = tvMtPerson1;
    this.tvMtPerson2 = tvMtPerson2;
    this.tvOverDue = tvOverDue;
    this.tvPlotName = tvPlotName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvSubmitTime = tvSubmitTime;
    this.tvUesUnit = tvUesUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no parent-based layout
   * params. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMaintenanceApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMaintenanceApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout params be
    // built for that parent. Attaching is then done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_maintenance_approve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls the constructor only after all 27 child lookups succeed. There is no partial result: the
   * method either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityMaintenanceApproveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a deep chain of nested ifs. Any missing view breaks straight
    // out to the throw after the block, which skips the return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found app bar view is handed to AppbarLineLightBinding.bind. Lookups inside the
      // included layout happen there, not in this method.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_pass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_status_bar;
      ConstraintLayout clStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_mt_sign_person_1;
      ImageView ivMtSignPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMtSignPerson1 == null) {
        break missingId;
      }

      id = R.id.iv_mt_sign_person_2;
      ImageView ivMtSignPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMtSignPerson2 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_lift_register_code;
      TextView tvLiftRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_type;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_unit;
      TextView tvMaintenanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_mt_items;
      TextView tvMtItems = ViewBindings.findChildViewById(rootView, id);
      if (tvMtItems == null) {
        break missingId;
      }

      id = R.id.tv_mt_num_exception;
      TextView tvMtNumException = ViewBindings.findChildViewById(rootView, id);
      if (tvMtNumException == null) {
        break missingId;
      }

      id = R.id.tv_mt_num_fix;
      TextView tvMtNumFix = ViewBindings.findChildViewById(rootView, id);
      if (tvMtNumFix == null) {
        break missingId;
      }

      id = R.id.tv_mt_num_none;
      TextView tvMtNumNone = ViewBindings.findChildViewById(rootView, id);
      if (tvMtNumNone == null) {
        break missingId;
      }

      id = R.id.tv_mt_num_normal;
      TextView tvMtNumNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMtNumNormal == null) {
        break missingId;
      }

      id = R.id.tv_mt_person_1;
      TextView tvMtPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMtPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_mt_person_2;
      TextView tvMtPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMtPerson2 == null) {
        break missingId;
      }

      id = R.id.tv_over_due;
      TextView tvOverDue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDue == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_ues_unit;
      TextView tvUesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUesUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the constructor
      // skip its own checks.
      return new ActivityMaintenanceApproveDetailBinding((CoordinatorLayout) rootView,
          binding_appbar, btnPass, btnRefuse, clContent, clStatusBar, ivMtSignPerson1,
          ivMtSignPerson2, llAction, tvEndTime, tvLiftName, tvLiftRegisterCode, tvMaintenanceType,
          tvMaintenanceUnit, tvMtItems, tvMtNumException, tvMtNumFix, tvMtNumNone, tvMtNumNormal,
          tvMtPerson1, tvMtPerson2, tvOverDue, tvPlotName, tvStartTime, tvStatus, tvStatusHint,
          tvSubmitTime, tvUesUnit);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form. For example,
    // if every earlier view exists but tv_over_due is absent, the message ends with
    // :id/tv_over_due. Only the first missing id in lookup order is reported, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

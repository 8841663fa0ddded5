/*
 * Binds the activity_wb_start layout by inflating it, or by taking a root that is already
 * inflated, then finding each required child by id once and keeping it in a final field so callers
 * reach views without repeated findViewById calls. Both inflate overloads inflate the layout
 * detached and then defer to bind, so one lookup routine serves every entry point. bind checks the
 * ids in a fixed order and wraps the included app bar in its own binding. It throws a
 * NullPointerException naming the first id it cannot find, and it requires the root to be a
 * CoordinatorLayout because it casts it.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds twenty-one child references plus the root, all fixed at construction; the null checks in
 * bind are what make the NonNull annotations hold.
 */
public final class ActivityWbStartBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot(); it is the view to hand to a host
   * such as setContentView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a view but the binding of the included app-bar layout, so its children are reached as
   * fields of this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivLiftNameEnter;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llLiftInfo;

  @NonNull
  public final TextView tvLastMaintenanceDate;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvMaintenanceRemind;

  @NonNull
  public final TextView tvNextCheckDate;

  @NonNull
  public final TextView tvNextCheckDateHint;

  @NonNull
  public final TextView tvNextMaintenanceDate;

  @NonNull
  public final TextView tvNextMaintenanceDateHint;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUseUnitContact;

  @NonNull
  public final TextView tvUseUnitName;

  @NonNull
  public final TextView tvUseUnitPhone;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * non-null.
   */
  private ActivityWbStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flStart, @NonNull ImageView ivLiftNameEnter, @NonNull ImageView ivRemind,
      @NonNull ImageView ivStart, @NonNull LinearLayout llLiftInfo,
      @NonNull TextView tvLastMaintenanceDate, @NonNull TextView tvLiftName,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvMaintenanceRemind,
      @NonNull TextView tvNextCheckDate, @NonNull TextView tvNextCheckDateHint,
      @NonNull TextView tvNextMaintenanceDate, @NonNull TextView tvNextMaintenanceDateHint,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRemind, @NonNull TextView tvStart,
      @NonNull TextView tvUseUnitContact, @NonNull TextView tvUseUnitName,
      @NonNull TextView tvUseUnitPhone) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.flStart = flStart;
    this.ivLiftNameEnter = ivLiftNameEnter;
    this.ivRemind = ivRemind;
    this.ivStart = ivStart;
    this.llLiftInfo = llLiftInfo;
    this.tvLastMaintenanceDate = tvLastMaintenanceDate;
    this.tvLiftName = tvLiftName;
    this.tvLocationInfo = tvLocationInfo;
    this.tvMaintenanceRemind = tvMaintenanceRemind;
    this.tvNextCheckDate = tvNextCheckDate;
    this.tvNextCheckDateHint = tvNextCheckDateHint;
    this.tvNextMaintenanceDate = tvNextMaintenanceDate;
    this.tvNextMaintenanceDateHint = tvNextMaintenanceDateHint;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRemind = tvRemind;
    this.tvStart = tvStart;
    this.tvUseUnitContact = tvUseUnitContact;
    this.tvUseUnitName = tvUseUnitName;
    this.tvUseUnitPhone = tvUseUnitPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from, so the root keeps only
   * what its own XML declares.
   */
  @NonNull
  public static ActivityWbStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so it can derive layout params, but attach is false so that
   * bind receives the layout's own root rather than parent; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityWbStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wb_start, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root; attaching inside
      // inflate would have returned parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the descendants of rootView and never match rootView itself, so the root
   * must be the top of this layout.
   */
  @NonNull
  public static ActivityWbStartBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      // appbar is tested the other way round: a null result skips the whole if and falls to the
      // throw with id still equal to R.id.appbar.
      if (appbar != null) {
        // The included layout is bound as soon as it is found, before any of the remaining ids are
        // checked.
        AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);
        id = R.id.cl_content;
        // From here on, each missing view leaves the labeled block at once, so later ids are never
        // looked up.
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
          break missingId;
        }

        id = R.id.fl_start;
        FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
        if (flStart == null) {
          break missingId;
        }

        id = R.id.iv_lift_name_enter;
        ImageView ivLiftNameEnter = ViewBindings.findChildViewById(rootView, id);
        if (ivLiftNameEnter == null) {
          break missingId;
        }

        id = R.id.iv_remind;
        ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
        if (ivRemind == null) {
          break missingId;
        }

        id = R.id.iv_start;
        ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
        if (ivStart == null) {
          break missingId;
        }

        id = R.id.ll_lift_info;
        LinearLayout llLiftInfo = ViewBindings.findChildViewById(rootView, id);
        if (llLiftInfo == null) {
          break missingId;
        }

        id = R.id.tv_last_maintenance_date;
        TextView tvLastMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
        if (tvLastMaintenanceDate == null) {
          break missingId;
        }

        id = R.id.tv_lift_name;
        TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
        if (tvLiftName == null) {
          break missingId;
        }

        id = R.id.tv_location_info;
        TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationInfo == null) {
          break missingId;
        }

        id = R.id.tv_maintenance_remind;
        TextView tvMaintenanceRemind = ViewBindings.findChildViewById(rootView, id);
        if (tvMaintenanceRemind == null) {
          break missingId;
        }

        id = R.id.tv_next_check_date;
        TextView tvNextCheckDate = ViewBindings.findChildViewById(rootView, id);
        if (tvNextCheckDate == null) {
          break missingId;
        }

        id = R.id.tv_next_check_date_hint;
        TextView tvNextCheckDateHint = ViewBindings.findChildViewById(rootView, id);
        if (tvNextCheckDateHint == null) {
          break missingId;
        }

        id = R.id.tv_next_maintenance_date;
        TextView tvNextMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
        if (tvNextMaintenanceDate == null) {
          break missingId;
        }

        id = R.id.tv_next_maintenance_date_hint;
        TextView tvNextMaintenanceDateHint = ViewBindings.findChildViewById(rootView, id);
        if (tvNextMaintenanceDateHint == null) {
          break missingId;
        }

        id = R.id.tv_register_code;
        TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
        if (tvRegisterCode == null) {
          break missingId;
        }

        id = R.id.tv_remind;
        TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
        if (tvRemind == null) {
          break missingId;
        }

        id = R.id.tv_start;
        TextView tvStart = ViewBindings.findChildViewById(rootView, id);
        if (tvStart == null) {
          break missingId;
        }

        id = R.id.tv_use_unit_contact;
        TextView tvUseUnitContact = ViewBindings.findChildViewById(rootView, id);
        if (tvUseUnitContact == null) {
          break missingId;
        }

        id = R.id.tv_use_unit_name;
        TextView tvUseUnitName = ViewBindings.findChildViewById(rootView, id);
        if (tvUseUnitName == null) {
          break missingId;
        }

        id = R.id.tv_use_unit_phone;
        TextView tvUseUnitPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvUseUnitPhone == null) {
          break missingId;
        }

        // The cast runs only after every child has been found; a root that is not a
        // CoordinatorLayout then throws ClassCastException here.
        return new ActivityWbStartBinding((CoordinatorLayout) rootView, binding_appbar, clContent,
            flStart, ivLiftNameEnter, ivRemind, ivStart, llLiftInfo, tvLastMaintenanceDate,
            tvLiftName, tvLocationInfo, tvMaintenanceRemind, tvNextCheckDate, tvNextCheckDateHint,
            tvNextMaintenanceDate, tvNextMaintenanceDateHint, tvRegisterCode, tvRemind, tvStart,
            tvUseUnitContact, tvUseUnitName, tvUseUnitPhone);
      }
    }
    // Example: if tv_remind is absent, the block is left at that check with id = R.id.tv_remind,
    // and the message ends with that id's full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

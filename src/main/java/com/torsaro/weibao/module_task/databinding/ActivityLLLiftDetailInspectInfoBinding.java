/*
 * Gives typed access to the inspection detail layout (activity_l_l_lift_detail_inspect_info): an
 * app bar binding, two ConstraintLayout containers and ten text views. Both inflate overloads
 * funnel into bind, which looks each required id up under the root in turn. bind constructs the
 * holder only after every lookup is non-null, and otherwise throws a NullPointerException that
 * carries the resource name of the first id it could not find. Instances are immutable once built,
 * and each field points into the same view tree returned by getRoot.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityLLLiftDetailInspectInfoBinding implements ViewBinding {
  /**
   * The root view handed to bind; only getRoot exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object for the included app bar rather than the raw View that was found under
   * R.id.appbar.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A second container beside clContent; both must be present in the layout or bind fails.
   */
  @NonNull
  public final ConstraintLayout clLiftInfo;

  @NonNull
  public final TextView tvCheckUnitName;

  @NonNull
  public final TextView tvInspectDate;

  @NonNull
  public final TextView tvInspectNo;

  @NonNull
  public final TextView tvInspectResult;

  @NonNull
  public final TextView tvInspectType;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvNextCheckTime;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvUseUnitName;

  /**
   * Only bind calls this, after confirming every argument is non-null, so callers never see a
   * partially filled instance.
   */
  private ActivityLLLiftDetailInspectInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLiftInfo, @NonNull TextView tvCheckUnitName,
      @NonNull TextView tvInspectDate, @NonNull TextView tvInspectNo,
      @NonNull TextView tvInspectResult, @NonNull TextView tvInspectType,
      @NonNull TextView tvLiftName, @NonNull TextView tvNextCheckTime,
      @NonNull TextView tvPlotName, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvUseUnitName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clLiftInfo = clLiftInfo;
    this.tvCheckUnitName = tvCheckUnitName;
    this.tvInspectDate = tvInspectDate;
    this.tvInspectNo = tvInspectNo;
    this.tvInspectResult = tvInspectResult;
    this.tvInspectType = tvInspectType;
    this.tvLiftName = tvLiftName;
    this.tvNextCheckTime = tvNextCheckTime;
    this.tvPlotName = tvPlotName;
    this.tvRegisterCode = tvRegisterCode;
    this.tvUseUnitName = tvUseUnitName;
  }

  /**
   * Returns the CoordinatorLayout root with the covariant type, avoiding a cast at call sites.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): without a parent the inflated root keeps only
   * the attributes it can resolve on its own.
   */
  @NonNull
  public static ActivityLLLiftDetailInspectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for LayoutParams; attaching there would make
   * inflate return the parent instead of the layout root. When attachToParent is true the root is
   * added manually, so a null parent in that case fails at addView.
   */
  @NonNull
  public static ActivityLLLiftDetailInspectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_l_l_lift_detail_inspect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first miss. If cl_lift_info is missing, for
   * instance, id holds R.id.cl_lift_info when the block breaks, and the ten text views are never
   * looked up.
   */
  @NonNull
  public static ActivityLLLiftDetailInspectInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Nested bind runs right after the app bar is found, before any other view is checked.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_lift_info;
      // findChildViewById is generic, so each typed local assumes the view with that id has that
      // class; a different widget type throws ClassCastException here instead of reporting a
      // missing id.
      ConstraintLayout clLiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_unit_name;
      TextView tvCheckUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUnitName == null) {
        break missingId;
      }

      id = R.id.tv_inspect_date;
      TextView tvInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDate == null) {
        break missingId;
      }

      id = R.id.tv_inspect_no;
      TextView tvInspectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectNo == null) {
        break missingId;
      }

      id = R.id.tv_inspect_result;
      TextView tvInspectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectResult == null) {
        break missingId;
      }

      id = R.id.tv_inspect_type;
      TextView tvInspectType = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectType == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_next_check_time;
      TextView tvNextCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name;
      TextView tvUseUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitName == null) {
        break missingId;
      }

      // Reached only when all thirteen required views exist; the root cast requires the layout's
      // top element to be a CoordinatorLayout.
      return new ActivityLLLiftDetailInspectInfoBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, clLiftInfo, tvCheckUnitName, tvInspectDate, tvInspectNo, tvInspectResult,
          tvInspectType, tvLiftName, tvNextCheckTime, tvPlotName, tvRegisterCode, tvUseUnitName);
    }
    // Reached only through a break, when id names the absent view; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

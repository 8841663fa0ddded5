/*
 * Wraps the lift detail layout (activity_l_l_lift_detail_info) in a typed holder, so callers reach
 * its app bar, content container and eleven text views through fields instead of repeated id
 * lookups. Callers can inflate the layout with either inflate overload, which both end in bind, or
 * pass an existing view tree straight to bind. bind resolves each id in a fixed order. It builds
 * the instance only when every lookup succeeds, and otherwise throws naming the first absent id.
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

public final class ActivityLLLiftDetailInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to
   * CoordinatorLayout, so a layout with any other root type fails with ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar layout rather than a plain View, so the app bar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvFactoryCode;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMakeCompany;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRegisterId;

  @NonNull
  public final TextView tvRegisterStatus;

  @NonNull
  public final TextView tvUseStatus;

  @NonNull
  public final TextView tvUseUnitName;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * field here is non-null.
   */
  private ActivityLLLiftDetailInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull TextView tvEquipmentType, @NonNull TextView tvFactoryCode,
      @NonNull TextView tvLiftName, @NonNull TextView tvMakeCompany, @NonNull TextView tvMakeTime,
      @NonNull TextView tvPlotName, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvRegisterId, @NonNull TextView tvRegisterStatus,
      @NonNull TextView tvUseStatus, @NonNull TextView tvUseUnitName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.tvEquipmentType = tvEquipmentType;
    this.tvFactoryCode = tvFactoryCode;
    this.tvLiftName = tvLiftName;
    this.tvMakeCompany = tvMakeCompany;
    this.tvMakeTime = tvMakeTime;
    this.tvPlotName = tvPlotName;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterId = tvRegisterId;
    this.tvRegisterStatus = tvRegisterStatus;
    this.tvUseStatus = tvUseStatus;
    this.tvUseUnitName = tvUseUnitName;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout and returns the same object bind received, so
   * it can go straight to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no LayoutParams from a container; this
   * fits an activity's content view.
   */
  @NonNull
  public static ActivityLLLiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent then only
   * supplies LayoutParams, and LayoutInflater returns the layout's own root rather than the
   * parent, which is the view bind expects. The add is done by hand afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLLLiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_l_l_lift_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one missing. For example, if
   * tv_lift_name is absent, the block breaks with id still holding R.id.tv_lift_name, and the five
   * views after it are never searched.
   */
  @NonNull
  public static ActivityLLLiftDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is wrapped before the remaining lookups, so anything thrown inside
      // AppbarLineLightBinding.bind surfaces ahead of the checks below.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_factory_code;
      TextView tvFactoryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryCode == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_make_company;
      TextView tvMakeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeCompany == null) {
        break missingId;
      }

      id = R.id.tv_make_time;
      TextView tvMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTime == null) {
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

      id = R.id.tv_register_id;
      TextView tvRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterId == null) {
        break missingId;
      }

      id = R.id.tv_register_status;
      TextView tvRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name;
      TextView tvUseUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityLLLiftDetailInfoBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, tvEquipmentType, tvFactoryCode, tvLiftName, tvMakeCompany, tvMakeTime,
          tvPlotName, tvRegisterCode, tvRegisterId, tvRegisterStatus, tvUseStatus, tvUseUnitName);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message is
    // readable. It can itself throw Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

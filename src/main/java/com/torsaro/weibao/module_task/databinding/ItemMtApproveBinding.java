/*
 * Binds the approve list-item layout to typed fields: a ConstraintLayout root holding two nested
 * ConstraintLayouts, one ImageView and seven TextViews. Callers either call inflate, which builds
 * the layout from R.layout.item_mt_approve and hands it to bind, or call bind on a view that
 * already exists. bind looks up each child by id in a fixed order and returns an instance only
 * when all ten views are found. If a view is missing it throws NullPointerException naming that
 * id. All fields are final and set once, so a binding stays tied to the view tree it was built
 * from.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemMtApproveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSwitchSelect;

  @NonNull
  public final ImageView ivSwitchSelect;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ItemMtApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSwitchSelect,
      @NonNull ImageView ivSwitchSelect, @NonNull TextView tvLiftName,
      @NonNull TextView tvMaintenanceType, @NonNull TextView tvPass, @NonNull TextView tvRefuse,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSwitchSelect = clSwitchSelect;
    this.ivSwitchSelect = ivSwitchSelect;
    this.tvLiftName = tvLiftName;
    this.tvMaintenanceType = tvMaintenanceType;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvRegisterCode = tvRegisterCode;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that fit the parent, and attaching happens separately below. Passing attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_mt_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtApproveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in constructor order, and the first missing view ends the search. For example,
      // if cl_content through tv_refuse are found but tv_register_code is absent, id holds
      // R.id.tv_register_code when the block exits.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_switch_select;
      ConstraintLayout clSwitchSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchSelect == null) {
        break missingId;
      }

      id = R.id.iv_switch_select;
      ImageView ivSwitchSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSelect == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_type;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast of rootView is the point where a
      // different root type would fail.
      return new ItemMtApproveBinding((ConstraintLayout) rootView, clContent, clSwitchSelect,
          ivSwitchSelect, tvLiftName, tvMaintenanceType, tvPass, tvRefuse, tvRegisterCode, tvStatus,
          tvSubmitTime);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

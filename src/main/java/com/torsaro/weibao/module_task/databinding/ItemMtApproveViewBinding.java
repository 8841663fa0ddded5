/*
 * Binds a read-only approve list-item layout: a ConstraintLayout root with one nested
 * ConstraintLayout and five TextViews. Unlike ItemMtApproveBinding it has no pass, refuse or
 * selection views. inflate builds the view from R.layout.item_mt_approve_view and passes it to
 * bind. bind resolves each child by id and returns a binding only when all six are present,
 * otherwise throwing NullPointerException with the missing id's name.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemMtApproveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only container field. It is typed ConstraintLayout, so the view with id cl_content must be
   * one, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  private ItemMtApproveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvLiftName,
      @NonNull TextView tvMaintenanceType, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvLiftName = tvLiftName;
    this.tvMaintenanceType = tvMaintenanceType;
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
  public static ItemMtApproveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtApproveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only through addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mt_approve_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtApproveViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Lookups go cl_content first, then the five TextViews. The first null leaves id on that
      // view, so a layout missing both tv_status and tv_submit_time reports tv_status.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // The root cast assumes the layout's outermost element is a ConstraintLayout.
      return new ItemMtApproveViewBinding((ConstraintLayout) rootView, clContent, tvLiftName,
          tvMaintenanceType, tvRegisterCode, tvStatus, tvSubmitTime);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

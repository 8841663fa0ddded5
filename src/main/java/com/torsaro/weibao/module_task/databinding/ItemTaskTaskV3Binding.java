/*
 * Holds typed references to every child of the item_task_task_v3 layout that a list row fills in:
 * one ImageView and eighteen TextViews under a ConstraintLayout root. A row is built either by
 * inflate, which inflates the layout and hands the root to bind, or by bind alone on a view
 * inflated elsewhere. bind looks the children up one by one and either returns a binding with all
 * nineteen references set or throws, so a caller never sees a partly filled binding. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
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

/**
 * View binding for item_task_task_v3, one task card: type and status, plot and lift, the code
 * and time lines, the tag row and the return reason.
 */
public final class ItemTaskTaskV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOwnNumber;

  @NonNull
  public final TextView tvPlotLift;

  @NonNull
  public final TextView tvRefuseInfo;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRescueTypeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopRepair;

  /**
   * The tag fields from here to tvTagType are separate views, so each can be shown, hidden or
   * restyled on its own.
   */
  @NonNull
  public final TextView tvTagException;

  @NonNull
  public final TextView tvTagOverdue;

  @NonNull
  public final TextView tvTagRefuse;

  @NonNull
  public final TextView tvTagSource;

  @NonNull
  public final TextView tvTagTemp;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvUseUnit;

  /**
   * Private so every instance passes through bind and its null checks; the argument order matches
   * the field order and the order in which bind looks the views up.
   */
  private ItemTaskTaskV3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderType,
      @NonNull TextView tvHappenTime, @NonNull TextView tvIdCode, @NonNull TextView tvOrderType,
      @NonNull TextView tvOwnNumber, @NonNull TextView tvPlotLift, @NonNull TextView tvRefuseInfo,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRescueTypeName,
      @NonNull TextView tvStatus, @NonNull TextView tvStopRepair, @NonNull TextView tvTagException,
      @NonNull TextView tvTagOverdue, @NonNull TextView tvTagRefuse, @NonNull TextView tvTagSource,
      @NonNull TextView tvTagTemp, @NonNull TextView tvTagTime, @NonNull TextView tvTagType,
      @NonNull TextView tvUseUnit) {
    this.rootView = rootView;
    this.ivOrderType = ivOrderType;
    this.tvHappenTime = tvHappenTime;
    this.tvIdCode = tvIdCode;
    this.tvOrderType = tvOrderType;
    this.tvOwnNumber = tvOwnNumber;
    this.tvPlotLift = tvPlotLift;
    this.tvRefuseInfo = tvRefuseInfo;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRescueTypeName = tvRescueTypeName;
    this.tvStatus = tvStatus;
    this.tvStopRepair = tvStopRepair;
    this.tvTagException = tvTagException;
    this.tvTagOverdue = tvTagOverdue;
    this.tvTagRefuse = tvTagRefuse;
    this.tvTagSource = tvTagSource;
    this.tvTagTemp = tvTagTemp;
    this.tvTagTime = tvTagTime;
    this.tvTagType = tvTagType;
    this.tvUseUnit = tvUseUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until the view is added somewhere.
   */
  @NonNull
  public static ItemTaskTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params of the parent's type; attachToParent
   * true then adds the root as the last child of parent.
   */
  @NonNull
  public static ItemTaskTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_task_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, so an id placed on rootView itself is not matched.
   */
  @NonNull
  public static ItemTaskTaskV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_order_type;
      // The returned type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException instead of returning null.
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.tv_happen_time;
      TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_id_code;
      TextView tvIdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_own_number;
      TextView tvOwnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnNumber == null) {
        break missingId;
      }

      id = R.id.tv_plot_lift;
      TextView tvPlotLift = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotLift == null) {
        break missingId;
      }

      id = R.id.tv_refuse_info;
      TextView tvRefuseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInfo == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_rescue_type_name;
      TextView tvRescueTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueTypeName == null) {
        break missingId;
      }

      // Example: if tv_status is absent from the layout, the nine lookups above succeed, id is set
      // to R.id.tv_status, the null check breaks out of the block and the exception names
      // tv_status; no later view is looked up.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop_repair;
      TextView tvStopRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvStopRepair == null) {
        break missingId;
      }

      id = R.id.tv_tag_exception;
      TextView tvTagException = ViewBindings.findChildViewById(rootView, id);
      if (tvTagException == null) {
        break missingId;
      }

      id = R.id.tv_tag_overdue;
      TextView tvTagOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOverdue == null) {
        break missingId;
      }

      id = R.id.tv_tag_refuse;
      TextView tvTagRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRefuse == null) {
        break missingId;
      }

      id = R.id.tv_tag_source;
      TextView tvTagSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSource == null) {
        break missingId;
      }

      id = R.id.tv_tag_temp;
      TextView tvTagTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTemp == null) {
        break missingId;
      }

      id = R.id.tv_tag_time;
      TextView tvTagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen children were found.
      id = R.id.tv_use_unit;
      TextView tvUseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTaskTaskV3Binding((ConstraintLayout) rootView, ivOrderType, tvHappenTime,
          tvIdCode, tvOrderType, tvOwnNumber, tvPlotLift, tvRefuseInfo, tvRegisterCode,
          tvRescueTypeName, tvStatus, tvStopRepair, tvTagException, tvTagOverdue, tvTagRefuse,
          tvTagSource, tvTagTemp, tvTagTime, tvTagType, tvUseUnit);
    }
    // Reached only through a break, so id holds the resource id of the first missing view;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying that name, raised at bind
    // time rather than later when the row is filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six entry rows of the task_popup_task_tab_menu_more layout, each a
 * ConstraintLayout, under a FrameLayout root. Callers build it through inflate, which ends in
 * bind, or call bind directly on an inflated view; bind returns only when all six rows exist and
 * throws otherwise. Nothing here sets visibility or click handling on the rows, so the caller does
 * both.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for task_popup_task_tab_menu_more, the "more" popup of the task tab; each entry
 * is shown only with its permission.
 */
public final class TaskPopupTaskTabMenuMoreBinding implements ViewBinding {
  /**
   * The popup's root; getRoot returns it as a FrameLayout, and bind casts the given root to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each entry is a whole ConstraintLayout, so a listener or visibility change set on it covers
   * everything inside that row.
   */
  @NonNull
  public final ConstraintLayout clAssessment;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clMaintenanceExtension;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clSelfRepair;

  @NonNull
  public final ConstraintLayout clUrgentRepair;

  private TaskPopupTaskTabMenuMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAssessment, @NonNull ConstraintLayout clCollect,
      @NonNull ConstraintLayout clMaintenanceExtension, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clSelfRepair, @NonNull ConstraintLayout clUrgentRepair) {
    this.rootView = rootView;
    this.clAssessment = clAssessment;
    this.clCollect = clCollect;
    this.clMaintenanceExtension = clMaintenanceExtension;
    this.clScan = clScan;
    this.clSelfRepair = clSelfRepair;
    this.clUrgentRepair = clUrgentRepair;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPopupTaskTabMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPopupTaskTabMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.task_popup_task_tab_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPopupTaskTabMenuMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Rows are looked up in a fixed order and the first missing one stops the search; for example,
    // a layout without cl_scan passes the first three checks and the exception names cl_scan.
    missingId: {
      id = R.id.cl_assessment;
      ConstraintLayout clAssessment = ViewBindings.findChildViewById(rootView, id);
      if (clAssessment == null) {
        break missingId;
      }

      id = R.id.cl_collect;
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_maintenance_extension;
      ConstraintLayout clMaintenanceExtension = ViewBindings.findChildViewById(rootView, id);
      if (clMaintenanceExtension == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_self_repair;
      ConstraintLayout clSelfRepair = ViewBindings.findChildViewById(rootView, id);
      if (clSelfRepair == null) {
        break missingId;
      }

      id = R.id.cl_urgent_repair;
      ConstraintLayout clUrgentRepair = ViewBindings.findChildViewById(rootView, id);
      if (clUrgentRepair == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast even if all six
      // rows were found.
      return new TaskPopupTaskTabMenuMoreBinding((FrameLayout) rootView, clAssessment, clCollect,
          clMaintenanceExtension, clScan, clSelfRepair, clUrgentRepair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_maintenance_approve layout, whose root is a
 * CoordinatorLayout. The views are a toolbar, a refreshable list with an empty state, a selection
 * bar with select-all, cancel and count text, and a batch action button. inflate always inflates
 * without attaching, adds the root to the parent only if asked, and then calls bind. bind resolves
 * thirteen required ids in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. A successful bind returns a binding with every field
 * non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.module_task.R;

public final class ActivityMaintenanceApproveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBatchAction;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clSelectInfo;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Only bind calls this, after each of the thirteen views has been found.
   */
  private ActivityMaintenanceApproveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnBatchAction, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clSelectInfo,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvHint1,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCancel,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btnBatchAction = btnBatchAction;
    this.clContent = clContent;
    this.clSelect = clSelect;
    this.clSelectInfo = clSelectInfo;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvHint1 = tvHint1;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout under which all the other fields were found.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the explicit addView below decides attachment; passing the
    // parent still lets layout params be created for the root.
    View root = inflater.inflate(R.layout.activity_maintenance_approve, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceApproveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out with id still holding
    // the id of the view not found.
    missingId: {
      id = R.id.btn_batch_action;
      // findChildViewById searches under rootView for the id; the order of lookups decides which
      // id is reported when several are absent.
      Button btnBatchAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchAction == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_info;
      ConstraintLayout clSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectInfo == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException even
      // though all ids were found.
      return new ActivityMaintenanceApproveBinding((CoordinatorLayout) rootView, btnBatchAction,
          clContent, clSelect, clSelectInfo, ivEmpty, llEmpty, rvList, srlRefresh, toolbar, tvHint1,
          tvSelectAll, tvSelectCancel, tvSelectCount);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

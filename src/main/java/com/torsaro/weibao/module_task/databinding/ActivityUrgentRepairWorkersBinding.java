/*
 * Binds the activity_urgent_repair_workers layout to typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and passes the results
 * to the private constructor, which stores them in public final fields next to getRoot. Lookups
 * run in a fixed order and stop at the first absent id, so a binding exists only when all
 * seventeen children are present. The root itself must be a ConstraintLayout, or the cast in bind
 * fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.module_task.R;

public final class ActivityUrgentRepairWorkersBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object that was passed to bind,
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final ConstraintLayout clSelectLift;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectLiftCount;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final View vActionBarLine;

  @NonNull
  public final View vSelectAllLine;

  @NonNull
  public final View vSelectLiftLine;

  /**
   * Only bind calls this, after every argument has passed its null check, so each field is set
   * once to a view that exists.
   */
  private ActivityUrgentRepairWorkersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clSelectAll,
      @NonNull ConstraintLayout clSelectLift, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchHint, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectLiftCount, @NonNull TextView tvSubmitBtn,
      @NonNull View vActionBarLine, @NonNull View vSelectAllLine, @NonNull View vSelectLiftLine) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.clSelectAll = clSelectAll;
    this.clSelectLift = clSelectLift;
    this.flSearch = flSearch;
    this.ivEmpty = ivEmpty;
    this.ivSelectAll = ivSelectAll;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectLiftCount = tvSelectLiftCount;
    this.tvSubmitBtn = tvSubmitBtn;
    this.vActionBarLine = vActionBarLine;
    this.vSelectAllLine = vSelectAllLine;
    this.vSelectLiftLine = vSelectLiftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, which
   * suits a root later handed to setContentView.
   */
  @NonNull
  public static ActivityUrgentRepairWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgentRepairWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because attaching here would make
    // inflate return the parent instead of this layout's root. The parent only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_urgent_repair_workers, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from this layout and resolves its children by id
   * without inflating again.
   */
  @NonNull
  public static ActivityUrgentRepairWorkersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that was not
      // found. For example, if cl_action exists but cl_select_all does not, the block is left with
      // id equal to R.id.cl_select_all.
      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_select_all;
      ConstraintLayout clSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_select_lift;
      ConstraintLayout clSelectLift = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLift == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_lift_count;
      TextView tvSelectLiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLiftCount == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.v_action_bar_line;
      View vActionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vActionBarLine == null) {
        break missingId;
      }

      id = R.id.v_select_all_line;
      View vSelectAllLine = ViewBindings.findChildViewById(rootView, id);
      if (vSelectAllLine == null) {
        break missingId;
      }

      id = R.id.v_select_lift_line;
      View vSelectLiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vSelectLiftLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityUrgentRepairWorkersBinding((ConstraintLayout) rootView, clAction,
          clSelectAll, clSelectLift, flSearch, ivEmpty, ivSelectAll, llEmpty, rvList, srlRefresh,
          tvEmpty, tvSearchHint, tvSelectAll, tvSelectLiftCount, tvSubmitBtn, vActionBarLine,
          vSelectAllLine, vSelectLiftLine);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // points at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

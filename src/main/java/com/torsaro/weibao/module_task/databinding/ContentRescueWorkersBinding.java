/*
 * Resolves the nineteen descendant views of the content_rescue_workers layout into final typed
 * fields, among them a SmartRefreshLayout from the smartrefresh library and three plain View
 * fields. Control runs from inflate, which builds the view tree, into bind, which searches it id
 * by id in alphabetical order of the ids and hands the results to the private constructor. If any
 * id is absent, the search stops at that point and a NullPointerException carries the resource
 * name, so partial bindings never exist. The root itself must be a ConstraintLayout, since bind
 * casts it.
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

public final class ContentRescueWorkersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields cover only descendants, not the root
   * itself.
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

  /**
   * Typed as the refresh container from the smartrefresh library. The lookup result is assigned to
   * this type, so a different view class under srl_refresh fails with ClassCastException at bind
   * time.
   */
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
  public final TextView tvSelectLiftHintEnd;

  @NonNull
  public final TextView tvSelectLiftHintStart;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * The three line fields are declared as plain View, so any view class placed under those ids
   * binds without a cast failure.
   */
  @NonNull
  public final View vActionBarLine;

  @NonNull
  public final View vSelectAllLine;

  @NonNull
  public final View vSelectLiftLine;

  /**
   * Takes the root and nineteen descendants in the same order bind finds them; it is private, so
   * only bind, with all values non-null, can construct it.
   */
  private ContentRescueWorkersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clSelectAll,
      @NonNull ConstraintLayout clSelectLift, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchHint, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectLiftCount, @NonNull TextView tvSelectLiftHintEnd,
      @NonNull TextView tvSelectLiftHintStart, @NonNull TextView tvSubmitBtn,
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
    this.tvSelectLiftHintEnd = tvSelectLiftHintEnd;
    this.tvSelectLiftHintStart = tvSelectLiftHintStart;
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

  @NonNull
  public static ContentRescueWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent-derived layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRescueWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to
    // addView so that bind always receives the freshly inflated root; inflating with attachment
    // would return the parent instead.
    View root = inflater.inflate(R.layout.content_rescue_workers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRescueWorkersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup came
    // back null.
    int id;
    missingId: {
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

      // Example: with srl_refresh absent, the eight lookups before it succeed, id becomes
      // R.id.srl_refresh, the null check breaks out, and the ten lookups after it never run.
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

      id = R.id.tv_select_lift_hint_end;
      TextView tvSelectLiftHintEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLiftHintEnd == null) {
        break missingId;
      }

      id = R.id.tv_select_lift_hint_start;
      TextView tvSelectLiftHintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLiftHintStart == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      // Assigned to View with no narrower type, so this check fails only when no view with this id
      // exists anywhere under the root.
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

      // Reached only when all nineteen lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ContentRescueWorkersBinding((ConstraintLayout) rootView, clAction, clSelectAll,
          clSelectLift, flSearch, ivEmpty, ivSelectAll, llEmpty, rvList, srlRefresh, tvEmpty,
          tvSearchHint, tvSelectAll, tvSelectLiftCount, tvSelectLiftHintEnd, tvSelectLiftHintStart,
          tvSubmitBtn, vActionBarLine, vSelectAllLine, vSelectLiftLine);
    }
    // Converts the id still held after the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, which is what callers of bind or inflate must expect when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

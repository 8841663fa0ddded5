/*
 * Exposes the alarm search result layout as typed view fields. Callers get an instance through
 * inflate or bind. inflate inflates the layout resource and passes the root to bind, which finds
 * fifteen required children by id and hands them, with the root, to the private constructor. Every
 * field is final and marked non-null, so code holding the binding can reach each view directly
 * without null checks.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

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
import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityAlarmSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flRemoveSearchKeyBtn;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchKey;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A SmartRefreshLayout from the scwang library, bound like any platform view. The layout must
   * hold this class, or a subclass of it, at srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSearchKey;

  /**
   * Typed as plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View vActionBottomLine;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private ActivityAlarmSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHeader,
      @NonNull FrameLayout flRemoveSearchKeyBtn, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearchKey, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvEmpty, @NonNull TextView tvFilter,
      @NonNull TextView tvSearchHint, @NonNull TextView tvSearchKey,
      @NonNull View vActionBottomLine) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clHeader = clHeader;
    this.flRemoveSearchKeyBtn = flRemoveSearchKeyBtn;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llSearchKey = llSearchKey;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchKey = tvSearchKey;
    this.vActionBottomLine = vActionBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAlarmSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Adding happens separately, so one path serves both the attach and no-attach cases.
    View root = inflater.inflate(R.layout.activity_alarm_search_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is a single exit for all fifteen failures. Each check breaks out with id
    // still holding the id that was not found, and the lines after the block turn that id into an
    // exception.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fl_remove_search_key_btn;
      FrameLayout flRemoveSearchKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (flRemoveSearchKeyBtn == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_search_key;
      LinearLayout llSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (llSearchKey == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The generic lookup is cast to whatever type it is assigned to. A type mismatch in the
      // layout therefore shows up as ClassCastException on this line, not as the missing-view
      // error.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.v_action_bottom_line;
      View vActionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vActionBottomLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be that class.
      return new ActivityAlarmSearchResultBinding((ConstraintLayout) rootView, clBack, clHeader,
          flRemoveSearchKeyBtn, flSearch, ivBack, ivEmpty, llEmpty, llSearchKey, rvList, srlRefresh,
          tvEmpty, tvFilter, tvSearchHint, tvSearchKey, vActionBottomLine);
    }
    // Builds the message from the resource name. For example, a missing tv_filter is reported by
    // its package:id/tv_filter name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

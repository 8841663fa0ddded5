/*
 * Binds the content_rescue_workers_search tree, whose root is a ConstraintLayout. It holds nine
 * views found under that root, including a SmartRefreshLayout from the SmartRefresh library and a
 * RecyclerView. The inflate overloads load the layout and pass its root to bind. bind finds every
 * view before building the binding, so no field is ever null. Each field's declared type must
 * match the class of the view with that id in the layout.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * View binding for content_rescue_workers_search: the search bar, the result list in its
 * refresh layout with the empty hint, and the selected count with the confirm button.
 */
public final class ContentRescueWorkersSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, nested under the root; the layout must declare it with that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearchButton;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout has to use exactly that widget class
   * for srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final TextView tvSelectLiftCount;

  @NonNull
  public final TextView tvSubmitBtn;

  private ContentRescueWorkersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull EditText etSearch,
      @NonNull ImageView ivClearSearchButton, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvSearchButton, @NonNull TextView tvSelectLiftCount,
      @NonNull TextView tvSubmitBtn) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.etSearch = etSearch;
    this.ivClearSearchButton = ivClearSearchButton;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvSearchButton = tvSearchButton;
    this.tvSelectLiftCount = tvSelectLiftCount;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRescueWorkersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied at inflation; the caller
    // has to supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRescueWorkersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the ConstraintLayout root and not the parent;
    // addView below attaches it when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.content_rescue_workers_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRescueWorkersSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every search, so a break leaves it on the failing view. For example, a
    // layout missing tv_select_lift_count passes seven lookups, fails on the eighth, and the
    // exception names that id. Views after the first missing one are never checked.
    missingId: {
      // findChildViewById looks below rootView only; a root that is not a ViewGroup fails on this
      // first lookup.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_button;
      ImageView ivClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchButton == null) {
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

      id = R.id.tv_search_button;
      TextView tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new ContentRescueWorkersSearchBinding((ConstraintLayout) rootView, clBack, etSearch,
          ivClearSearchButton, llEmpty, rvList, srlRefresh, tvSearchButton, tvSelectLiftCount,
          tvSubmitBtn);
    }
    // Reached only through a break, so id always holds the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the self-repair contact selection screen: the search bar,
 * the refreshable result list, the empty-state views and the multi-select submit area, so an
 * activity can reach them without repeated lookups. Both inflate methods build
 * R.layout.activity_self_repair_contact_select and pass its root to bind. bind finds all seventeen
 * required child views, including the app bar. If one is absent, it throws a NullPointerException
 * that names the first one it could not find. Otherwise it calls the private constructor, which
 * sets every final field once, so an instance never holds a partial set of views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivitySelfRepairContactSelectBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; callers reach it only through getRoot, which returns
   * the same view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View: the app bar view is wrapped in its own binding, so its
   * children are reached through this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMultiSelectSubmitArea;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSelectSummary;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The search input, clear icon, search icon and search button are looked up independently, so
   * each must be present in the layout for bind to succeed.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearchButton;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * The empty-state container and its image and text are three separate required lookups, not one.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The refresh container and the list inside it are both required fields, so both can be used
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final TextView tvSelectSummary;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySelfRepairContactSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMultiSelectSubmitArea, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSelectSummary, @NonNull ConstraintLayout clTop,
      @NonNull EditText etSearch, @NonNull ImageView ivClearSearchButton,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchButton, @NonNull TextView tvSelectSummary,
      @NonNull TextView tvSubmitBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clMultiSelectSubmitArea = clMultiSelectSubmitArea;
    this.clSearch = clSearch;
    this.clSelectSummary = clSelectSummary;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivClearSearchButton = ivClearSearchButton;
    this.ivEmpty = ivEmpty;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvSearchButton = tvSearchButton;
    this.tvSelectSummary = tvSelectSummary;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout cast in bind, ready to pass to setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySelfRepairContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no layout params come from a container and the
    // caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRepairContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so that layout params
    // can be made for the root. With attaching on, inflate would return the parent instead, and
    // bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_self_repair_contact_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRepairContactSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out of the labeled block with id
      // still set to that view's id. For example, if both et_search and rv_list are missing, only
      // et_search is reported.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its binding at once, before any of the remaining views are
      // checked.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_multi_select_submit_area;
      ConstraintLayout clMultiSelectSubmitArea = ViewBindings.findChildViewById(rootView, id);
      if (clMultiSelectSubmitArea == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_select_summary;
      ConstraintLayout clSelectSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSummary == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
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

      id = R.id.tv_search_button;
      TextView tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_select_summary;
      TextView tvSelectSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSummary == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // CoordinatorLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivitySelfRepairContactSelectBinding((CoordinatorLayout) rootView,
          binding_appbar, clContent, clMultiSelectSubmitArea, clSearch, clSelectSummary, clTop,
          etSearch, ivClearSearchButton, ivEmpty, ivSearchIcon, llEmpty, rvList, srlRefresh,
          tvEmpty, tvSearchButton, tvSelectSummary, tvSubmitBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name (package, type and entry), so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

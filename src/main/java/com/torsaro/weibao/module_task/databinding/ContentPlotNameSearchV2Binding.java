/*
 * Holds typed references to the views of the content_plot_name_search_v2 layout, so callers reach
 * them without doing their own id lookups. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on a root they already have.
 * bind looks up each of twelve descendant views by id in a fixed order and builds the object only
 * when every one is found. Otherwise it throws, naming the first id it could not find. All
 * references are final and set once, so the object reflects the view tree as it stood at bind
 * time.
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

import com.torsaro.weibao.module_task.R;

public final class ContentPlotNameSearchV2Binding implements ViewBinding {
  /**
   * The layout's own root, typed as ConstraintLayout because bind casts the given view to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearchBtn;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvShowAddDialog;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null view for every
   * field.
   */
  private ContentPlotNameSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearchBtn,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvList,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSearchBtn,
      @NonNull TextView tvShowAddDialog) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearchBtn = ivClearSearchBtn;
    this.ivSearchIcon = ivSearchIcon;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.tvClearHistory = tvClearHistory;
    this.tvSearchBtn = tvSearchBtn;
    this.tvShowAddDialog = tvShowAddDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlotNameSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the inflated root gets no layout params from a
    // parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlotNameSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build
    // fitting layout params and addView below does the attaching. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.content_plot_name_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same freshly inflated root either way, so attached and detached instances
    // hold the same kind of references.
    return bind(root);
  }

  @NonNull
  public static ContentPlotNameSearchV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because each step assigns it before searching, it
    // still names the failed view after a break out of the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.cl_action_bar;
      // findChildViewById searches the descendants of rootView, so the view can sit at any depth
      // in the layout, not only as a direct child.
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_btn;
      ImageView ivClearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchBtn == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_show_add_dialog;
      TextView tvShowAddDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddDialog == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ContentPlotNameSearchV2Binding((ConstraintLayout) rootView, clActionBar, clSearch,
          etSearch, ivBack, ivClearSearchBtn, ivSearchIcon, llHistory, rvHistory, rvList,
          tvClearHistory, tvSearchBtn, tvShowAddDialog);
    }
    // Turns the numeric id into its resource name for the message. For example, if et_search is
    // missing, cl_action_bar and cl_search are found first, id holds R.id.et_search, and the
    // message ends with that entry's full resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

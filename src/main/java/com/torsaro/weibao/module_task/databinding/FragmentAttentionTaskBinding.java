/*
 * Gives typed access to the views of the fragment_attention_task layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and checks that it exists;
 * the private constructor then stores the results in final fields, so callers reach the views
 * without their own lookups. The quick-filter child is wrapped in its own nested binding rather
 * than held as a plain view. The root is kept privately and returned by getRoot. A missing child
 * stops binding with a NullPointerException naming that id, so no instance ever holds a null
 * field.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAttentionTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it was passed to ConstraintLayout, so this is
   * the same object the caller gave.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the cl_quick_filter child rather than the view itself, and code
   * reaches that child's content through it.
   */
  @NonNull
  public final TaskComponentTaskQuickFilterBinding clQuickFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchAndFilter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAttentionTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaskComponentTaskQuickFilterBinding clQuickFilter,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchAndFilter,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvFilter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clQuickFilter = clQuickFilter;
    this.clSearch = clSearch;
    this.clSearchAndFilter = clSearchAndFilter;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root instead of the parent. The explicit addView then does the attaching, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_attention_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was not found. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.cl_quick_filter;
      View clQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (clQuickFilter == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any failure inside it
      // surfaces before the later ids are checked.
      TaskComponentTaskQuickFilterBinding binding_clQuickFilter = TaskComponentTaskQuickFilterBinding.bind(clQuickFilter);

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_and_filter;
      ConstraintLayout clSearchAndFilter = ViewBindings.findChildViewById(rootView, id);
      if (clSearchAndFilter == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new FragmentAttentionTaskBinding((ConstraintLayout) rootView, binding_clQuickFilter,
          clSearch, clSearchAndFilter, ivEmpty, ivSearch, llEmpty, rvList, srlRefresh, tvEmpty,
          tvFilter, tvSearch);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message is
    // readable. For example, a missing rv_list is reported by that entry name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

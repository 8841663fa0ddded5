/*
 * View-binding holder for the fragment_alarm layout, whose root is a ConstraintLayout. inflate
 * creates the hierarchy and forwards it to bind, which looks up thirteen required child views by
 * id in a fixed order and stores them in public final fields. If any lookup fails, bind stops at
 * that view and throws a NullPointerException naming the missing id. A successfully built binding
 * therefore holds only non-null views.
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

public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot(); it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPlot;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPlot;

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
  public final TextView tvPlot;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final View vActionBottomLine;

  /**
   * Private: instances come only from bind, after every view has been checked.
   */
  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clPlot, @NonNull FrameLayout flSearch, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivPlot, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvEmpty, @NonNull TextView tvFilter,
      @NonNull TextView tvPlot, @NonNull TextView tvSearchHint, @NonNull View vActionBottomLine) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPlot = clPlot;
    this.flSearch = flSearch;
    this.ivEmpty = ivEmpty;
    this.ivPlot = ivPlot;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.tvPlot = tvPlot;
    this.tvSearchHint = tvSearchHint;
    this.vActionBottomLine = vActionBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // while a non-null parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource id that was
    // not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches below rootView and skips rootView itself, so a root carrying
      // this id would not satisfy the check.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_plot;
      ConstraintLayout clPlot = ViewBindings.findChildViewById(rootView, id);
      if (clPlot == null) {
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

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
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

      id = R.id.tv_plot;
      TextView tvPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.v_action_bottom_line;
      View vActionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vActionBottomLine == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentAlarmBinding((ConstraintLayout) rootView, clHeader, clPlot, flSearch,
          ivEmpty, ivPlot, llEmpty, rvList, srlRefresh, tvEmpty, tvFilter, tvPlot, tvSearchHint,
          vActionBottomLine);
    }
    // For example, if only the v_action_bottom_line view is absent, every earlier lookup passes
    // and the message ends with the full resource name in package:id/v_action_bottom_line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

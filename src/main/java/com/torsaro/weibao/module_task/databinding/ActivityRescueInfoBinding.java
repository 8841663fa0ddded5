/*
 * Binds the activity_rescue_info layout, rooted at a CoordinatorLayout, to ten typed fields. These
 * are an included app bar wrapped in its own AppbarLineLightBinding, two ConstraintLayouts, an
 * ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and three TextViews. bind
 * resolves them one at a time and constructs the binding only after all are found. The app bar is
 * bound as soon as it is located, before the remaining lookups run.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityRescueInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts to CoordinatorLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the app bar's children through its
   * own fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Private so that every instance comes out of bind with all ten fields non-null.
   */
  private ActivityRescueInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvHint1,
      @NonNull TextView tvLiftName, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvHint1 = tvHint1;
    this.tvLiftName = tvLiftName;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root has no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityRescueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The following addView does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_rescue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because only the included layout's binding needs its type.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs immediately. Any exception it throws therefore propagates before any
      // later id here is checked.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      // The RecyclerView and SmartRefreshLayout are located like any other child. Their types must
      // match the layout, or the assignment from findChildViewById fails with ClassCastException.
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

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If cl_content were missing, for example, control
      // would have left the block there with id equal to R.id.cl_content.
      return new ActivityRescueInfoBinding((CoordinatorLayout) rootView, binding_appbar, clContent,
          clTitle, ivEmpty, llEmpty, rvList, srlRefresh, tvHint1, tvLiftName, tvListTitle);
    }
    // Names the first missing view in lookup order, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

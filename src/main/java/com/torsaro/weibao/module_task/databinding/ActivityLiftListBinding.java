/*
 * Holds typed references into the lift list layout (activity_lift_list): an app bar binding,
 * search bar containers, a keyword field, a tab strip, a RecyclerView and an empty-state group.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves the thirteen
 * required ids one after another and builds the holder only if none is missing. The first absent
 * id ends the lookups and is reported by resource name in a NullPointerException.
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

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityLiftListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar, so the app bar's children are reached through
   * appbar rather than through this class.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSearchArea;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Typed as plain View, so whatever widget class carries R.id.v_line is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the sole constructor path, and every field is guaranteed non-null once an
   * instance exists.
   */
  private ActivityLiftListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSearchArea, @NonNull ConstraintLayout clSearchBar,
      @NonNull EditText etKeyword, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList, @NonNull TabLayout tlTab,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clSearchArea = clSearchArea;
    this.clSearchBar = clSearchBar;
    this.etKeyword = etKeyword;
    this.ivEmpty = ivEmpty;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tlTab = tlTab;
    this.tvEmpty = tvEmpty;
    this.tvSearchButton = tvSearchButton;
    this.vLine = vLine;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving the root without container LayoutParams; this
   * suits use as an activity content view.
   */
  @NonNull
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the layout root while still using parent
   * for LayoutParams. The manual addView afterwards means parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, and only the first absent view is reported. For example, with
   * rv_list missing, id is R.id.rv_list at the break, and tl_tab, tv_empty, tv_search_button and
   * v_line go unchecked.
   */
  @NonNull
  public static ActivityLiftListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's nested binding is created before any other lookup, so any exception from it
      // comes first.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_search_area;
      ConstraintLayout clSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (clSearchArea == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      // The generic lookup result is assigned to a typed local, so a view with this id that is not
      // an EditText throws ClassCastException rather than the missing-view error.
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root
      // element to be a CoordinatorLayout.
      return new ActivityLiftListBinding((CoordinatorLayout) rootView, binding_appbar, clContent,
          clSearchArea, clSearchBar, etKeyword, ivEmpty, ivSearchIcon, llEmpty, rvList, tlTab,
          tvEmpty, tvSearchButton, vLine);
    }
    // Runs only after a break, when id holds the missing view's id; getResourceName formats it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

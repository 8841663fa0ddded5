/*
 * Binds the alarm search layout to typed fields. The inflate methods turn the layout resource into
 * views and hand the root to bind. bind looks up every required child by id and builds an instance
 * that holds them. The twelve child fields and the root are final and are set once in the private
 * constructor, so a binding exists only when every view was found. getRoot returns the top
 * ConstraintLayout.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityAlarmSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clClearHistoryButton;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHistoryButton;

  @NonNull
  public final ImageView ivClearSearchButton;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAlarmSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clClearHistoryButton,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTop, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearHistoryButton, @NonNull ImageView ivClearSearchButton,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rvList,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clClearHistoryButton = clClearHistoryButton;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHistoryButton = ivClearHistoryButton;
    this.ivClearSearchButton = ivClearSearchButton;
    this.ivSearchIcon = ivSearchIcon;
    this.rvList = rvList;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it somewhere.
   */
  @NonNull
  public static ActivityAlarmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left false here and, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_alarm_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Even when the root is attached, the binding is built from the inflated root, not from
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // missing view. The checks run in this fixed order, so if both iv_back and rv_list were
    // absent, the error would name iv_back.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_clear_history_button;
      ConstraintLayout clClearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clClearHistoryButton == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_history_button;
      ImageView ivClearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistoryButton == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_button;
      ImageView ivClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchButton == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityAlarmSearchBinding((ConstraintLayout) rootView, clBack,
          clClearHistoryButton, clHistory, clSearch, clTop, etSearch, ivBack, ivClearHistoryButton,
          ivClearSearchButton, ivSearchIcon, rvList, tvSearchButton);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

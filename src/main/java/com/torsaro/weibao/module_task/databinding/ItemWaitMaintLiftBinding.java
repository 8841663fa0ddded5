/*
 * Wraps one inflated item_wait_maint_lift layout, whose root is a LinearLayout, and exposes its
 * thirteen child views as final fields so a row can be filled without repeated lookups. These are
 * an image, a Space, a plain View and ten text views. Both inflate overloads end in bind, which
 * resolves the children by id in a fixed order. bind either builds the object with all of them or
 * throws, naming the first id it could not find. Nothing is kept beyond these view references, so
 * one instance belongs to exactly one inflated view tree.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemWaitMaintLiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, the ViewBinding
   * interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPlotLift;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTagException;

  @NonNull
  public final TextView tvTagOverdue;

  @NonNull
  public final TextView tvTagTemp;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTagType;

  /**
   * Typed only as View, so callers get just the general View API on it, such as visibility or
   * background.
   */
  @NonNull
  public final View vSplitLineTop;

  private ItemWaitMaintLiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderType,
      @NonNull Space spaceBottom, @NonNull TextView tvHappenTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPlotLift, @NonNull TextView tvRegisterCode, @NonNull TextView tvStart,
      @NonNull TextView tvTagException, @NonNull TextView tvTagOverdue, @NonNull TextView tvTagTemp,
      @NonNull TextView tvTagTime, @NonNull TextView tvTagType, @NonNull View vSplitLineTop) {
    this.rootView = rootView;
    this.ivOrderType = ivOrderType;
    this.spaceBottom = spaceBottom;
    this.tvHappenTime = tvHappenTime;
    this.tvOrderType = tvOrderType;
    this.tvPlotLift = tvPlotLift;
    this.tvRegisterCode = tvRegisterCode;
    this.tvStart = tvStart;
    this.tvTagException = tvTagException;
    this.tvTagOverdue = tvTagOverdue;
    this.tvTagTemp = tvTagTemp;
    this.tvTagTime = tvTagTime;
    this.tvTagType = tvTagType;
    this.vSplitLineTop = vSplitLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitMaintLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied until the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitMaintLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive the root's
    // LayoutParams without adding it. The add happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wait_maint_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitMaintLiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both tv_start and
    // tv_tag_time were absent, id still holds tv_start when the block is left, so only that name
    // appears in the message.
    missingId: {
      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_happen_time;
      TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_plot_lift;
      TextView tvPlotLift = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotLift == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tag_exception;
      TextView tvTagException = ViewBindings.findChildViewById(rootView, id);
      if (tvTagException == null) {
        break missingId;
      }

      id = R.id.tv_tag_overdue;
      TextView tvTagOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOverdue == null) {
        break missingId;
      }

      id = R.id.tv_tag_temp;
      TextView tvTagTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTemp == null) {
        break missingId;
      }

      id = R.id.tv_tag_time;
      TextView tvTagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.v_split_line_top;
      View vSplitLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLineTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemWaitMaintLiftBinding((LinearLayout) rootView, ivOrderType, spaceBottom,
          tvHappenTime, tvOrderType, tvPlotLift, tvRegisterCode, tvStart, tvTagException,
          tvTagOverdue, tvTagTemp, tvTagTime, tvTagType, vSplitLineTop);
    }
    // This line is reached only after a break, so id is the lookup that failed. getResourceName
    // turns that numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_collect_temp_type_lift_code layout: a FrameLayout
 * root holding a ConstraintLayout, an ImageView and two TextViews. Both inflate methods end in
 * bind, which looks up every required child once, so the public fields are set at construction and
 * never reassigned.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectTempTypeLiftCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectTempTypeLiftCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivScan, @NonNull TextView tvHint, @NonNull TextView tvValue,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.tvHint = tvHint;
    this.tvValue = tvValue;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTempTypeLiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypeLiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_temp_type_lift_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypeLiftCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in a fixed order, and the first absent one leaves the block with id
    // still holding its ID. If tv_hint is absent, for example, id is R.id.tv_hint, and tv_value
    // and v_root are never searched.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ItemCollectTempTypeLiftCodeBinding((FrameLayout) rootView, ivScan, tvHint, tvValue,
          vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

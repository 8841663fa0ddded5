/*
 * Gives typed access to the item_collect_view_type_coordinate layout: a FrameLayout root holding
 * an ImageView, two TextViews and a ConstraintLayout. A caller obtains an instance through
 * inflate, which builds the tree from the layout and then calls bind, or through bind on a tree
 * inflated elsewhere. Each path checks all four children before the constructor runs.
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

public final class ItemCollectViewTypeCoordinateBinding implements ViewBinding {
  /**
   * Distinct from vRoot: rootView is the view that was inflated or passed to bind, while vRoot is
   * a ConstraintLayout found among its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectViewTypeCoordinateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEnter, @NonNull TextView tvHint, @NonNull TextView tvValue,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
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
  public static ItemCollectViewTypeCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectViewTypeCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the layout params
    // without adding the view; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_collect_view_type_coordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectViewTypeCoordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched. If iv_enter and tv_hint are present but
    // tv_value is absent, the break leaves id equal to R.id.tv_value, and v_root is never
    // searched.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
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

      return new ItemCollectViewTypeCoordinateBinding((FrameLayout) rootView, ivEnter, tvHint,
          tvValue, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

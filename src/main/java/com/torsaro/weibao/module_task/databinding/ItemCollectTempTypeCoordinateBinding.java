/*
 * Binds the coordinate field item layout: a FrameLayout root around a ConstraintLayout vRoot that
 * holds a hint text, a value text and an enter icon. Callers get a binding through inflate or
 * bind. Both end in bind, which resolves the four children by id and only then calls the private
 * constructor, so every public field is non-null. Its view set and ids match the date, datetime,
 * device id and enum item bindings beside it, so code that fills one can fill the others the same
 * way.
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

public final class ItemCollectTempTypeCoordinateBinding implements ViewBinding {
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

  /**
   * vRoot is a ConstraintLayout child distinct from rootView, the outer FrameLayout returned by
   * getRoot.
   */
  private ItemCollectTempTypeCoordinateBinding(@NonNull FrameLayout rootView,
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
  public static ItemCollectTempTypeCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypeCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_temp_type_coordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypeCoordinateBinding bind(@NonNull View rootView) {
    // Lookups go ivEnter, tvHint, tvValue, vRoot. If tvHint is missing, for example, id still
    // holds R.id.tv_hint when the block is left, and that name ends up in the exception.
    int id;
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

      return new ItemCollectTempTypeCoordinateBinding((FrameLayout) rootView, ivEnter, tvHint,
          tvValue, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

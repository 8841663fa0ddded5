/*
 * Binds the date field item layout to typed fields: a FrameLayout root, a ConstraintLayout vRoot,
 * two TextViews for hint and value, and an ImageView enter icon. inflate builds the view tree from
 * item_collect_temp_type_date and passes it to bind. bind fails fast with a NullPointerException
 * naming the first child id it cannot find. A successful bind returns an object whose fields never
 * change afterwards.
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

public final class ItemCollectTempTypeDateBinding implements ViewBinding {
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

  private ItemCollectTempTypeDateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEnter,
      @NonNull TextView tvHint, @NonNull TextView tvValue, @NonNull ConstraintLayout vRoot) {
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
  public static ItemCollectTempTypeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as the last child of parent after inflation, and
   * parent must not be null in that case.
   */
  @NonNull
  public static ItemCollectTempTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_temp_type_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypeDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to one shared error
    // path.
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

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemCollectTempTypeDateBinding((FrameLayout) rootView, ivEnter, tvHint, tvValue,
          vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the enum field item layout, item_collect_temp_type_enum, exposing ivEnter, tvHint, tvValue
 * and vRoot under a FrameLayout root. inflate creates the tree and calls bind. bind resolves each
 * id under the root in declaration order and constructs the binding only if none is missing;
 * otherwise it throws with that id's resource name.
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

public final class ItemCollectTempTypeEnumBinding implements ViewBinding {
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

  private ItemCollectTempTypeEnumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEnter,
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
    // Returns the same FrameLayout passed into bind, not vRoot; this is the view to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemCollectTempTypeEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypeEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_temp_type_enum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a FrameLayout with the four child ids
   * somewhere under it.
   */
  @NonNull
  public static ItemCollectTempTypeEnumBinding bind(@NonNull View rootView) {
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

      return new ItemCollectTempTypeEnumBinding((FrameLayout) rootView, ivEnter, tvHint, tvValue,
          vRoot);
    }
    // Example: a layout missing the v_root id passes three lookups, then breaks with id set to
    // R.id.v_root, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

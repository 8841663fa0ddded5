/*
 * Gives typed access to the item_collect_view_type_unknown layout, a FrameLayout root with one
 * TextView and one ConstraintLayout below it. Callers either inflate the layout or bind an
 * existing tree, and both routes check the two required children before any instance exists.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectViewTypeUnknownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectViewTypeUnknownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHint, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not vRoot.
    return rootView;
  }

  @NonNull
  public static ItemCollectViewTypeUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectViewTypeUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The view is attached by hand when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_collect_view_type_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectViewTypeUnknownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_hint is absent, the block is left at once with id set to R.id.tv_hint, and v_root is
    // not searched.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new ItemCollectViewTypeUnknownBinding((FrameLayout) rootView, tvHint, vRoot);
    }
    // Converts the ID to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

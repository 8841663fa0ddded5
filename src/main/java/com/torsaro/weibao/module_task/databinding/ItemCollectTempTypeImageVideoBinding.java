/*
 * Binds the image/video field item layout, which differs from the sibling field items. Its vRoot
 * is a LinearLayout, and it adds a title ConstraintLayout, a RecyclerView list and a second,
 * bottom hint TextView, with no enter icon. Both inflate overloads inflate
 * item_collect_temp_type_image_video and pass the root to bind. bind checks clTitle, rvList,
 * tvHint, tvHintBottom and vRoot in that order and stops at the first one not found. The five
 * children plus the FrameLayout root are held in final fields for the life of the binding.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectTempTypeImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintBottom;

  /**
   * Unlike the coordinate, date and other field bindings, vRoot here is typed LinearLayout, so
   * code written against their ConstraintLayout vRoot does not carry over.
   */
  @NonNull
  public final LinearLayout vRoot;

  private ItemCollectTempTypeImageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvList, @NonNull TextView tvHint,
      @NonNull TextView tvHintBottom, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.tvHintBottom = tvHintBottom;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTempTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_temp_type_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypeImageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_bottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new ItemCollectTempTypeImageVideoBinding((FrameLayout) rootView, clTitle, rvList,
          tvHint, tvHintBottom, vRoot);
    }
    // The exception type is NullPointerException rather than a resource error, so callers catching
    // resource failures will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

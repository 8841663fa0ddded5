/*
 * Gives typed access to the item_collect_view_type_image_video layout, whose FrameLayout root
 * contains two ConstraintLayouts, a RecyclerView and a TextView. Both inflate methods end in bind,
 * and bind is the only caller of the private constructor, so each instance carries all four
 * children plus the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectViewTypeImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clTitle and vRoot share a type but are found by different IDs, cl_title and v_root, so they
   * are separate views.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectViewTypeImageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvList, @NonNull TextView tvHint,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectViewTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate(inflater, null, false), leaving the new view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectViewTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_view_type_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectViewTypeImageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in the order cl_title, rv_list, tv_hint, v_root. The first that returns
    // null ends the block, and id keeps that view's ID for the message built after it.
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

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemCollectViewTypeImageVideoBinding((FrameLayout) rootView, clTitle, rvList,
          tvHint, vRoot);
    }
    // getResourceName gives the resource name of the missing ID, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

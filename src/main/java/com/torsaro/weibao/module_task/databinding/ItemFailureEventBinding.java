/*
 * Wraps an inflated item_failure_event layout and gives callers three TextViews: creation time,
 * remark and type name. inflate builds the tree and calls bind. bind finds the three views in
 * order and fails fast on the first one missing, so a returned binding always has every field set.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_failure_event: the failure type, when it happened and the remark.
 */
public final class ItemFailureEventBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three text fields start with whatever text the layout defines; this class never writes to
   * them.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTypeName;

  private ItemFailureEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvRemark, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvRemark = tvRemark;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout width and height from the layout file get no params to apply
   * to.
   */
  @NonNull
  public static ItemFailureEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFailureEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent for layout params but do not attach. The returned view is then the
    // layout root that bind expects; it is attached afterwards only if asked.
    View root = inflater.inflate(R.layout.item_failure_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFailureEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is tv_create_time, tv_remark, tv_type_name. Example: if tv_create_time is found but
    // tv_remark is not, the break leaves id at R.id.tv_remark, tv_type_name is skipped, and the
    // thrown message names tv_remark.
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is a different view class.
      return new ItemFailureEventBinding((ConstraintLayout) rootView, tvCreateTime, tvRemark,
          tvTypeName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

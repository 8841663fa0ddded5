/*
 * Wraps an inflated item_self_repair_process layout and exposes the node name, time and detail
 * TextViews and an images RecyclerView. inflate builds the tree and calls bind. bind resolves the
 * four ids in order and throws at the first absent one. The class sets no text and no adapter;
 * callers populate every view.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_self_repair_process: one step of the repair log with its time, detail
 * and pictures.
 */
public final class ItemSelfRepairProcessBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds only this reference; any adapter or layout manager for the images is
   * supplied by callers.
   */
  @NonNull
  public final RecyclerView rvLogImages;

  @NonNull
  public final TextView tvNodeDetail;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvNodeTime;

  private ItemSelfRepairProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLogImages, @NonNull TextView tvNodeDetail,
      @NonNull TextView tvNodeName, @NonNull TextView tvNodeTime) {
    this.rootView = rootView;
    this.rvLogImages = rvLogImages;
    this.tvNodeDetail = tvNodeDetail;
    this.tvNodeName = tvNodeName;
    this.tvNodeTime = tvNodeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form uses no parent, so the root gets no parent-built layout params.
   */
  @NonNull
  public static ItemSelfRepairProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfRepairProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching, so the returned view is the layout root that bind
    // expects. It is attached afterwards when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_self_repair_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfRepairProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is rv_log_images, tv_node_detail, tv_node_name, tv_node_time. Example: if
    // rv_log_images is missing, id stays R.id.rv_log_images, none of the TextViews are looked up,
    // and the exception names rv_log_images.
    missingId: {
      id = R.id.rv_log_images;
      RecyclerView rvLogImages = ViewBindings.findChildViewById(rootView, id);
      if (rvLogImages == null) {
        break missingId;
      }

      id = R.id.tv_node_detail;
      TextView tvNodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeDetail == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view class is not ConstraintLayout.
      return new ItemSelfRepairProcessBinding((ConstraintLayout) rootView, rvLogImages,
          tvNodeDetail, tvNodeName, tvNodeTime);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

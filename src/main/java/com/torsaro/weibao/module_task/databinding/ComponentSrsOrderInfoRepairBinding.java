/*
 * Inflates or wraps component_srs_order_info_repair and keeps typed references to its signature
 * ImageView, image RecyclerView and four TextViews. inflate builds the tree and hands it to bind.
 * bind checks each id in turn and calls the private constructor only when all six views exist, so
 * every public field is non-null once a binding is returned. A missing id ends bind with a
 * NullPointerException that names it.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_srs_order_info_repair, the finished repair: problem type, result,
 * pictures, repairer and signature.
 */
public final class ComponentSrsOrderInfoRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located by id only; no image is loaded into it here.
   */
  @NonNull
  public final ImageView ivRepairUserSignContent;

  @NonNull
  public final RecyclerView rvHandleImages;

  @NonNull
  public final TextView tvHandleResultContent;

  @NonNull
  public final TextView tvProblemTypeContent;

  @NonNull
  public final TextView tvRepairUserContent;

  @NonNull
  public final TextView tvRepairUserPhoneContent;

  private ComponentSrsOrderInfoRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRepairUserSignContent, @NonNull RecyclerView rvHandleImages,
      @NonNull TextView tvHandleResultContent, @NonNull TextView tvProblemTypeContent,
      @NonNull TextView tvRepairUserContent, @NonNull TextView tvRepairUserPhoneContent) {
    this.rootView = rootView;
    this.ivRepairUserSignContent = ivRepairUserSignContent;
    this.rvHandleImages = rvHandleImages;
    this.tvHandleResultContent = tvHandleResultContent;
    this.tvProblemTypeContent = tvProblemTypeContent;
    this.tvRepairUserContent = tvRepairUserContent;
    this.tvRepairUserPhoneContent = tvRepairUserPhoneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsOrderInfoRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsOrderInfoRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the root. When attachToParent is true, the root is added here instead, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.component_srs_order_info_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsOrderInfoRepairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ImageView is checked first and the four TextViews last, so when several ids are absent
    // the message names the earliest one in this sequence. With iv_repair_user_sign_content
    // present and both rv_handle_images and tv_handle_result_content absent, the report names
    // rv_handle_images.
    missingId: {
      id = R.id.iv_repair_user_sign_content;
      ImageView ivRepairUserSignContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairUserSignContent == null) {
        break missingId;
      }

      id = R.id.rv_handle_images;
      RecyclerView rvHandleImages = ViewBindings.findChildViewById(rootView, id);
      if (rvHandleImages == null) {
        break missingId;
      }

      id = R.id.tv_handle_result_content;
      TextView tvHandleResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResultContent == null) {
        break missingId;
      }

      id = R.id.tv_problem_type_content;
      TextView tvProblemTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_repair_user_content;
      TextView tvRepairUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairUserContent == null) {
        break missingId;
      }

      id = R.id.tv_repair_user_phone_content;
      TextView tvRepairUserPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairUserPhoneContent == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ComponentSrsOrderInfoRepairBinding((LinearLayout) rootView,
          ivRepairUserSignContent, rvHandleImages, tvHandleResultContent, tvProblemTypeContent,
          tvRepairUserContent, tvRepairUserPhoneContent);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

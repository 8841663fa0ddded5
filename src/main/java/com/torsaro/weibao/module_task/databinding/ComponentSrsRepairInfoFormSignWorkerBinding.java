/*
 * Inflates or wraps component_srs_repair_info_form_sign_worker and holds its signature ImageView
 * and one TextView. Both inflate methods hand the tree to bind, which looks up the two ids in
 * order. bind builds the binding through the private constructor only when both views exist;
 * otherwise it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_srs_repair_info_form_sign_worker: the repairer's signature and
 * the link to sign again.
 */
public final class ComponentSrsRepairInfoFormSignWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignWorkerSign;

  @NonNull
  public final TextView tvSignWorkerResign;

  private ComponentSrsRepairInfoFormSignWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignWorkerSign, @NonNull TextView tvSignWorkerResign) {
    this.rootView = rootView;
    this.ivSignWorkerSign = ivSignWorkerSign;
    this.tvSignWorkerResign = tvSignWorkerResign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignWorkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignWorkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching. Attaching is done next by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_srs_repair_info_form_sign_worker, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignWorkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_sign_worker_sign is searched first, so if both ids are absent the message names it and
    // tv_sign_worker_resign is never looked up. If only the TextView is missing, id has moved on
    // and the message names tv_sign_worker_resign.
    missingId: {
      id = R.id.iv_sign_worker_sign;
      ImageView ivSignWorkerSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSignWorkerSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_worker_resign;
      TextView tvSignWorkerResign = ViewBindings.findChildViewById(rootView, id);
      if (tvSignWorkerResign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ComponentSrsRepairInfoFormSignWorkerBinding((LinearLayout) rootView,
          ivSignWorkerSign, tvSignWorkerResign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

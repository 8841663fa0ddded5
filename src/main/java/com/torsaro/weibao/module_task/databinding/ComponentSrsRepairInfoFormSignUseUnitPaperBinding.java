/*
 * Inflates or wraps component_srs_repair_info_form_sign_use_unit_paper and keeps its ImageView and
 * two TextViews as final fields. inflate passes the new tree to bind, which finds the three views
 * by id in order. If one is absent, bind throws a NullPointerException naming the first such id.
 * Only when all three exist does the private constructor build the binding. No image, text or
 * click handling is set here.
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
 * View binding for component_srs_repair_info_form_sign_use_unit_paper: the photo of the use
 * unit's paper signature with the links to replace or delete it.
 */
public final class ComponentSrsRepairInfoFormSignUseUnitPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignUseUnitPaperSign;

  @NonNull
  public final TextView tvSignUseUnitPaperDelete;

  @NonNull
  public final TextView tvSignUseUnitPaperResign;

  private ComponentSrsRepairInfoFormSignUseUnitPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignUseUnitPaperSign, @NonNull TextView tvSignUseUnitPaperDelete,
      @NonNull TextView tvSignUseUnitPaperResign) {
    this.rootView = rootView;
    this.ivSignUseUnitPaperSign = ivSignUseUnitPaperSign;
    this.tvSignUseUnitPaperDelete = tvSignUseUnitPaperDelete;
    this.tvSignUseUnitPaperResign = tvSignUseUnitPaperResign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignUseUnitPaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignUseUnitPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attach is always false
    // here. The root is added to the parent below if attachToParent is true, which fails with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.component_srs_repair_info_form_sign_use_unit_paper,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormSignUseUnitPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is the ImageView, then delete, then resign, and id tracks the current step. With
    // the image and tv_sign_use_unit_paper_delete present but tv_sign_use_unit_paper_resign
    // absent, the exception names the resign id.
    missingId: {
      id = R.id.iv_sign_use_unit_paper_sign;
      ImageView ivSignUseUnitPaperSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUseUnitPaperSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_use_unit_paper_delete;
      TextView tvSignUseUnitPaperDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUseUnitPaperDelete == null) {
        break missingId;
      }

      id = R.id.tv_sign_use_unit_paper_resign;
      TextView tvSignUseUnitPaperResign = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUseUnitPaperResign == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ComponentSrsRepairInfoFormSignUseUnitPaperBinding((LinearLayout) rootView,
          ivSignUseUnitPaperSign, tvSignUseUnitPaperDelete, tvSignUseUnitPaperResign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps component_srs_repair_info_use_unit_paper and keeps its signature ImageView and
 * upload-time TextView. inflate passes the new tree to bind, which finds both views by id. bind
 * throws a NullPointerException naming the first one absent; otherwise it builds the binding
 * through the private constructor, so both fields are non-null on any returned binding.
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
 * View binding for component_srs_repair_info_use_unit_paper: the uploaded paper signature and
 * when it was uploaded.
 */
public final class ComponentSrsRepairInfoUseUnitPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUseUnitPaperSignContent;

  @NonNull
  public final TextView tvUseUnitPaperUploadTimeContent;

  private ComponentSrsRepairInfoUseUnitPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUseUnitPaperSignContent,
      @NonNull TextView tvUseUnitPaperUploadTimeContent) {
    this.rootView = rootView;
    this.ivUseUnitPaperSignContent = ivUseUnitPaperSignContent;
    this.tvUseUnitPaperUploadTimeContent = tvUseUnitPaperUploadTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitPaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still sets up the root's layout
    // params. With attachToParent true the root is added below, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.component_srs_repair_info_use_unit_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ImageView is checked before the TextView, and id holds whichever was searched last. A
    // layout lacking only tv_use_unit_paper_upload_time_content reports that id; one lacking both
    // reports iv_use_unit_paper_sign_content.
    missingId: {
      id = R.id.iv_use_unit_paper_sign_content;
      ImageView ivUseUnitPaperSignContent = ViewBindings.findChildViewById(rootView, id);
      if (ivUseUnitPaperSignContent == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_paper_upload_time_content;
      TextView tvUseUnitPaperUploadTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitPaperUploadTimeContent == null) {
        break missingId;
      }

      // Both views were found. The root cast throws ClassCastException unless the layout root is a
      // LinearLayout.
      return new ComponentSrsRepairInfoUseUnitPaperBinding((LinearLayout) rootView,
          ivUseUnitPaperSignContent, tvUseUnitPaperUploadTimeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

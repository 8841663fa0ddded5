/*
 * Inflates or wraps component_srs_repair_info_use_unit_verify and exposes its signature ImageView
 * and the name and time TextViews. Both inflate overloads finish in bind, which resolves the three
 * ids in order. bind calls the private constructor only once all three are found; otherwise it
 * throws a NullPointerException naming the first missing id. Contents are not set here.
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
 * View binding for component_srs_repair_info_use_unit_verify: who confirmed the repair for the
 * use unit, when, and the signature.
 */
public final class ComponentSrsRepairInfoUseUnitVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; the binding loads no image into it.
   */
  @NonNull
  public final ImageView ivUseUnitVerifySignContent;

  @NonNull
  public final TextView tvUseUnitVerifyNameContent;

  @NonNull
  public final TextView tvUseUnitVerifyTimeContent;

  private ComponentSrsRepairInfoUseUnitVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUseUnitVerifySignContent, @NonNull TextView tvUseUnitVerifyNameContent,
      @NonNull TextView tvUseUnitVerifyTimeContent) {
    this.rootView = rootView;
    this.ivUseUnitVerifySignContent = ivUseUnitVerifySignContent;
    this.tvUseUnitVerifyNameContent = tvUseUnitVerifyNameContent;
    this.tvUseUnitVerifyTimeContent = tvUseUnitVerifyTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, with the parent used only for layout params.
    // Attaching, if requested, is done next and fails with a NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.component_srs_repair_info_use_unit_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsRepairInfoUseUnitVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searched in the order image, name, time. If the image view is found but
    // tv_use_unit_verify_name_content is missing, id still holds the name id at the break and
    // tv_use_unit_verify_time_content is never looked up.
    missingId: {
      id = R.id.iv_use_unit_verify_sign_content;
      ImageView ivUseUnitVerifySignContent = ViewBindings.findChildViewById(rootView, id);
      if (ivUseUnitVerifySignContent == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_verify_name_content;
      TextView tvUseUnitVerifyNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitVerifyNameContent == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_verify_time_content;
      TextView tvUseUnitVerifyTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitVerifyTimeContent == null) {
        break missingId;
      }

      return new ComponentSrsRepairInfoUseUnitVerifyBinding((LinearLayout) rootView,
          ivUseUnitVerifySignContent, tvUseUnitVerifyNameContent, tvUseUnitVerifyTimeContent);
    }
    // getResourceName gives the package:type/entry form of the saved id, such as the name id in
    // the case above, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

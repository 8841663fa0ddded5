/*
 * Binds the views of the component_uur_progress2_unit layout to typed final fields so callers can
 * reach them without their own lookups. Both inflate overloads end in bind, and callers can also
 * pass an already inflated root to bind directly. bind resolves all ten required children under a
 * LinearLayout root. It then either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find. The fields are set once in the
 * private constructor, so a binding never changes which views it refers to.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ComponentUurProgress2UnitBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFormBusinessLicenseImageContent;

  @NonNull
  public final EditText etFormUnitCode;

  @NonNull
  public final EditText etFormUnitName;

  @NonNull
  public final ImageView ivFormBusinessLicenseImageContent;

  @NonNull
  public final ImageView ivFormBusinessLicenseImageContentDelete;

  @NonNull
  public final ImageView ivFormBusinessLicenseImageHint;

  @NonNull
  public final LinearLayout llFormBusinessLicense;

  /**
   * Typed as a ConstraintLayout. bind assigns the ll_form_business_license_image lookup to this
   * type, so that view in the layout must be a ConstraintLayout or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFormBusinessLicenseImage;

  @NonNull
  public final LinearLayout llFormUnitCode;

  @NonNull
  public final LinearLayout llFormUnitName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ComponentUurProgress2UnitBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFormBusinessLicenseImageContent, @NonNull EditText etFormUnitCode,
      @NonNull EditText etFormUnitName, @NonNull ImageView ivFormBusinessLicenseImageContent,
      @NonNull ImageView ivFormBusinessLicenseImageContentDelete,
      @NonNull ImageView ivFormBusinessLicenseImageHint,
      @NonNull LinearLayout llFormBusinessLicense,
      @NonNull ConstraintLayout llFormBusinessLicenseImage,
      @NonNull LinearLayout llFormUnitCode, @NonNull LinearLayout llFormUnitName) {
    this.rootView = rootView;
    this.clFormBusinessLicenseImageContent = clFormBusinessLicenseImageContent;
    this.etFormUnitCode = etFormUnitCode;
    this.etFormUnitName = etFormUnitName;
    this.ivFormBusinessLicenseImageContent = ivFormBusinessLicenseImageContent;
    this.ivFormBusinessLicenseImageContentDelete = ivFormBusinessLicenseImageContentDelete;
    this.ivFormBusinessLicenseImageHint = ivFormBusinessLicenseImageHint;
    this.llFormBusinessLicense = llFormBusinessLicense;
    this.llFormBusinessLicenseImage = llFormBusinessLicenseImage;
    this.llFormUnitCode = llFormUnitCode;
    this.llFormUnitName = llFormUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUurProgress2UnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUurProgress2UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Passing false keeps the inflater returning the root itself, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.component_uur_progress2_unit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUurProgress2UnitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If
      // et_form_unit_code and ll_form_unit_name are both absent, only et_form_unit_code appears in
      // the message, because the block is left at the first null.
      id = R.id.cl_form_business_license_image_content;
      ConstraintLayout clFormBusinessLicenseImageContent = ViewBindings.findChildViewById(rootView, id);
      if (clFormBusinessLicenseImageContent == null) {
        break missingId;
      }

      id = R.id.et_form_unit_code;
      EditText etFormUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (etFormUnitCode == null) {
        break missingId;
      }

      id = R.id.et_form_unit_name;
      EditText etFormUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etFormUnitName == null) {
        break missingId;
      }

      id = R.id.iv_form_business_license_image_content;
      ImageView ivFormBusinessLicenseImageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFormBusinessLicenseImageContent == null) {
        break missingId;
      }

      id = R.id.iv_form_business_license_image_content_delete;
      ImageView ivFormBusinessLicenseImageContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFormBusinessLicenseImageContentDelete == null) {
        break missingId;
      }

      id = R.id.iv_form_business_license_image_hint;
      ImageView ivFormBusinessLicenseImageHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFormBusinessLicenseImageHint == null) {
        break missingId;
      }

      id = R.id.ll_form_business_license;
      LinearLayout llFormBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llFormBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ll_form_business_license_image;
      ConstraintLayout llFormBusinessLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (llFormBusinessLicenseImage == null) {
        break missingId;
      }

      id = R.id.ll_form_unit_code;
      LinearLayout llFormUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (llFormUnitCode == null) {
        break missingId;
      }

      id = R.id.ll_form_unit_name;
      LinearLayout llFormUnitName = ViewBindings.findChildViewById(rootView, id);
      if (llFormUnitName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every NonNull field holds a real
      // view.
      return new ComponentUurProgress2UnitBinding((LinearLayout) rootView,
          clFormBusinessLicenseImageContent, etFormUnitCode, etFormUnitName,
          ivFormBusinessLicenseImageContent, ivFormBusinessLicenseImageContentDelete,
          ivFormBusinessLicenseImageHint, llFormBusinessLicense, llFormBusinessLicenseImage,
          llFormUnitCode, llFormUnitName);
    }
    // id still holds the value from the failed lookup, because each assignment comes before its
    // check. getResourceName turns it into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

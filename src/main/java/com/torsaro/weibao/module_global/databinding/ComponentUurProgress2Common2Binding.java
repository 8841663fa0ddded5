/*
 * Binds the twelve required views of component_uur_progress2_common2, whose root is a
 * LinearLayout: three EditTexts, three ImageViews, three ConstraintLayouts and four LinearLayouts.
 * inflate creates the tree and calls bind, and bind may also be used on an existing tree. bind is
 * where every lookup and type check happens. The private constructor only copies the found views
 * into final fields, so an instance is either complete or never created.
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

public final class ComponentUurProgress2Common2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFormLiftLicenseImageContent;

  @NonNull
  public final EditText etFormIdNum;

  @NonNull
  public final EditText etFormPassword;

  @NonNull
  public final EditText etFormUserName;

  @NonNull
  public final ImageView ivFormLiftLicenseImageContent;

  @NonNull
  public final ImageView ivFormLiftLicenseImageContentDelete;

  @NonNull
  public final ImageView ivFormLiftLicenseImageHint;

  @NonNull
  public final LinearLayout llFormIdNum;

  @NonNull
  public final LinearLayout llFormLiftLicense;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout, and bind requires the view with id
   * ll_form_lift_license_image to be one.
   */
  @NonNull
  public final ConstraintLayout llFormLiftLicenseImage;

  @NonNull
  public final LinearLayout llFormPassword;

  @NonNull
  public final LinearLayout llFormUserName;

  private ComponentUurProgress2Common2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFormLiftLicenseImageContent, @NonNull EditText etFormIdNum,
      @NonNull EditText etFormPassword, @NonNull EditText etFormUserName,
      @NonNull ImageView ivFormLiftLicenseImageContent,
      @NonNull ImageView ivFormLiftLicenseImageContentDelete,
      @NonNull ImageView ivFormLiftLicenseImageHint, @NonNull LinearLayout llFormIdNum,
      @NonNull LinearLayout llFormLiftLicense, @NonNull ConstraintLayout llFormLiftLicenseImage,
      @NonNull LinearLayout llFormPassword, @NonNull LinearLayout llFormUserName) {
    this.rootView = rootView;
    this.clFormLiftLicenseImageContent = clFormLiftLicenseImageContent;
    this.etFormIdNum = etFormIdNum;
    this.etFormPassword = etFormPassword;
    this.etFormUserName = etFormUserName;
    this.ivFormLiftLicenseImageContent = ivFormLiftLicenseImageContent;
    this.ivFormLiftLicenseImageContentDelete = ivFormLiftLicenseImageContentDelete;
    this.ivFormLiftLicenseImageHint = ivFormLiftLicenseImageHint;
    this.llFormIdNum = llFormIdNum;
    this.llFormLiftLicense = llFormLiftLicense;
    this.llFormLiftLicenseImage = llFormLiftLicenseImage;
    this.llFormPassword = llFormPassword;
    this.llFormUserName = llFormUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUurProgress2Common2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUurProgress2Common2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps root as this layout's own LinearLayout, the view
    // bind expects; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.component_uur_progress2_common2, parent, false);
    if (attachToRoot) {
      // Attaching is done by hand after inflation; a null parent with attachToRoot true makes this
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUurProgress2Common2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it at the first
    // view not found in alphabetical id order. cl_form_lift_license_image_content is checked first
    // and ll_form_user_name last.
    missingId: {
      id = R.id.cl_form_lift_license_image_content;
      ConstraintLayout clFormLiftLicenseImageContent = ViewBindings.findChildViewById(rootView, id);
      if (clFormLiftLicenseImageContent == null) {
        break missingId;
      }

      id = R.id.et_form_id_num;
      // The declared type of each local is enforced at the assignment, so a view with this id that
      // is not an EditText throws ClassCastException instead of reaching the constructor.
      EditText etFormIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etFormIdNum == null) {
        break missingId;
      }

      id = R.id.et_form_password;
      EditText etFormPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFormPassword == null) {
        break missingId;
      }

      id = R.id.et_form_user_name;
      EditText etFormUserName = ViewBindings.findChildViewById(rootView, id);
      if (etFormUserName == null) {
        break missingId;
      }

      id = R.id.iv_form_lift_license_image_content;
      ImageView ivFormLiftLicenseImageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftLicenseImageContent == null) {
        break missingId;
      }

      id = R.id.iv_form_lift_license_image_content_delete;
      ImageView ivFormLiftLicenseImageContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftLicenseImageContentDelete == null) {
        break missingId;
      }

      id = R.id.iv_form_lift_license_image_hint;
      ImageView ivFormLiftLicenseImageHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftLicenseImageHint == null) {
        break missingId;
      }

      id = R.id.ll_form_id_num;
      LinearLayout llFormIdNum = ViewBindings.findChildViewById(rootView, id);
      if (llFormIdNum == null) {
        break missingId;
      }

      id = R.id.ll_form_lift_license;
      LinearLayout llFormLiftLicense = ViewBindings.findChildViewById(rootView, id);
      if (llFormLiftLicense == null) {
        break missingId;
      }

      id = R.id.ll_form_lift_license_image;
      // Looked up as a ConstraintLayout to match the field's type, even though its id starts with
      // ll_.
      ConstraintLayout llFormLiftLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (llFormLiftLicenseImage == null) {
        break missingId;
      }

      id = R.id.ll_form_password;
      LinearLayout llFormPassword = ViewBindings.findChildViewById(rootView, id);
      if (llFormPassword == null) {
        break missingId;
      }

      id = R.id.ll_form_user_name;
      LinearLayout llFormUserName = ViewBindings.findChildViewById(rootView, id);
      if (llFormUserName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast throws ClassCastException unless rootView is a
      // LinearLayout.
      return new ComponentUurProgress2Common2Binding((LinearLayout) rootView,
          clFormLiftLicenseImageContent, etFormIdNum, etFormPassword, etFormUserName,
          ivFormLiftLicenseImageContent, ivFormLiftLicenseImageContentDelete,
          ivFormLiftLicenseImageHint, llFormIdNum, llFormLiftLicense, llFormLiftLicenseImage,
          llFormPassword, llFormUserName);
    }
    // Resolves the numeric id to its full resource name for the message, so a missing
    // et_form_password is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract: callers get either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

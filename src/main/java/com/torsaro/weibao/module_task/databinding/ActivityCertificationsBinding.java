/*
 * Binds the activity_certifications layout to sixteen final fields: four ConstraintLayout
 * sections, a back image, three image slots and eight text labels. inflate and bind share one
 * path: the tree is inflated detached, optionally added to a parent, then passed to bind, which
 * resolves each id in turn. A binding is built only when all sixteen views are present, so holders
 * may use any field without null checks.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityCertificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExpireDate;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three image slots are separate fields bound to iv_image_0, iv_image_1 and iv_image_2.
   * Nothing here groups them, so code that loops over them has to list them itself.
   */
  @NonNull
  public final ImageView ivImage0;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView tvExpireDateContent;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvIdContent;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, and called only from bind, after every argument has been checked for null.
   */
  private ActivityCertificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clExpireDate,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clImages,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage0, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull TextView tvExpireDateContent,
      @NonNull TextView tvExpireDateTitle, @NonNull TextView tvIdContent,
      @NonNull TextView tvIdTitle, @NonNull TextView tvImagesTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clExpireDate = clExpireDate;
    this.clId = clId;
    this.clImages = clImages;
    this.ivBack = ivBack;
    this.ivImage0 = ivImage0;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.tvExpireDateContent = tvExpireDateContent;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvIdContent = tvIdContent;
    this.tvIdTitle = tvIdTitle;
    this.tvImagesTitle = tvImagesTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes that depend on a container are not applied, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent decides only whether the root is added
    // with addView afterwards, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_certifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Sixteen lookups run in a fixed order and the first null ends the search. With cl_images
      // and tv_status both absent, the break happens at cl_images, the fourth lookup, and the
      // error names only that id. The three layouts found before it are dropped.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_expire_date;
      ConstraintLayout clExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (clExpireDate == null) {
        break missingId;
      }

      id = R.id.cl_id;
      ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // All three image slots are required. A layout that shows fewer images must still declare
      // all three ids, or bind throws at the first missing one.
      id = R.id.iv_image_0;
      ImageView ivImage0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage0 == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_content;
      TextView tvExpireDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateContent == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_title;
      TextView tvExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_content;
      TextView tvIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdContent == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_images_title;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after the sixteenth lookup succeeds. The argument order must match the
      // constructor's parameter list, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityCertificationsBinding((CoordinatorLayout) rootView, clContent, clExpireDate,
          clId, clImages, ivBack, ivImage0, ivImage1, ivImage2, tvExpireDateContent,
          tvExpireDateTitle, tvIdContent, tvIdTitle, tvImagesTitle, tvStatus, tvTitle, tvUpdate);
    }
    // id holds whichever lookup broke out of the block. getResourceName gives its full name for
    // the message, and the failure surfaces as a NullPointerException instead of a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

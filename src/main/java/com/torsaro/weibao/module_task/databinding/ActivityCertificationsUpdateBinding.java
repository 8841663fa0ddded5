/*
 * Holds typed references to the views of the activity_certifications_update layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance
 * through the private constructor only when every lookup succeeds. The included app bar is wrapped
 * in its own AppbarLineLightBinding rather than stored as a raw view. Every field is final and
 * points into the one view tree whose root getRoot returns.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

public final class ActivityCertificationsUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to CoordinatorLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding of the included app bar rather than a raw view, so the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExpireDate;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivExpireDateEnter;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvExpireDateContent;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvExpireDateTitleMark;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIdTitleMark;

  @NonNull
  public final TextView tvImagesContent;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvImagesTitleMark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument, each found under rootView.
   */
  private ActivityCertificationsUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clExpireDate,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clImages, @NonNull EditText etId,
      @NonNull ImageView ivExpireDateEnter, @NonNull LinearLayout llAction,
      @NonNull RecyclerView rvImages, @NonNull TextView tvExpireDateContent,
      @NonNull TextView tvExpireDateTitle, @NonNull TextView tvExpireDateTitleMark,
      @NonNull TextView tvIdTitle, @NonNull TextView tvIdTitleMark,
      @NonNull TextView tvImagesContent, @NonNull TextView tvImagesTitle,
      @NonNull TextView tvImagesTitleMark, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.clExpireDate = clExpireDate;
    this.clId = clId;
    this.clImages = clImages;
    this.etId = etId;
    this.ivExpireDateEnter = ivExpireDateEnter;
    this.llAction = llAction;
    this.rvImages = rvImages;
    this.tvExpireDateContent = tvExpireDateContent;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvExpireDateTitleMark = tvExpireDateTitleMark;
    this.tvIdTitle = tvIdTitle;
    this.tvIdTitleMark = tvIdTitleMark;
    this.tvImagesContent = tvImagesContent;
    this.tvImagesTitle = tvImagesTitle;
    this.tvImagesTitleMark = tvImagesTitleMark;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the CoordinatorLayout that was given to bind, already narrowed from View, so callers
   * get the typed root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For a detached root: no parent supplies layout parameters and nothing is attached, so the
   * caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityCertificationsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_certifications_update, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only if every required view is present; the first absent id ends the search. For
   * example, if et_id is missing, the six lookups from appbar to cl_images succeed, and id still
   * holds R.id.et_id at the break. The exception message then ends with the full resource name of
   * et_id, and the views after it are never looked up.
   */
  @NonNull
  public static ActivityCertificationsUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and handed to AppbarLineLightBinding.bind, which
      // binds the views inside that included layout.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_expire_date_enter;
      ImageView ivExpireDateEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireDateEnter == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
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

      id = R.id.tv_expire_date_title_mark;
      TextView tvExpireDateTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitleMark == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_title_mark;
      TextView tvIdTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitleMark == null) {
        break missingId;
      }

      id = R.id.tv_images_content;
      TextView tvImagesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesContent == null) {
        break missingId;
      }

      id = R.id.tv_images_title;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_images_title_mark;
      TextView tvImagesTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitleMark == null) {
        break missingId;
      }

      // Checked last, so tv_status is reported missing only when every earlier view was found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no argument is null; the cast requires the
      // layout's root to be a CoordinatorLayout.
      return new ActivityCertificationsUpdateBinding((CoordinatorLayout) rootView, binding_appbar,
          btnSubmit, clContent, clExpireDate, clId, clImages, etId, ivExpireDateEnter, llAction,
          rvImages, tvExpireDateContent, tvExpireDateTitle, tvExpireDateTitleMark, tvIdTitle,
          tvIdTitleMark, tvImagesContent, tvImagesTitle, tvImagesTitleMark, tvStatus);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // exactly that view; getResourceName turns the int into its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirteen required views of component_uur_progress2_personal, whose root is a
 * LinearLayout. The ids form a front group and a back group with matching members: an outer
 * ConstraintLayout, a content ConstraintLayout, content, delete and hint ImageViews, and a hint
 * TextView. One further LinearLayout, ll_form_id_images, completes the set. Both inflate overloads
 * end in bind, which looks up every child by id and throws naming the first one absent, so a
 * binding is only ever built over a complete tree. The class keeps no state beyond these final
 * references, set once by the private constructor.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

/**
 * Instances come only from bind, so none of the public fields is ever null.
 */
public final class ComponentUurProgress2PersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical id order, so back members precede front members rather
   * than being grouped by side.
   */
  @NonNull
  public final ConstraintLayout clFormIdImagesBack;

  @NonNull
  public final ConstraintLayout clFormIdImagesBackContent;

  @NonNull
  public final ConstraintLayout clFormIdImagesFront;

  @NonNull
  public final ConstraintLayout clFormIdImagesFrontContent;

  @NonNull
  public final ImageView ivFormIdImagesBackContent;

  @NonNull
  public final ImageView ivFormIdImagesBackContentDelete;

  @NonNull
  public final ImageView ivFormIdImagesBackHint;

  @NonNull
  public final ImageView ivFormIdImagesFrontContent;

  @NonNull
  public final ImageView ivFormIdImagesFrontContentDelete;

  @NonNull
  public final ImageView ivFormIdImagesFrontHint;

  @NonNull
  public final LinearLayout llFormIdImages;

  @NonNull
  public final TextView tvFormIdImagesBackHint;

  @NonNull
  public final TextView tvFormIdImagesFrontHint;

  private ComponentUurProgress2PersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFormIdImagesBack,
      @NonNull ConstraintLayout clFormIdImagesBackContent,
      @NonNull ConstraintLayout clFormIdImagesFront,
      @NonNull ConstraintLayout clFormIdImagesFrontContent,
      @NonNull ImageView ivFormIdImagesBackContent,
      @NonNull ImageView ivFormIdImagesBackContentDelete,
      @NonNull ImageView ivFormIdImagesBackHint, @NonNull ImageView ivFormIdImagesFrontContent,
      @NonNull ImageView ivFormIdImagesFrontContentDelete,
      @NonNull ImageView ivFormIdImagesFrontHint, @NonNull LinearLayout llFormIdImages,
      @NonNull TextView tvFormIdImagesBackHint, @NonNull TextView tvFormIdImagesFrontHint) {
    this.rootView = rootView;
    this.clFormIdImagesBack = clFormIdImagesBack;
    this.clFormIdImagesBackContent = clFormIdImagesBackContent;
    this.clFormIdImagesFront = clFormIdImagesFront;
    this.clFormIdImagesFrontContent = clFormIdImagesFrontContent;
    this.ivFormIdImagesBackContent = ivFormIdImagesBackContent;
    this.ivFormIdImagesBackContentDelete = ivFormIdImagesBackContentDelete;
    this.ivFormIdImagesBackHint = ivFormIdImagesBackHint;
    this.ivFormIdImagesFrontContent = ivFormIdImagesFrontContent;
    this.ivFormIdImagesFrontContentDelete = ivFormIdImagesFrontContentDelete;
    this.ivFormIdImagesFrontHint = ivFormIdImagesFrontHint;
    this.llFormIdImages = llFormIdImages;
    this.tvFormIdImagesBackHint = tvFormIdImagesBackHint;
    this.tvFormIdImagesFrontHint = tvFormIdImagesFrontHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUurProgress2PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUurProgress2PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Never attaches during inflation, so root is this layout's own LinearLayout even when a
    // parent is given; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.component_uur_progress2_personal, parent, false);
    if (attachToRoot) {
      // Attachment happens here by hand; passing attachToRoot true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUurProgress2PersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first missing id.
    // The order is alphabetical, which interleaves back and front: if both hint TextViews are
    // missing, tv_form_id_images_back_hint is the one reported.
    missingId: {
      id = R.id.cl_form_id_images_back;
      // Each local's declared type is checked when the found view is assigned, so a view with this
      // id of another type ends bind with ClassCastException rather than the NullPointerException
      // below.
      ConstraintLayout clFormIdImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (clFormIdImagesBack == null) {
        break missingId;
      }

      id = R.id.cl_form_id_images_back_content;
      ConstraintLayout clFormIdImagesBackContent = ViewBindings.findChildViewById(rootView, id);
      if (clFormIdImagesBackContent == null) {
        break missingId;
      }

      id = R.id.cl_form_id_images_front;
      ConstraintLayout clFormIdImagesFront = ViewBindings.findChildViewById(rootView, id);
      if (clFormIdImagesFront == null) {
        break missingId;
      }

      id = R.id.cl_form_id_images_front_content;
      ConstraintLayout clFormIdImagesFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (clFormIdImagesFrontContent == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_back_content;
      ImageView ivFormIdImagesBackContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesBackContent == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_back_content_delete;
      ImageView ivFormIdImagesBackContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesBackContentDelete == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_back_hint;
      ImageView ivFormIdImagesBackHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesBackHint == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_front_content;
      ImageView ivFormIdImagesFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesFrontContent == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_front_content_delete;
      ImageView ivFormIdImagesFrontContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesFrontContentDelete == null) {
        break missingId;
      }

      id = R.id.iv_form_id_images_front_hint;
      ImageView ivFormIdImagesFrontHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIdImagesFrontHint == null) {
        break missingId;
      }

      // The only LinearLayout child looked up; it is checked after all front and back ImageViews.
      id = R.id.ll_form_id_images;
      LinearLayout llFormIdImages = ViewBindings.findChildViewById(rootView, id);
      if (llFormIdImages == null) {
        break missingId;
      }

      id = R.id.tv_form_id_images_back_hint;
      TextView tvFormIdImagesBackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFormIdImagesBackHint == null) {
        break missingId;
      }

      id = R.id.tv_form_id_images_front_hint;
      TextView tvFormIdImagesFrontHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFormIdImagesFrontHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ComponentUurProgress2PersonalBinding((LinearLayout) rootView, clFormIdImagesBack,
          clFormIdImagesBackContent, clFormIdImagesFront, clFormIdImagesFrontContent,
          ivFormIdImagesBackContent, ivFormIdImagesBackContentDelete, ivFormIdImagesBackHint,
          ivFormIdImagesFrontContent, ivFormIdImagesFrontContentDelete, ivFormIdImagesFrontHint,
          llFormIdImages, tvFormIdImagesBackHint, tvFormIdImagesFrontHint);
    }
    // Turns the numeric id into its full resource name, so a missing iv_form_id_images_front_hint,
    // for example, is named in the message rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull contract: a caller receives either
    // a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

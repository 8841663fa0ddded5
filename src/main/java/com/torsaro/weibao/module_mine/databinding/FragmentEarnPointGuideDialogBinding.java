/*
 * Binds the fragment_earn_point_guide_dialog layout, a ConstraintLayout root with three ImageView
 * children. Callers inflate it through one of the two inflate methods or pass an inflated view to
 * bind. bind finds the three children in a fixed order and either returns a holder of non-null
 * final references or throws a NullPointerException naming the first missing id.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class FragmentEarnPointGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnSubmit;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivTip;

  /**
   * Reached only from bind once all three ImageViews have been found.
   */
  private FragmentEarnPointGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnSubmit, @NonNull ImageView ivFlashlight, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.ivBtnSubmit = ivBtnSubmit;
    this.ivFlashlight = ivFlashlight;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnPointGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnPointGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_earn_point_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnPointGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the current id is stored, so leaving the block early keeps the failing id
    // for the message below. If iv_flashlight and iv_tip were both absent, only iv_flashlight
    // would be named.
    missingId: {
      id = R.id.iv_btn_submit;
      ImageView ivBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new FragmentEarnPointGuideDialogBinding((ConstraintLayout) rootView, ivBtnSubmit,
          ivFlashlight, ivTip);
    }
    // getResourceName gives the id's package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

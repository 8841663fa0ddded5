/*
 * Wraps the person-info layout, whose root is a LinearLayout, and gives typed, non-null references
 * to its 30 child views: six row containers, each row's images, texts and divider line, and a
 * round logo image. The two inflate overloads build the view tree and both end in bind, which is
 * the only path to the private constructor. bind looks up every child by id in one fixed order and
 * stops at the first missing one with an exception. A binding therefore exists only when every
 * view was found, and its fields never change after construction.
 */
package com.torsaro.weibao.module_mine.databinding;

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

import com.torsaro.weibao.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentPersonInfoV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a view that bind has already
   * checked against null. Callers can use them without null checks for as long as they hold this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ConstraintLayout clVerify;

  /**
   * Typed as the circle image view class from the hdodenhof library. The lookup in bind is
   * generic, so if the view with this id has another class, the assignment there throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivLogoEnter;

  @NonNull
  public final ImageView ivNicknameEnter;

  @NonNull
  public final ImageView ivPhoneEnter;

  @NonNull
  public final ImageView ivPositionEnter;

  @NonNull
  public final ImageView ivUnitEnter;

  @NonNull
  public final ImageView ivVerifyEnter;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * The six divider views are typed as plain View, so a view of any class with these ids passes
   * bind.
   */
  @NonNull
  public final View vLogoLine;

  @NonNull
  public final View vNicknameLine;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPositionLine;

  @NonNull
  public final View vUnitLine;

  @NonNull
  public final View vVerifyLine;

  /**
   * Private, so bind is the only caller. The argument order must match the order of the call in
   * bind exactly, because many arguments share a type and a swap would still compile.
   */
  private ContentPersonInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLogo, @NonNull ConstraintLayout clNickname,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clUnit, @NonNull ConstraintLayout clVerify,
      @NonNull CircleImageView ivLogo, @NonNull ImageView ivLogoEnter,
      @NonNull ImageView ivNicknameEnter, @NonNull ImageView ivPhoneEnter,
      @NonNull ImageView ivPositionEnter, @NonNull ImageView ivUnitEnter,
      @NonNull ImageView ivVerifyEnter, @NonNull TextView tvLogoTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvUnit, @NonNull TextView tvUnitTitle,
      @NonNull TextView tvVerify, @NonNull TextView tvVerifyTitle, @NonNull View vLogoLine,
      @NonNull View vNicknameLine, @NonNull View vPhoneLine, @NonNull View vPositionLine,
      @NonNull View vUnitLine, @NonNull View vVerifyLine) {
    this.rootView = rootView;
    this.clLogo = clLogo;
    this.clNickname = clNickname;
    this.clPhone = clPhone;
    this.clPosition = clPosition;
    this.clUnit = clUnit;
    this.clVerify = clVerify;
    this.ivLogo = ivLogo;
    this.ivLogoEnter = ivLogoEnter;
    this.ivNicknameEnter = ivNicknameEnter;
    this.ivPhoneEnter = ivPhoneEnter;
    this.ivPositionEnter = ivPositionEnter;
    this.ivUnitEnter = ivUnitEnter;
    this.ivVerifyEnter = ivVerifyEnter;
    this.tvLogoTitle = tvLogoTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
    this.tvVerify = tvVerify;
    this.tvVerifyTitle = tvVerifyTitle;
    this.vLogoLine = vLogoLine;
    this.vNicknameLine = vNicknameLine;
    this.vPhoneLine = vPhoneLine;
    this.vPositionLine = vPositionLine;
    this.vUnitLine = vUnitLine;
    this.vVerifyLine = vVerifyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind. It is the same view that inflate may have added to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ContentPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the root's layout attributes
    // against. Callers that need those attributes should use the three-argument overload with a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and not the
    // parent. Passing parent still lets it build layout params suited to that container.
    View root = inflater.inflate(R.layout.content_person_info_v2, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ContentPersonInfoV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below uses.
    int id;
    // Labeled block. Any null lookup breaks out before the constructor runs, and only reaching the
    // return means all 30 views were found. Lookups run in alphabetical order of id name, so if
    // both cl_phone and tv_unit are absent, the error names cl_phone.
    missingId: {
      id = R.id.cl_logo;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // there is none. That null is what the check below turns into a break.
      ConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = ViewBindings.findChildViewById(rootView, id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_enter;
      ImageView ivLogoEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoEnter == null) {
        break missingId;
      }

      id = R.id.iv_nickname_enter;
      ImageView ivNicknameEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameEnter == null) {
        break missingId;
      }

      id = R.id.iv_phone_enter;
      ImageView ivPhoneEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEnter == null) {
        break missingId;
      }

      id = R.id.iv_position_enter;
      ImageView ivPositionEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionEnter == null) {
        break missingId;
      }

      id = R.id.iv_unit_enter;
      ImageView ivUnitEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitEnter == null) {
        break missingId;
      }

      id = R.id.iv_verify_enter;
      ImageView ivVerifyEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEnter == null) {
        break missingId;
      }

      id = R.id.tv_logo_title;
      TextView tvLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.v_logo_line;
      View vLogoLine = ViewBindings.findChildViewById(rootView, id);
      if (vLogoLine == null) {
        break missingId;
      }

      id = R.id.v_nickname_line;
      View vNicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (vNicknameLine == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      id = R.id.v_unit_line;
      View vUnitLine = ViewBindings.findChildViewById(rootView, id);
      if (vUnitLine == null) {
        break missingId;
      }

      id = R.id.v_verify_line;
      View vVerifyLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyLine == null) {
        break missingId;
      }

      // Every local here is known to be non-null. The cast of rootView is the only unchecked step
      // left.
      return new ContentPersonInfoV2Binding((LinearLayout) rootView, clLogo, clNickname, clPhone,
          clPosition, clUnit, clVerify, ivLogo, ivLogoEnter, ivNicknameEnter, ivPhoneEnter,
          ivPositionEnter, ivUnitEnter, ivVerifyEnter, tvLogoTitle, tvNickname, tvNicknameTitle,
          tvPhone, tvPhoneTitle, tvPosition, tvPositionTitle, tvUnit, tvUnitTitle, tvVerify,
          tvVerifyTitle, vLogoLine, vNicknameLine, vPhoneLine, vPositionLine, vUnitLine,
          vVerifyLine);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // so a missing cl_logo gives a message ending in id/cl_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller receives either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_mine_auth_info layout: a CoordinatorLayout root and twelve
 * named child views, namely three ConstraintLayouts, six TextViews and three plain Views. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up every child by id
 * and builds the binding only when all are present. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so the layout and the id list here must stay
 * in step.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ActivityMineAuthInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field holds a view that bind found under the root, and is non-null once
   * construction succeeds.
   */
  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clIdCardType;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardHint;

  @NonNull
  public final TextView tvIdCardType;

  @NonNull
  public final TextView tvIdCardTypeHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final View vIdCardLine;

  @NonNull
  public final View vIdCardTypeLine;

  @NonNull
  public final View vNameLine;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityMineAuthInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clIdCardType,
      @NonNull ConstraintLayout clName, @NonNull TextView tvIdCard, @NonNull TextView tvIdCardHint,
      @NonNull TextView tvIdCardType, @NonNull TextView tvIdCardTypeHint, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull View vIdCardLine, @NonNull View vIdCardTypeLine,
      @NonNull View vNameLine) {
    this.rootView = rootView;
    this.clIdCard = clIdCard;
    this.clIdCardType = clIdCardType;
    this.clName = clName;
    this.tvIdCard = tvIdCard;
    this.tvIdCardHint = tvIdCardHint;
    this.tvIdCardType = tvIdCardType;
    this.tvIdCardTypeHint = tvIdCardTypeHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.vIdCardLine = vIdCardLine;
    this.vIdCardTypeLine = vIdCardTypeLine;
    this.vNameLine = vNameLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; the view is attached by hand below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.cl_id_card;
      // findChildViewById searches the root's descendants; a null result means the layout has no
      // view with this id.
      ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_id_card_type;
      ConstraintLayout clIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardType == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_hint;
      TextView tvIdCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardHint == null) {
        break missingId;
      }

      id = R.id.tv_id_card_type;
      TextView tvIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardType == null) {
        break missingId;
      }

      id = R.id.tv_id_card_type_hint;
      TextView tvIdCardTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.v_id_card_line;
      View vIdCardLine = ViewBindings.findChildViewById(rootView, id);
      if (vIdCardLine == null) {
        break missingId;
      }

      id = R.id.v_id_card_type_line;
      View vIdCardTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (vIdCardTypeLine == null) {
        break missingId;
      }

      id = R.id.v_name_line;
      View vNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vNameLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast assumes a CoordinatorLayout.
      return new ActivityMineAuthInfoBinding((CoordinatorLayout) rootView, clIdCard, clIdCardType,
          clName, tvIdCard, tvIdCardHint, tvIdCardType, tvIdCardTypeHint, tvName, tvNameHint,
          vIdCardLine, vIdCardTypeLine, vNameLine);
    }
    // Turns the numeric id into its resource name; a missing tv_name, for example, yields a
    // message ending in a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the employee row layout and holds its eight named views under a
 * ConstraintLayout root. Callers use inflate for a new row, which inflates item_contact_employee
 * and passes the root to bind, or they call bind on an existing root. bind checks each ID in a set
 * order and throws a NullPointerException naming the first view it cannot find, so a returned
 * binding always has every field set.
 */
package com.torsaro.wxb.an.nb.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.wxb.an.nb.contacts.R;

public final class ItemContactEmployeeBinding implements ViewBinding {
  /**
   * Concrete root type, returned by getRoot in place of the interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionName;

  /**
   * Private; bind is the only caller and checks every argument for null first.
   */
  private ItemContactEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPhone, @NonNull TextView tvAdmin,
      @NonNull TextView tvAvatar, @NonNull TextView tvName, @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.clName = clName;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.tvAdmin = tvAdmin;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemContactEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's root rather than the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_contact_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_contact_employee and must be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ItemContactEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing ID and the
    // later lookups are skipped.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      // All eight lookups succeeded if control reaches here.
      return new ItemContactEmployeeBinding((ConstraintLayout) rootView, clName, flAvatar, ivAvatar,
          ivPhone, tvAdmin, tvAvatar, tvName, tvPositionName);
    }
    // Example: if tv_admin is absent, id is R.id.tv_admin and the message ends with a name of the
    // form package:id/tv_admin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

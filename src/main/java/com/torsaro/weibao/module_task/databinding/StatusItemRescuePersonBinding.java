/*
 * Binds the rescue person item layout, with a FrameLayout root and delete and phone icons plus a
 * name text. Both inflate overloads end in bind. bind looks up the three children by id in a fixed
 * order, img_delete, img_phone and then tv_name, and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class StatusItemRescuePersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvName;

  private StatusItemRescuePersonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPhone, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhone = imgPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemRescuePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemRescuePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // branch below.
    View root = inflater.inflate(R.layout.status_item_rescue_person, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemRescuePersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only tv_name is absent, both image lookups still run first and the error names tv_name.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the bound view is of another
      // type.
      return new StatusItemRescuePersonBinding((FrameLayout) rootView, imgDelete, imgPhone, tvName);
    }
    // getResourceName converts the failing id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

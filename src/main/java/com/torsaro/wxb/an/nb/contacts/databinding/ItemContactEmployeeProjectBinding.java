/*
 * Inflates or binds the project group layout, which holds a title bar, an expand icon and a
 * RecyclerView inside a LinearLayout of lifts, under a LinearLayout root. inflate inflates
 * item_contact_employee_project and passes the root to bind. bind resolves all six views by ID in
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * never has a null field.
 */
package com.torsaro.wxb.an.nb.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.wxb.an.nb.contacts.R;

public final class ItemContactEmployeeProjectBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other row layouts,
   * and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llLifts;

  @NonNull
  public final RecyclerView rvLift;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only bind constructs this, after every lookup has returned non-null.
   */
  private ItemContactEmployeeProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llLifts, @NonNull RecyclerView rvLift, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivExpand = ivExpand;
    this.llLifts = llLifts;
    this.rvLift = rvLift;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ItemContactEmployeeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEmployeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params. attachToRoot is false,
    // so the inflater returns the group's own root, which bind requires. Attaching is done below
    // only if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_employee_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemContactEmployeeProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so a break reports exactly the view that
    // was missing, for example R.id.rv_lift if the RecyclerView is absent.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_lifts;
      LinearLayout llLifts = ViewBindings.findChildViewById(rootView, id);
      if (llLifts == null) {
        break missingId;
      }

      id = R.id.rv_lift;
      RecyclerView rvLift = ViewBindings.findChildViewById(rootView, id);
      if (rvLift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine is a plain View, so any view type with this ID passes; the typed lookups above cast
      // on assignment and throw ClassCastException on a class mismatch.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemContactEmployeeProjectBinding((LinearLayout) rootView, clTitle, ivExpand,
          llLifts, rvLift, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

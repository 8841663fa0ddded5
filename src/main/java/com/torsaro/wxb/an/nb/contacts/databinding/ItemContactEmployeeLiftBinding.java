/*
 * Inflates or binds the single row layout item_contact_employee_lift, whose only named view is a
 * TextView under a ConstraintLayout root. inflate delegates to bind, which finds that one view or
 * throws a NullPointerException naming its ID.
 */
package com.torsaro.wxb.an.nb.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.wxb.an.nb.contacts.R;

public final class ItemContactEmployeeLiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiftName;

  private ItemContactEmployeeLiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiftName) {
    this.rootView = rootView;
    this.tvLiftName = tvLiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactEmployeeLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached by
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static ItemContactEmployeeLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_employee_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactEmployeeLiftBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws inline instead of using a labeled block, so id
    // always holds R.id.tv_lift_name.
    int id = R.id.tv_lift_name;
    TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
    if (tvLiftName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemContactEmployeeLiftBinding((ConstraintLayout) rootView, tvLiftName);
  }
}

/*
 * Wraps an inflated item_rescue_record layout and exposes four TextViews for happen time, rescue
 * person, status and type. inflate builds the tree and calls bind. bind searches the ids in a
 * fixed order and aborts on the first absent one, so a binding is returned only with all four set.
 * The class writes no text; callers fill the fields.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_rescue_record: rescue type and status, when it happened and who went.
 */
public final class ItemRescueRecordBinding implements ViewBinding {
  /**
   * Private layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields are final and non-null once bind returns, so a holder can keep the binding and
   * reuse it across rebinds.
   */
  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvRescuePerson;

  @NonNull
  public final TextView tvRescueStatus;

  @NonNull
  public final TextView tvRescueType;

  private ItemRescueRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHappenTime, @NonNull TextView tvRescuePerson,
      @NonNull TextView tvRescueStatus, @NonNull TextView tvRescueType) {
    this.rootView = rootView;
    this.tvHappenTime = tvHappenTime;
    this.tvRescuePerson = tvRescuePerson;
    this.tvRescueStatus = tvRescueStatus;
    this.tvRescueType = tvRescueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout width and height attributes have nothing to be resolved
   * against.
   */
  @NonNull
  public static ItemRescueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the parent for layout params but do not attach. The returned view is then the layout
    // root, and it is added to parent below only on request.
    View root = inflater.inflate(R.layout.item_rescue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescueRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is tv_happen_time, tv_rescue_person, tv_rescue_status, tv_rescue_type. Example: if
    // tv_rescue_status is missing, two lookups succeed, id becomes R.id.tv_rescue_status,
    // tv_rescue_type is skipped, and the message names tv_rescue_status.
    missingId: {
      id = R.id.tv_happen_time;
      TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_rescue_person;
      TextView tvRescuePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRescuePerson == null) {
        break missingId;
      }

      id = R.id.tv_rescue_status;
      TextView tvRescueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueStatus == null) {
        break missingId;
      }

      id = R.id.tv_rescue_type;
      TextView tvRescueType = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRescueRecordBinding((ConstraintLayout) rootView, tvHappenTime, tvRescuePerson,
          tvRescueStatus, tvRescueType);
    }
    // Uses the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the global_activity_alert layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to six typed child views. inflate builds the layout and passes the root to
 * bind, which resolves each id in order. bind returns a binding only when all six views exist and
 * otherwise throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class GlobalActivityAlertBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. A root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_cancel only has to be a TextView or a subclass of
   * it such as Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnHandleNow;

  @NonNull
  public final ImageView imgSnapshoot;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvType;

  private GlobalActivityAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnHandleNow, @NonNull ImageView imgSnapshoot,
      @NonNull TextView tvHappenTime, @NonNull TextView tvLift, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHandleNow = btnHandleNow;
    this.imgSnapshoot = imgSnapshoot;
    this.tvHappenTime = tvHappenTime;
    this.tvLift = tvLift;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_activity_alert, parent, false);
    // When attachToParent is true, a null parent fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalActivityAlertBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The six lookups run in field order. A null at any of them skips the remaining ones and goes
    // to the throw.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_handle_now;
      TextView btnHandleNow = ViewBindings.findChildViewById(rootView, id);
      if (btnHandleNow == null) {
        break missingId;
      }

      id = R.id.img_snapshoot;
      // Cast to ImageView on assignment, so a view of another class under img_snapshoot fails the
      // cast rather than being reported as missing.
      ImageView imgSnapshoot = ViewBindings.findChildViewById(rootView, id);
      if (imgSnapshoot == null) {
        break missingId;
      }

      id = R.id.tv_happen_time;
      TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_lift;
      TextView tvLift = ViewBindings.findChildViewById(rootView, id);
      if (tvLift == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new GlobalActivityAlertBinding((LinearLayout) rootView, btnCancel, btnHandleNow,
          imgSnapshoot, tvHappenTime, tvLift, tvType);
    }
    // id holds the last id that was looked up. For example, if tv_lift is missing, the message
    // names tv_lift even when tv_type is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

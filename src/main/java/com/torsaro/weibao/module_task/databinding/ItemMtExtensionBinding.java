/*
 * Binds the extension list-item layout, a FrameLayout root with one ImageView and seven TextViews,
 * to typed fields. inflate creates the view from R.layout.item_mt_extension and passes it to bind.
 * bind checks all eight children by id in a fixed order and builds the binding only if each one is
 * found. On the first missing child it throws NullPointerException naming that child's id.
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

public final class ItemMtExtensionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only ImageView here. bind's lookup for iv_logo must resolve to an ImageView or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseUnit;

  private ItemMtExtensionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvIdCode, @NonNull TextView tvLiftName, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUseUnit) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvIdCode = tvIdCode;
    this.tvLiftName = tvLiftName;
    this.tvRegisterCode = tvRegisterCode;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUseUnit = tvUseUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mt_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtExtensionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // The order runs iv_logo, then the seven TextViews in constructor order. If tv_id_code and
      // tv_title are both missing, the error names tv_id_code.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_id_code;
      TextView tvIdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_unit;
      TextView tvUseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnit == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups succeeded.
      return new ItemMtExtensionBinding((FrameLayout) rootView, ivLogo, tvIdCode, tvLiftName,
          tvRegisterCode, tvStartTime, tvStatus, tvTitle, tvUseUnit);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the approve-record list-item layout, a FrameLayout root with four TextViews, to typed
 * fields. inflate builds the view from R.layout.item_mt_approve_record and passes it to bind. bind
 * finds each TextView by id, stopping at the first one absent. It returns a binding only when all
 * four exist and otherwise throws NullPointerException naming the missing id.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemMtApproveRecordBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout here, so bind's cast requires the layout's outermost element to
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvSubmitTime;

  private ItemMtApproveRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLiftName,
      @NonNull TextView tvMaintenanceType, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.tvLiftName = tvLiftName;
    this.tvMaintenanceType = tvMaintenanceType;
    this.tvRegisterCode = tvRegisterCode;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtApproveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtApproveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the parent only shapes the root's layout params. addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mt_approve_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtApproveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Checked in order tv_lift_name, tv_maintenance_type, tv_register_code, tv_submit_time. If
      // the last two are both absent, the error names tv_register_code because the search stops
      // there.
      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_type;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null views.
      return new ItemMtApproveRecordBinding((FrameLayout) rootView, tvLiftName, tvMaintenanceType,
          tvRegisterCode, tvSubmitTime);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

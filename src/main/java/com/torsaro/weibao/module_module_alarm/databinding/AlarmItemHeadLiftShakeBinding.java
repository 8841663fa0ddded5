/*
 * Binds the alarm_item_head_lift_shake layout, a LinearLayout holding three text views, to typed
 * fields. Both inflate overloads end in bind, which looks up tv_floor_shake_item,
 * tv_plot_shake_item and tv_title_shake_item in that order. It builds the instance only if all
 * three exist.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class AlarmItemHeadLiftShakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFloorShakeItem;

  @NonNull
  public final TextView tvPlotShakeItem;

  @NonNull
  public final TextView tvTitleShakeItem;

  private AlarmItemHeadLiftShakeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFloorShakeItem, @NonNull TextView tvPlotShakeItem,
      @NonNull TextView tvTitleShakeItem) {
    this.rootView = rootView;
    this.tvFloorShakeItem = tvFloorShakeItem;
    this.tvPlotShakeItem = tvPlotShakeItem;
    this.tvTitleShakeItem = tvTitleShakeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemHeadLiftShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemHeadLiftShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_item_head_lift_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemHeadLiftShakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so the break leaves the id of the view that failed.
    // With the floor view found and the plot view absent, id ends as R.id.tv_plot_shake_item.
    missingId: {
      id = R.id.tv_floor_shake_item;
      TextView tvFloorShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorShakeItem == null) {
        break missingId;
      }

      id = R.id.tv_plot_shake_item;
      TextView tvPlotShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotShakeItem == null) {
        break missingId;
      }

      id = R.id.tv_title_shake_item;
      TextView tvTitleShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShakeItem == null) {
        break missingId;
      }

      return new AlarmItemHeadLiftShakeBinding((LinearLayout) rootView, tvFloorShakeItem,
          tvPlotShakeItem, tvTitleShakeItem);
    }
    // The resource name of that id, not the bare number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

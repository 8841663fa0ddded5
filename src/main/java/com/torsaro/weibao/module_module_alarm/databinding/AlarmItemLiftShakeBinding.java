/*
 * Binds the alarm_item_lift_shake layout to typed fields: a RelativeLayout holding an image view,
 * a RateView from the module's widget package and five text views. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up all seven children in field order and calls
 * the private constructor only when each one is found. The fields are final and set once, so a
 * binding keeps pointing at the same views for its lifetime.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.widget.RateView;

public final class AlarmItemLiftShakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPointingItem;

  /**
   * bind assigns the view found at rateview_item to a RateView variable, which throws
   * ClassCastException if the layout holds another view type there.
   */
  @NonNull
  public final RateView rateviewItem;

  @NonNull
  public final TextView tvCountRunItem;

  @NonNull
  public final TextView tvCountShakeItem;

  @NonNull
  public final TextView tvFloorShakeItem;

  @NonNull
  public final TextView tvRateDspLiftShake;

  @NonNull
  public final TextView tvRateItem;

  private AlarmItemLiftShakeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPointingItem, @NonNull RateView rateviewItem,
      @NonNull TextView tvCountRunItem, @NonNull TextView tvCountShakeItem,
      @NonNull TextView tvFloorShakeItem, @NonNull TextView tvRateDspLiftShake,
      @NonNull TextView tvRateItem) {
    this.rootView = rootView;
    this.ivPointingItem = ivPointingItem;
    this.rateviewItem = rateviewItem;
    this.tvCountRunItem = tvCountRunItem;
    this.tvCountShakeItem = tvCountShakeItem;
    this.tvFloorShakeItem = tvFloorShakeItem;
    this.tvRateDspLiftShake = tvRateDspLiftShake;
    this.tvRateItem = tvRateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemLiftShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemLiftShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value as the item root. Inflating with attach on
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.alarm_item_lift_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemLiftShakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seven lookups run in the order the fields are declared. The first null ends the block early
    // and leaves id on the missing view, e.g. R.id.tv_count_shake_item when only the first three
    // are found.
    missingId: {
      id = R.id.iv_pointing_item;
      ImageView ivPointingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPointingItem == null) {
        break missingId;
      }

      id = R.id.rateview_item;
      RateView rateviewItem = ViewBindings.findChildViewById(rootView, id);
      if (rateviewItem == null) {
        break missingId;
      }

      id = R.id.tv_count_run_item;
      TextView tvCountRunItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRunItem == null) {
        break missingId;
      }

      id = R.id.tv_count_shake_item;
      TextView tvCountShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountShakeItem == null) {
        break missingId;
      }

      id = R.id.tv_floor_shake_item;
      TextView tvFloorShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorShakeItem == null) {
        break missingId;
      }

      id = R.id.tv_rate_dsp_lift_shake;
      TextView tvRateDspLiftShake = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDspLiftShake == null) {
        break missingId;
      }

      id = R.id.tv_rate_item;
      TextView tvRateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRateItem == null) {
        break missingId;
      }

      // Only reached once all seven views are non-null.
      return new AlarmItemLiftShakeBinding((RelativeLayout) rootView, ivPointingItem, rateviewItem,
          tvCountRunItem, tvCountShakeItem, tvFloorShakeItem, tvRateDspLiftShake, tvRateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alarm_item_foot_lift_shake layout, a RelativeLayout with a single text view, to a
 * typed field. inflate builds the view tree and hands it to bind, which confirms
 * tv_foot_shake_item is present before calling the private constructor.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class AlarmItemFootLiftShakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFootShakeItem;

  private AlarmItemFootLiftShakeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFootShakeItem) {
    this.rootView = rootView;
    this.tvFootShakeItem = tvFootShakeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemFootLiftShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemFootLiftShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so the root
    // passed to bind is the item itself and not the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.alarm_item_foot_lift_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemFootLiftShakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_foot_shake_item;
      TextView tvFootShakeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFootShakeItem == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; the cast requires the root to be a RelativeLayout.
      return new AlarmItemFootLiftShakeBinding((RelativeLayout) rootView, tvFootShakeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

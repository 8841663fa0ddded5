/*
 * Binds the alarm_item_select_plot layout, a ConstraintLayout with one image view and two text
 * views, to typed fields. inflate inflates the layout and defers to bind, which finds
 * iv_current_mark, tv_current_mark and tv_name in that order. It returns an instance only when all
 * three are present.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class AlarmItemSelectPlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentMark;

  @NonNull
  public final TextView tvCurrentMark;

  @NonNull
  public final TextView tvName;

  private AlarmItemSelectPlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentMark, @NonNull TextView tvCurrentMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCurrentMark = ivCurrentMark;
    this.tvCurrentMark = tvCurrentMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemSelectPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the three-argument overload never touches a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemSelectPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_item_select_plot, parent, false);
    // Adding here, after inflation, keeps root as the item view that bind searches. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemSelectPlotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If the image view is found but tv_current_mark is not, the break exits with id equal to
    // R.id.tv_current_mark, and that id is what the error reports.
    missingId: {
      id = R.id.iv_current_mark;
      ImageView ivCurrentMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentMark == null) {
        break missingId;
      }

      id = R.id.tv_current_mark;
      TextView tvCurrentMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AlarmItemSelectPlotBinding((ConstraintLayout) rootView, ivCurrentMark,
          tvCurrentMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

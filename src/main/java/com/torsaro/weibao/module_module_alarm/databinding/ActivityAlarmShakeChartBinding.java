/*
 * Wraps the shake-chart layout, whose root is a LinearLayout holding a title bar, a LineChart and
 * a reload area, and exposes each child view as a final field. Callers either inflate the layout
 * through inflate, which always ends in bind, or call bind on a view they already have. bind
 * resolves every child by ID and builds an instance only after all seven lookups succeed, so no
 * field is ever null once the object exists.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityAlarmShakeChartBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; bind casts the passed view to
   * LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chartReloadView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView refreshTxt;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every child lookup has passed.
   */
  private ActivityAlarmShakeChartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chartReloadView, @NonNull ImageView closeIv,
      @NonNull TextView labelTv, @NonNull LineChart lineChart, @NonNull ImageView placeholder,
      @NonNull TextView refreshTxt, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.chartReloadView = chartReloadView;
    this.closeIv = closeIv;
    this.labelTv = labelTv;
    this.lineChart = lineChart;
    this.placeholder = placeholder;
    this.refreshTxt = refreshTxt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmShakeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmShakeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added by hand just after; with attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_alarm_shake_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmShakeChartBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was absent; reaching the return means all lookups
    // passed.
    missingId: {
      id = R.id.chartReloadView;
      RelativeLayout chartReloadView = ViewBindings.findChildViewById(rootView, id);
      if (chartReloadView == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refreshTxt;
      TextView refreshTxt = ViewBindings.findChildViewById(rootView, id);
      if (refreshTxt == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityAlarmShakeChartBinding((LinearLayout) rootView, chartReloadView, closeIv,
          labelTv, lineChart, placeholder, refreshTxt, titleLayout);
    }
    // Turns the numeric ID into its full resource name, such as package:id/closeIv when closeIv is
    // the first one absent, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

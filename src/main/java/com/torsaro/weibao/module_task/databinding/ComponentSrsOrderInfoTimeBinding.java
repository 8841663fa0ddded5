/*
 * Inflates or wraps component_srs_order_info_time and holds its two ConstraintLayout rows, three
 * time TextViews and two divider views. inflate produces the tree and passes it to bind. bind
 * looks up each of the seven ids in order, fails on the first one that is absent, and otherwise
 * builds the binding through the private constructor. The binding only hands out these views; it
 * sets no text and no visibility itself.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_srs_order_info_time: start time, and the end and submit time lines
 * with the dividers above them, which the screen hides until those times exist.
 */
public final class ComponentSrsOrderInfoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks that cl_end_time exists. The assignment to a ConstraintLayout variable throws
   * ClassCastException if the view under that id is another type.
   */
  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clSubmitTime;

  @NonNull
  public final TextView tvEndTimeContent;

  @NonNull
  public final TextView tvStartTimeContent;

  @NonNull
  public final TextView tvSubmitTimeContent;

  /**
   * Typed as plain View, so any widget under v_line_end_time satisfies the lookup.
   */
  @NonNull
  public final View vLineEndTime;

  @NonNull
  public final View vLineSubmitTime;

  private ComponentSrsOrderInfoTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clSubmitTime,
      @NonNull TextView tvEndTimeContent, @NonNull TextView tvStartTimeContent,
      @NonNull TextView tvSubmitTimeContent, @NonNull View vLineEndTime,
      @NonNull View vLineSubmitTime) {
    this.rootView = rootView;
    this.clEndTime = clEndTime;
    this.clSubmitTime = clSubmitTime;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvSubmitTimeContent = tvSubmitTimeContent;
    this.vLineEndTime = vLineEndTime;
    this.vLineSubmitTime = vLineSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsOrderInfoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsOrderInfoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, then added by hand only when
    // asked. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_srs_order_info_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsOrderInfoTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is cl_end_time, cl_submit_time, the three TextViews, then the two dividers. id
    // keeps the value of the step that broke out, so if only v_line_submit_time is absent, six
    // views are found and the message names v_line_submit_time.
    missingId: {
      id = R.id.cl_end_time;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.cl_submit_time;
      ConstraintLayout clSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_content;
      TextView tvEndTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time_content;
      TextView tvStartTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_content;
      TextView tvSubmitTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimeContent == null) {
        break missingId;
      }

      id = R.id.v_line_end_time;
      View vLineEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vLineEndTime == null) {
        break missingId;
      }

      id = R.id.v_line_submit_time;
      View vLineSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (vLineSubmitTime == null) {
        break missingId;
      }

      return new ComponentSrsOrderInfoTimeBinding((LinearLayout) rootView, clEndTime, clSubmitTime,
          tvEndTimeContent, tvStartTimeContent, tvSubmitTimeContent, vLineEndTime, vLineSubmitTime);
    }
    // Converts the id saved at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the feedback-detail layout, a NestedScrollView root holding one RecyclerView and nine
 * TextViews, and exposes each child as a final field. Both inflate overloads create the tree and
 * then call bind, which can also be used on a view inflated elsewhere. bind finds the ten children
 * by ID in a fixed order and constructs the object only when all are present; on the first miss it
 * throws naming that view, so a built instance never holds a null field.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts the passed view to NestedScrollView, so the
   * layout's root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the view is held; no adapter or layout manager is set here, so callers must attach both.
   */
  @NonNull
  public final RecyclerView rcvFeedbackDetail;

  @NonNull
  public final TextView tvAlarmTimeFeedbackDetail;

  @NonNull
  public final TextView tvNameFeedbackDetail;

  @NonNull
  public final TextView tvPersonFeedbackDetail;

  @NonNull
  public final TextView tvPlotFeedbackDetail;

  @NonNull
  public final TextView tvReasonFeedbackDetail;

  @NonNull
  public final TextView tvRemarkFeedbackDetail;

  @NonNull
  public final TextView tvRepairFeedbackDetail;

  @NonNull
  public final TextView tvTimeFeedbackDetail;

  @NonNull
  public final TextView tvTypeFeedbackDetail;

  /**
   * Private, so every instance comes from bind once all ten lookups have succeeded; nine
   * parameters are TextViews, so their order must match the call in bind or fields would silently
   * point at the wrong views.
   */
  private ActivityFeedbackDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcvFeedbackDetail, @NonNull TextView tvAlarmTimeFeedbackDetail,
      @NonNull TextView tvNameFeedbackDetail, @NonNull TextView tvPersonFeedbackDetail,
      @NonNull TextView tvPlotFeedbackDetail, @NonNull TextView tvReasonFeedbackDetail,
      @NonNull TextView tvRemarkFeedbackDetail, @NonNull TextView tvRepairFeedbackDetail,
      @NonNull TextView tvTimeFeedbackDetail, @NonNull TextView tvTypeFeedbackDetail) {
    this.rootView = rootView;
    this.rcvFeedbackDetail = rcvFeedbackDetail;
    this.tvAlarmTimeFeedbackDetail = tvAlarmTimeFeedbackDetail;
    this.tvNameFeedbackDetail = tvNameFeedbackDetail;
    this.tvPersonFeedbackDetail = tvPersonFeedbackDetail;
    this.tvPlotFeedbackDetail = tvPlotFeedbackDetail;
    this.tvReasonFeedbackDetail = tvReasonFeedbackDetail;
    this.tvRemarkFeedbackDetail = tvRemarkFeedbackDetail;
    this.tvRepairFeedbackDetail = tvRepairFeedbackDetail;
    this.tvTimeFeedbackDetail = tvTimeFeedbackDetail;
    this.tvTypeFeedbackDetail = tvTypeFeedbackDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the view
    // is added by hand after; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // code below the block knows which child was absent; reaching the return means all ten were
    // found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if rcv_feedback_detail and
      // tv_remark_feedback_detail were both absent, only rcv_feedback_detail would be reported.
      id = R.id.rcv_feedback_detail;
      RecyclerView rcvFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time_feedback_detail;
      TextView tvAlarmTimeFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_feedback_detail;
      TextView tvNameFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_person_feedback_detail;
      TextView tvPersonFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_plot_feedback_detail;
      TextView tvPlotFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_reason_feedback_detail;
      TextView tvReasonFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark_feedback_detail;
      TextView tvRemarkFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_repair_feedback_detail;
      TextView tvRepairFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_time_feedback_detail;
      TextView tvTimeFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_feedback_detail;
      TextView tvTypeFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFeedbackDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a NestedScrollView.
      return new ActivityFeedbackDetailBinding((NestedScrollView) rootView, rcvFeedbackDetail,
          tvAlarmTimeFeedbackDetail, tvNameFeedbackDetail, tvPersonFeedbackDetail,
          tvPlotFeedbackDetail, tvReasonFeedbackDetail, tvRemarkFeedbackDetail,
          tvRepairFeedbackDetail, tvTimeFeedbackDetail, tvTypeFeedbackDetail);
    }
    // Turns the numeric ID into its full resource name, for example
    // package:id/tv_person_feedback_detail, so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up ten views of the feedback detail screen, mostly text labels plus one picture list,
 * under a root view and stores them in the activity; unbind nulls the same ten fields. The
 * constructor must run after the layout exists, and unbind may be called only once.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_module_alarm.R;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // The one-argument form searches the whole decor view of the activity's window rather than a
    // specific sub-view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws an exception whose message includes the quoted field
    // description.
    target.mTvNameFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_feedback_detail, "field 'mTvNameFeedbackDetail'", TextView.class);
    target.mTvPlotFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_plot_feedback_detail, "field 'mTvPlotFeedbackDetail'", TextView.class);
    target.mTvTypeFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_type_feedback_detail, "field 'mTvTypeFeedbackDetail'", TextView.class);
    target.mTvAlarmTimeFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_feedback_detail, "field 'mTvAlarmTimeFeedbackDetail'", TextView.class);
    target.mTvRepairFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_repair_feedback_detail, "field 'mTvRepairFeedbackDetail'", TextView.class);
    target.mTvReasonFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_feedback_detail, "field 'mTvReasonFeedbackDetail'", TextView.class);
    // Only this view is a RecyclerView, and the constructor sets no adapter on it.
    target.mRcvFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.rcv_feedback_detail, "field 'mRcvFeedbackDetail'", RecyclerView.class);
    target.mTvRemarkFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_remark_feedback_detail, "field 'mTvRemarkFeedbackDetail'", TextView.class);
    target.mTvPersonFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_person_feedback_detail, "field 'mTvPersonFeedbackDetail'", TextView.class);
    target.mTvTimeFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.tv_time_feedback_detail, "field 'mTvTimeFeedbackDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // Because the target is cleared just below, calling unbind a second time reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order, so both lists must
    // be edited together when a view is added or removed.
    target.mTvNameFeedbackDetail = null;
    target.mTvPlotFeedbackDetail = null;
    target.mTvTypeFeedbackDetail = null;
    target.mTvAlarmTimeFeedbackDetail = null;
    target.mTvRepairFeedbackDetail = null;
    target.mTvReasonFeedbackDetail = null;
    target.mRcvFeedbackDetail = null;
    target.mTvRemarkFeedbackDetail = null;
    target.mTvPersonFeedbackDetail = null;
    target.mTvTimeFeedbackDetail = null;
  }
}

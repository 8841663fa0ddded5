/*
 * Binds the feedback record screen's single RecyclerView from a root view into the activity and
 * nulls it on unbind; a second unbind throws.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_module_alarm.R;

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  private FeedbackRecordActivity target;

  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target) {
    // Uses the window's decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target, View source) {
    this.target = target;

    // Throws if the list id is not present in the inflated layout.
    target.mRcvFeedbackRecord = Utils.findRequiredViewAsType(source, R.id.rcv_feedback_record, "field 'mRcvFeedbackRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvFeedbackRecord = null;
  }
}

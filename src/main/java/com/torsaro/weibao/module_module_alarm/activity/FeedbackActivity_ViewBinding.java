/*
 * Binds sixteen views of the feedback form into the activity's fields: text labels, row layouts,
 * an arrow icon, a picture list, the text input and the submit button. It searches under a root
 * view and releases the same fields in unbind. No listeners are attached here; the binding only
 * looks up views and clears them.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_module_alarm.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Delegates with the window's decor view as the search root, which holds these views only once
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one by one, so if an id is missing, the constructor throws part way
   * through, leaving earlier fields set and later ones null.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.mTvNameFeedback = Utils.findRequiredViewAsType(source, R.id.tv_name_feedback, "field 'mTvNameFeedback'", TextView.class);
    target.mTvPlotFeedback = Utils.findRequiredViewAsType(source, R.id.tv_plot_feedback, "field 'mTvPlotFeedback'", TextView.class);
    target.mTvTypeFeedback = Utils.findRequiredViewAsType(source, R.id.tv_type_feedback, "field 'mTvTypeFeedback'", TextView.class);
    target.mTvTimeFeedback = Utils.findRequiredViewAsType(source, R.id.tv_time_feedback, "field 'mTvTimeFeedback'", TextView.class);
    target.mTvRepairFeedback = Utils.findRequiredViewAsType(source, R.id.tv_repair_feedback, "field 'mTvRepairFeedback'", TextView.class);
    target.mLlRepairFeedback = Utils.findRequiredViewAsType(source, R.id.ll_repair_feedback, "field 'mLlRepairFeedback'", LinearLayout.class);
    target.mTvReasonFeedback = Utils.findRequiredViewAsType(source, R.id.tv_reason_feedback, "field 'mTvReasonFeedback'", TextView.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'mIvEnter'", ImageView.class);
    target.mLlReasonFeedback = Utils.findRequiredViewAsType(source, R.id.ll_reason_feedback, "field 'mLlReasonFeedback'", LinearLayout.class);
    target.mTvNumPicFeedback = Utils.findRequiredViewAsType(source, R.id.tv_num_pic_feedback, "field 'mTvNumPicFeedback'", TextView.class);
    // The list is bound as a plain RecyclerView; no adapter or layout manager is set on it here.
    target.mRcvFeedback = Utils.findRequiredViewAsType(source, R.id.rcv_feedback, "field 'mRcvFeedback'", RecyclerView.class);
    target.mTvNumEtFeedback = Utils.findRequiredViewAsType(source, R.id.tv_num_et_feedback, "field 'mTvNumEtFeedback'", TextView.class);
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mBtnSubmitFeedback = Utils.findRequiredViewAsType(source, R.id.btn_submit_feedback, "field 'mBtnSubmitFeedback'", Button.class);
    target.mTvExceptFeedback = Utils.findRequiredViewAsType(source, R.id.tv_except_feedback, "field 'mTvExceptFeedback'", TextView.class);
    target.mLlExceptFeedback = Utils.findRequiredViewAsType(source, R.id.ll_except_feedback, "field 'mLlExceptFeedback'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The local copy and this null check make a second unbind fail fast with an exception instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means the binding no longer points at the activity; the
    // fields below are nulled through the local copy.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree can be
    // freed even while the activity object still exists.
    target.mTvNameFeedback = null;
    target.mTvPlotFeedback = null;
    target.mTvTypeFeedback = null;
    target.mTvTimeFeedback = null;
    target.mTvRepairFeedback = null;
    target.mLlRepairFeedback = null;
    target.mTvReasonFeedback = null;
    target.mIvEnter = null;
    target.mLlReasonFeedback = null;
    target.mTvNumPicFeedback = null;
    target.mRcvFeedback = null;
    target.mTvNumEtFeedback = null;
    target.mEtFeedback = null;
    target.mBtnSubmitFeedback = null;
    target.mTvExceptFeedback = null;
    target.mLlExceptFeedback = null;
  }
}

/*
 * Wraps the alarm-feedback layout, a NestedScrollView root holding a submit button, a text input,
 * an image, three LinearLayout rows, a RecyclerView and nine TextViews, and exposes each child as
 * a final field. inflate creates the tree and always ends in bind, and bind is also the entry
 * point for a view inflated elsewhere. bind looks up all sixteen children by ID in a fixed order
 * and constructs the object only if every lookup succeeds; otherwise it throws naming the first
 * absent view, so a built instance never holds a null field. The instance keeps the views it was
 * given and does no work of its own.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ActivityFeedbackAlarmBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts the passed view to NestedScrollView, so the
   * layout's root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llExceptFeedback;

  @NonNull
  public final LinearLayout llReasonFeedback;

  @NonNull
  public final LinearLayout llRepairFeedback;

  /**
   * A RecyclerView field holds only the view; no adapter or layout manager is set here, so callers
   * must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvFeedback;

  @NonNull
  public final TextView tvExceptFeedback;

  @NonNull
  public final TextView tvNameFeedback;

  @NonNull
  public final TextView tvNumEtFeedback;

  @NonNull
  public final TextView tvNumPicFeedback;

  @NonNull
  public final TextView tvPlotFeedback;

  @NonNull
  public final TextView tvReasonFeedback;

  @NonNull
  public final TextView tvRepairFeedback;

  @NonNull
  public final TextView tvTimeFeedback;

  @NonNull
  public final TextView tvTypeFeedback;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded; the
   * argument order must match the call in bind, since several parameters share a type and a swap
   * would not be caught by the compiler.
   */
  private ActivityFeedbackAlarmBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etFeedback, @NonNull ImageView ivEnter,
      @NonNull LinearLayout llExceptFeedback, @NonNull LinearLayout llReasonFeedback,
      @NonNull LinearLayout llRepairFeedback, @NonNull RecyclerView rcvFeedback,
      @NonNull TextView tvExceptFeedback, @NonNull TextView tvNameFeedback,
      @NonNull TextView tvNumEtFeedback, @NonNull TextView tvNumPicFeedback,
      @NonNull TextView tvPlotFeedback, @NonNull TextView tvReasonFeedback,
      @NonNull TextView tvRepairFeedback, @NonNull TextView tvTimeFeedback,
      @NonNull TextView tvTypeFeedback) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedback = etFeedback;
    this.ivEnter = ivEnter;
    this.llExceptFeedback = llExceptFeedback;
    this.llReasonFeedback = llReasonFeedback;
    this.llRepairFeedback = llRepairFeedback;
    this.rcvFeedback = rcvFeedback;
    this.tvExceptFeedback = tvExceptFeedback;
    this.tvNameFeedback = tvNameFeedback;
    this.tvNumEtFeedback = tvNumEtFeedback;
    this.tvNumPicFeedback = tvNumPicFeedback;
    this.tvPlotFeedback = tvPlotFeedback;
    this.tvReasonFeedback = tvReasonFeedback;
    this.tvRepairFeedback = tvRepairFeedback;
    this.tvTimeFeedback = tvTimeFeedback;
    this.tvTypeFeedback = tvTypeFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only provides layout params and the view
    // is added by hand after inflation; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing a child fails here right after inflation
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackAlarmBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // code below the block knows which view was absent; falling through to the return means all
    // sixteen were found.
    missingId: {
      // Lookups run in this fixed order; if both et_feedback and tv_time_feedback were absent, the
      // error would name et_feedback, because the search stops at the first miss.
      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_except_feedback;
      LinearLayout llExceptFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llExceptFeedback == null) {
        break missingId;
      }

      id = R.id.ll_reason_feedback;
      LinearLayout llReasonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llReasonFeedback == null) {
        break missingId;
      }

      id = R.id.ll_repair_feedback;
      LinearLayout llRepairFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llRepairFeedback == null) {
        break missingId;
      }

      id = R.id.rcv_feedback;
      RecyclerView rcvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_except_feedback;
      TextView tvExceptFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name_feedback;
      TextView tvNameFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFeedback == null) {
        break missingId;
      }

      id = R.id.tv_num_et_feedback;
      TextView tvNumEtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEtFeedback == null) {
        break missingId;
      }

      id = R.id.tv_num_pic_feedback;
      TextView tvNumPicFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPicFeedback == null) {
        break missingId;
      }

      id = R.id.tv_plot_feedback;
      TextView tvPlotFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotFeedback == null) {
        break missingId;
      }

      id = R.id.tv_reason_feedback;
      TextView tvReasonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonFeedback == null) {
        break missingId;
      }

      id = R.id.tv_repair_feedback;
      TextView tvRepairFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFeedback == null) {
        break missingId;
      }

      id = R.id.tv_time_feedback;
      TextView tvTimeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFeedback == null) {
        break missingId;
      }

      id = R.id.tv_type_feedback;
      TextView tvTypeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFeedback == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a NestedScrollView.
      return new ActivityFeedbackAlarmBinding((NestedScrollView) rootView, btnSubmitFeedback,
          etFeedback, ivEnter, llExceptFeedback, llReasonFeedback, llRepairFeedback, rcvFeedback,
          tvExceptFeedback, tvNameFeedback, tvNumEtFeedback, tvNumPicFeedback, tvPlotFeedback,
          tvReasonFeedback, tvRepairFeedback, tvTimeFeedback, tvTypeFeedback);
    }
    // Turns the numeric ID into its full resource name, for example package:id/iv_enter, so the
    // message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

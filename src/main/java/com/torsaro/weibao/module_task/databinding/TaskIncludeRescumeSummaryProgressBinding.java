/*
 * Binds the rescue summary progress layout, with a LinearLayout root, to one progress bar and
 * seventeen text views, mostly pairs of a step label and its time. inflate builds the view tree
 * and hands its root to bind. bind resolves every child by ID in a fixed order and fails on the
 * first one it cannot find, so no binding exists with a missing field. Every field is final and
 * set once through the private constructor.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class TaskIncludeRescumeSummaryProgressBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns the LinearLayout type without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; lookups for it and every other field happen once, in
   * bind.
   */
  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvAlarmLiftName;

  @NonNull
  public final TextView tvAlarmRescueTime;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRescue;

  @NonNull
  public final TextView tvRescueDate;

  @NonNull
  public final TextView tvRescueStep;

  @NonNull
  public final TextView tvRescueTime;

  private TaskIncludeRescumeSummaryProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLeft, @NonNull TextView tvAccept, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvAlarmLiftName, @NonNull TextView tvAlarmRescueTime,
      @NonNull TextView tvAlarmType, @NonNull TextView tvArrive, @NonNull TextView tvArriveTime,
      @NonNull TextView tvDepart, @NonNull TextView tvDepartTime, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvRepair, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRescue, @NonNull TextView tvRescueDate, @NonNull TextView tvRescueStep,
      @NonNull TextView tvRescueTime) {
    // Seventeen of the parameters share the TextView type, so the argument order in bind must
    // match this parameter order exactly. Swapping two would still compile but would point the
    // fields at the wrong views.
    this.rootView = rootView;
    this.progressLeft = progressLeft;
    this.tvAccept = tvAccept;
    this.tvAcceptTime = tvAcceptTime;
    this.tvAlarmLiftName = tvAlarmLiftName;
    this.tvAlarmRescueTime = tvAlarmRescueTime;
    this.tvAlarmType = tvAlarmType;
    this.tvArrive = tvArrive;
    this.tvArriveTime = tvArriveTime;
    this.tvDepart = tvDepart;
    this.tvDepartTime = tvDepartTime;
    this.tvNotice = tvNotice;
    this.tvNoticeTime = tvNoticeTime;
    this.tvRepair = tvRepair;
    this.tvRepairTime = tvRepairTime;
    this.tvRescue = tvRescue;
    this.tvRescueDate = tvRescueDate;
    this.tvRescueStep = tvRescueStep;
    this.tvRescueTime = tvRescueTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskIncludeRescumeSummaryProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskIncludeRescumeSummaryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_include_rescume_summary_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskIncludeRescumeSummaryProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip to the error code below. id is assigned before
    // each search, so it always holds the ID that was just missed.
    missingId: {
      // Lookups run in alphabetical order of the ID names. If both progress_left and
      // tv_rescue_time are absent, the error reports progress_left because it is checked first.
      id = R.id.progress_left;
      ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_lift_name;
      TextView tvAlarmLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLiftName == null) {
        break missingId;
      }

      // Each remaining step repeats the same pattern: set id, search, and break on null. A new
      // view added to the layout needs a step here and a matching constructor argument.
      id = R.id.tv_alarm_rescue_time;
      TextView tvAlarmRescueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRescueTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_rescue;
      TextView tvRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvRescue == null) {
        break missingId;
      }

      id = R.id.tv_rescue_date;
      TextView tvRescueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueDate == null) {
        break missingId;
      }

      id = R.id.tv_rescue_step;
      TextView tvRescueStep = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueStep == null) {
        break missingId;
      }

      id = R.id.tv_rescue_time;
      TextView tvRescueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueTime == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new TaskIncludeRescumeSummaryProgressBinding((LinearLayout) rootView, progressLeft,
          tvAccept, tvAcceptTime, tvAlarmLiftName, tvAlarmRescueTime, tvAlarmType, tvArrive,
          tvArriveTime, tvDepart, tvDepartTime, tvNotice, tvNoticeTime, tvRepair, tvRepairTime,
          tvRescue, tvRescueDate, tvRescueStep, tvRescueTime);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

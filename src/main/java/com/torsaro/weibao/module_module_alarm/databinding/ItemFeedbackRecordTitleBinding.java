/*
 * View-binding holder for the item_feedback_record_title layout: a LinearLayout root with four
 * required TextViews. inflate creates the layout and hands it to bind. bind finds the name, plot,
 * time and type views in that order and throws a NullPointerException naming the first one absent.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

/**
 * Immutable once built: every field is final and set only by the private constructor.
 */
public final class ItemFeedbackRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameFeedbackRecord;

  @NonNull
  public final TextView tvPlotFeedbackRecord;

  @NonNull
  public final TextView tvTimeFeedbackRecord;

  @NonNull
  public final TextView tvTypeFeedbackRecord;

  private ItemFeedbackRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameFeedbackRecord, @NonNull TextView tvPlotFeedbackRecord,
      @NonNull TextView tvTimeFeedbackRecord, @NonNull TextView tvTypeFeedbackRecord) {
    this.rootView = rootView;
    this.tvNameFeedbackRecord = tvNameFeedbackRecord;
    this.tvPlotFeedbackRecord = tvPlotFeedbackRecord;
    this.tvTimeFeedbackRecord = tvTimeFeedbackRecord;
    this.tvTypeFeedbackRecord = tvTypeFeedbackRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout itself rather than the parent because attachToRoot is false;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_feedback_record_title, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run only among the root's descendants; the first failure breaks out with id set,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.tv_name_feedback_record;
      TextView tvNameFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFeedbackRecord == null) {
        break missingId;
      }

      id = R.id.tv_plot_feedback_record;
      TextView tvPlotFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotFeedbackRecord == null) {
        break missingId;
      }

      id = R.id.tv_time_feedback_record;
      TextView tvTimeFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFeedbackRecord == null) {
        break missingId;
      }

      id = R.id.tv_type_feedback_record;
      TextView tvTypeFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFeedbackRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ItemFeedbackRecordTitleBinding((LinearLayout) rootView, tvNameFeedbackRecord,
          tvPlotFeedbackRecord, tvTimeFeedbackRecord, tvTypeFeedbackRecord);
    }
    // For example, a row lacking tv_type_feedback_record passes the first three checks and reports
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

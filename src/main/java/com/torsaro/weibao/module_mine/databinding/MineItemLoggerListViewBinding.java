/*
 * Binds the mine_item_logger_list_view layout, whose LinearLayout root holds five text views.
 * These are exposed as tvLog, tvPriority, tvTag, tvTime and tvTimestamp. inflate loads the layout
 * and always passes the root to bind. bind looks up each view in turn and constructs the binding
 * only after all five are found, so every field is non-null for the binding's lifetime.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class MineItemLoggerListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private, so bind is the only path to an instance, which guarantees all five views were found
   * first.
   */
  private MineItemLoggerListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLog,
      @NonNull TextView tvPriority, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.tvLog = tvLog;
    this.tvPriority = tvPriority;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLoggerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLoggerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is this item, not
    // the parent.
    View root = inflater.inflate(R.layout.mine_item_logger_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLoggerListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order is tv_log, tv_priority, tv_tag, tv_time, tv_timestamp, and the first gap stops the
    // search. For example, if both tv_tag and tv_timestamp are missing, the message names tv_tag,
    // and tv_time and tv_timestamp are never looked up.
    missingId: {
      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineItemLoggerListViewBinding((LinearLayout) rootView, tvLog, tvPriority, tvTag,
          tvTime, tvTimestamp);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

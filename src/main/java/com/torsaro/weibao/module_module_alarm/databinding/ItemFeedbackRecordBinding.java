/*
 * View-binding holder for the item_feedback_record layout, whose root is a CardView. bind uses the
 * root itself for rootItemFeedbackRecord, then looks up eight required TextViews in a fixed order.
 * It throws a NullPointerException that names the first id not found. inflate builds the card and
 * delegates to bind.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the very same CardView as rootView, the value getRoot() returns; it is set by casting
   * rather than by an id lookup.
   */
  @NonNull
  public final CardView rootItemFeedbackRecord;

  @NonNull
  public final TextView tvAbnormalItem;

  @NonNull
  public final TextView tvNeedRepairItem;

  @NonNull
  public final TextView tvPersonItem;

  @NonNull
  public final TextView tvReasonDec;

  @NonNull
  public final TextView tvReasonItem;

  @NonNull
  public final TextView tvRemarkItem;

  @NonNull
  public final TextView tvTimeItemFeedbackRecord;

  @NonNull
  public final TextView tvTitleItemFeedbackRecord;

  /**
   * Private; bind is the only caller, after all eight TextViews are found.
   */
  private ItemFeedbackRecordBinding(@NonNull CardView rootView,
      @NonNull CardView rootItemFeedbackRecord, @NonNull TextView tvAbnormalItem,
      @NonNull TextView tvNeedRepairItem, @NonNull TextView tvPersonItem,
      @NonNull TextView tvReasonDec, @NonNull TextView tvReasonItem, @NonNull TextView tvRemarkItem,
      @NonNull TextView tvTimeItemFeedbackRecord, @NonNull TextView tvTitleItemFeedbackRecord) {
    this.rootView = rootView;
    this.rootItemFeedbackRecord = rootItemFeedbackRecord;
    this.tvAbnormalItem = tvAbnormalItem;
    this.tvNeedRepairItem = tvNeedRepairItem;
    this.tvPersonItem = tvPersonItem;
    this.tvReasonDec = tvReasonDec;
    this.tvReasonItem = tvReasonItem;
    this.tvRemarkItem = tvRemarkItem;
    this.tvTimeItemFeedbackRecord = tvTimeItemFeedbackRecord;
    this.tvTitleItemFeedbackRecord = tvTitleItemFeedbackRecord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the CardView itself is returned; a supplied parent only
    // lends layout parameters unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById skips the view it starts from and so
      // could never return the root. This cast runs before any lookup, so a non-CardView root
      // fails with ClassCastException rather than the missing-id message.
      CardView rootItemFeedbackRecord = (CardView) rootView;

      // From here on, a failed lookup breaks out with id naming it; for example, if
      // tv_abnormal_item is present but tv_need_repair_item is absent, the message ends with
      // id/tv_need_repair_item.
      id = R.id.tv_abnormal_item;
      TextView tvAbnormalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalItem == null) {
        break missingId;
      }

      id = R.id.tv_need_repair_item;
      TextView tvNeedRepairItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRepairItem == null) {
        break missingId;
      }

      id = R.id.tv_person_item;
      TextView tvPersonItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItem == null) {
        break missingId;
      }

      id = R.id.tv_reason_dec;
      TextView tvReasonDec = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDec == null) {
        break missingId;
      }

      id = R.id.tv_reason_item;
      TextView tvReasonItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonItem == null) {
        break missingId;
      }

      id = R.id.tv_remark_item;
      TextView tvRemarkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkItem == null) {
        break missingId;
      }

      id = R.id.tv_time_item_feedback_record;
      TextView tvTimeItemFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemFeedbackRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_item_feedback_record;
      TextView tvTitleItemFeedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemFeedbackRecord == null) {
        break missingId;
      }

      // rootView and rootItemFeedbackRecord are passed as the same object.
      return new ItemFeedbackRecordBinding((CardView) rootView, rootItemFeedbackRecord,
          tvAbnormalItem, tvNeedRepairItem, tvPersonItem, tvReasonDec, tvReasonItem, tvRemarkItem,
          tvTimeItemFeedbackRecord, tvTitleItemFeedbackRecord);
    }
    // id is assigned on every path that breaks, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View-binding holder for the item_feedback_detail layout: a RelativeLayout root containing one
 * required ImageView. inflate creates the view, and bind looks up the image, throwing a
 * NullPointerException naming iv_item_feedback_detail if it is absent.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFeedbackDetail;

  private ItemFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemFeedbackDetail) {
    this.rootView = rootView;
    this.ivItemFeedbackDetail = ivItemFeedbackDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back; when attachToParent is true, the parent
    // is joined by addView below.
    View root = inflater.inflate(R.layout.item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_feedback_detail;
      // Only descendants are searched, not the root itself.
      ImageView ivItemFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeedbackDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemFeedbackDetailBinding((RelativeLayout) rootView, ivItemFeedbackDetail);
    }
    // Only one id is checked, so the message can only name iv_item_feedback_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

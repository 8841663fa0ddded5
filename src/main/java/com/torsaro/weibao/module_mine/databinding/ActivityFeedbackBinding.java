/*
 * Gives typed access to the feedback screen's views: a ScrollView root holding an idea EditText,
 * two RecyclerViews, a submit Button and several TextViews. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order and builds the holder only once all eight are
 * found. The first missing ID aborts binding with a NullPointerException naming that ID, so a
 * layout edit that drops or renames one of these IDs fails every caller at bind time.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

/**
 * 意见反馈页面 ViewBinding 类
 */
public final class ActivityFeedbackBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; the eight public fields below are never null once
   * construction succeeds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText feedBackIdeaEt;

  @NonNull
  public final TextView feedBackIdeaTv;

  @NonNull
  public final TextView feedBackImgSizeTv;

  @NonNull
  public final RecyclerView feedBackRecyclerView;

  @NonNull
  public final Button feedBackSubmitBtn;

  @NonNull
  public final RecyclerView feedBackTypeRecycler;

  @NonNull
  public final TextView feedTipTv1;

  @NonNull
  public final TextView feedTipTv2;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * view has been checked.
   */
  private ActivityFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull EditText feedBackIdeaEt, @NonNull TextView feedBackIdeaTv,
      @NonNull TextView feedBackImgSizeTv, @NonNull RecyclerView feedBackRecyclerView,
      @NonNull Button feedBackSubmitBtn, @NonNull RecyclerView feedBackTypeRecycler,
      @NonNull TextView feedTipTv1, @NonNull TextView feedTipTv2) {
    this.rootView = rootView;
    this.feedBackIdeaEt = feedBackIdeaEt;
    this.feedBackIdeaTv = feedBackIdeaTv;
    this.feedBackImgSizeTv = feedBackImgSizeTv;
    this.feedBackRecyclerView = feedBackRecyclerView;
    this.feedBackSubmitBtn = feedBackSubmitBtn;
    this.feedBackTypeRecycler = feedBackTypeRecycler;
    this.feedTipTv1 = feedTipTv1;
    this.feedTipTv2 = feedTipTv2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; the view is attached by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break out of this block leaves id on
    // the first view that was not found.
    missingId: {
      id = R.id.feedBackIdeaEt;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID.
      EditText feedBackIdeaEt = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIdeaEt == null) {
        break missingId;
      }

      id = R.id.feedBackIdeaTv;
      TextView feedBackIdeaTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIdeaTv == null) {
        break missingId;
      }

      id = R.id.feedBackImgSizeTv;
      TextView feedBackImgSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackImgSizeTv == null) {
        break missingId;
      }

      id = R.id.feedBackRecyclerView;
      RecyclerView feedBackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedBackSubmitBtn;
      Button feedBackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.feedBackTypeRecycler;
      RecyclerView feedBackTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTypeRecycler == null) {
        break missingId;
      }

      id = R.id.feedTipTv1;
      TextView feedTipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (feedTipTv1 == null) {
        break missingId;
      }

      id = R.id.feedTipTv2;
      TextView feedTipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (feedTipTv2 == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ScrollView) rootView, feedBackIdeaEt, feedBackIdeaTv,
          feedBackImgSizeTv, feedBackRecyclerView, feedBackSubmitBtn, feedBackTypeRecycler,
          feedTipTv1, feedTipTv2);
    }
    // For example, if feedBackSubmitBtn is absent, id still holds R.id.feedBackSubmitBtn and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feedback-option layout: a FrameLayout root holding a text view and an image view,
 * exposed as final fields. inflate loads the layout and delegates to bind. bind looks up both
 * views, text first, and either returns a complete binding or throws naming the first absent view.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ItemSelectFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackItemContext;

  @NonNull
  public final ImageView feedbackItemRb;

  private ItemSelectFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedbackItemContext, @NonNull ImageView feedbackItemRb) {
    this.rootView = rootView;
    this.feedbackItemContext = feedbackItemContext;
    this.feedbackItemRb = feedbackItemRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes in the XML have nothing to resolve against.
    // Views placed in a list or container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind receives this layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_select_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // feedback_item_context is checked before feedback_item_rb; if both are missing, only
    // feedback_item_context appears in the error.
    missingId: {
      id = R.id.feedback_item_context;
      TextView feedbackItemContext = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemContext == null) {
        break missingId;
      }

      id = R.id.feedback_item_rb;
      ImageView feedbackItemRb = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemRb == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemSelectFeedbackBinding((FrameLayout) rootView, feedbackItemContext,
          feedbackItemRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

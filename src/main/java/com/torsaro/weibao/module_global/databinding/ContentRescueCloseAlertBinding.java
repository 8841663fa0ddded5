/*
 * Binds the views of the content_rescue_close_alert layout to typed fields. inflate builds the
 * layout and hands its root to bind, which looks up seven child views by id and wraps them, with
 * the ConstraintLayout root, in one instance whose fields are all final. Callers either inflate a
 * fresh layout or call bind on a view they already have, and both paths end in the same checks.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ContentRescueCloseAlertBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class, so a root of
   * any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPositionHint;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopLine;

  private ContentRescueCloseAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvPositionHint, @NonNull TextView tvPositionValue,
      @NonNull TextView tvTimeHint, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvPositionHint = tvPositionHint;
    this.tvPositionValue = tvPositionValue;
    this.tvTimeHint = tvTimeHint;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRescueCloseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout root have no container to build params
    // from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRescueCloseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.content_rescue_close_alert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRescueCloseAlertBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup breaks out of this block on the first null result, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_position_hint;
      TextView tvPositionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionHint == null) {
        break missingId;
      }

      id = R.id.tv_position_value;
      TextView tvPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValue == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      return new ContentRescueCloseAlertBinding((ConstraintLayout) rootView, tvClose,
          tvPositionHint, tvPositionValue, tvTimeHint, tvTimeValue, tvTitle, vTopLine);
    }
    // id still holds the last value assigned to it. For example, if tv_position_value is absent,
    // the message names that id even when tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

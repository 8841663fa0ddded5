/*
 * Gives typed access to the views of the activity_about_us layout, with a root LinearLayout, an
 * image, version and link text views, and version-tip views. The inflate methods create the view
 * tree and then hand it to bind. bind looks up each required child by id, in a fixed order, and
 * either builds the binding or throws naming the first id it could not find.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout root is private and reached through getRoot. The public fields are the child views
   * resolved once in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutScore;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutWeb;

  @NonNull
  public final TextView aboutYszc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutVersionCheck;

  @NonNull
  public final TextView tvNewVersionTip;

  @NonNull
  public final TextView tvNoNewVersionTip;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutScore,
      @NonNull TextView aboutVersion, @NonNull TextView aboutWeb, @NonNull TextView aboutYszc,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutVersionCheck,
      @NonNull TextView tvNewVersionTip, @NonNull TextView tvNoNewVersionTip) {
    this.rootView = rootView;
    this.aboutScore = aboutScore;
    this.aboutVersion = aboutVersion;
    this.aboutWeb = aboutWeb;
    this.aboutYszc = aboutYszc;
    this.imageView = imageView;
    this.layoutVersionCheck = layoutVersionCheck;
    this.tvNewVersionTip = tvNewVersionTip;
    this.tvNoNewVersionTip = tvNoNewVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent and no attach request, so the returned root is detached and
    // the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind runs on the standalone root. The
    // root is then added by hand only when requested. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // The labelled block groups all the lookups. Each failed lookup leaves the block with id still
    // set to the view that was missing, so the code after the block knows which one it was.
    missingId: {
      id = R.id.about_score;
      TextView aboutScore = ViewBindings.findChildViewById(rootView, id);
      if (aboutScore == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.about_web;
      TextView aboutWeb = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeb == null) {
        break missingId;
      }

      id = R.id.about_yszc;
      TextView aboutYszc = ViewBindings.findChildViewById(rootView, id);
      if (aboutYszc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_version_check;
      LinearLayout layoutVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionCheck == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tip;
      TextView tvNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_no_new_version_tip;
      TextView tvNoNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNewVersionTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type throws
      // ClassCastException here, after all children have been found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutScore, aboutVersion, aboutWeb,
          aboutYszc, imageView, layoutVersionCheck, tvNewVersionTip, tvNoNewVersionTip);
    }
    // The numeric id is turned into its resource name so that the exception text names the missing
    // view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

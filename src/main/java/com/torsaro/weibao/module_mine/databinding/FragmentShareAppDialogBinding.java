/*
 * Binds the fragment_share_app_dialog layout, a LinearLayout root holding fourteen views: four
 * ConstraintLayouts, five ImageViews and five TextViews. The ConstraintLayouts, their ImageViews
 * and their TextViews are named in matching sets for copy url, download, wx session and wx
 * timeline, plus a qr code image and a cancel text. Callers use either inflate overload, which
 * builds the tree and calls bind, or call bind directly on an inflated view. bind checks all
 * fourteen ids in a fixed order and only then builds the holder. A single missing id makes it
 * throw a NullPointerException naming that id, so no partly bound holder is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class FragmentShareAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCopyUrl;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clWxSession;

  @NonNull
  public final ConstraintLayout clWxTimeline;

  @NonNull
  public final ImageView ivCopyUrl;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivWxSession;

  @NonNull
  public final ImageView ivWxTimeline;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvWxSession;

  @NonNull
  public final TextView tvWxTimeline;

  /**
   * Private, so an instance exists only after bind has found all fourteen views; the fields are
   * final and never reassigned.
   */
  private FragmentShareAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCopyUrl, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clWxSession, @NonNull ConstraintLayout clWxTimeline,
      @NonNull ImageView ivCopyUrl, @NonNull ImageView ivDownload, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivWxSession, @NonNull ImageView ivWxTimeline,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvCopyUrl, @NonNull TextView tvDownload,
      @NonNull TextView tvWxSession, @NonNull TextView tvWxTimeline) {
    this.rootView = rootView;
    this.clCopyUrl = clCopyUrl;
    this.clDownload = clDownload;
    this.clWxSession = clWxSession;
    this.clWxTimeline = clWxTimeline;
    this.ivCopyUrl = ivCopyUrl;
    this.ivDownload = ivDownload;
    this.ivQrCode = ivQrCode;
    this.ivWxSession = ivWxSession;
    this.ivWxTimeline = ivWxTimeline;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDownload = tvDownload;
    this.tvWxSession = tvWxSession;
    this.tvWxTimeline = tvWxTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which the dialog shows as its content.
    return rootView;
  }

  @NonNull
  public static FragmentShareAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than a
    // parent container. The parent only supplies layout params here. When attachToParent is true,
    // parent must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: the four ConstraintLayouts first, then the five ImageViews, then
    // the five TextViews. id is updated before each search, so the first null result breaks out
    // with id naming that view. Example: if both iv_qr_code and tv_cancel_btn were removed from
    // the layout, the search stops at iv_qr_code, the seventh lookup, and the later views are not
    // checked.
    missingId: {
      id = R.id.cl_copy_url;
      // findChildViewById searches below rootView, so an id placed on the root LinearLayout itself
      // does not count as found.
      ConstraintLayout clCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (clCopyUrl == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cl_wx_session;
      ConstraintLayout clWxSession = ViewBindings.findChildViewById(rootView, id);
      if (clWxSession == null) {
        break missingId;
      }

      id = R.id.cl_wx_timeline;
      ConstraintLayout clWxTimeline = ViewBindings.findChildViewById(rootView, id);
      if (clWxTimeline == null) {
        break missingId;
      }

      id = R.id.iv_copy_url;
      ImageView ivCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUrl == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // A view with this id that is not an ImageView causes a ClassCastException rather than the
      // missing-view error.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_wx_session;
      ImageView ivWxSession = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSession == null) {
        break missingId;
      }

      id = R.id.iv_wx_timeline;
      ImageView ivWxTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivWxTimeline == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_wx_session;
      TextView tvWxSession = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSession == null) {
        break missingId;
      }

      id = R.id.tv_wx_timeline;
      TextView tvWxTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTimeline == null) {
        break missingId;
      }

      // All fourteen references are known to be non-null here; the LinearLayout cast is the only
      // step left that can fail, throwing ClassCastException if the root type differs.
      return new FragmentShareAppDialogBinding((LinearLayout) rootView, clCopyUrl, clDownload,
          clWxSession, clWxTimeline, ivCopyUrl, ivDownload, ivQrCode, ivWxSession, ivWxTimeline,
          tvCancelBtn, tvCopyUrl, tvDownload, tvWxSession, tvWxTimeline);
    }
    // The numeric id is turned into its package:type/entry resource name so the message shows, for
    // instance, a name ending in id/tv_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

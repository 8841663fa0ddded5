/*
 * Wraps the lift voice call screen layout in a ViewBinding that holds typed references to its
 * close, microphone, speaker and hang-up controls and a close tip text. Both inflate overloads
 * funnel into bind. Callers can also call bind on a view they already have. bind looks up each
 * child by id and builds an instance only when all seven children are found. The views are fixed
 * once in the private constructor, so a binding always points at the views found at bind time.
 */
package com.torsaro.weibao.module_task.databinding;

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

import com.torsaro.weibao.module_task.R;

public final class StatusFragmentLiftVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMicrophoneMute;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutHangup;

  @NonNull
  public final LinearLayout layoutMicrophone;

  @NonNull
  public final LinearLayout layoutSpeaker;

  @NonNull
  public final TextView tvCloseTip;

  private StatusFragmentLiftVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgMicrophoneMute,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutHangup,
      @NonNull LinearLayout layoutMicrophone, @NonNull LinearLayout layoutSpeaker,
      @NonNull TextView tvCloseTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgMicrophoneMute = imgMicrophoneMute;
    this.imgSpeaker = imgSpeaker;
    this.layoutHangup = layoutHangup;
    this.layoutMicrophone = layoutMicrophone;
    this.layoutSpeaker = layoutSpeaker;
    this.tvCloseTip = tvCloseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentLiftVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentLiftVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.status_fragment_lift_voice_call, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentLiftVoiceCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each check, so if both the speaker
    // and hang-up views are absent the error names img_speaker.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_microphone_mute;
      ImageView imgMicrophoneMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophoneMute == null) {
        break missingId;
      }

      id = R.id.img_speaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_hangup;
      LinearLayout layoutHangup = ViewBindings.findChildViewById(rootView, id);
      if (layoutHangup == null) {
        break missingId;
      }

      id = R.id.layout_microphone;
      LinearLayout layoutMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicrophone == null) {
        break missingId;
      }

      id = R.id.layout_speaker;
      LinearLayout layoutSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_close_tip;
      TextView tvCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new StatusFragmentLiftVoiceCallBinding((ConstraintLayout) rootView, imgClose,
          imgMicrophoneMute, imgSpeaker, layoutHangup, layoutMicrophone, layoutSpeaker, tvCloseTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_voice_call layout to typed fields for its call controls and text views. bind
 * looks up five children by id in a fixed order and stops at the first one not found, reporting
 * its resource name in a NullPointerException. myContentView is not looked up: it is the root
 * itself, so that field and getRoot return the same object.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout myContentView;

  @NonNull
  public final TextView speakStatus;

  @NonNull
  public final TextView tvLiftDesc;

  @NonNull
  public final TextView tvLiftTypeFlag;

  /**
   * rootView and myContentView receive the same ConstraintLayout, so a change made through either
   * field affects one view.
   */
  private ActivityVoiceCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callCancel,
      @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout myContentView,
      @NonNull TextView speakStatus, @NonNull TextView tvLiftDesc,
      @NonNull TextView tvLiftTypeFlag) {
    this.rootView = rootView;
    this.callCancel = callCancel;
    this.frameLayout2 = frameLayout2;
    this.myContentView = myContentView;
    this.speakStatus = speakStatus;
    this.tvLiftDesc = tvLiftDesc;
    this.tvLiftTypeFlag = tvLiftTypeFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. Attaching is done below so that bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id holds the view currently being sought. If call_cancel is found but frameLayout2 is not,
      // the break leaves id at R.id.frameLayout2 for the message below.
      id = R.id.call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The root is cast instead of searched, so id is not changed and no null check applies. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout myContentView = (ConstraintLayout) rootView;

      id = R.id.speakStatus;
      TextView speakStatus = ViewBindings.findChildViewById(rootView, id);
      if (speakStatus == null) {
        break missingId;
      }

      id = R.id.tv_lift_desc;
      TextView tvLiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_lift_type_flag;
      TextView tvLiftTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftTypeFlag == null) {
        break missingId;
      }

      // All five children were found to reach this point. The root is passed twice, once as
      // rootView and once as myContentView.
      return new ActivityVoiceCallBinding((ConstraintLayout) rootView, callCancel, frameLayout2,
          myContentView, speakStatus, tvLiftDesc, tvLiftTypeFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

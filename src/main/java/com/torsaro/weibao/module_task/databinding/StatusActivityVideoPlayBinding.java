/*
 * Binds the status_activity_video_play layout. inflate builds the tree, and bind collects eight
 * views by ID plus the root, which is exposed twice: through getRoot and as slideParent. The
 * lookups run in a fixed order, and the first one that comes back null stops the binding with an
 * exception naming that ID. A returned object therefore holds no null views.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.widget.LinearShrinkTopView;
import com.torsaro.weibao.module_task.R;

public final class StatusActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearShrinkTopView rootView;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutPanel;

  @NonNull
  public final FrameLayout layoutVoicePanel;

  @NonNull
  public final LinearLayout layoutVoiceTalkTime;

  /**
   * Refers to the same object as rootView, so anything done through either field reaches one view.
   */
  @NonNull
  public final LinearShrinkTopView slideParent;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvVoiceTalkTime;

  private StatusActivityVideoPlayBinding(@NonNull LinearShrinkTopView rootView,
      @NonNull FrameLayout fragmentVideo, @NonNull ImageView imgBack,
      @NonNull FrameLayout layoutPanel, @NonNull FrameLayout layoutVoicePanel,
      @NonNull LinearLayout layoutVoiceTalkTime, @NonNull LinearShrinkTopView slideParent,
      @NonNull TextView tvLiftName, @NonNull TextView tvPlotName,
      @NonNull TextView tvVoiceTalkTime) {
    this.rootView = rootView;
    this.fragmentVideo = fragmentVideo;
    this.imgBack = imgBack;
    this.layoutPanel = layoutPanel;
    this.layoutVoicePanel = layoutVoicePanel;
    this.layoutVoiceTalkTime = layoutVoiceTalkTime;
    this.slideParent = slideParent;
    this.tvLiftName = tvLiftName;
    this.tvPlotName = tvPlotName;
    this.tvVoiceTalkTime = tvVoiceTalkTime;
  }

  @Override
  @NonNull
  public LinearShrinkTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.status_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block reports whichever view was
    // missing first.
    missingId: {
      id = R.id.fragment_video;
      FrameLayout fragmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      FrameLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_voice_panel;
      FrameLayout layoutVoicePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoicePanel == null) {
        break missingId;
      }

      id = R.id.layout_voice_talk_time;
      LinearLayout layoutVoiceTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceTalkTime == null) {
        break missingId;
      }

      // The root view itself is the slide parent
      LinearShrinkTopView slideParent = (LinearShrinkTopView) rootView;

      // The root cast just above runs before the three text lookups. A root of the wrong type
      // therefore throws ClassCastException even if a text view is also missing.
      id = R.id.tv_lift_name;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      id = R.id.tv_voice_talk_time;
      TextView tvVoiceTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTalkTime == null) {
        break missingId;
      }

      // rootView and slideParent receive the same cast instance.
      return new StatusActivityVideoPlayBinding((LinearShrinkTopView) rootView, fragmentVideo,
          imgBack, layoutPanel, layoutVoicePanel, layoutVoiceTalkTime, slideParent, tvLiftName,
          tvPlotName, tvVoiceTalkTime);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

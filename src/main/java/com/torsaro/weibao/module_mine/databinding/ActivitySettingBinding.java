/*
 * Binds the activity_setting layout, rooted in a ConstraintLayout, and exposes seven child views:
 * four plain Views named as lines and three TextViews. inflate produces the view tree and hands
 * its root to bind. bind looks each child up by id in a fixed order and constructs the binding
 * only when all seven are found; otherwise it throws a NullPointerException naming the first id
 * missing in that order.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields filled once by the private constructor; each is non-null because bind
   * builds no binding otherwise.
   */
  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView settingTvMessage;

  @NonNull
  public final TextView settingTvPlay;

  @NonNull
  public final TextView uploadSetting;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View lineFour,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull TextView settingTvMessage, @NonNull TextView settingTvPlay,
      @NonNull TextView uploadSetting) {
    this.rootView = rootView;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.settingTvMessage = settingTvMessage;
    this.settingTvPlay = settingTvPlay;
    this.uploadSetting = uploadSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so parent may be
    // null only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so the error path can report it.
    int id;
    missingId: {
      // Lookups run in the order line_four, line_one, line_three, line_two, then the three
      // TextViews. If both line_one and upload_setting are absent, the message names line_one
      // because it is checked first.
      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.setting_tv_message;
      TextView settingTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingTvMessage == null) {
        break missingId;
      }

      id = R.id.setting_tv_play;
      TextView settingTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (settingTvPlay == null) {
        break missingId;
      }

      id = R.id.upload_setting;
      TextView uploadSetting = ViewBindings.findChildViewById(rootView, id);
      if (uploadSetting == null) {
        break missingId;
      }

      // All seven views exist here; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, lineFour, lineOne, lineThree,
          lineTwo, settingTvMessage, settingTvPlay, uploadSetting);
    }
    // Resource name of the first missing id, appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

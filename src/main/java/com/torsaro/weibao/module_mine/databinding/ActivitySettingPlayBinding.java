/*
 * View binding for the play settings layout. inflate builds the view tree, and bind looks up the
 * two switches by id and returns a binding whose root is cast to ConstraintLayout. bind stops at
 * the first missing switch and throws a NullPointerException naming that resource, so a layout
 * missing either switch fails at binding time rather than on later use.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

/**
 * View binding for activity_setting_play: the two video playback switches.
 */
public final class ActivitySettingPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchPlay4g;

  @NonNull
  public final Switch switchSavePic;

  private ActivitySettingPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchPlay4g, @NonNull Switch switchSavePic) {
    this.rootView = rootView;
    this.switchPlay4g = switchPlay4g;
    this.switchSavePic = switchSavePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // The code after the block turns that id into its resource name for the message.
    missingId: {
      id = R.id.switch_play_4g;
      Switch switchPlay4g = ViewBindings.findChildViewById(rootView, id);
      if (switchPlay4g == null) {
        break missingId;
      }

      id = R.id.switch_save_pic;
      Switch switchSavePic = ViewBindings.findChildViewById(rootView, id);
      if (switchSavePic == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySettingPlayBinding((ConstraintLayout) rootView, switchPlay4g,
          switchSavePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

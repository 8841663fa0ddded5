/*
 * Gives typed access to the activity_dtaqt_volume layout. inflate creates the tree and passes its
 * root to bind. bind looks up four children in a fixed order (appbar, iv_enter, rl_volume,
 * switch_btn_volume) and builds the binding only when every one is found. The app bar becomes a
 * nested AppbarLineLightBinding and the others are kept as plain views; a missing one ends the
 * lookup with a NullPointerException naming its id.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_mine.R;

public final class ActivityDtaqtVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final Switch switchBtnVolume;

  private ActivityDtaqtVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ImageView ivEnter,
      @NonNull RelativeLayout rlVolume, @NonNull Switch switchBtnVolume) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivEnter = ivEnter;
    this.rlVolume = rlVolume;
    this.switchBtnVolume = switchBtnVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtaqtVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtaqtVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, not the parent, for
    // bind; the parent gets the view afterwards through addView.
    View root = inflater.inflate(R.layout.activity_dtaqt_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtaqtVolumeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on break
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is wrapped in its own binding, so its inner views are reached through
      // appbar.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.iv_enter;
      // findChildViewById is generic, so the result takes the type of the variable; a view of
      // another class under this id fails with a ClassCastException at this assignment.
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.switch_btn_volume;
      Switch switchBtnVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnVolume == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityDtaqtVolumeBinding((LinearLayout) rootView, binding_appbar, ivEnter,
          rlVolume, switchBtnVolume);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

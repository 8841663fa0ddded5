/*
 * Gives typed access to the activity_rescue layout: a ConstraintLayout root and eleven child views
 * found by id. Five of them are FrameLayouts, three are ImageViews, and the rest are one nested
 * ConstraintLayout, one TextView and one LinearLayout. inflate builds the view tree and hands its
 * root to bind. bind resolves every child in a fixed order and only then constructs the instance,
 * so a returned binding never holds a null field. Any missing id aborts the whole bind with a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityRescueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout infoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout naviMapContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout videoCallIcon;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoMapSwitcher;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRescueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ConstraintLayout clTitleBar,
      @NonNull FrameLayout infoContainer, @NonNull ImageView ivBack, @NonNull ImageView ivCall,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout naviMapContainer,
      @NonNull TextView tvAction, @NonNull LinearLayout videoCallIcon,
      @NonNull FrameLayout videoContainer, @NonNull ImageView videoMapSwitcher) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clTitleBar = clTitleBar;
    this.infoContainer = infoContainer;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.mapContainer = mapContainer;
    this.naviMapContainer = naviMapContainer;
    this.tvAction = tvAction;
    this.videoCallIcon = videoCallIcon;
    this.videoContainer = videoContainer;
    this.videoMapSwitcher = videoMapSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is left to the addView below,
    // and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can name the missing view.
    int id;
    // Lookups run top to bottom inside the labeled block. The first null breaks out with id still
    // holding that view's id, which skips the constructor. For example, if iv_back and tv_action
    // are both absent, the lookup stops at iv_back and only its name is reported.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.info_container;
      FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Two separate FrameLayouts are required: one under map_container and one under
      // navi_map_container. Each needs its own id in the layout.
      id = R.id.navi_map_container;
      FrameLayout naviMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (naviMapContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.videoCallIcon;
      LinearLayout videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoMapSwitcher;
      ImageView videoMapSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (videoMapSwitcher == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned non-null views. The root cast happens here,
      // after the children have been checked.
      return new ActivityRescueBinding((ConstraintLayout) rootView, buttonContainer, clTitleBar,
          infoContainer, ivBack, ivCall, mapContainer, naviMapContainer, tvAction, videoCallIcon,
          videoContainer, videoMapSwitcher);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navigation map layout. It exposes an AMapNaviView, several image and text views, and
 * three parallel sets of LinearLayout, ImageView and TextView whose ids end in drive, ride and
 * walk. Both inflate overloads inflate the layout and call bind. bind looks up all fifteen child
 * ids and throws on the first one that is absent. Only a full set of lookups reaches the private
 * constructor, so every public field of a returned instance refers to a found view.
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

import com.amap.api.navi.AMapNaviView;
import com.torsaro.weibao.module_task.R;

public final class FragmentNaviMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView guideIcon;

  /**
   * One of three icon fields. Each of drive, ride and walk has a LinearLayout, an ImageView and a
   * TextView field, and the constructor and bind keep the three modes in the same order.
   */
  @NonNull
  public final ImageView ivDepartTypeDrive;

  @NonNull
  public final ImageView ivDepartTypeRide;

  @NonNull
  public final ImageView ivDepartTypeWalk;

  @NonNull
  public final LinearLayout llDepartTypeDrive;

  @NonNull
  public final LinearLayout llDepartTypeRide;

  @NonNull
  public final LinearLayout llDepartTypeWalk;

  /**
   * Held as a reference only. This class makes no lifecycle or navigation calls on it.
   */
  @NonNull
  public final AMapNaviView naviMapView;

  @NonNull
  public final TextView tvDepartTypeDrive;

  @NonNull
  public final TextView tvDepartTypeRide;

  @NonNull
  public final TextView tvDepartTypeWalk;

  @NonNull
  public final TextView tvNaviDistance;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus fifteen child views, sixteen references in all. It is private so that only
   * bind, after every lookup has passed, can supply them.
   */
  private FragmentNaviMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull ImageView guideIcon, @NonNull ImageView ivDepartTypeDrive,
      @NonNull ImageView ivDepartTypeRide, @NonNull ImageView ivDepartTypeWalk,
      @NonNull LinearLayout llDepartTypeDrive, @NonNull LinearLayout llDepartTypeRide,
      @NonNull LinearLayout llDepartTypeWalk, @NonNull AMapNaviView naviMapView,
      @NonNull TextView tvDepartTypeDrive, @NonNull TextView tvDepartTypeRide,
      @NonNull TextView tvDepartTypeWalk, @NonNull TextView tvNaviDistance,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.guideIcon = guideIcon;
    this.ivDepartTypeDrive = ivDepartTypeDrive;
    this.ivDepartTypeRide = ivDepartTypeRide;
    this.ivDepartTypeWalk = ivDepartTypeWalk;
    this.llDepartTypeDrive = llDepartTypeDrive;
    this.llDepartTypeRide = llDepartTypeRide;
    this.llDepartTypeWalk = llDepartTypeWalk;
    this.naviMapView = naviMapView;
    this.tvDepartTypeDrive = tvDepartTypeDrive;
    this.tvDepartTypeRide = tvDepartTypeRide;
    this.tvDepartTypeWalk = tvDepartTypeWalk;
    this.tvNaviDistance = tvNaviDistance;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. With attachToParent true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run alphabetically from fl_guide to tv_title. If navi_map_view and tv_title are both
    // missing, the message names navi_map_view, because every check after the first failure is
    // skipped.
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.guide_icon;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.iv_depart_type_drive;
      ImageView ivDepartTypeDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartTypeDrive == null) {
        break missingId;
      }

      id = R.id.iv_depart_type_ride;
      ImageView ivDepartTypeRide = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartTypeRide == null) {
        break missingId;
      }

      id = R.id.iv_depart_type_walk;
      ImageView ivDepartTypeWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartTypeWalk == null) {
        break missingId;
      }

      id = R.id.ll_depart_type_drive;
      LinearLayout llDepartTypeDrive = ViewBindings.findChildViewById(rootView, id);
      if (llDepartTypeDrive == null) {
        break missingId;
      }

      id = R.id.ll_depart_type_ride;
      LinearLayout llDepartTypeRide = ViewBindings.findChildViewById(rootView, id);
      if (llDepartTypeRide == null) {
        break missingId;
      }

      id = R.id.ll_depart_type_walk;
      LinearLayout llDepartTypeWalk = ViewBindings.findChildViewById(rootView, id);
      if (llDepartTypeWalk == null) {
        break missingId;
      }

      id = R.id.navi_map_view;
      // findChildViewById is generic, so the cast to AMapNaviView happens at this assignment. A
      // view of another class under this id throws ClassCastException here instead of breaking to
      // the error path.
      AMapNaviView naviMapView = ViewBindings.findChildViewById(rootView, id);
      if (naviMapView == null) {
        break missingId;
      }

      id = R.id.tv_depart_type_drive;
      TextView tvDepartTypeDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTypeDrive == null) {
        break missingId;
      }

      id = R.id.tv_depart_type_ride;
      TextView tvDepartTypeRide = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTypeRide == null) {
        break missingId;
      }

      id = R.id.tv_depart_type_walk;
      TextView tvDepartTypeWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTypeWalk == null) {
        break missingId;
      }

      id = R.id.tv_navi_distance;
      TextView tvNaviDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNaviDistance == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentNaviMapBinding((FrameLayout) rootView, flGuide, guideIcon,
          ivDepartTypeDrive, ivDepartTypeRide, ivDepartTypeWalk, llDepartTypeDrive,
          llDepartTypeRide, llDepartTypeWalk, naviMapView, tvDepartTypeDrive, tvDepartTypeRide,
          tvDepartTypeWalk, tvNaviDistance, tvSubtitle, tvTitle);
    }
    // id holds the last id assigned before the break, which is the one that was not found, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

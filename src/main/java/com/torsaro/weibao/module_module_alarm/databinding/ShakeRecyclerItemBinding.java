/*
 * Holds direct references to the fifteen views of the shake_recycler_item layout, whose root is a
 * LinearLayout. The views fall into go, start and stop groups, each with a LinearLayout plus
 * TextViews named with Tv, FloorTv and RateTv, along with loftTv and the two line views. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks every view up by id
 * and constructs the binding only when all fifteen are present.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class ShakeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goFloorTv;

  @NonNull
  public final LinearLayout goLayout;

  @NonNull
  public final TextView goRateTv;

  @NonNull
  public final TextView goTv;

  /**
   * lineGo and lineStart are typed as plain View, so bind accepts any kind of view carrying these
   * ids.
   */
  @NonNull
  public final View lineGo;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView loftTv;

  @NonNull
  public final TextView startFloorTv;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView startRateTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView stopFloorTv;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final TextView stopRateTv;

  @NonNull
  public final TextView stopTv;

  /**
   * Reached only from bind once every lookup has succeeded, so no argument is ever null.
   */
  private ShakeRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goFloorTv,
      @NonNull LinearLayout goLayout, @NonNull TextView goRateTv, @NonNull TextView goTv,
      @NonNull View lineGo, @NonNull View lineStart, @NonNull TextView loftTv,
      @NonNull TextView startFloorTv, @NonNull LinearLayout startLayout,
      @NonNull TextView startRateTv, @NonNull TextView startTv, @NonNull TextView stopFloorTv,
      @NonNull LinearLayout stopLayout, @NonNull TextView stopRateTv, @NonNull TextView stopTv) {
    this.rootView = rootView;
    this.goFloorTv = goFloorTv;
    this.goLayout = goLayout;
    this.goRateTv = goRateTv;
    this.goTv = goTv;
    this.lineGo = lineGo;
    this.lineStart = lineStart;
    this.loftTv = loftTv;
    this.startFloorTv = startFloorTv;
    this.startLayout = startLayout;
    this.startRateTv = startRateTv;
    this.startTv = startTv;
    this.stopFloorTv = stopFloorTv;
    this.stopLayout = stopLayout;
    this.stopRateTv = stopRateTv;
    this.stopTv = stopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching waits for the check
    // below, so the returned view is the item root itself. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.shake_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goFloorTv;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. It returns null when rootView is not a ViewGroup, in which case goFloorTv is the
      // id reported.
      TextView goFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (goFloorTv == null) {
        break missingId;
      }

      id = R.id.goLayout;
      LinearLayout goLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.goRateTv;
      TextView goRateTv = ViewBindings.findChildViewById(rootView, id);
      if (goRateTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.lineGo;
      View lineGo = ViewBindings.findChildViewById(rootView, id);
      if (lineGo == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.loftTv;
      TextView loftTv = ViewBindings.findChildViewById(rootView, id);
      if (loftTv == null) {
        break missingId;
      }

      id = R.id.startFloorTv;
      TextView startFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (startFloorTv == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startRateTv;
      TextView startRateTv = ViewBindings.findChildViewById(rootView, id);
      if (startRateTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.stopFloorTv;
      TextView stopFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (stopFloorTv == null) {
        break missingId;
      }

      id = R.id.stopLayout;
      LinearLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
        break missingId;
      }

      id = R.id.stopRateTv;
      TextView stopRateTv = ViewBindings.findChildViewById(rootView, id);
      if (stopRateTv == null) {
        break missingId;
      }

      id = R.id.stopTv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      // Lookups run in the order above, so if both startTv and stopTv are missing the message
      // names startTv. The cast requires the root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ShakeRecyclerItemBinding((LinearLayout) rootView, goFloorTv, goLayout, goRateTv,
          goTv, lineGo, lineStart, loftTv, startFloorTv, startLayout, startRateTv, startTv,
          stopFloorTv, stopLayout, stopRateTv, stopTv);
    }
    // The resource name comes back in package:id/entry form, for example ending in id/stopTv when
    // only stopTv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the event video playback layout in a ViewBinding that exposes back and snap icons, a
 * watermark row with its id text, an alarm RecyclerView and a MediaPlayerWrapper view. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and throws on the
 * first one it cannot find. An instance exists only when all six children are present, so its
 * public fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.widget.MediaPlayerWrapper;
import com.torsaro.weibao.module_task.R;

public final class StatusFragmentVideoplayEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSnap;

  @NonNull
  public final LinearLayout layoutWatermark;

  @NonNull
  public final RecyclerView recyclerViewAlarm;

  @NonNull
  public final TextView tvWatermarkId;

  /**
   * Typed as MediaPlayerWrapper, so the view with this id must be that class or a subclass, or the
   * generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MediaPlayerWrapper weixiaobaoPlayer;

  private StatusFragmentVideoplayEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgSnap,
      @NonNull LinearLayout layoutWatermark, @NonNull RecyclerView recyclerViewAlarm,
      @NonNull TextView tvWatermarkId, @NonNull MediaPlayerWrapper weixiaobaoPlayer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSnap = imgSnap;
    this.layoutWatermark = layoutWatermark;
    this.recyclerViewAlarm = recyclerViewAlarm;
    this.tvWatermarkId = tvWatermarkId;
    this.weixiaobaoPlayer = weixiaobaoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentVideoplayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentVideoplayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.status_fragment_videoplay_event, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentVideoplayEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A view missing only from the end of the list, such as weixiaobaoPlayer, is still reported
    // only after the five earlier lookups succeed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_snap;
      ImageView imgSnap = ViewBindings.findChildViewById(rootView, id);
      if (imgSnap == null) {
        break missingId;
      }

      id = R.id.layout_watermark;
      LinearLayout layoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatermark == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, so the R constant is recyclerView_alarm rather
      // than recycler_view_alarm.
      id = R.id.recyclerView_alarm;
      RecyclerView recyclerViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlarm == null) {
        break missingId;
      }

      id = R.id.tv_watermark_id;
      TextView tvWatermarkId = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkId == null) {
        break missingId;
      }

      id = R.id.weixiaobaoPlayer;
      MediaPlayerWrapper weixiaobaoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (weixiaobaoPlayer == null) {
        break missingId;
      }

      return new StatusFragmentVideoplayEventBinding((ConstraintLayout) rootView, imgBack,
          imgSnap, layoutWatermark, recyclerViewAlarm, tvWatermarkId, weixiaobaoPlayer);
    }
    // The numeric id that failed is turned into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the play speed item layout, whose FrameLayout root holds an imgIndictor image and a
 * tvContent text. Both inflate overloads route through bind. bind resolves both children by id in
 * that order, builds the binding only when both are found, and otherwise throws naming the first
 * missing id.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class StatusItemPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIndictor;

  @NonNull
  public final TextView tvContent;

  private StatusItemPlaySpeedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgIndictor, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgIndictor = imgIndictor;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload inflates with no container, so the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.status_item_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemPlaySpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id keeps its spelling as written, img_indictor, and is checked first, so a layout
      // missing both children reports this one.
      id = R.id.img_indictor;
      ImageView imgIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imgIndictor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new StatusItemPlaySpeedBinding((FrameLayout) rootView, imgIndictor, tvContent);
    }
    // The failed numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

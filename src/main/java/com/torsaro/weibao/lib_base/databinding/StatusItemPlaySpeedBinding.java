/*
 * Binds the status_item_play_speed layout: a FrameLayout root containing an ImageView under
 * img_indictor and a TextView under tv_content. Both inflate overloads reach bind after inflation,
 * and bind resolves both children. A missing child aborts with a NullPointerException naming its
 * ID.
 */
package com.torsaro.weibao.lib_base.databinding;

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

import com.torsaro.weibao.lib_base.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the result is always its FrameLayout root. addView
    // attaches it afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_item_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemPlaySpeedBinding bind(@NonNull View rootView) {
    int id;
    // img_indictor is looked up before tv_content, so if both are missing the message names
    // img_indictor.
    missingId: {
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

      // Requires a FrameLayout root for the cast.
      return new StatusItemPlaySpeedBinding((FrameLayout) rootView, imgIndictor, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

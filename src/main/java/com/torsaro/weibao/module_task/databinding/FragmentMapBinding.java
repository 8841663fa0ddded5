/*
 * Binds the map fragment layout, whose root is a FrameLayout, and exposes an AMap TextureMapView
 * and a CardView. Both inflate overloads inflate the layout and delegate to bind. bind requires
 * both ids to resolve before it builds the instance.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.torsaro.weibao.module_task.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView jump2ChangeAddress;

  /**
   * Held as a reference only. Nothing here forwards lifecycle calls such as onCreate or onDestroy
   * to the map view.
   */
  @NonNull
  public final TextureMapView mapView;

  private FragmentMapBinding(@NonNull FrameLayout rootView,
      @NonNull CardView jump2ChangeAddress, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.jump2ChangeAddress = jump2ChangeAddress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when asked. The parent must then be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // jump2ChangeAddress is checked before mapView. When both are absent, the message names
    // jump2ChangeAddress.
    missingId: {
      id = R.id.jump2ChangeAddress;
      CardView jump2ChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (jump2ChangeAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentMapBinding((FrameLayout) rootView, jump2ChangeAddress, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_signature layout, a FrameLayout root holding one custom surface view, in a
 * typed holder. inflate builds the view tree, and bind finds the surface by id, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.widget.MySurfaceView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MySurfaceView signatureSurface;

  private ActivitySignatureBinding(@NonNull FrameLayout rootView,
      @NonNull MySurfaceView signatureSurface) {
    this.rootView = rootView;
    this.signatureSurface = signatureSurface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signature_surface;
      // The declared MySurfaceView type fixes the cast inside the lookup, so another view class
      // under this id fails with ClassCastException.
      MySurfaceView signatureSurface = ViewBindings.findChildViewById(rootView, id);
      if (signatureSurface == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ActivitySignatureBinding((FrameLayout) rootView, signatureSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

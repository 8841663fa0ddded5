/*
 * Wraps the inflated activity_select_service_dialog layout, whose LinearLayout root holds one
 * RecyclerView, so callers reach that list through a field instead of a lookup. Both inflate
 * overloads end in bind, which checks that the child exists before building the object. The
 * private constructor is reached only through bind, so every instance holds a non-null list.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

/**
 * Binding for the server picker: the list of servers.
 */
public final class ActivitySelectServiceDialogBinding implements ViewBinding {
  /**
   * The root as passed to bind. getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the layout gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout's own root, which bind needs. Attaching happens by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServiceDialogBinding bind(@NonNull View rootView) {
    // bind works on any already inflated view, for example one from a RecyclerView or a dialog,
    // not only on output of inflate.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // A missing child makes bind throw a NullPointerException whose message carries the resource
      // name of the id, rather than returning a half-filled binding.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; a root of any other type throws
    // ClassCastException here.
    return new ActivitySelectServiceDialogBinding((LinearLayout) rootView, recyclerView);
  }
}

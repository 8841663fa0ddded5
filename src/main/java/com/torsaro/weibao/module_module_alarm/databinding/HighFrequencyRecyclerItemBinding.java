/*
 * View-binding holder for the high_frequency_recycler_item layout, a ConstraintLayout row with two
 * plain Views and five TextViews. inflate creates the row and passes it to bind. bind resolves the
 * seven children in declaration order and fails fast with a NullPointerException on the first
 * absent id.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

/**
 * Built only through bind, so every public field is non-null once an instance exists.
 */
public final class HighFrequencyRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View declareView1;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final TextView itemDistanceTv;

  @NonNull
  public final TextView itemRateTv;

  @NonNull
  public final TextView itemTimeTv1;

  @NonNull
  public final TextView itemVideoTv;

  private HighFrequencyRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View declareView1, @NonNull View divideLine1, @NonNull TextView itemCountTv,
      @NonNull TextView itemDistanceTv, @NonNull TextView itemRateTv, @NonNull TextView itemTimeTv1,
      @NonNull TextView itemVideoTv) {
    this.rootView = rootView;
    this.declareView1 = declareView1;
    this.divideLine1 = divideLine1;
    this.itemCountTv = itemCountTv;
    this.itemDistanceTv = itemDistanceTv;
    this.itemRateTv = itemRateTv;
    this.itemTimeTv1 = itemTimeTv1;
    this.itemVideoTv = itemVideoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighFrequencyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighFrequencyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the row itself; with attachToRoot false, a given parent
    // only supplies layout parameters and the row stays detached.
    View root = inflater.inflate(R.layout.high_frequency_recycler_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighFrequencyRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the absent view's id; only the
    // full success path returns from inside it.
    missingId: {
      id = R.id.declare_view1;
      View declareView1 = ViewBindings.findChildViewById(rootView, id);
      if (declareView1 == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.itemDistanceTv;
      TextView itemDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDistanceTv == null) {
        break missingId;
      }

      id = R.id.itemRateTv;
      TextView itemRateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRateTv == null) {
        break missingId;
      }

      id = R.id.itemTimeTv1;
      TextView itemTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv1 == null) {
        break missingId;
      }

      id = R.id.itemVideoTv;
      TextView itemVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new HighFrequencyRecyclerItemBinding((ConstraintLayout) rootView, declareView1,
          divideLine1, itemCountTv, itemDistanceTv, itemRateTv, itemTimeTv1, itemVideoTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // itemRateTv yields a message ending in id/itemRateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

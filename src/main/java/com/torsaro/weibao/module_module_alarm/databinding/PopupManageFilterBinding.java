/*
 * Holds direct references to the fifteen views of the popup_manage_filter layout, whose root is a
 * NestedScrollView: two Buttons, one LinearLayout, three ConstraintLayouts, two FrameLayouts, two
 * RecyclerViews, four TextViews and one plain View. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up every view by id in a fixed order and builds the binding
 * only when all of them are found. The fields are final, so they keep pointing at the same views
 * for as long as the binding is held.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_module_alarm.R;

public final class PopupManageFilterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is typed as NestedScrollView because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout clButtons;

  @NonNull
  public final ConstraintLayout clCustomTime;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View vCustomTimeSplit;

  private PopupManageFilterBinding(@NonNull NestedScrollView rootView, @NonNull Button btnReset,
      @NonNull Button btnSubmit, @NonNull LinearLayout clButtons,
      @NonNull ConstraintLayout clCustomTime, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clType, @NonNull FrameLayout flTime, @NonNull FrameLayout flType,
      @NonNull RecyclerView rvTime, @NonNull RecyclerView rvType, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvTimeTitle, @NonNull TextView tvTypeTitle,
      @NonNull View vCustomTimeSplit) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.clButtons = clButtons;
    this.clCustomTime = clCustomTime;
    this.clTime = clTime;
    this.clType = clType;
    this.flTime = flTime;
    this.flType = flType;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.vCustomTimeSplit = vCustomTimeSplit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params for
    // that parent while still returning the layout's root. If attachToParent is true and parent is
    // null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_manage_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManageFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the children of rootView and their descendants, so a match on
      // rootView itself does not count. The checks run in field order, so if btn_reset and rv_type
      // are both missing, the error names btn_reset.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      LinearLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_custom_time;
      ConstraintLayout clCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (clCustomTime == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_custom_time_split;
      View vCustomTimeSplit = ViewBindings.findChildViewById(rootView, id);
      if (vCustomTimeSplit == null) {
        break missingId;
      }

      // The cast assumes rootView is the NestedScrollView root of popup_manage_filter; any other
      // root type throws ClassCastException here even though every child was found.
      return new PopupManageFilterBinding((NestedScrollView) rootView, btnReset, btnSubmit,
          clButtons, clCustomTime, clTime, clType, flTime, flType, rvTime, rvType, tvTimeEnd,
          tvTimeStart, tvTimeTitle, tvTypeTitle, vCustomTimeSplit);
    }
    // getResourceName returns the id in package:id/entry form, so a missing submit button is
    // reported as the full name ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

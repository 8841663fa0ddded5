/*
 * Gives typed access to the views of the activity_change_location layout, whose root is a
 * FrameLayout. inflate creates the tree and passes its root to bind. bind resolves seven child
 * views by id in order and builds the instance only when all are found, otherwise throwing with
 * the missing id's name. flMain differs from the other fields: it is the root itself, so flMain
 * and getRoot() return the same object.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityChangeLocationBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it holds the same FrameLayout object that is stored in
   * flMain.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView changeLocationBackIb;

  @NonNull
  public final ImageButton changeLocationClear;

  @NonNull
  public final EditText changeLocationEt;

  @NonNull
  public final TextView changeLocationSearchTv;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView searchAddressClearHistory;

  @NonNull
  public final RecyclerView searchResultRecycle;

  /**
   * Private; bind supplies every argument and passes the root twice, once as rootView and once as
   * flMain.
   */
  private ActivityChangeLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView changeLocationBackIb, @NonNull ImageButton changeLocationClear,
      @NonNull EditText changeLocationEt, @NonNull TextView changeLocationSearchTv,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flMain,
      @NonNull TextView searchAddressClearHistory, @NonNull RecyclerView searchResultRecycle) {
    this.rootView = rootView;
    this.changeLocationBackIb = changeLocationBackIb;
    this.changeLocationClear = changeLocationClear;
    this.changeLocationEt = changeLocationEt;
    this.changeLocationSearchTv = changeLocationSearchTv;
    this.clTitleBar = clTitleBar;
    this.flMain = flMain;
    this.searchAddressClearHistory = searchAddressClearHistory;
    this.searchResultRecycle = searchResultRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order, and the first one not found ends the block. If
   * change_location_clear is missing, for example, the back button lookup succeeds and id holds
   * R.id.change_location_clear at the break. The message then names that id.
   */
  @NonNull
  public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.change_location_back_ib;
      ImageView changeLocationBackIb = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationBackIb == null) {
        break missingId;
      }

      id = R.id.change_location_clear;
      ImageButton changeLocationClear = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationClear == null) {
        break missingId;
      }

      id = R.id.change_location_et;
      EditText changeLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationEt == null) {
        break missingId;
      }

      id = R.id.change_location_search_tv;
      TextView changeLocationSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationSearchTv == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      // No lookup is done here: flMain is taken by casting rootView, because findChildViewById
      // searches only below the root. id is left unchanged, so this step can never be the one
      // reported as missing.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.search_address_clear_history;
      TextView searchAddressClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressClearHistory == null) {
        break missingId;
      }

      id = R.id.search_result_recycle;
      RecyclerView searchResultRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecycle == null) {
        break missingId;
      }

      return new ActivityChangeLocationBinding((FrameLayout) rootView, changeLocationBackIb,
          changeLocationClear, changeLocationEt, changeLocationSearchTv, clTitleBar, flMain,
          searchAddressClearHistory, searchResultRecycle);
    }
    // Converts the id of the failed lookup into its resource name, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

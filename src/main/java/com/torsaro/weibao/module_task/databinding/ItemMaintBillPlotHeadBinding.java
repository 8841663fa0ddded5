/*
 * Wraps the item_maint_bill_plot_head layout, whose root is a LinearLayout with no child views
 * looked up by id, so the binding holds only that root. inflate builds the tree and bind only
 * checks for null and casts.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_maint_bill_plot_head, the column titles over the bill's plot list;
 * it has no views with ids.
 */
public final class ItemMaintBillPlotHeadBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemMaintBillPlotHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintBillPlotHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintBillPlotHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate for layout params, then attach manually so bind still receives the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maint_bill_plot_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintBillPlotHeadBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check bind makes. A null view fails here with
    // message rootView instead of later at use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemMaintBillPlotHeadBinding((LinearLayout) rootView);
  }
}

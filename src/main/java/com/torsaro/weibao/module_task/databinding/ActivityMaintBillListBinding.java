/*
 * Holds typed references to the views of the activity_maint_bill_list layout, rooted in a
 * FrameLayout, so callers avoid repeated view lookups. inflate builds the view tree and hands it
 * to bind. bind looks up each required id under the root and fails fast with a
 * NullPointerException naming the first id it cannot find. The included plot list header is
 * wrapped in its own ItemMaintBillPlotHeadBinding, so its inner views are reached through
 * plotListHead.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.module_task.R;

public final class ActivityMaintBillListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutBillInfo;

  @NonNull
  public final LinearLayout layoutPlot;

  @NonNull
  public final LinearLayout layoutPlotSelect;

  @NonNull
  public final ImageView noBalanceIcon;

  /**
   * Binding of the included header layout rather than a plain view; bind builds it with
   * ItemMaintBillPlotHeadBinding.bind on the header view.
   */
  @NonNull
  public final ItemMaintBillPlotHeadBinding plotListHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBillSummary;

  @NonNull
  public final TextView tvPlotName;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityMaintBillListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout layoutBillInfo,
      @NonNull LinearLayout layoutPlot, @NonNull LinearLayout layoutPlotSelect,
      @NonNull ImageView noBalanceIcon, @NonNull ItemMaintBillPlotHeadBinding plotListHead,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPlot,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvBillSummary,
      @NonNull TextView tvPlotName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutBillInfo = layoutBillInfo;
    this.layoutPlot = layoutPlot;
    this.layoutPlotSelect = layoutPlotSelect;
    this.noBalanceIcon = noBalanceIcon;
    this.plotListHead = plotListHead;
    this.recyclerView = recyclerView;
    this.recyclerViewPlot = recyclerViewPlot;
    this.srlRefresh = srlRefresh;
    this.tvBillSummary = tvBillSummary;
    this.tvPlotName = tvPlotName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent, while the addView below decides attachment; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_maint_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintBillListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // pointing at it for the error message below.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_bill_info;
      LinearLayout layoutBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillInfo == null) {
        break missingId;
      }

      id = R.id.layout_plot;
      LinearLayout layoutPlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlot == null) {
        break missingId;
      }

      id = R.id.layout_plot_select;
      LinearLayout layoutPlotSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlotSelect == null) {
        break missingId;
      }

      id = R.id.no_balance_icon;
      ImageView noBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBalanceIcon == null) {
        break missingId;
      }

      id = R.id.plot_list_head;
      // Looked up as a plain View because the id belongs to an include; the next line wraps it in
      // its own binding.
      View plotListHead = ViewBindings.findChildViewById(rootView, id);
      if (plotListHead == null) {
        break missingId;
      }
      ItemMaintBillPlotHeadBinding binding_plotListHead = ItemMaintBillPlotHeadBinding.bind(plotListHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_plot;
      RecyclerView recyclerViewPlot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlot == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bill_summary;
      TextView tvBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSummary == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even when every id was found.
      return new ActivityMaintBillListBinding((FrameLayout) rootView, emptyView, layoutBillInfo,
          layoutPlot, layoutPlotSelect, noBalanceIcon, binding_plotListHead, recyclerView,
          recyclerViewPlot, srlRefresh, tvBillSummary, tvPlotName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

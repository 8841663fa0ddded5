/*
 * Binds the activity_bill_detail layout, a CoordinatorLayout holding an app bar and label/value
 * TextView pairs for amount, bill number, creation time and trade type. The app bar is an included
 * layout, so it is exposed as its own nested AppbarLineLightBinding instead of as a raw view.
 * inflate creates the tree and calls bind. bind resolves each child by id and throws naming the
 * first one missing.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_mine.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding. Callers reach the app bar's own child views through this object
   * rather than through separate fields here.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillNoHint;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeHint;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTradeTypeHint;

  private ActivityBillDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountHint, @NonNull TextView tvBillNo, @NonNull TextView tvBillNoHint,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeHint,
      @NonNull TextView tvTradeType, @NonNull TextView tvTradeTypeHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvBillNo = tvBillNo;
    this.tvBillNoHint = tvBillNoHint;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeHint = tvCreateTimeHint;
    this.tvTradeType = tvTradeType;
    this.tvTradeTypeHint = tvTradeTypeHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that bind can work on the standalone root. When attaching
    // is requested, the root is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The include is found by its id in this layout. That view becomes the root passed to the
      // nested binding.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The raw app bar view is wrapped in its binding type immediately, which is why the
      // constructor receives binding_appbar and not the View.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      // Each Hint view is looked up separately from its value view, so a layout missing either one
      // of a pair fails the bind.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_no_hint;
      TextView tvBillNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNoHint == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_hint;
      TextView tvCreateTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trade_type_hint;
      TextView tvTradeTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeHint == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and a different root type throws
      // ClassCastException. The nested app bar binding is passed in place of a plain view.
      return new ActivityBillDetailBinding((CoordinatorLayout) rootView, binding_appbar, tvAmount,
          tvAmountHint, tvBillNo, tvBillNoHint, tvCreateTime, tvCreateTimeHint, tvTradeType,
          tvTradeTypeHint);
    }
    // The id names the failed lookup, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data binding for the trade detail layout, exposing the pay number and trade id text
 * views and a bindable TradeDetailViewModel. All inflate and bind overloads resolve to the same
 * layout resource. They use the default binding component unless the deprecated overloads pass one
 * explicitly. getTradeDetail returns mTradeDetail as the concrete subclass sets it.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.trade.viewmodel.TradeDetailViewModel;

/**
 * Data-binding base for the trade detail layout; the concrete subclass handles setTradeDetail and
 * updating the pay number and trade id views from the model.
 */
public abstract class ActivityTradeDetialBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvTradeId;

  /**
   * Protected so the subclass can assign it in setTradeDetail; this class only reads it in
   * getTradeDetail.
   */
  @Bindable
  protected TradeDetailViewModel mTradeDetail;

  protected ActivityTradeDetialBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPayNo, TextView tvTradeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNo = tvPayNo;
    this.tvTradeId = tvTradeId;
  }

  public abstract void setTradeDetail(@Nullable TradeDetailViewModel tradeDetail);

  @Nullable
  public TradeDetailViewModel getTradeDetail() {
    return mTradeDetail;
  }

  @NonNull
  public static ActivityTradeDetialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_trade_detial_binding and returns its binding; with attachToRoot true the
    // new view is added to root.
    return ViewDataBinding.<ActivityTradeDetialBindingBinding>inflateInternal(inflater, R.layout.activity_trade_detial_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeDetialBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityTradeDetialBindingBinding>inflateInternal(inflater, R.layout.activity_trade_detial_binding, null, false, component);
  }

  public static ActivityTradeDetialBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeDetialBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, and the result is cast to
    // this abstract type.
    return (ActivityTradeDetialBindingBinding)bind(component, view, R.layout.activity_trade_detial_binding);
  }
}

/*
 * Binds the shake detail screen's list, empty-state text, sort icon and three labels. Taps on both
 * the sort icon and the value label are routed to the activity's sort method. The two clickable
 * views are kept in fields so that unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_module_alarm.R;

public class ShakeDetailActivity_ViewBinding implements Unbinder {
  private ShakeDetailActivity target;

  /**
   * Held only for unbind: the listeners capture the activity, so these views must drop them to
   * release it.
   */
  private View sortIvView;
  private View valueTvView;

  public ShakeDetailActivity_ViewBinding(ShakeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShakeDetailActivity_ViewBinding(final ShakeDetailActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    View view;
    // Looked up as a plain view and then cast, because the same view is both a stored field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.sort_iv, "field 'ivSort' and method 'click2SortData'");
    target.ivSort = Utils.castView(view, R.id.sort_iv, "field 'ivSort'", ImageView.class);
    sortIvView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // sorts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click2SortData();
      }
    });
    target.alarmTypeTv = Utils.findRequiredViewAsType(source, R.id.alarmTypeTv, "field 'alarmTypeTv'", TextView.class);
    target.plotNameTv = Utils.findRequiredViewAsType(source, R.id.plotNameTv, "field 'plotNameTv'", TextView.class);
    target.liftNameTv = Utils.findRequiredViewAsType(source, R.id.liftNameTv, "field 'liftNameTv'", TextView.class);
    // The value label gets no activity field; it is only a second tap target for the same sort
    // action.
    view = Utils.findRequiredView(source, R.id.value_tv, "method 'click2SortData'");
    valueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click2SortData();
      }
    });
  }

  @Override
  public void unbind() {
    ShakeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvEmpty = null;
    target.ivSort = null;
    target.alarmTypeTv = null;
    target.plotNameTv = null;
    target.liftNameTv = null;

    // Removing the listeners here stops later taps from calling the sort method on an unbound
    // activity.
    sortIvView.setOnClickListener(null);
    sortIvView = null;
    valueTvView.setOnClickListener(null);
    valueTvView = null;
  }
}

/*
 * Looks up the settings-message screen's toolbar, two recycler views and root layout under a given
 * root view and stores them in the activity's fields, then nulls those fields on unbind. The
 * binding must be created after the layout is inflated, and each binding object can be unbound
 * only once.
 */
package com.torsaro.weibao.module_mine.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_mine.R;

public class SettingMsgV2Activity_ViewBinding implements Unbinder {
  private SettingMsgV2Activity target;

  public SettingMsgV2Activity_ViewBinding(SettingMsgV2Activity target) {
    // With no explicit root, the lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingMsgV2Activity_ViewBinding(SettingMsgV2Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCloseMsg = Utils.findRequiredViewAsType(source, R.id.rv_close_msg, "field 'rvCloseMsg'", RecyclerView.class);
    target.rvOpenMsg = Utils.findRequiredViewAsType(source, R.id.rv_open_msg, "field 'rvOpenMsg'", RecyclerView.class);
    target.mRlSettingMsgV2 = Utils.findRequiredViewAsType(source, R.id.rl_setting_msg_v2, "field 'mRlSettingMsgV2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingMsgV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCloseMsg = null;
    target.rvOpenMsg = null;
    target.mRlSettingMsgV2 = null;
  }
}

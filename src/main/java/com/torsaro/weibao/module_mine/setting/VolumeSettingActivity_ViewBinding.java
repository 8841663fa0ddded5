/*
 * Finds the volume screen's toolbar, volume switch and root layout under a given root view,
 * assigns them to the activity, and nulls them again in unbind; each binding object supports one
 * unbind call.
 */
package com.torsaro.weibao.module_mine.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.weibao.module_mine.R;

public class VolumeSettingActivity_ViewBinding implements Unbinder {
  private VolumeSettingActivity target;

  public VolumeSettingActivity_ViewBinding(VolumeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolumeSettingActivity_ViewBinding(VolumeSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted string names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwitchBtnVolume = Utils.findRequiredViewAsType(source, R.id.switch_btn_volume, "field 'mSwitchBtnVolume'", Switch.class);
    target.mRlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'mRlVolume'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VolumeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwitchBtnVolume = null;
    target.mRlVolume = null;
  }
}

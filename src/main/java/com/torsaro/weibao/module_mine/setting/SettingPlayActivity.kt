/*
 * Mirrors two cached playback preferences, cellular autoplay and saving pictures to the phone,
 * into switches. Each click writes that switch's new state back to the cache. Each switch is
 * hidden unless the user holds its permission code, but the cached state is loaded into it either
 * way.
 */
package com.torsaro.weibao.module_mine.setting

import android.os.Bundle
import android.view.View
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.storage.LocalCache
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil
import com.torsaro.weibao.module_mine.databinding.ActivitySettingPlayBinding

class SettingPlayActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View?) {
        // Views are matched by identity. isChecked is read in the click handler, after the switch
        // has already toggled, so the new state is the one stored.
        if (v === binding.switchPlay4g) {
            val checked = binding.switchPlay4g.isChecked
            LocalCache.set4GPlayState(checked)
        } else if (v === binding.switchSavePic) {
            val checked = binding.switchSavePic.isChecked
            LocalCache.setSavePicToPhoneState(checked)
        }
    }

    lateinit var binding: ActivitySettingPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "播放设置"

        setActionBarHomeBackStyle()

        val play4G= LocalCache.isEnable4Gplay()
        binding.switchPlay4g.isChecked= play4G
        binding.switchPlay4g.setOnClickListener(this)

        val playSavePhoto = LocalCache.isEnableSavePicToPhone()
        binding.switchSavePic.isChecked = playSavePhoto
        binding.switchSavePic.setOnClickListener(this)
        // Visibility is set after the listeners are attached, so a hidden switch keeps its
        // listener but cannot be clicked.
        binding.switchPlay4g.visibility =
            if (UserPermissionUtil.hasPermission("WB_MINE_SETTING_VIDEO_CELLULAR_AUTO_PLAY"))
                View.VISIBLE
            else
                View.GONE
        binding.switchSavePic.visibility =  if (UserPermissionUtil.hasPermission("WB_MINE_SETTING_VIDEO_SAVEPHOTO"))
            View.VISIBLE else  View.GONE

    }
}

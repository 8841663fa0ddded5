/*
 * Saves a maintenance position to the database through the maint DAO each time an observed
 * data-binding property changes.
 */
package com.torsaro.weibao.module_task.modules.maintenance

import androidx.databinding.Observable

import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition

/**
 * 位置更新回调
 *
 * @param position 维保位置对象
 */
class MaintPositionCsdnCallback(private val position: MaintenancePosition) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The sender and property ID are ignored, so any change event writes the position object
        // given at construction.
        MaintDaoAccess.getInstance().db.maintDao().updatePosition(position)
    }
}

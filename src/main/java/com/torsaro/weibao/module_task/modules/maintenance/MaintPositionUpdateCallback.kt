/*
 * Persists a maintenance position through the maint DAO whenever an observed data-binding property
 * fires a change.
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
class MaintPositionUpdateCallback(private val position: MaintenancePosition) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Every property change triggers one DAO update of the same position instance held by this
        // callback, regardless of which property changed.
        MaintDaoAccess.getInstance().db.maintDao().updatePosition(position)
    }
}

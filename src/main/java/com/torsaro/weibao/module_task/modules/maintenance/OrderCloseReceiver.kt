package com.torsaro.weibao.module_task.modules.maintenance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder
import com.torsaro.weibao.lib_network.pigeon.inner.Notice
import com.torsaro.weibao.lib_network.util.JsonUtil
import com.torsaro.weibao.module_task.modules.rescue.RescueService

import java.io.Serializable

/**
 * 收到与当前维保单对应的关闭通知时，停止救援服务并关闭页面
 */
class OrderCloseReceiver(
    private val order: Serializable,
    private val activity: WbOrderActivityV2
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return

        val action = intent.action ?: return
        if ("intent_common_alert_close" == action) {
            // The extra carries a YunBaNotice as JSON; other broadcasts and null intents or
            // actions are ignored above, and so is an alert with no notice of an order.
            val jsonStr = intent.getStringExtra("bundle_data_key1")
            val notice: Notice = JsonUtil.fromJson(jsonStr, YunBaNotice::class.java)?.notice ?: return
            // The cast assumes the stored order is a MaintenanceOrder; any other Serializable
            // throws here. Only a notice whose task id equals this order number stops the rescue
            // service and finishes the page.
            if (TextUtils.equals((order as MaintenanceOrder).orderNo, notice.taskId)) {
                RescueService.stopResuceService()
                activity.finish()
            }
        }
    }
}

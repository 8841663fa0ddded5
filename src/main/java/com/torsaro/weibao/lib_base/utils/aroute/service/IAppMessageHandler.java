package com.torsaro.weibao.lib_base.utils.aroute.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;

/**
 * 消息处理
 */
public interface IAppMessageHandler extends IProvider {
    /**
     *
     * @param order
     * @param minutesLeft
     * @param isMaintenance 是否是维保工单
     */
    void handleMessage(WorkOrderDTO order, String minutesLeft, int isMaintenance, int passerby);

    /**
     *
     * @param context 可以是null
     * @param alarmId
     * @param notice
     * @param minutesLeft
     * @param isMaintenance 是否是维保工单
     */
    void handleMessage(Context context, String alarmId, Notice notice, String minutesLeft, int isMaintenance);
}

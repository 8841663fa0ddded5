package com.torsaro.weibao.lib_base.utils.aroute.service;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 惠保 类型 列表选项卡选择
 */
public interface ICommonOrderClickHelp extends IProvider {
    /**
     * 点击多选模式的维保item
     * @param order
     * @param isMultipleMode 是否是多选模式
     */
    Disposable onClickWeibaoItem(Activity activity, @NonNull CommonOrder order, boolean isMultipleMode);

    /**
     * 开始维保
     * @param order
     * @param isWrokTask 是否是任务Task
     */
    Disposable startDoingWbOrder(@NonNull Activity activity, @NonNull MaintenanceOrder order, boolean isWrokTask);

    /**
     * Like onClickWeibaoItem but for repair orders; isMaintenance is an int flag here, not a
     * boolean, matching IAppMessageHandler.
     */
    Disposable onClickRepairTask(Activity activity, CommonOrder order, boolean isMultipleMode, int isMaintenance);

    /**
     * 点击救援item
     * @param context
     * @param order
     * @param itemType 非关联工单，可以是-1
     * @param isLzIndependent 立柱半独立
     * @return
     */
    Disposable onClickRescueItem(Activity context, @NonNull CommonOrder order, int itemType,
                                 boolean isLzIndependent);
}

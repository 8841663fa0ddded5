/*
 * Checks that the user may do maintenance before asking the server to add a task, and clears local
 * data for an order. requestAddTask first reads the maintenance authorisation. It continues to
 * addTask only when that call returned code 200 and its data has maintEnable equal to 1. The
 * addTask result code then picks one outcome: the success callback, the global RxJava error
 * handler, a dialog or a toast.
 */
package com.torsaro.weibao.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.MaintAuthDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MaintenanceUtil {

    private static final String TAG = "MaintenanceUtil";

    /**
     * 请求添加任务
     *
     * @param activity 上下文
     * @param regCode  电梯注册码
     * @param orderNo  工单编码
     * @param idCode   电梯设备代码
     * @param onNext   成功回调
     * @return 订阅句柄
     */
    public static Disposable requestAddTask(Activity activity, String regCode, String orderNo, String idCode, Consumer<CodeMsg<CommonOrder>> onNext) {
        // Network calls run on the io scheduler and results arrive on the main thread, so the
        // callback, the dialog and the toast all run on the UI thread.
        return ServerManagerV2.INS.getUserService().maintAuth()
                .flatMap(codeMsg -> {
                    int code = codeMsg.getCode();
                    String msg = codeMsg.getMessage();
                    // An exception thrown inside flatMap ends the chain before addTask is sent and
                    // goes to the error consumer below, which shows its message as a toast.
                    if (code != 200) {
                        throw new Exception(msg);
                    }

                    MaintAuthDTO maintAuthDTO = codeMsg.getData();

                    // A missing authorisation and a disabled one (maintEnable other than 1) both
                    // fail with the same fixed message.
                    if (maintAuthDTO == null) {
                        throw new Exception("请先更新资质证书");
                    }

                    if (maintAuthDTO.getMaintEnable() != 1) {
                        throw new Exception("请先更新资质证书");
                    }

                    return ServerManagerV2.INS.getBullService().addTask(regCode, orderNo, idCode);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(activity))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    int code = msg.getCode();
                    if (code == 200) {
                        onNext.accept(msg);
                    } else if (Utils.isLoginStateError(code)) {
                        RxJavaPlugins.getErrorHandler().accept(new MyException(msg));
                        return;
                    } else if (code == 9200  // 以下错误码以弹窗提示无法开始维保
                            || code == 9201
                            || code == 9202
                            || code == 9203
                            || code == 9204
                            || code == 9207
                            || code == 903
                            || code == 907
                            || code == 5310
                    ) {
                        // Each code in this list shows the server message in a dialog, and onNext
                        // is not called.
                        showCannotStartMaintenanceDialog(activity, msg);
                        return;
                    } else {
                        // An exception thrown from the success consumer is passed by RxJava to the
                        // error consumer, so any other code ends as a toast of the server message.
                        throw new Exception(msg.getMessage());
                    }
                }, e -> {
                    Log.e(TAG, "添加任务失败", e);
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Nothing is shown when activity is null, and the single button only dismisses the dialog.
     */
    private static void showCannotStartMaintenanceDialog(Activity activity , CodeMsg<CommonOrder> msg){
        if(activity != null){
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.wxbDialog)
                    .setMessage(msg.getMessage())
                    .setPositiveButton("我知道了", (dialog1, which) -> {
                        dialog1.dismiss();
                    }).create();
            AlertDialogUtil.show(activity, dialog);
        }
    }
    
    /**
     * Each step is keyed only by orderCode: the stored maintenance order, the cached signature
     * paths, the photos, the time calculation data and the arrival info are all removed for that
     * one order.
     */
    public static void deleteOrder(Context context, String orderCode){
        MaintDaoAccess.getInstance().deleteMaintOrder(orderCode);
        LocalCache.clearSubmitMaintOrderWorker1SignPath(orderCode);
        LocalCache.clearSubmitMaintOrderWorker2SignPath(orderCode);
        LocalCache.clearSubmitMaintOrderWorker3SignPath(orderCode);
        LocalCache.clearSubmitMaintOrderWorker4SignPath(orderCode);
        LocalCache.clearSubmitMaintOrderUseUnitSignPaperPath(orderCode);
        MaintFileUtil.clearMaintPhotos(context, orderCode);
        LocalCache.clearSubmitOrderTimeCalcBean(orderCode);
        LocalCache.clearOutSiteArriveInfo(orderCode);
    }

    /**
     * A null order gives "-/-", and a scanType of "1" gives a fixed label. Any other value gives a
     * "left/right" string whose right part is scanFaultReason, or "-" when that is null or empty.
     */
    public static String getScanTypeAndReason(MaintenanceOrder order){
        if(order == null) return "-/-";
        String scanType = order.getScanType();
        String scanReason = order.getScanFaultReason();
        if (TextUtils.equals("1", scanType)) {
            return "扫码";
        }else{
            return String.format("%s/%s",
                    StringUtil.defaultOrValue("手动输入", "-"),
                    StringUtil.defaultOrValue(scanReason, "-")
            );
        }
    }
}

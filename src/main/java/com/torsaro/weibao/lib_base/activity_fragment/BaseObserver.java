/*
 * Turns an Rx Observer of CodeMsg answers into two callbacks: onResponse for code 200 with its
 * data, and onHandleWeiciaobaoError for everything else. When showDialog is set, the waiting
 * dialog opens on subscribe and closes on onError or onComplete; a stream that ends neither way
 * leaves it open. Codes accepted by Utils.isLoginStateError go to ErrorHandlerUtil first, and the
 * screen's handler sees them only if that throws.
 */
package com.torsaro.weibao.lib_base.activity_fragment;

import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes one server answer for a screen: shows the waiting dialog while it runs if asked, hands
 * the data of a successful answer to onResponse, a lost session to the global error handler, and
 * any other failure to onHandleWeiciaobaoError.
 */
public abstract class BaseObserver<T> implements Observer<CodeMsg<T>> {
    private final boolean showDialog;
    private final BaseEmptyActivity activity;

    public BaseObserver(boolean showDialog, BaseEmptyActivity activity) {
        this.showDialog = showDialog;
        this.activity = activity;
    }

    public abstract void onResponse(T data);

    public void onHandleWeiciaobaoError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            DialogDisplayHelper.Ins.show(activity);
        }
    }

    @Override
    public void onNext(CodeMsg<T> codeMsg) {
        // Only 200 counts as success; the data is passed on even when it is null.
        if (codeMsg.getCode() == 200) {
            onResponse(codeMsg.getData());
            return;
        }
        MyException exception = new MyException(codeMsg);
        if (Utils.isLoginStateError(codeMsg.getCode())) {
            try {
                // A throw from the global handler goes to the screen instead of escaping onNext.
                ErrorHandlerUtil.handle(exception);
            } catch (Throwable throwable) {
                onHandleWeiciaobaoError(throwable);
            }
        } else {
            onHandleWeiciaobaoError(exception);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden before the screen's handler runs, so it is gone even if that
        // handler throws.
        hideDialog();
        onHandleWeiciaobaoError(e);
    }

    @Override
    public void onComplete() {
        hideDialog();
    }

    private void hideDialog() {
        if (showDialog) {
            DialogDisplayHelper.Ins.hide(activity);
        }
    }
}

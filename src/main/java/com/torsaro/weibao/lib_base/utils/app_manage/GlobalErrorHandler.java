/*
 * Handles throwables passed to it as an RxJava error consumer, trying each reaction in order and
 * stopping at the first that applies. An HTTP 500 whose body parses to a login-state error code
 * logs the user out, and a MyException, itself or as the direct cause, either logs out or shows
 * its message. Anything else is logged and may produce toasts for connection failures, JSON parse
 * errors or an HTTP error wrapped by OnErrorNotImplementedException.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.NetUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 描述：全局线程onError函数处理
 */
public class GlobalErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(@Nullable Throwable throwable) throws Exception {
        if (throwable == null) {
            return;
        }

        //当用户登录状态有问题时，处理和登出
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 500) {

            try {
                // The error body is read as text and parsed as CodeMsg; any failure here,
                // including a null body or unparsable text, is swallowed and handling continues
                // below.
                String s = ((HttpException) throwable).response().errorBody().string();
                CodeMsg codeMsg = Utils.gson().fromJson(s, CodeMsg.class);
                if (Utils.isLoginStateError(codeMsg.getCode())) {
                    MyApp.getInstance().handleLogout();
                    return;
                }
            } catch (Exception e) {
            }


        }

        MyException myException = null;
        // Only the throwable and its direct cause are checked; a MyException deeper in the chain
        // is not found.
        if (throwable instanceof MyException) {
            myException = (MyException) throwable;
        } else if (throwable.getCause() instanceof MyException) {
            myException = (MyException) throwable.getCause();
        }
        if (myException != null) {
            if (Utils.isLoginStateError(myException.getCode())) {
                MyApp.getInstance().handleLogout();
            } else {
                CustomToast.showToast("[提示]:" + myException.getMyMessage());
            }
            return;
        }


        Logger.e(throwable, throwable.getMessage());

        //找不到服务器或连接超时时返回的错误
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException ||
                (throwable.getCause() != null && throwable.getCause() instanceof ConnectException)
                || (throwable.getCause() != null && throwable.getCause() instanceof SocketTimeoutException)) {
            // Toast only while at least one tracked activity exists; the text depends on whether
            // the local network is available.
            if (AppActivityManager.INSTANCE.activitySize() > 0) { //有界面时才提示
                if (NetUtil.isLocalNetAvailable()) {
                    CustomToast.showToast("无法连接服务器，请联系管理员!");
                } else {
                    CustomToast.showToast("网络异常，请稍候再试");
                }
            }
        }

        // These checks run after the connection check; a bare HttpException that is not the logout
        // case reaches none of them and is only logged. Example: an OnErrorNotImplementedException
        // wrapping a 404 HttpException shows the text ending in [404].
        if (throwable instanceof JsonSyntaxException || (throwable instanceof OnErrorNotImplementedException && throwable.getCause() != null && throwable.getCause() instanceof JsonSyntaxException)) {
            CustomToast.showToast("服务器发生了未知错误[501]");
            Logger.e(throwable, throwable.getMessage());
        } else if (throwable instanceof OnErrorNotImplementedException && throwable.getCause() != null && throwable.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) throwable.getCause();
            CustomToast.showToast(String.format("服务器发生了未知错误[%d]", httpException.code()));
            Logger.e(throwable, throwable.getMessage());
        }
    }
}

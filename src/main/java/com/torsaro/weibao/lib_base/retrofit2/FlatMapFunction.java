/*
 * RxJava function for flatMap that unwraps a CodeMsg response. Code 200 or 0 counts as success and
 * emits the data, subscribed on the io scheduler and observed on the Android main thread. Any
 * other code emits a MyException that wraps the response. Login-state error codes are also passed
 * to ErrorHandlerUtil first.
 */
package com.torsaro.weibao.lib_base.retrofit2;

import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FlatMapFunction<T> implements Function<CodeMsg<T>, Observable<T>> {

    private static final String TAG = "FlatMapFunction";

    @Override
    public Observable<T> apply(CodeMsg<T> codeMsg) throws Throwable {
        if (codeMsg.getCode() == 200 || codeMsg.getCode() == 0) {
            try {
                T data = codeMsg.getData();
                if (data == null) {
                    // Observable.just rejects null, so a plain Object cast to T is emitted
                    // instead, and the stream still yields one item.
                    return Observable.just((T) new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                }
                return Observable.just(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            } catch (Exception e) {
                // A failure in the success branch is only logged, then falls through to the error
                // observable below.
                Logger.e(e, e.getMessage());
            }
        }else if (Utils.isLoginStateError(codeMsg.getCode())){
            // The login error is handled here and then still emitted as an error.
            ErrorHandlerUtil.handle(new MyException(codeMsg));
        }
        return Observable.<T>error(new MyException(codeMsg));
    }
}

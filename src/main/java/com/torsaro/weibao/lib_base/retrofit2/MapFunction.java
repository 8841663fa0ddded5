/*
 * RxJava function that unwraps a CodeMsg response. It emits the data for code 200 or 0 and a
 * MyException wrapping the response otherwise. Unlike FlatMapFunction, it sets no schedulers and
 * does no login-state handling.
 */
package com.torsaro.weibao.lib_base.retrofit2;

import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MapFunction<T> implements Function<CodeMsg<T>, Observable<T>> {

    @Override
    public Observable<T> apply(CodeMsg<T> codeMsg) throws Exception {
        if (codeMsg.getCode() == 200 || codeMsg.getCode() == 0) {
            try {
                T data = codeMsg.getData();
                if (data == null) {
                    // Observable.just rejects null, so a plain Object cast to T is emitted in its
                    // place.
                    return Observable.just((T) new Object());
                }
                return Observable.just(data);
            } catch (Exception e) {
                // The exception is logged, and execution falls through to emit the error below.
                Logger.e(e, e.getMessage());
            }
        }
        return Observable.<T>error(new MyException(codeMsg));
    }
}

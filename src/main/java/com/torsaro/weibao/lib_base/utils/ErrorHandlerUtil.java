/*
 * Passes an exception to RxJava's global error handler if one is set; otherwise the exception is
 * dropped.
 */
package com.torsaro.weibao.lib_base.utils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class ErrorHandlerUtil {
    public static void handle(Exception e) throws Throwable {
        Consumer<? super Throwable> consumer = RxJavaPlugins.getErrorHandler();
        if (consumer != null) {
            consumer.accept(e);
        }
    }
}

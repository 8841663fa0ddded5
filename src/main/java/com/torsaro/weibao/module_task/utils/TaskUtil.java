/*
 * Asks the user whether to go on with the task identified by rowid, using a non-cancelable yes/no
 * dialog. Either button sends an ifGoOn request carrying the chosen flag and closes the dialog,
 * and the request keeps running after that. When the request completes, success receives the
 * chosen boolean on the main thread; errors go to failed.
 */
package com.torsaro.weibao.module_task.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.bull.request.IfGoOnRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TaskUtil {

    public static void showIfGoOnDialog(Context context, String rowid, String message, Consumer<Boolean> success, Consumer<? super Throwable> failed) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.wxbDialog)
                .setMessage(message)
                .setPositiveButton("是", (dialog, which) -> {
                    requestIfGoOn(rowid, true, success, failed);
                    dialog.dismiss();
                })
                .setNegativeButton("否", (dialog, which) -> {
                    requestIfGoOn(rowid, false, success, failed);
                    dialog.dismiss();
                })
                .setCancelable(false)
                .create();
        // Button colours are set in the show listener because AlertDialog creates its buttons only
        // when the dialog is shown, and getButton has nothing to colour before that.
        alertDialog.setOnShowListener(dialog -> {
            int color_default_blue = ContextCompat.getColor(context, R.color.default_blue_color);
            int color_gray = ContextCompat.getColor(context, R.color.font_hint);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color_default_blue);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color_gray);
        });
        alertDialog.show();
    }

    /**
     * The response passes through FlatMapFunction before success is called. The returned
     * Disposable is not kept, so nothing here cancels the request. success receives the user's
     * choice, not the server response.
     */
    @SuppressLint("CheckResult")
    private static void requestIfGoOn(String rowid, boolean goOn, Consumer<Boolean> success, Consumer<? super Throwable> failed) {
        ServerManagerV2.INS.getBullService().ifGoOn(new IfGoOnRequest(rowid, goOn))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> success.accept(goOn), failed);
    }

}

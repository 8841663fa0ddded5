/*
 * ARouter provider contract for handling a rescue item by type and alarm id, reporting through
 * success and error callbacks and returning a Disposable.
 */
package com.torsaro.weibao.lib_base.utils.aroute.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public interface IRescueAlarmJumpHandler extends IProvider {
    Disposable handleRescueItem(Activity context, int type, String alarmId, Action success, Consumer<Throwable> error);
}

/*
 * Application subclass that starts the location foreground service on a timer whenever a user is
 * logged in, and frees Glide's in-memory image cache when memory runs short. The timer fires first
 * after one minute and then every three minutes, and the check runs on the main thread.
 */
package com.torsaro.weibao;

import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.ui.main.service.VisualDispatchLocationService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class App extends MyApp {

    @Override
    public void onCreate() {
        super.onCreate();

        //已登录时定时启动定位服务
        Observable.interval(1, 3, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((tick) ->{
                                        // Both checks must pass: a non-empty token counts as
                                        // logged in only when user info is cached as well;
                                        // otherwise the tick does nothing.
                                        if(!TextUtils.isEmpty(LocalCache.getUserTokenV2())
                                                        &&  LocalCache.getUserInfo() != null){
                                            Utils.startForegroundService(App.this, new Intent(App.this, VisualDispatchLocationService.class));
                                        }
                                    });
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible, so the whole memory cache
        // is dropped before Glide trims by level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(App.this).clearMemory();
        }
        Glide.get(App.this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears the whole memory cache rather than trimming it by level.
        Glide.get(App.this).clearMemory();
    }
}

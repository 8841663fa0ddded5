/*
 * Logger adapter that formats output with a PrettyFormatStrategy tagged wblogger unless another
 * strategy is passed in. isLoggable returns false for every priority and tag. Logger calls log on
 * an adapter only when isLoggable is true, so nothing is printed through this adapter.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

public class MyAndroidLogAdapter implements LogAdapter {

    private final FormatStrategy formatStrategy;

    public MyAndroidLogAdapter() {
        formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("wblogger")
                .build();
    }

    public MyAndroidLogAdapter(@NonNull FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return false;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }
}

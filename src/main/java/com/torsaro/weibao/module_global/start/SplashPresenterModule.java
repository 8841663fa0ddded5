/*
 * Dagger module that captures the splash view when constructed and returns that same instance
 * wherever SplashContract.View is injected.
 */
package com.torsaro.weibao.module_global.start;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the splash view to the presenter that the splash component builds.
 */
@Module
public class SplashPresenterModule {
    private final SplashContract.View mView;

    public SplashPresenterModule(SplashContract.View view) {
        mView = view;
    }

    @Provides
    SplashContract.View provideSplashView() {
        return mView;
    }
}

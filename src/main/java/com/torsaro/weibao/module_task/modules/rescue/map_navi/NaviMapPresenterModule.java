/*
 * Supplies the fragment, as the navigation view, to the presenter's constructor during injection.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import dagger.Module;
import dagger.Provides;

@Module
public class NaviMapPresenterModule {
    private final NaviMapContract.View mView;

    public NaviMapPresenterModule(NaviMapContract.View mView) {
        this.mView = mView;
    }

    /**
     * Returns the view passed to the constructor; it is the same instance each time.
     */
    @Provides
    NaviMapContract.View provideSplashView() {
        return mView;
    }
}

/*
 * Supplies the main screen's view for injection; provideView returns the view given to the
 * constructor, unchanged.
 */
package com.torsaro.weibao.ui.main;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class MainPresenterModule {

    private final MainContract.View mView;

    @Inject
    public MainPresenterModule(MainContract.View view) {
        mView = view;
    }

    @Provides
    MainContract.View provideView() {
        return mView;
    }
}

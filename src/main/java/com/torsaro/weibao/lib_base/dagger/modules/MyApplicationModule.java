/*
 * Supplies the one MyApp given to the constructor, and a CrashHandler built from it, as singletons
 * of the component that installs this module.
 */
package com.torsaro.weibao.lib_base.dagger.modules;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.app_manage.CrashHandler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and its crash handler to the application component.
 */
@Module
public class MyApplicationModule {
    private final MyApp application;

    public MyApplicationModule(MyApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApp application() {
        return application;
    }

    @Provides
    @Singleton
    CrashHandler crashHandler() {
        // With singleton scope the component calls this once and shares the handler it returns.
        return new CrashHandler(application);
    }
}

/*
 * Dagger singleton component built from MyApplicationModule and ActivityModule; it exposes the
 * application and the crash handler and takes MyApp for injection.
 */
package com.torsaro.weibao.lib_base.dagger.components;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.dagger.modules.ActivityModule;
import com.torsaro.weibao.lib_base.dagger.modules.MyApplicationModule;
import com.torsaro.weibao.lib_base.utils.app_manage.CrashHandler;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MyApplicationModule.class, ActivityModule.class})
public interface ApplicationComponent {

    MyApp application();

    CrashHandler crashHandler();

    void inject(MyApp application);
}

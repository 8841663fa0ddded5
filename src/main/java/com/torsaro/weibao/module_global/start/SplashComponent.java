/*
 * Declares the activity-scoped component: it depends on ApplicationComponent, uses
 * SplashPresenterModule, and fills SplashActivity's injected fields through inject().
 */
package com.torsaro.weibao.module_global.start;

import com.torsaro.weibao.lib_base.dagger.components.ApplicationComponent;
import com.torsaro.weibao.lib_base.dagger.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SplashPresenterModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}

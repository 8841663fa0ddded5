/*
 * Declares the dependency-injection component for the navigation map screen; it needs the
 * application component and the presenter module.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import com.torsaro.weibao.lib_base.dagger.components.ApplicationComponent;
import com.torsaro.weibao.lib_base.dagger.scopes.PerActivity;

import dagger.Component;

@Component(
    modules = {
      NaviMapPresenterModule.class,
    },
    dependencies = {
            ApplicationComponent.class
    })
@PerActivity
public interface NaviMapComponent {

    // Fills the fragment's injected presenter field.
    void inject(NaviMapFragment mapFragment);
}

/*
 * Wraps NaviMapPresenterModule as a factory for the navigation view. Both get() and the static
 * provideSplashView ask the module for its view. The component calls the static method directly
 * when it builds the presenter.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaviMapPresenterModule_ProvideSplashViewFactory implements Factory<NaviMapContract.View> {
  private final NaviMapPresenterModule module;

  public NaviMapPresenterModule_ProvideSplashViewFactory(NaviMapPresenterModule module) {
    this.module = module;
  }

  @Override
  public NaviMapContract.View get() {
    return provideSplashView(module);
  }

  public static NaviMapPresenterModule_ProvideSplashViewFactory create(
      NaviMapPresenterModule module) {
    return new NaviMapPresenterModule_ProvideSplashViewFactory(module);
  }

  public static NaviMapContract.View provideSplashView(NaviMapPresenterModule module) {
    // Throws NullPointerException if the module returns null, so a presenter is never built with a
    // null view.
    return Preconditions.checkNotNullFromProvides(module.provideSplashView());
  }
}

/*
 * Supplies the splash view from SplashPresenterModule, either through get() on a Factory instance
 * or through the static provideSplashView that DaggerSplashComponent calls directly.
 */
package com.torsaro.weibao.module_global.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashPresenterModule module;

  public SplashPresenterModule_ProvideSplashViewFactory(SplashPresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideSplashView(module);
  }

  public static SplashPresenterModule_ProvideSplashViewFactory create(SplashPresenterModule module) {
    return new SplashPresenterModule_ProvideSplashViewFactory(module);
  }

  /**
   * Throws if the module's provideSplashView returns null, so the presenter never receives a null
   * view from this path.
   */
  public static SplashContract.View provideSplashView(SplashPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashView());
  }
}

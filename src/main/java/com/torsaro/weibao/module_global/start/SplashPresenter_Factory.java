/*
 * Creates SplashPresenter instances. Each get() asks the view Provider for a view and builds a new
 * presenter around it, and newInstance does the same for a view passed in directly.
 */
package com.torsaro.weibao.module_global.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  public SplashPresenter_Factory(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_Factory(viewProvider);
  }

  public static SplashPresenter newInstance(SplashContract.View view) {
    return new SplashPresenter(view);
  }
}

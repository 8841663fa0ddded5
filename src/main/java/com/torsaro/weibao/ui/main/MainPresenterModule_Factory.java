/*
 * Creates MainPresenterModule instances for injection: get reads the current view from the
 * provider and passes it to the module constructor. The static create and newInstance methods
 * build the factory or a module directly.
 */
package com.torsaro.weibao.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterModule_Factory implements Factory<MainPresenterModule> {
  private final Provider<MainContract.View> viewProvider;

  public MainPresenterModule_Factory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenterModule get() {
    return newInstance(viewProvider.get());
  }

  public static MainPresenterModule_Factory create(Provider<MainContract.View> viewProvider) {
    return new MainPresenterModule_Factory(viewProvider);
  }

  public static MainPresenterModule newInstance(MainContract.View view) {
    return new MainPresenterModule(view);
  }
}

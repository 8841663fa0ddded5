/*
 * Supplies MainContract.View for injection by asking the held module for its view on every get
 * call.
 */
package com.torsaro.weibao.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainPresenterModule module;

  public MainPresenterModule_ProvideViewFactory(MainPresenterModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideView(module);
  }

  public static MainPresenterModule_ProvideViewFactory create(MainPresenterModule module) {
    return new MainPresenterModule_ProvideViewFactory(module);
  }

  public static MainContract.View provideView(MainPresenterModule instance) {
    // Throws instead of returning null when provideView gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

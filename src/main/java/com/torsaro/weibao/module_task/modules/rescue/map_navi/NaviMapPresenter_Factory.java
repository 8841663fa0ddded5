/*
 * Creates NaviMapPresenter instances from a provider of the navigation view. get() fetches the
 * view and builds a new presenter on every call. newInstance builds one from an already supplied
 * view.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaviMapPresenter_Factory implements Factory<NaviMapPresenter> {
  private final Provider<NaviMapContract.View> viewProvider;

  public NaviMapPresenter_Factory(Provider<NaviMapContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NaviMapPresenter get() {
    // No caching: each get() builds a new presenter.
    return newInstance(viewProvider.get());
  }

  public static NaviMapPresenter_Factory create(Provider<NaviMapContract.View> viewProvider) {
    return new NaviMapPresenter_Factory(viewProvider);
  }

  public static NaviMapPresenter newInstance(NaviMapContract.View view) {
    return new NaviMapPresenter(view);
  }
}

/*
 * Sets the presenter field of a NaviMapFragment. injectMembers takes the presenter from a
 * Provider, while the static injectPresenter takes an already built one; the component uses the
 * static route.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NaviMapFragment_MembersInjector implements MembersInjector<NaviMapFragment> {
  private final Provider<NaviMapPresenter> presenterProvider;

  public NaviMapFragment_MembersInjector(Provider<NaviMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NaviMapFragment> create(
      Provider<NaviMapPresenter> presenterProvider) {
    return new NaviMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NaviMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so passing anything other than a NaviMapPresenter
   * throws ClassCastException.
   */
  public static void injectPresenter(NaviMapFragment instance, Object presenter) {
    instance.presenter = (NaviMapPresenter) presenter;
  }
}

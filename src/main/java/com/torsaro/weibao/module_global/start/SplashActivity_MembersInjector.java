/*
 * Sets SplashActivity's package-private presenter field, either from a Provider through
 * injectMembers or directly through the static injectPresenter that DaggerSplashComponent calls.
 */
package com.torsaro.weibao.module_global.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a SplashPresenter fails
   * with ClassCastException at run time.
   */
  public static void injectPresenter(SplashActivity instance, Object presenter) {
    instance.presenter = (SplashPresenter) presenter;
  }
}

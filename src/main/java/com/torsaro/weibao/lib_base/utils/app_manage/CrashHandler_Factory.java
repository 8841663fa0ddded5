/*
 * Dagger factory for CrashHandler: get pulls a MyApp from the provider and builds a new
 * CrashHandler on every call, create wraps a provider into a factory, and newInstance calls the
 * injected constructor directly.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import com.torsaro.weibao.lib_base.MyApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashHandler_Factory implements Factory<CrashHandler> {
  private final Provider<MyApp> appProvider;

  public CrashHandler_Factory(Provider<MyApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CrashHandler get() {
    return newInstance(appProvider.get());
  }

  public static CrashHandler_Factory create(Provider<MyApp> appProvider) {
    return new CrashHandler_Factory(appProvider);
  }

  public static CrashHandler newInstance(MyApp app) {
    return new CrashHandler(app);
  }
}

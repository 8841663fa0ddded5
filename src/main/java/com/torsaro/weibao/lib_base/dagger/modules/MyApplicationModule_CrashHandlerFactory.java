/*
 * Turns the module's crashHandler() into a Factory: get() delegates to the static helper, which
 * calls the module each time and throws if it returns null.
 */
package com.torsaro.weibao.lib_base.dagger.modules;

import com.torsaro.weibao.lib_base.utils.app_manage.CrashHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplicationModule_CrashHandlerFactory implements Factory<CrashHandler> {
  private final MyApplicationModule module;

  public MyApplicationModule_CrashHandlerFactory(MyApplicationModule module) {
    this.module = module;
  }

  @Override
  public CrashHandler get() {
    return crashHandler(module);
  }

  public static MyApplicationModule_CrashHandlerFactory create(MyApplicationModule module) {
    return new MyApplicationModule_CrashHandlerFactory(module);
  }

  public static CrashHandler crashHandler(MyApplicationModule instance) {
    // Each call runs crashHandler() again, which builds a new CrashHandler around the module's
    // application.
    return Preconditions.checkNotNullFromProvides(instance.crashHandler());
  }
}

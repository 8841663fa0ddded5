/*
 * Hands out the module's MyApp on each get(), through a static helper that can also be called
 * without a factory instance. If the module returns null, that helper throws instead of injecting
 * null.
 */
package com.torsaro.weibao.lib_base.dagger.modules;

import com.torsaro.weibao.lib_base.MyApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplicationModule_ApplicationFactory implements Factory<MyApp> {
  private final MyApplicationModule module;

  public MyApplicationModule_ApplicationFactory(MyApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyApp get() {
    return application(module);
  }

  public static MyApplicationModule_ApplicationFactory create(MyApplicationModule module) {
    return new MyApplicationModule_ApplicationFactory(module);
  }

  public static MyApp application(MyApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.application());
  }
}

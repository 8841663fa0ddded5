/*
 * Dagger implementation of ApplicationComponent. Builder requires a MyApplicationModule, build
 * hands it to the constructor, and initialize wraps the module's two factories in DoubleCheck
 * providers. Each object is created on first request and reused for the component's life. inject
 * sets nothing, and activityModule is accepted only to be ignored.
 */
package com.torsaro.weibao.lib_base.dagger.components;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.dagger.modules.ActivityModule;
import com.torsaro.weibao.lib_base.dagger.modules.MyApplicationModule;
import com.torsaro.weibao.lib_base.dagger.modules.MyApplicationModule_ApplicationFactory;
import com.torsaro.weibao.lib_base.dagger.modules.MyApplicationModule_CrashHandlerFactory;
import com.torsaro.weibao.lib_base.utils.app_manage.CrashHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<MyApp> applicationProvider;

  private Provider<CrashHandler> crashHandlerProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private DaggerApplicationComponent(MyApplicationModule myApplicationModuleParam) {

    initialize(myApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyApplicationModule myApplicationModuleParam) {
    // DoubleCheck makes each provider lazy and single-instance, with locking so concurrent first
    // calls still get one object.
    this.applicationProvider =
        DoubleCheck.provider(MyApplicationModule_ApplicationFactory.create(myApplicationModuleParam));
    this.crashHandlerProvider =
        DoubleCheck.provider(MyApplicationModule_CrashHandlerFactory.create(myApplicationModuleParam));
  }

  @Override
  public MyApp application() {
    return applicationProvider.get();
  }

  @Override
  public CrashHandler crashHandler() {
    return crashHandlerProvider.get();
  }

  @Override
  public void inject(MyApp application) {
  }

  public static final class Builder {
    private MyApplicationModule myApplicationModule;

    private Builder() {
    }

    public Builder myApplicationModule(MyApplicationModule myApplicationModule) {
      // A null module throws NullPointerException here, before build.
      this.myApplicationModule = Preconditions.checkNotNull(myApplicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if myApplicationModule was never set.
      Preconditions.checkBuilderRequirement(myApplicationModule, MyApplicationModule.class);
      return new DaggerApplicationComponent(myApplicationModule);
    }
  }
}

/*
 * Wires SplashActivity's presenter. The Builder collects a SplashPresenterModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. inject() then builds a
 * SplashPresenter around the module's view and stores it in the activity's presenter field.
 * Nothing is cached, so each inject() call creates a new presenter.
 */
package com.torsaro.weibao.module_global.start;

import com.torsaro.weibao.lib_base.dagger.components.ApplicationComponent;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  private final SplashPresenterModule splashPresenterModule;

  private DaggerSplashComponent(SplashPresenterModule splashPresenterModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.splashPresenterModule = splashPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new SplashPresenter; the view comes from the module through the
   * factory, which throws if the module returns null.
   */
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(SplashPresenterModule_ProvideSplashViewFactory.provideSplashView(splashPresenterModule));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  public static final class Builder {
    private SplashPresenterModule splashPresenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder splashPresenterModule(SplashPresenterModule splashPresenterModuleParam) {
      this.splashPresenterModule = Preconditions.checkNotNull(splashPresenterModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Both setters must be called before build(), which fails naming the missing type; the setters
     * themselves already reject null arguments.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashPresenterModule, SplashPresenterModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSplashComponent(splashPresenterModule, applicationComponent);
    }
  }
}

/*
 * Builds the dependency graph that hands a fresh NaviMapPresenter to a NaviMapFragment. The
 * fragment fills the Builder with a presenter module, which wraps the view, and an application
 * component. build() checks both and returns the component. inject() then creates the presenter
 * from the module's view and stores it in the fragment's field.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import com.torsaro.weibao.lib_base.dagger.components.ApplicationComponent;

import dagger.internal.Preconditions;

public final class DaggerNaviMapComponent implements NaviMapComponent {
  private final NaviMapPresenterModule naviMapPresenterModule;

  private final DaggerNaviMapComponent naviMapComponent = this;

  private DaggerNaviMapComponent(NaviMapPresenterModule naviMapPresenterModule,
      ApplicationComponent applicationComponent) {
    this.naviMapPresenterModule = naviMapPresenterModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: each call builds a new presenter, so every inject() call gives the fragment a
   * different instance.
   */
  private NaviMapPresenter naviMapPresenter() {
    return new NaviMapPresenter(NaviMapPresenterModule_ProvideSplashViewFactory.provideSplashView(naviMapPresenterModule));
  }

  @Override
  public void inject(NaviMapFragment mapFragment) {
    injectNaviMapFragment(mapFragment);
  }

  private NaviMapFragment injectNaviMapFragment(NaviMapFragment instance) {
    NaviMapFragment_MembersInjector.injectPresenter(instance, naviMapPresenter());
    return instance;
  }

  public static final class Builder {
    private NaviMapPresenterModule naviMapPresenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder naviMapPresenterModule(NaviMapPresenterModule naviMapPresenterModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build().
      this.naviMapPresenterModule = Preconditions.checkNotNull(naviMapPresenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NaviMapComponent build() {
      // Each check throws IllegalStateException if its setter was never called, so both setters
      // must run before build().
      Preconditions.checkBuilderRequirement(naviMapPresenterModule, NaviMapPresenterModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNaviMapComponent(naviMapPresenterModule, applicationComponent);
    }
  }
}

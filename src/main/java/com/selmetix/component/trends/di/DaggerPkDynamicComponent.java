/*
 * Builds the objects behind PkDynamicFragment in a fixed chain: the AppComponent supplies
 * Retrofit, which becomes a PkDynamicApiProxy, then a PkDynamicPageRepository, a PkDynamicUsecase
 * and a PkDynamicPresenter. The Builder must get an AppComponent before build(). The component
 * keeps only that reference and rebuilds the whole chain on every presenter() or inject() call, so
 * nothing is cached or shared.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.PkDynamicFragment;
import com.selmetix.component.trends.v.impl.PkDynamicFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.PkDynamicApiProxy;
import com.selmetix.component.trends.v.impl.api.PkDynamicPageRepository;
import com.selmetix.component.trends.v.impl.api.PkDynamicPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.PkDynamicPresenter;
import com.selmetix.component.trends.v.impl.usecase.PkDynamicUsecase;

import dagger.internal.Preconditions;

public final class DaggerPkDynamicComponent implements PkDynamicComponent {
  /**
   * Set once from the Builder in initialize and read on each chain build; it is never null after
   * build() succeeds.
   */
  private AppComponent appComponent;

  private DaggerPkDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PkDynamicApiProxy getPkDynamicApiProxy() {
    // Retrofit is fetched again on every call. A null from provideRetrofit() throws a
    // NullPointerException with this message before the module provider sees it.
    return PkDynamicModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private PkDynamicPageRepository getPkDynamicPageRepository() {
    return PkDynamicPageRepository_Factory.newPkDynamicPageRepository(getPkDynamicApiProxy());
  }

  private PkDynamicUsecase getPkDynamicUsecase() {
    return new PkDynamicUsecase(getPkDynamicPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public PkDynamicPresenter presenter() {
    // Each call yields a new presenter backed by its own use case, repository and proxy.
    return new PkDynamicPresenter(getPkDynamicUsecase());
  }

  @Override
  public void inject(PkDynamicFragment fragment) {
    injectPkDynamicFragment(fragment);
  }

  private PkDynamicFragment injectPkDynamicFragment(PkDynamicFragment instance) {
    // Uses a separate presenter() call, so the fragment's presenter is never the instance another
    // presenter() call returns.
    PkDynamicFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public PkDynamicComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPkDynamicComponent(this);
    }

    @Deprecated
    public Builder pkDynamicModule(PkDynamicModule pkDynamicModule) {
      // The module is only null-checked and never kept, so it has no effect on what gets built.
      Preconditions.checkNotNull(pkDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Creates the presenter for the happiness list screen and places it into the fragment. The Builder
 * must be given an AppComponent. From it, each presenter request fetches Retrofit, builds an API
 * proxy, wraps it in a page repository, passes that to a use case and hands the use case to a new
 * presenter. inject() runs the same chain through presenter(), so every fragment gets objects of
 * its own.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.HappinessDynamicListFragment;
import com.selmetix.component.trends.v.impl.HappinessDynamicListFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.HappinessDynamicListApiProxy;
import com.selmetix.component.trends.v.impl.api.HappinessDynamicListPageRepository;
import com.selmetix.component.trends.v.impl.api.HappinessDynamicListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.HappinessDynamicListPresenter;
import com.selmetix.component.trends.v.impl.usecase.HappinessDynamicListUsecase;

import dagger.internal.Preconditions;

public final class DaggerHappinessDynamicListComponent implements HappinessDynamicListComponent {
  /**
   * Set only through the builder; read afresh on every chain build to obtain Retrofit.
   */
  private AppComponent appComponent;

  private DaggerHappinessDynamicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HappinessDynamicListApiProxy getHappinessDynamicListApiProxy() {
    // A null Retrofit stops the chain here with a NullPointerException and this message.
    return HappinessDynamicListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private HappinessDynamicListPageRepository getHappinessDynamicListPageRepository() {
    // Each repository gets the proxy made just for it; proxies are never reused across calls.
    return HappinessDynamicListPageRepository_Factory.newHappinessDynamicListPageRepository(getHappinessDynamicListApiProxy());
  }

  private HappinessDynamicListUsecase getHappinessDynamicListUsecase() {
    return new HappinessDynamicListUsecase(getHappinessDynamicListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public HappinessDynamicListPresenter presenter() {
    // Two calls give two unrelated presenters, each with its own use case, repository and proxy.
    return new HappinessDynamicListPresenter(getHappinessDynamicListUsecase());
  }

  @Override
  public void inject(HappinessDynamicListFragment fragment) {
    injectHappinessDynamicListFragment(fragment);
  }

  private HappinessDynamicListFragment injectHappinessDynamicListFragment(HappinessDynamicListFragment instance) {
    // The fragment receives a presenter built just for this call through its MembersInjector.
    HappinessDynamicListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public HappinessDynamicListComponent build() {
      // Guards the one required input; a builder without appComponent(...) cannot produce a
      // component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHappinessDynamicListComponent(this);
    }

    @Deprecated
    public Builder happinessDynamicListModule(HappinessDynamicListModule happinessDynamicListModule) {
      // Only a null check; the module is not stored, since the proxy comes from a static call that
      // takes Retrofit alone.
      Preconditions.checkNotNull(happinessDynamicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // null is refused here with a NullPointerException, and the builder is returned so calls can
      // be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Exposes TrendsAtListPresenter instances built from the AppComponent's Retrofit through a
 * TrendsAtListApiProxy, a TrendsAtListPageRepository and a TrendsAtListUsecase. The Builder
 * requires an AppComponent before build(). presenter() rebuilds the whole chain on every call.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.TrendsAtListFragment;
import com.selmetix.component.trends.v.impl.api.TrendsAtListApiProxy;
import com.selmetix.component.trends.v.impl.api.TrendsAtListPageRepository;
import com.selmetix.component.trends.v.impl.api.TrendsAtListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.TrendsAtListPresenter;
import com.selmetix.component.trends.v.impl.usecase.TrendsAtListUsecase;

import dagger.internal.Preconditions;

public final class DaggerTrendsAtListComponent implements TrendsAtListComponent {
  private AppComponent appComponent;

  private DaggerTrendsAtListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TrendsAtListApiProxy getTrendsAtListApiProxy() {
    // Fetches Retrofit again for each chain. A null result throws a NullPointerException with the
    // quoted message.
    return TrendsAtListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TrendsAtListPageRepository getTrendsAtListPageRepository() {
    return TrendsAtListPageRepository_Factory.newTrendsAtListPageRepository(getTrendsAtListApiProxy());
  }

  private TrendsAtListUsecase getTrendsAtListUsecase() {
    return new TrendsAtListUsecase(getTrendsAtListPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public TrendsAtListPresenter presenter() {
    // Not cached, so each call gives a new presenter and a new repository.
    return new TrendsAtListPresenter(getTrendsAtListUsecase());
  }

  @Override
  public void inject(TrendsAtListFragment trendsAtListFragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TrendsAtListComponent build() {
      // A missing AppComponent is reported here as an IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrendsAtListComponent(this);
    }

    @Deprecated
    public Builder trendsAtListModule(TrendsAtListModule trendsAtListModule) {
      // Only null-checked; the module is never stored.
      Preconditions.checkNotNull(trendsAtListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

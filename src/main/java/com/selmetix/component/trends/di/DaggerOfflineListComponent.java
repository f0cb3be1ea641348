/*
 * Provides the presenter for the offline list screen. The Builder requires an AppComponent.
 * presenter() takes its Retrofit instance through an API proxy, a page repository and a use case
 * into a new presenter. Because nothing is cached, callers get an independent chain from every
 * presenter() call and should keep the presenter they intend to reuse.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.OfflineListFragment;
import com.selmetix.component.trends.v.impl.api.OfflineListApiProxy;
import com.selmetix.component.trends.v.impl.api.OfflineListPageRepository;
import com.selmetix.component.trends.v.impl.api.OfflineListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.OfflineListPresenter;
import com.selmetix.component.trends.v.impl.usecase.OfflineListUsecase;

import dagger.internal.Preconditions;

public final class DaggerOfflineListComponent implements OfflineListComponent {
  /**
   * Holds the AppComponent given to the builder; the only source of Retrofit here.
   */
  private AppComponent appComponent;

  private DaggerOfflineListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OfflineListApiProxy getOfflineListApiProxy() {
    // Throws NullPointerException with this message if the AppComponent returns a null Retrofit.
    return OfflineListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private OfflineListPageRepository getOfflineListPageRepository() {
    return OfflineListPageRepository_Factory.newOfflineListPageRepository(getOfflineListApiProxy());
  }

  private OfflineListUsecase getOfflineListUsecase() {
    // The repository and its proxy are built for this use case alone.
    return new OfflineListUsecase(getOfflineListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public OfflineListPresenter presenter() {
    return new OfflineListPresenter(getOfflineListUsecase());
  }

  @Override
  public void inject(OfflineListFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public OfflineListComponent build() {
      // build() refuses to run without an AppComponent and throws IllegalStateException naming the
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineListComponent(this);
    }

    @Deprecated
    public Builder offlineListModule(OfflineListModule offlineListModule) {
      // Only a null check; the module is not stored, because no module instance is used to build
      // the proxy.
      Preconditions.checkNotNull(offlineListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

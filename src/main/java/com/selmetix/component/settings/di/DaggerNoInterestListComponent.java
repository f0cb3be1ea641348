/*
 * Implements NoInterestListComponent by wiring a chain by hand. Retrofit from AppComponent feeds a
 * NoInterestListApiProxy, which feeds NoInterestListPageRepository, then NoInterestListUsecase,
 * then NoInterestListPresenter. Builder needs an AppComponent before build, and the module setter
 * only null-checks its argument. Nothing is cached, so every presenter() call builds a new chain
 * and calls retrofit.create again.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.settings.v.impl.NoInterestListFragment;
import com.selmetix.component.settings.v.impl.api.NoInterestListApiProxy;
import com.selmetix.component.settings.v.impl.api.NoInterestListPageRepository;
import com.selmetix.component.settings.v.impl.api.NoInterestListPageRepository_Factory;
import com.selmetix.component.settings.v.impl.presenter.NoInterestListPresenter;
import com.selmetix.component.settings.v.impl.usecase.NoInterestListUsecase;

import dagger.internal.Preconditions;

public final class DaggerNoInterestListComponent implements NoInterestListComponent {
  /**
   * This is the only state the component holds. It is set once from the Builder and read each time
   * an API proxy is built.
   */
  private AppComponent appComponent;

  private DaggerNoInterestListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private NoInterestListApiProxy getNoInterestListApiProxy() {
    // A null Retrofit from AppComponent fails here with NullPointerException before
    // retrofit.create is reached.
    return NoInterestListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private NoInterestListPageRepository getNoInterestListPageRepository() {
    return NoInterestListPageRepository_Factory.newNoInterestListPageRepository(getNoInterestListApiProxy());
  }

  private NoInterestListUsecase getNoInterestListUsecase() {
    return new NoInterestListUsecase(getNoInterestListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public NoInterestListPresenter presenter() {
    return new NoInterestListPresenter(getNoInterestListUsecase());
  }

  @Override
  public void inject(NoInterestListFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public NoInterestListComponent build() {
      // appComponent(null) already throws NullPointerException, so this check only catches the
      // setter never being called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoInterestListComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set explicitly.
     */
    @Deprecated
    public Builder noInterestListModule(NoInterestListModule noInterestListModule) {
      Preconditions.checkNotNull(noInterestListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

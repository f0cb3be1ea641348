/*
 * Implements BlackListComponent by wiring a chain by hand. Retrofit from AppComponent feeds a
 * BlackListApiProxy, which feeds BlackListPageRepository, then BlackListUsecase, then
 * BlackListPresenter. Builder needs an AppComponent before build, and the module setter only
 * null-checks its argument. Nothing is cached, so every presenter() call, including the one inject
 * makes, builds a new chain and calls retrofit.create again.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.settings.v.impl.BlackListFragment;
import com.selmetix.component.settings.v.impl.BlackListFragment_MembersInjector;
import com.selmetix.component.settings.v.impl.api.BlackListApiProxy;
import com.selmetix.component.settings.v.impl.api.BlackListPageRepository;
import com.selmetix.component.settings.v.impl.api.BlackListPageRepository_Factory;
import com.selmetix.component.settings.v.impl.presenter.BlackListPresenter;
import com.selmetix.component.settings.v.impl.usecase.BlackListUsecase;

import dagger.internal.Preconditions;

public final class DaggerBlackListComponent implements BlackListComponent {
  /**
   * This is the only state the component holds. It is set once from the Builder and read each time
   * an API proxy is built.
   */
  private AppComponent appComponent;

  private DaggerBlackListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlackListApiProxy getBlackListApiProxy() {
    // A null Retrofit from AppComponent fails here with NullPointerException before
    // retrofit.create is reached.
    return BlackListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private BlackListPageRepository getBlackListPageRepository() {
    return BlackListPageRepository_Factory.newBlackListPageRepository(getBlackListApiProxy());
  }

  private BlackListUsecase getBlackListUsecase() {
    return new BlackListUsecase(getBlackListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public BlackListPresenter presenter() {
    return new BlackListPresenter(getBlackListUsecase());
  }

  @Override
  public void inject(BlackListFragment fragment) {
    injectBlackListFragment(fragment);
  }

  private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
    // The fragment gets its own new presenter, distinct from any obtained earlier through
    // presenter().
    BlackListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public BlackListComponent build() {
      // appComponent(null) already throws NullPointerException, so this check only catches the
      // setter never being called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set explicitly.
     */
    @Deprecated
    public Builder blackListModule(BlackListModule blackListModule) {
      Preconditions.checkNotNull(blackListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Implements OnlinePushListComponent by wiring a chain by hand. Retrofit from AppComponent feeds
 * an OnlinePushListApiProxy, which feeds OnlinePushListPageRepository, then OnlinePushListUsecase,
 * then OnlinePushListPresenter. Builder needs an AppComponent before build, and the module setter
 * only null-checks its argument. Nothing is cached, so every presenter() call builds a new chain
 * and calls retrofit.create again.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.settings.v.impl.OnlinePushListFragment;
import com.selmetix.component.settings.v.impl.api.OnlinePushListApiProxy;
import com.selmetix.component.settings.v.impl.api.OnlinePushListPageRepository;
import com.selmetix.component.settings.v.impl.api.OnlinePushListPageRepository_Factory;
import com.selmetix.component.settings.v.impl.presenter.OnlinePushListPresenter;
import com.selmetix.component.settings.v.impl.usecase.OnlinePushListUsecase;

import dagger.internal.Preconditions;

public final class DaggerOnlinePushListComponent implements OnlinePushListComponent {
  /**
   * This is the only state the component holds. It is set once from the Builder and read each time
   * an API proxy is built.
   */
  private AppComponent appComponent;

  private DaggerOnlinePushListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OnlinePushListApiProxy getOnlinePushListApiProxy() {
    // A null Retrofit from AppComponent fails here with NullPointerException before
    // retrofit.create is reached.
    return OnlinePushListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private OnlinePushListPageRepository getOnlinePushListPageRepository() {
    return OnlinePushListPageRepository_Factory.newOnlinePushListPageRepository(getOnlinePushListApiProxy());
  }

  private OnlinePushListUsecase getOnlinePushListUsecase() {
    return new OnlinePushListUsecase(getOnlinePushListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public OnlinePushListPresenter presenter() {
    return new OnlinePushListPresenter(getOnlinePushListUsecase());
  }

  @Override
  public void inject(OnlinePushListFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public OnlinePushListComponent build() {
      // appComponent(null) already throws NullPointerException, so this check only catches the
      // setter never being called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlinePushListComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set explicitly.
     */
    @Deprecated
    public Builder onlinePushListModule(OnlinePushListModule onlinePushListModule) {
      Preconditions.checkNotNull(onlinePushListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

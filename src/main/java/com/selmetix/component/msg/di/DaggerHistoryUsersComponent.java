/*
 * Builds a HistoryUsersPresenter on every presenter() call. The chain is an API proxy made from
 * appComponent's Retrofit, wrapped by a page repository, then a use case, then the presenter. No
 * instance is cached or shared between calls. The component's only state is the AppComponent. The
 * Builder must receive it before build(), or build throws IllegalStateException. inject leaves the
 * fragment as it is, and the module setter only checks for null.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.HistoryUsersFragment;
import com.selmetix.component.msg.v.impl.api.HistoryUsersApiProxy;
import com.selmetix.component.msg.v.impl.api.HistoryUsersPageRepository;
import com.selmetix.component.msg.v.impl.api.HistoryUsersPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.HistoryUsersPresenter;
import com.selmetix.component.msg.v.impl.usecase.HistoryUsersUsecase;

import dagger.internal.Preconditions;

public final class DaggerHistoryUsersComponent implements HistoryUsersComponent {
  private AppComponent appComponent;

  private DaggerHistoryUsersComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private HistoryUsersApiProxy getHistoryUsersApiProxy() {
    // checkNotNull makes a null Retrofit fail here with NullPointerException and this message.
    return HistoryUsersModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private HistoryUsersPageRepository getHistoryUsersPageRepository() {
    // The repository is tied to the proxy from the previous getter, both built fresh.
    return HistoryUsersPageRepository_Factory.newHistoryUsersPageRepository(getHistoryUsersApiProxy());
  }

  private HistoryUsersUsecase getHistoryUsersUsecase() {
    // A new use case is wrapped around each new repository.
    return new HistoryUsersUsecase(getHistoryUsersPageRepository());
  }

  private void initialize(final Builder builder) {
    // This is the component's sole field. It stays fixed after construction.
    this.appComponent = builder.appComponent;

  }

  @Override
  public HistoryUsersPresenter presenter() {
    // Each call returns a new presenter, so holding one instance is up to the caller.
    return new HistoryUsersPresenter(getHistoryUsersUsecase());
  }

  @Override
  public void inject(HistoryUsersFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public HistoryUsersComponent build() {
      if (appComponent == null) {
        // This guards against build() being called before appComponent(...).
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryUsersComponent(this);
    }

    @Deprecated
    public Builder historyUsersModule(HistoryUsersModule historyUsersModule) {
      // Null throws. Any other value is ignored.
      Preconditions.checkNotNull(historyUsersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails immediately, at this call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

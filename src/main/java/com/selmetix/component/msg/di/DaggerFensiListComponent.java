/*
 * Creates a FensiListPresenter each time presenter() is called. It chains Retrofit from
 * appComponent into an API proxy, then a page repository, then a use case, then the presenter,
 * with no caching at any step. The Builder enforces the order of calls: appComponent(...) must
 * come before build(), or build throws. appComponent is the only shared state, and it is fixed at
 * construction. inject accepts the fragment but sets nothing on it.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.FensiListFragment;
import com.selmetix.component.msg.v.impl.api.FensiListApiProxy;
import com.selmetix.component.msg.v.impl.api.FensiListPageRepository;
import com.selmetix.component.msg.v.impl.api.FensiListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.FensiListPresenter;
import com.selmetix.component.msg.v.impl.usecase.FensiListUsecase;

import dagger.internal.Preconditions;

public final class DaggerFensiListComponent implements FensiListComponent {
  private AppComponent appComponent;

  private DaggerFensiListComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FensiListApiProxy getFensiListApiProxy() {
    // A null from provideRetrofit fails here through checkNotNull, before the proxy is made.
    return FensiListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FensiListPageRepository getFensiListPageRepository() {
    // The repository depends only on the proxy passed in, which is built anew each time.
    return FensiListPageRepository_Factory.newFensiListPageRepository(getFensiListApiProxy());
  }

  private FensiListUsecase getFensiListUsecase() {
    return new FensiListUsecase(getFensiListPageRepository());
  }

  private void initialize(final Builder builder) {
    // appComponent is guaranteed non-null here because of build()'s check.
    this.appComponent = builder.appComponent;

  }

  @Override
  public FensiListPresenter presenter() {
    // Each call rebuilds the full chain, so presenters do not share a use case or repository.
    return new FensiListPresenter(getFensiListUsecase());
  }

  @Override
  public void inject(FensiListFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FensiListComponent build() {
      if (appComponent == null) {
        // This guards against a Builder whose appComponent(...) was skipped.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFensiListComponent(this);
    }

    @Deprecated
    public Builder fensiListModule(FensiListModule fensiListModule) {
      // Any module instance passes as long as it is non-null. It is then discarded.
      Preconditions.checkNotNull(fensiListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

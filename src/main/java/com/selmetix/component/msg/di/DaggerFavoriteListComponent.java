/*
 * Wires a FavoriteListPresenter on demand from the AppComponent that the Builder requires.
 * presenter() builds, innermost first, an API proxy from appComponent's Retrofit, then a page
 * repository over it, then a use case, then the presenter. No part is stored, so two presenter()
 * calls give two independent chains. The component's only state is appComponent, set once in the
 * constructor. Its inject method leaves the fragment untouched.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.FavoriteListFragment;
import com.selmetix.component.msg.v.impl.api.FavoriteListApiProxy;
import com.selmetix.component.msg.v.impl.api.FavoriteListPageRepository;
import com.selmetix.component.msg.v.impl.api.FavoriteListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.FavoriteListPresenter;
import com.selmetix.component.msg.v.impl.usecase.FavoriteListUsecase;

import dagger.internal.Preconditions;

public final class DaggerFavoriteListComponent implements FavoriteListComponent {
  private AppComponent appComponent;

  private DaggerFavoriteListComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FavoriteListApiProxy getFavoriteListApiProxy() {
    // The non-null check on provideRetrofit turns a null Retrofit into an immediate
    // NullPointerException.
    return FavoriteListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FavoriteListPageRepository getFavoriteListPageRepository() {
    // A new repository is built around a new proxy on each call.
    return FavoriteListPageRepository_Factory.newFavoriteListPageRepository(getFavoriteListApiProxy());
  }

  private FavoriteListUsecase getFavoriteListUsecase() {
    return new FavoriteListUsecase(getFavoriteListPageRepository());
  }

  private void initialize(final Builder builder) {
    // This runs from the private constructor, which only build() reaches after its null check.
    this.appComponent = builder.appComponent;

  }

  @Override
  public FavoriteListPresenter presenter() {
    // There is no scoping here, so each call yields a separate presenter and use case.
    return new FavoriteListPresenter(getFavoriteListUsecase());
  }

  @Override
  public void inject(FavoriteListFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FavoriteListComponent build() {
      if (appComponent == null) {
        // Calling build() without appComponent(...) throws IllegalStateException, naming
        // AppComponent.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoriteListComponent(this);
    }

    @Deprecated
    public Builder favoriteListModule(FavoriteListModule favoriteListModule) {
      // Only the null check happens. The module is not kept or used.
      Preconditions.checkNotNull(favoriteListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the prefecture list presenter by turning the app component's Retrofit into an api proxy,
 * then a page repository, then a use case. A caller must pass an AppComponent to the builder
 * before build(), or build() throws IllegalStateException. The private get methods call one
 * another in a fixed chain, and each presenter() call runs that chain again from the start. The
 * only shared state is the stored AppComponent.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.home.fragment.PrefectureListFragment;
import com.selmetix.component.home.fragment.api.PrefectureListApiProxy;
import com.selmetix.component.home.fragment.api.PrefectureListPageRepository;
import com.selmetix.component.home.fragment.api.PrefectureListPageRepository_Factory;
import com.selmetix.component.home.fragment.presenter.PrefectureListPresenter;
import com.selmetix.component.home.fragment.usecase.PrefectureListUsecase;

import dagger.internal.Preconditions;

public final class DaggerPrefectureListComponent implements PrefectureListComponent {
  private AppComponent appComponent;

  private DaggerPrefectureListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrefectureListApiProxy getPrefectureListApiProxy() {
    // Checks for a null Retrofit before the module uses it; if it is null, this call throws
    // NullPointerException with the given message.
    return PrefectureListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrefectureListPageRepository getPrefectureListPageRepository() {
    // Every repository gets a new proxy, because getPrefectureListApiProxy caches nothing.
    return PrefectureListPageRepository_Factory.newPrefectureListPageRepository(getPrefectureListApiProxy());
  }

  private PrefectureListUsecase getPrefectureListUsecase() {
    return new PrefectureListUsecase(getPrefectureListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PrefectureListFragment f) {
  }

  @Override
  public PrefectureListPresenter presenter() {
    // Nothing is scoped or cached, so each call returns a separate presenter with its own use case
    // and repository.
    return new PrefectureListPresenter(getPrefectureListUsecase());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public PrefectureListComponent build() {
      // Without appComponent(...) the component could not reach Retrofit, so build() refuses to
      // create it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrefectureListComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder prefectureListModule(PrefectureListModule prefectureListModule) {
      Preconditions.checkNotNull(prefectureListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a builder never holds a null component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the new trends video list. The Builder takes the required AppComponent. Every presenter
 * request draws Retrofit from it, builds an API proxy, a page repository and a use case, and ends
 * in a new presenter. inject() gives the fragment a presenter made this way. The component stores
 * only the AppComponent reference, and each call builds a complete, unshared set of objects.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.NewTrendsVideoListFragment;
import com.selmetix.component.trends.v.impl.NewTrendsVideoListFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListApiProxy;
import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListPageRepository;
import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.NewTrendsVideoListPresenter;
import com.selmetix.component.trends.v.impl.usecase.NewTrendsVideoListUsecase;

import dagger.internal.Preconditions;

public final class DaggerNewTrendsVideoListComponent implements NewTrendsVideoListComponent {
  /**
   * Assigned once from the builder and then read on each request for Retrofit.
   */
  private AppComponent appComponent;

  private DaggerNewTrendsVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private NewTrendsVideoListApiProxy getNewTrendsVideoListApiProxy() {
    // A null result from provideRetrofit() throws NullPointerException with this message, so the
    // proxy provider never sees null.
    return NewTrendsVideoListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private NewTrendsVideoListPageRepository getNewTrendsVideoListPageRepository() {
    // A new proxy for every repository; none is held between calls.
    return NewTrendsVideoListPageRepository_Factory.newNewTrendsVideoListPageRepository(getNewTrendsVideoListApiProxy());
  }

  private NewTrendsVideoListUsecase getNewTrendsVideoListUsecase() {
    return new NewTrendsVideoListUsecase(getNewTrendsVideoListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public NewTrendsVideoListPresenter presenter() {
    // Each call allocates a presenter, a use case, a repository and a proxy, four new objects in
    // all.
    return new NewTrendsVideoListPresenter(getNewTrendsVideoListUsecase());
  }

  @Override
  public void inject(NewTrendsVideoListFragment fragment) {
    injectNewTrendsVideoListFragment(fragment);
  }

  private NewTrendsVideoListFragment injectNewTrendsVideoListFragment(NewTrendsVideoListFragment instance) {
    // The injected presenter comes from a fresh presenter() call and is not shared with other
    // fragments.
    NewTrendsVideoListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public NewTrendsVideoListComponent build() {
      // Throws IllegalStateException naming AppComponent when appComponent(...) was not called
      // before build().
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewTrendsVideoListComponent(this);
    }

    @Deprecated
    public Builder newTrendsVideoListModule(NewTrendsVideoListModule newTrendsVideoListModule) {
      // Checked for null but not kept, as the proxy factory method is static and takes only
      // Retrofit.
      Preconditions.checkNotNull(newTrendsVideoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for the comment-list screen. A Builder takes the required AppComponent.
 * Each request for a presenter walks a chain from that component's Retrofit instance to an API
 * proxy, a page repository, a use case and finally the presenter. Nothing is cached, so every call
 * to presenter() or inject() creates a whole new chain, and the AppComponent is the only state,
 * fixed once build() returns.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.DynamicCommentListFragment;
import com.selmetix.component.trends.v.impl.DynamicCommentListFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.DynamicCommentListApiProxy;
import com.selmetix.component.trends.v.impl.api.DynamicCommentListPageRepository;
import com.selmetix.component.trends.v.impl.api.DynamicCommentListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.DynamicCommentListPresenter;
import com.selmetix.component.trends.v.impl.usecase.DynamicCommentListUsecase;

import dagger.internal.Preconditions;

public final class DaggerDynamicCommentListComponent implements DynamicCommentListComponent {
  /**
   * Set once from the builder; every dependency chain starts from its provideRetrofit().
   */
  private AppComponent appComponent;

  private DaggerDynamicCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DynamicCommentListApiProxy getDynamicCommentListApiProxy() {
    // A null Retrofit from the AppComponent fails here with a NullPointerException carrying this
    // message, before it can reach the API proxy.
    return DynamicCommentListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private DynamicCommentListPageRepository getDynamicCommentListPageRepository() {
    return DynamicCommentListPageRepository_Factory.newDynamicCommentListPageRepository(getDynamicCommentListApiProxy());
  }

  private DynamicCommentListUsecase getDynamicCommentListUsecase() {
    return new DynamicCommentListUsecase(getDynamicCommentListPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public DynamicCommentListPresenter presenter() {
    // Calling presenter() twice yields two presenters, two use cases, two repositories and two
    // proxies, since no step keeps an instance.
    return new DynamicCommentListPresenter(getDynamicCommentListUsecase());
  }

  @Override
  public void inject(DynamicCommentListFragment fragment) {
    injectDynamicCommentListFragment(fragment);
  }

  private DynamicCommentListFragment injectDynamicCommentListFragment(DynamicCommentListFragment instance) {
    // presenter() builds a new presenter for this fragment, so it never shares one with an earlier
    // presenter() call or with another injected fragment.
    DynamicCommentListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DynamicCommentListComponent build() {
      // Required: build() throws IllegalStateException naming AppComponent if appComponent(...)
      // was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicCommentListComponent(this);
    }

    @Deprecated
    public Builder dynamicCommentListModule(DynamicCommentListModule dynamicCommentListModule) {
      // The module is only null-checked and then dropped; the proxy comes from a static factory
      // call that takes only Retrofit, so no module instance is kept.
      Preconditions.checkNotNull(dynamicCommentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

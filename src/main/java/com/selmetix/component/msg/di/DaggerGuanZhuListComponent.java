/*
 * Assembles a GuanZhuListPresenter each time it is requested. presenter() calls the private
 * getters in order, and each builds a new object over the one below it: Retrofit from
 * appComponent, then the API proxy, then the page repository, then the use case, then the
 * presenter. The Builder holds the AppComponent until build(), which throws if it is missing.
 * After that, the component's state never changes. inject is a no-op.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.GuanZhuListFragment;
import com.selmetix.component.msg.v.impl.api.GuanZhuListApiProxy;
import com.selmetix.component.msg.v.impl.api.GuanZhuListPageRepository;
import com.selmetix.component.msg.v.impl.api.GuanZhuListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.GuanZhuListPresenter;
import com.selmetix.component.msg.v.impl.usecase.GuanZhuListUsecase;

import dagger.internal.Preconditions;

public final class DaggerGuanZhuListComponent implements GuanZhuListComponent {
  private AppComponent appComponent;

  private DaggerGuanZhuListComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GuanZhuListApiProxy getGuanZhuListApiProxy() {
    // A null Retrofit from appComponent triggers NullPointerException here, with this message.
    return GuanZhuListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private GuanZhuListPageRepository getGuanZhuListPageRepository() {
    // A new repository is built per call, over a new proxy.
    return GuanZhuListPageRepository_Factory.newGuanZhuListPageRepository(getGuanZhuListApiProxy());
  }

  private GuanZhuListUsecase getGuanZhuListUsecase() {
    // The use case receives the repository just built, so the pieces of one chain are linked only
    // to each other.
    return new GuanZhuListUsecase(getGuanZhuListPageRepository());
  }

  private void initialize(final Builder builder) {
    // This is reached only through build(), so appComponent is non-null.
    this.appComponent = builder.appComponent;

  }

  @Override
  public GuanZhuListPresenter presenter() {
    // Because nothing is kept, calling this twice yields two unrelated presenters.
    return new GuanZhuListPresenter(getGuanZhuListUsecase());
  }

  @Override
  public void inject(GuanZhuListFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public GuanZhuListComponent build() {
      if (appComponent == null) {
        // build() throws IllegalStateException, naming AppComponent, when the dependency is
        // absent.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuanZhuListComponent(this);
    }

    @Deprecated
    public Builder guanZhuListModule(GuanZhuListModule guanZhuListModule) {
      // The module is checked for null, then discarded.
      Preconditions.checkNotNull(guanZhuListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws at this call rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

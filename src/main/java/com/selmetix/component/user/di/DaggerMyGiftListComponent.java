/*
 * Builds the objects behind the gift list screen from a required AppComponent. Each presenter()
 * call builds a new chain: an API proxy from the AppComponent's Retrofit, wrapped in a page
 * repository, a use case and finally the presenter. No instance is cached or shared between calls.
 * inject sets the fragment's presenter member to such a freshly built presenter.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.v.impl.MyGiftListFragment;
import com.selmetix.component.user.v.impl.api.MyGiftListApiProxy;
import com.selmetix.component.user.v.impl.api.MyGiftListPageRepository;
import com.selmetix.component.user.v.impl.api.MyGiftListPageRepository_Factory;
import com.selmetix.component.user.v.impl.presenter.MyGiftListPresenter;
import com.selmetix.component.user.v.impl.usecase.MyGiftListUsecase;

import dagger.internal.Preconditions;

public final class DaggerMyGiftListComponent implements MyGiftListComponent {
  /**
   * Taken from the Builder in initialize. Every other dependency is derived from it on demand.
   */
  private AppComponent appComponent;

  private DaggerMyGiftListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyGiftListApiProxy getMyGiftListApiProxy() {
    // The null check throws a NullPointerException with this message if provideRetrofit returns
    // null.
    return MyGiftListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyGiftListPageRepository getMyGiftListPageRepository() {
    return MyGiftListPageRepository_Factory.newMyGiftListPageRepository(getMyGiftListApiProxy());
  }

  private MyGiftListUsecase getMyGiftListUsecase() {
    return new MyGiftListUsecase(getMyGiftListPageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public MyGiftListPresenter presenter() {
    // A new presenter, use case, repository and proxy are built on every call.
    return new MyGiftListPresenter(getMyGiftListUsecase());
  }

  @Override
  public void inject(MyGiftListFragment fragment) {
    injectMyGiftListFragment(fragment);
  }

  private MyGiftListFragment injectMyGiftListFragment(MyGiftListFragment instance) {
    // Each inject call builds its own presenter through presenter().
    com.selmetix.component.user.v.impl.MyGiftListFragment_MembersInjector.injectPresenter(
        instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MyGiftListComponent build() {
      // An IllegalStateException here means appComponent(...) was skipped before build().
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGiftListComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder myGiftListModule(MyGiftListModule myGiftListModule) {
      Preconditions.checkNotNull(myGiftListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws a NullPointerException for null at once, so build() only sees a missing value,
      // never a null one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

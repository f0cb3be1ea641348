/*
 * Builds LaiFangHnListPresenter objects from the Retrofit instance that an AppComponent supplies.
 * The Builder must be given an AppComponent before build(); otherwise build() throws
 * IllegalStateException. Each presenter() call runs a fresh chain: Retrofit from appComponent,
 * then an API proxy from the module factory, then a new page repository, then a new usecase, then
 * the presenter. Nothing is cached, so two calls return separate objects with separate
 * repositories.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.LaiFangHnListFragment;
import com.selmetix.component.msg.v.impl.api.LaiFangHnListApiProxy;
import com.selmetix.component.msg.v.impl.api.LaiFangHnListPageRepository;
import com.selmetix.component.msg.v.impl.api.LaiFangHnListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.LaiFangHnListPresenter;
import com.selmetix.component.msg.v.impl.usecase.LaiFangHnListUsecase;

import dagger.internal.Preconditions;

public final class DaggerLaiFangHnListComponent implements LaiFangHnListComponent {
  /**
   * Set once in initialize from the Builder and read by every getter. build() has already rejected
   * a null value.
   */
  private AppComponent appComponent;

  private DaggerLaiFangHnListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private LaiFangHnListApiProxy getLaiFangHnListApiProxy() {
    // checkNotNull throws NullPointerException with this message if provideRetrofit returns null,
    // so a null Retrofit never reaches the module's provider.
    return LaiFangHnListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private LaiFangHnListPageRepository getLaiFangHnListPageRepository() {
    return LaiFangHnListPageRepository_Factory.newLaiFangHnListPageRepository(
        getLaiFangHnListApiProxy());
  }

  @SuppressWarnings("unchecked")
  private LaiFangHnListUsecase getLaiFangHnListUsecase() {
    return new LaiFangHnListUsecase(getLaiFangHnListPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public LaiFangHnListPresenter presenter() {
    return new LaiFangHnListPresenter(getLaiFangHnListUsecase());
  }

  @Override
  public void inject(LaiFangHnListFragment LaiFangHnListFragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LaiFangHnListComponent build() {
      // This only happens when appComponent(...) was never called, because the setter itself
      // already rejects null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaiFangHnListComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set. It is being ignored by the generated code.
     */
    @Deprecated
    public Builder laiFangHnListModule(LaiFangHnListModule laiFangHnListModule) {
      // The module's provider method is static and called directly, so this argument is only
      // null-checked and never stored.
      Preconditions.checkNotNull(laiFangHnListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

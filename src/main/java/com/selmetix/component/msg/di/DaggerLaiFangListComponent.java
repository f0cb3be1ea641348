/*
 * Supplies LaiFangListPresenter instances wired from an AppComponent's Retrofit. A caller obtains
 * a Builder, passes an AppComponent, and calls build(); skipping the AppComponent makes build()
 * throw IllegalStateException. presenter() builds the whole chain from scratch on every call: API
 * proxy from Retrofit, then LaiFangListPageRepository, then LaiFangListUsecase, then the
 * presenter. Instances are not reused between calls.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.LaiFangListFragment;
import com.selmetix.component.msg.v.impl.api.LaiFangListApiProxy;
import com.selmetix.component.msg.v.impl.api.LaiFangListPageRepository;
import com.selmetix.component.msg.v.impl.api.LaiFangListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.LaiFangListPresenter;
import com.selmetix.component.msg.v.impl.usecase.LaiFangListUsecase;

import dagger.internal.Preconditions;

public final class DaggerLaiFangListComponent implements LaiFangListComponent {
  /**
   * Copied from the Builder in initialize. It is the only state of this component and the source
   * of Retrofit for every presenter.
   */
  private AppComponent appComponent;

  private DaggerLaiFangListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private LaiFangListApiProxy getLaiFangListApiProxy() {
    // A null from provideRetrofit fails here with NullPointerException instead of producing a
    // proxy around a null client.
    return LaiFangListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private LaiFangListPageRepository getLaiFangListPageRepository() {
    // Each call asks for a new API proxy, so the repository never shares its proxy with an earlier
    // repository.
    return LaiFangListPageRepository_Factory.newLaiFangListPageRepository(
        getLaiFangListApiProxy());
  }

  @SuppressWarnings("unchecked")
  private LaiFangListUsecase getLaiFangListUsecase() {
    return new LaiFangListUsecase(getLaiFangListPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public LaiFangListPresenter presenter() {
    return new LaiFangListPresenter(getLaiFangListUsecase());
  }

  @Override
  public void inject(LaiFangListFragment LaiFangListFragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LaiFangListComponent build() {
      // The appComponent setter throws on null, so this branch covers only a Builder whose setter
      // was skipped.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaiFangListComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set. It is being ignored by the generated code.
     */
    @Deprecated
    public Builder laiFangListModule(LaiFangListModule laiFangListModule) {
      // Only a null check is applied. The proxy is made by a static provider, so the module
      // instance has no effect.
      Preconditions.checkNotNull(laiFangListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Assembles the home screen's presenter from the AppComponent given to the Builder. The path is
 * fixed: Retrofit from the AppComponent, then an API proxy, a page repository, a use case and the
 * presenter, each created anew. build() can run only after appComponent(...), and the component
 * keeps no state but that reference.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.DynamicHomeFragment;
import com.selmetix.component.trends.v.impl.api.DynamicHomeApiProxy;
import com.selmetix.component.trends.v.impl.api.DynamicHomePageRepository;
import com.selmetix.component.trends.v.impl.api.DynamicHomePageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.DynamicHomePresenter;
import com.selmetix.component.trends.v.impl.usecase.DynamicHomeUsecase;

import dagger.internal.Preconditions;

public final class DaggerDynamicHomeComponent implements DynamicHomeComponent {
  /**
   * The only state the component holds; it is read on every presenter() call to fetch Retrofit.
   */
  private AppComponent appComponent;

  private DaggerDynamicHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DynamicHomeApiProxy getDynamicHomeApiProxy() {
    // Throws NullPointerException with this message when the AppComponent hands back a null
    // Retrofit.
    return DynamicHomeModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private DynamicHomePageRepository getDynamicHomePageRepository() {
    return DynamicHomePageRepository_Factory.newDynamicHomePageRepository(getDynamicHomeApiProxy());
  }

  private DynamicHomeUsecase getDynamicHomeUsecase() {
    // A fresh repository, and so a fresh proxy, goes into every use case; two presenter() calls
    // give two independent chains.
    return new DynamicHomeUsecase(getDynamicHomePageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public DynamicHomePresenter presenter() {
    return new DynamicHomePresenter(getDynamicHomeUsecase());
  }

  @Override
  public void inject(DynamicHomeFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DynamicHomeComponent build() {
      // Rejects a builder whose appComponent(...) was never called, naming the missing type in the
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicHomeComponent(this);
    }

    @Deprecated
    public Builder dynamicHomeModule(DynamicHomeModule dynamicHomeModule) {
      // Accepted only for a non-null check and otherwise ignored, since no module instance takes
      // part in building the proxy.
      Preconditions.checkNotNull(dynamicHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the detail screen. The Builder demands an AppComponent, and presenter() turns that
 * component's Retrofit instance into an API proxy, then a page repository, a use case and a new
 * presenter. Each call repeats the whole chain, so a caller that needs one shared presenter must
 * keep the returned instance itself.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.DynamicDetailFragment;
import com.selmetix.component.trends.v.impl.api.DynamicDetailApiProxy;
import com.selmetix.component.trends.v.impl.api.DynamicDetailPageRepository;
import com.selmetix.component.trends.v.impl.api.DynamicDetailPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.DynamicDetailPresenter;
import com.selmetix.component.trends.v.impl.usecase.DynamicDetailUsecase;

import dagger.internal.Preconditions;

public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
  private AppComponent appComponent;

  private DaggerDynamicDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DynamicDetailApiProxy getDynamicDetailApiProxy() {
    // Fails fast with a NullPointerException and this message if provideRetrofit() returns null,
    // before any proxy is made.
    return DynamicDetailModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private DynamicDetailPageRepository getDynamicDetailPageRepository() {
    // A new proxy is requested for every repository, so repositories from separate presenter()
    // calls never share one.
    return DynamicDetailPageRepository_Factory.newDynamicDetailPageRepository(getDynamicDetailApiProxy());
  }

  private DynamicDetailUsecase getDynamicDetailUsecase() {
    return new DynamicDetailUsecase(getDynamicDetailPageRepository());
  }

  private void initialize(final Builder builder) {
    // Copies the reference, so later calls on the builder do not change a component that is
    // already built.
    this.appComponent = builder.appComponent;
  }

  @Override
  public DynamicDetailPresenter presenter() {
    return new DynamicDetailPresenter(getDynamicDetailUsecase());
  }

  @Override
  public void inject(DynamicDetailFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DynamicDetailComponent build() {
      // A missing AppComponent is caught here; passing null to appComponent(...) has already
      // thrown a NullPointerException earlier.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicDetailComponent(this);
    }

    @Deprecated
    public Builder dynamicDetailModule(DynamicDetailModule dynamicDetailModule) {
      // Only a non-null check; the module is not stored, because the proxy factory is called
      // statically with Retrofit alone.
      Preconditions.checkNotNull(dynamicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

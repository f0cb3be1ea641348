/*
 * Produces the notification screen's presenter and injects it into the fragment. The Builder must
 * receive an AppComponent. Its Retrofit instance is turned into an API proxy, then a page
 * repository, a use case and a presenter. Both presenter() and inject() run this chain from the
 * start each time, so no two callers share any object in it.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.DynamicNotifycationFragment;
import com.selmetix.component.trends.v.impl.DynamicNotifycationFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.DynamicNotifycationApiProxy;
import com.selmetix.component.trends.v.impl.api.DynamicNotifycationPageRepository;
import com.selmetix.component.trends.v.impl.api.DynamicNotifycationPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.DynamicNotifycationPresenter;
import com.selmetix.component.trends.v.impl.usecase.DynamicNotifycationUsecase;

import dagger.internal.Preconditions;

public final class DaggerDynamicNotifycationComponent implements DynamicNotifycationComponent {
  /**
   * Copied from the builder in initialize(); every chain begins by asking it for Retrofit.
   */
  private AppComponent appComponent;

  private DaggerDynamicNotifycationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DynamicNotifycationApiProxy getDynamicNotifycationApiProxy() {
    // If provideRetrofit() returns null, this throws NullPointerException with the given message
    // instead of passing null to the proxy provider.
    return DynamicNotifycationModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private DynamicNotifycationPageRepository getDynamicNotifycationPageRepository() {
    return DynamicNotifycationPageRepository_Factory.newDynamicNotifycationPageRepository(getDynamicNotifycationApiProxy());
  }

  private DynamicNotifycationUsecase getDynamicNotifycationUsecase() {
    // The use case owns its repository; nothing here keeps it for reuse.
    return new DynamicNotifycationUsecase(getDynamicNotifycationPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public DynamicNotifycationPresenter presenter() {
    return new DynamicNotifycationPresenter(getDynamicNotifycationUsecase());
  }

  @Override
  public void inject(DynamicNotifycationFragment fragment) {
    // Injection goes through a helper that returns the same fragment instance.
    injectDynamicNotifycationFragment(fragment);
  }

  private DynamicNotifycationFragment injectDynamicNotifycationFragment(DynamicNotifycationFragment instance) {
    // presenter() builds a new chain for this fragment, so its presenter differs from any
    // presenter() result obtained elsewhere.
    DynamicNotifycationFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DynamicNotifycationComponent build() {
      // build() fails with IllegalStateException naming AppComponent if appComponent(...) was
      // skipped.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicNotifycationComponent(this);
    }

    @Deprecated
    public Builder dynamicNotifycationModule(DynamicNotifycationModule dynamicNotifycationModule) {
      // Only checked for null; the module is not stored, because the proxy is made by a static
      // call that takes Retrofit alone.
      Preconditions.checkNotNull(dynamicNotifycationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, so build() only ever sees an unset
      // field, never an explicit null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

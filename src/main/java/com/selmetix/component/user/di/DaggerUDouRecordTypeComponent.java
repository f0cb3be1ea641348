/*
 * Implements UDouRecordTypeComponent by building each object directly. presenter() takes Retrofit
 * from the AppComponent, turns it into an API proxy, wraps that in a page repository, then a use
 * case, then the presenter. inject() passes such a presenter to a fragment. The Builder must
 * receive an AppComponent before build(). That AppComponent is the only state the component keeps,
 * and nothing is cached, so every call builds the whole chain again.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.v.impl.UDouRecordTypeFragment;
import com.selmetix.component.user.v.impl.UDouRecordTypeFragment_MembersInjector;
import com.selmetix.component.user.v.impl.api.UDouRecordTypeApiProxy;
import com.selmetix.component.user.v.impl.api.UDouRecordTypePageRepository;
import com.selmetix.component.user.v.impl.api.UDouRecordTypePageRepository_Factory;
import com.selmetix.component.user.v.impl.presenter.UDouRecordTypePresenter;
import com.selmetix.component.user.v.impl.usecase.UDouRecordTypeUsecase;

import dagger.internal.Preconditions;

public final class DaggerUDouRecordTypeComponent implements UDouRecordTypeComponent {
  /**
   * Set once in initialize from the builder. Every Retrofit lookup reads it.
   */
  private AppComponent appComponent;

  private DaggerUDouRecordTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UDouRecordTypeApiProxy getUDouRecordTypeApiProxy() {
    // If AppComponent returns a null Retrofit, this throws NullPointerException before any proxy
    // is built.
    return UDouRecordTypeModule_ProvideApiProxyFactory
        .proxyProvideApiProxy(
            Preconditions.checkNotNull(
                appComponent.provideRetrofit(),
                "Cannot return null from a non-@Nullable component method"));
  }

  private UDouRecordTypePageRepository getUDouRecordTypePageRepository() {
    return UDouRecordTypePageRepository_Factory.newUDouRecordTypePageRepository(
        getUDouRecordTypeApiProxy());
  }

  private UDouRecordTypeUsecase getUDouRecordTypeUsecase() {
    return new UDouRecordTypeUsecase(getUDouRecordTypePageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public UDouRecordTypePresenter presenter() {
    return new UDouRecordTypePresenter(getUDouRecordTypeUsecase());
  }

  @Override
  public void inject(UDouRecordTypeFragment fragment) {
    injectUDouRecordTypeFragment(fragment);
  }

  private UDouRecordTypeFragment injectUDouRecordTypeFragment(UDouRecordTypeFragment instance) {
    // Each injection gets a newly built presenter, so two fragments never share one.
    UDouRecordTypeFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UDouRecordTypeComponent build() {
      // Failing here gives a clear message instead of a later NullPointerException on the first
      // Retrofit lookup.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUDouRecordTypeComponent(this);
    }

    @Deprecated
    public Builder uDouRecordTypeModule(UDouRecordTypeModule uDouRecordTypeModule) {
      // The module is only null-checked and is not stored, because its provider method is static
      // and needs no instance.
      Preconditions.checkNotNull(uDouRecordTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

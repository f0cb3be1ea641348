/*
 * Builds the objects behind the U-coin record screen from a required AppComponent. presenter()
 * constructs, on every call, an API proxy from the AppComponent's Retrofit, then the page
 * repository, the use case and the presenter. Nothing is reused between calls. inject stores a
 * newly built presenter into the fragment's presenter member, so each injection gets its own
 * chain.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.v.impl.UCoinRecordFragment;
import com.selmetix.component.user.v.impl.api.UCoinRecordApiProxy;
import com.selmetix.component.user.v.impl.api.UCoinRecordPageRepository;
import com.selmetix.component.user.v.impl.api.UCoinRecordPageRepository_Factory;
import com.selmetix.component.user.v.impl.presenter.UCoinRecordPresenter;
import com.selmetix.component.user.v.impl.usecase.UCoinRecordUsecase;

import dagger.internal.Preconditions;

public final class DaggerUCoinRecordComponent implements UCoinRecordComponent {
  /**
   * Set once from the Builder in initialize. The proxy and everything above it are built from it
   * as needed.
   */
  private AppComponent appComponent;

  private DaggerUCoinRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UCoinRecordApiProxy getUCoinRecordApiProxy() {
    // Throws a NullPointerException with this message when provideRetrofit returns null.
    return UCoinRecordModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private UCoinRecordPageRepository getUCoinRecordPageRepository() {
    return UCoinRecordPageRepository_Factory.newUCoinRecordPageRepository(
        getUCoinRecordApiProxy());
  }

  private UCoinRecordUsecase getUCoinRecordUsecase() {
    return new UCoinRecordUsecase(getUCoinRecordPageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public UCoinRecordPresenter presenter() {
    // Calling this twice gives two unrelated presenters, each over its own proxy.
    return new UCoinRecordPresenter(getUCoinRecordUsecase());
  }

  @Override
  public void inject(UCoinRecordFragment fragment) {
    injectUCoinRecordFragment(fragment);
  }

  private UCoinRecordFragment injectUCoinRecordFragment(UCoinRecordFragment instance) {
    // Builds the injected presenter through presenter(), so no instance is shared with other
    // callers.
    com.selmetix.component.user.v.impl.UCoinRecordFragment_MembersInjector.injectPresenter(
        instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UCoinRecordComponent build() {
      // build() throws an IllegalStateException unless appComponent(...) was set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUCoinRecordComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder uCoinRecordModule(UCoinRecordModule uCoinRecordModule) {
      Preconditions.checkNotNull(uCoinRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so the field is either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Dagger component that builds its object graph from two modules. The builder requires an
 * AppModule and creates a default ProviderModule when none is given, then initialize wires the
 * providers. The application is served through a DoubleCheck provider, so it is memoized per
 * component. Retrofit is fetched from ProviderModule on every call, with no caching at this level.
 */
package com.selmetix.base.di;

import com.selmetix.base.BaseApplication;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private ProviderModule providerModule;

  private Provider<BaseApplication> providesApplicationProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providerModule = builder.providerModule;
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
  }

  @Override
  public Retrofit provideRetrofit() {
    return ProviderModule_ProvideRetrofitFactory.proxyProvideRetrofit(providerModule);
  }

  @Override
  public BaseApplication providesApplication() {
    return providesApplicationProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ProviderModule providerModule;

    private Builder() {}

    public AppComponent build() {
      // A missing AppModule fails fast at build time, because AppModule has no no-arg constructor
      // to fall back on.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // ProviderModule is optional: a fresh instance is used when providerModule was never called.
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }
  }
}

/*
 * Dagger factory for StartModule.provideApiProxy. get() pulls Retrofit from a provider and calls
 * the static module method through proxyProvideApiProxy, which turns a null result into a
 * NullPointerException.
 */
package com.selmetix.component.login.di;

import com.selmetix.component.login.v.impl.api.StartApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StartModule_ProvideApiProxyFactory implements Factory<StartApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public StartModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static StartApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every call, so each get() builds a new proxy.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static StartModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    return new StartModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * DaggerStartComponent calls this directly with a Retrofit instance and skips the provider.
   */
  public static StartApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        StartModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

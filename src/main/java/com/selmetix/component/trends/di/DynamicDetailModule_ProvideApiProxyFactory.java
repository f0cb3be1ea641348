/*
 * Wraps DynamicDetailModule.provideApiProxy so it can be reached either through a Provider-backed
 * Factory or through static calls with a ready Retrofit.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicDetailApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicDetailModule_ProvideApiProxyFactory implements Factory<DynamicDetailApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicDetailModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicDetailApiProxy get() {
    // Reads Retrofit from the provider on every get(), so each call builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static DynamicDetailApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static DynamicDetailModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicDetailModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static DynamicDetailApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(DynamicDetailModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

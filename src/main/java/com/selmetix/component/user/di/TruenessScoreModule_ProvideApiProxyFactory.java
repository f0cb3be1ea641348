/*
 * Lets the graph obtain TruenessScoreApiProxy in two ways: as a Factory built through create and
 * then read with get, or through the static methods. Both paths end in proxyProvideApiProxy, which
 * calls the module's static provider.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.fragment.api.TruenessScoreApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruenessScoreModule_ProvideApiProxyFactory implements Factory<TruenessScoreApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public TruenessScoreModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TruenessScoreApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy
    // instance.
    return provideInstance(retrofitProvider);
  }

  public static TruenessScoreApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static TruenessScoreModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TruenessScoreModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static TruenessScoreApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(TruenessScoreModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

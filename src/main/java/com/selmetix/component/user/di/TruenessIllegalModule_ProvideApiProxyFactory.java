/*
 * Lets the graph obtain TruenessIllegalApiProxy in two ways: as a Factory built through create and
 * then read with get, or through the static methods. Both paths end in proxyProvideApiProxy, which
 * calls the module's static provider.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.fragment.api.TruenessIllegalApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruenessIllegalModule_ProvideApiProxyFactory implements Factory<TruenessIllegalApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public TruenessIllegalModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TruenessIllegalApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy
    // instance.
    return provideInstance(retrofitProvider);
  }

  public static TruenessIllegalApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static TruenessIllegalModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TruenessIllegalModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static TruenessIllegalApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(TruenessIllegalModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

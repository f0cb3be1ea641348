/*
 * Lets the graph obtain HuoDongListApiProxy in two ways: as a Factory built through create and
 * then read with get, or through the static methods. Both paths end in proxyProvideApiProxy, which
 * calls the module's static provider.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.HuoDongListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HuoDongListModule_ProvideApiProxyFactory implements Factory<HuoDongListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public HuoDongListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HuoDongListApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static HuoDongListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static HuoDongListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HuoDongListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static HuoDongListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(HuoDongListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

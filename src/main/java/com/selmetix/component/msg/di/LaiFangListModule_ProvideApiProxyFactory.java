/*
 * Wraps LaiFangListModule.provideApiProxy as a Dagger Factory: get() takes a Retrofit from the
 * provider, calls the module method and rejects a null result.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.LaiFangListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaiFangListModule_ProvideApiProxyFactory
    implements Factory<LaiFangListApiProxy> {
  /**
   * Read again on each get(), so nothing is cached and every call returns a new proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LaiFangListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaiFangListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static LaiFangListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved only when a proxy is requested.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static LaiFangListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LaiFangListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static LaiFangListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(LaiFangListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps FavoriteListModule's static provider in a Dagger Factory that takes Retrofit from a
 * Provider. The path runs get(), then provideInstance, which calls retrofitProvider.get(), then
 * proxyProvideApiProxy, which calls the module and null-checks the result. The static methods let
 * a caller that already holds Retrofit skip the Provider. Nothing is memoised, so each get()
 * yields a distinct FavoriteListApiProxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FavoriteListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoriteListModule_ProvideApiProxyFactory
    implements Factory<FavoriteListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FavoriteListApiProxy get() {
    // Every get() asks the Provider for Retrofit again rather than keeping an earlier value.
    return provideInstance(retrofitProvider);
  }

  public static FavoriteListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static FavoriteListModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    // Equivalent to the public constructor. It only stores the Provider and calls nothing on it.
    return new FavoriteListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static FavoriteListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // NullPointerException is thrown with this message if the module returns null.
    return Preconditions.checkNotNull(
        FavoriteListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

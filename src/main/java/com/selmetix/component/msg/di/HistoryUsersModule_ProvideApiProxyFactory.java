/*
 * Exposes HistoryUsersModule.provideApiProxy as a Dagger Factory: get() fetches a Retrofit from
 * the stored provider, hands it to the module method and refuses a null result.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.HistoryUsersApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryUsersModule_ProvideApiProxyFactory
    implements Factory<HistoryUsersApiProxy> {
  /**
   * Not cached: each get() asks this provider again and builds a fresh proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HistoryUsersModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryUsersApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static HistoryUsersApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // Reads the Retrofit lazily, only when a proxy is requested.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static HistoryUsersModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HistoryUsersModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static HistoryUsersApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(HistoryUsersModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

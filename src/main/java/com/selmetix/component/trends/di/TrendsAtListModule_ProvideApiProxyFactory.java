/*
 * Supplies TrendsAtListApiProxy to Dagger: get() resolves Retrofit from the held provider each
 * time and passes it to TrendsAtListModule.provideApiProxy, so each call returns a separate proxy.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TrendsAtListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrendsAtListModule_ProvideApiProxyFactory implements Factory<TrendsAtListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public TrendsAtListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendsAtListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static TrendsAtListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  /**
   * Builds the factory around a provider without resolving Retrofit yet.
   */
  public static TrendsAtListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TrendsAtListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException carrying this message if the module returns null, guarding the
   * non-null contract.
   */
  public static TrendsAtListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        TrendsAtListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

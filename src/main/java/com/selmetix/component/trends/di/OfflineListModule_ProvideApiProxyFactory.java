/*
 * Produces OfflineListApiProxy for Dagger. get() fetches a Retrofit from the provider, has
 * OfflineListModule.provideApiProxy build the proxy, and refuses null. create and the static
 * helpers let component code skip get() where it already holds the inputs.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.OfflineListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class OfflineListModule_ProvideApiProxyFactory implements Factory<OfflineListApiProxy> {
  /**
   * The provider is read lazily on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public OfflineListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfflineListApiProxy get() {
    // There is no caching, so each call returns a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static OfflineListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static OfflineListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OfflineListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static OfflineListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Null from the module fails here with the quoted message.
    return Preconditions.checkNotNull(
        OfflineListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

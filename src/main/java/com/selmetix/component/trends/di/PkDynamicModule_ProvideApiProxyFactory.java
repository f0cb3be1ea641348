/*
 * Dagger factory for PkDynamicApiProxy. get() resolves a Retrofit through the held provider, and
 * proxyProvideApiProxy passes it to PkDynamicModule.provideApiProxy and rejects null. create
 * builds the factory around a Retrofit provider.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.PkDynamicApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class PkDynamicModule_ProvideApiProxyFactory implements Factory<PkDynamicApiProxy> {
  /**
   * This provider is queried anew on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public PkDynamicModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PkDynamicApiProxy get() {
    // Nothing is memoised here, so every call yields a fresh proxy.
    return provideInstance(retrofitProvider);
  }

  public static PkDynamicApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static PkDynamicModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PkDynamicModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static PkDynamicApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws with the quoted message when the module returns null.
    return Preconditions.checkNotNull(
        PkDynamicModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TaDynamicApiProxy to Dagger by pulling a Retrofit from the held provider and handing
 * it to TaDynamicModule.provideApiProxy, rejecting a null result. The instance get() path and the
 * static provideInstance and proxyProvideApiProxy paths end in the same call, so no instance is
 * cached here.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TaDynamicApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaDynamicModule_ProvideApiProxyFactory implements Factory<TaDynamicApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public TaDynamicModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaDynamicApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static TaDynamicApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static TaDynamicModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    return new TaDynamicModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static TaDynamicApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        TaDynamicModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

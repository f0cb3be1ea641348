/*
 * Supplies DynamicHomeApiProxy instances to Dagger. get() pulls a Retrofit from the stored
 * provider, passes it to DynamicHomeModule.provideApiProxy and rejects a null result. The static
 * create, provideInstance and proxyProvideApiProxy methods let component code build the factory,
 * or the proxy itself, without calling get().
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicHomeApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DynamicHomeModule_ProvideApiProxyFactory implements Factory<DynamicHomeApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicHomeModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicHomeApiProxy get() {
    // Nothing is cached here, so each call fetches a Retrofit and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static DynamicHomeApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static DynamicHomeModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicHomeModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static DynamicHomeApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DynamicHomeModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

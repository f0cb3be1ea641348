/*
 * Hands MyDynamicApiProxy to Dagger. get() resolves a Retrofit from the held provider, calls
 * MyDynamicModule.provideApiProxy with it, and fails on a null result. The static methods let
 * component code create the factory or the proxy directly.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.MyDynamicApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class MyDynamicModule_ProvideApiProxyFactory implements Factory<MyDynamicApiProxy> {
  /**
   * This provider is queried again on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyDynamicModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDynamicApiProxy get() {
    // Returns a fresh proxy each time, because nothing here caches it.
    return provideInstance(retrofitProvider);
  }

  public static MyDynamicApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static MyDynamicModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyDynamicModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static MyDynamicApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module stops here with the quoted message.
    return Preconditions.checkNotNull(
        MyDynamicModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

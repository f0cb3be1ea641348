/*
 * Lets the graph obtain MyGiftRecordApiProxy in two ways: as a Factory built through create and
 * then read with get, or through the static methods. Both paths end in proxyProvideApiProxy, which
 * calls the module's static provider.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.MyGiftRecordApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyGiftRecordModule_ProvideApiProxyFactory implements Factory<MyGiftRecordApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public MyGiftRecordModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyGiftRecordApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static MyGiftRecordApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static MyGiftRecordModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyGiftRecordModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static MyGiftRecordApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(MyGiftRecordModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

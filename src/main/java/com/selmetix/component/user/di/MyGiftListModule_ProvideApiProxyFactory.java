/*
 * Lets the graph obtain MyGiftListApiProxy in two ways: as a Factory built through create and then
 * read with get, or through the static methods. Both paths end in proxyProvideApiProxy, which
 * calls the module's static provider.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.MyGiftListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyGiftListModule_ProvideApiProxyFactory implements Factory<MyGiftListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public MyGiftListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyGiftListApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static MyGiftListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static MyGiftListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyGiftListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static MyGiftListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(MyGiftListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

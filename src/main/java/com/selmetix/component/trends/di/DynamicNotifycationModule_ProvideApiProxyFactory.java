/*
 * Lets Dagger obtain DynamicNotifycationApiProxy without calling the module by hand. get() asks
 * the held provider for a Retrofit, hands it to DynamicNotifycationModule.provideApiProxy and
 * checks the result for null. create wraps a provider in a new factory, and the static helpers
 * skip the factory object entirely.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicNotifycationApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DynamicNotifycationModule_ProvideApiProxyFactory implements Factory<DynamicNotifycationApiProxy> {
  /**
   * The Retrofit is looked up lazily, on each get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicNotifycationModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicNotifycationApiProxy get() {
    // There is no memoising, so two calls give two distinct proxies.
    return provideInstance(retrofitProvider);
  }

  public static DynamicNotifycationApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static DynamicNotifycationModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicNotifycationModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static DynamicNotifycationApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module fails here with the quoted message instead of spreading into injected
    // fields.
    return Preconditions.checkNotNull(
        DynamicNotifycationModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for NewTrendsVideoListApiProxy. get() delegates to provideInstance, which takes a
 * Retrofit from the stored provider and passes it through proxyProvideApiProxy into
 * NewTrendsVideoListModule.provideApiProxy with a null check. create wraps a Retrofit provider in
 * a new factory.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class NewTrendsVideoListModule_ProvideApiProxyFactory implements Factory<NewTrendsVideoListApiProxy> {
  /**
   * Held as a provider, so the Retrofit lookup happens on each get(), not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NewTrendsVideoListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewTrendsVideoListApiProxy get() {
    // Each call produces a separate proxy instance.
    return provideInstance(retrofitProvider);
  }

  public static NewTrendsVideoListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static NewTrendsVideoListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewTrendsVideoListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static NewTrendsVideoListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws with the quoted message if the module hands back null.
    return Preconditions.checkNotNull(
        NewTrendsVideoListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

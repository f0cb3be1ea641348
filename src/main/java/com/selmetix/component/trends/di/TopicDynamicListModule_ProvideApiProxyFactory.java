/*
 * Feeds TopicDynamicListApiProxy to Dagger: get() takes a Retrofit from the held provider and
 * passes it through TopicDynamicListModule.provideApiProxy, so every get() yields a new proxy
 * around a new Retrofit api.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TopicDynamicListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopicDynamicListModule_ProvideApiProxyFactory implements Factory<TopicDynamicListApiProxy> {
  /**
   * Queried on every get(), never at construction, so Retrofit is resolved lazily.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TopicDynamicListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicDynamicListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static TopicDynamicListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static TopicDynamicListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TopicDynamicListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with this message if the module ever returns null.
   */
  public static TopicDynamicListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        TopicDynamicListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

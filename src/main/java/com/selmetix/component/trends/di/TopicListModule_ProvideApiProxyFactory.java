/*
 * Hands TopicListApiProxy to Dagger by fetching Retrofit from the held provider on each get() and
 * routing it through TopicListModule.provideApiProxy, which makes a new proxy every time.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TopicListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopicListModule_ProvideApiProxyFactory implements Factory<TopicListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public TopicListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Static twin of get() for callers that hold only the provider, letting them build the value
   * without a factory instance.
   */
  public static TopicListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static TopicListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TopicListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * Raises NullPointerException with this message if the module returns null.
   */
  public static TopicListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        TopicListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

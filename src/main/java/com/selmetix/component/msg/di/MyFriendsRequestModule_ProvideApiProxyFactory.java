/*
 * Adapts MyFriendsRequestModule.provideApiProxy to a Dagger Factory: get() fetches a Retrofit from
 * the held provider, hands it to the module method and rejects a null result.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.MyFriendsRequestApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyFriendsRequestModule_ProvideApiProxyFactory
    implements Factory<MyFriendsRequestApiProxy> {
  /**
   * Consulted on every get(), so proxies are not shared between calls made through this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyFriendsRequestModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyFriendsRequestApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static MyFriendsRequestApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved lazily, only when a proxy is requested.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static MyFriendsRequestModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyFriendsRequestModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static MyFriendsRequestApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(MyFriendsRequestModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

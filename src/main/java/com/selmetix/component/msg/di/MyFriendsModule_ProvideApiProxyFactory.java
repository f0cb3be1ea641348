/*
 * Exposes MyFriendsModule.provideApiProxy as a Dagger Factory, so get() pulls a Retrofit from the
 * stored provider and passes it through a null-checked helper.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.MyFriendsApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyFriendsModule_ProvideApiProxyFactory
    implements Factory<MyFriendsApiProxy> {
  /**
   * Queried on each get(), so every call builds a separate proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyFriendsModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyFriendsApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static MyFriendsApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Retrofit is taken from the provider only at request time.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static MyFriendsModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyFriendsModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static MyFriendsApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null module result ends in NullPointerException with this message.
    return Preconditions.checkNotNull(MyFriendsModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

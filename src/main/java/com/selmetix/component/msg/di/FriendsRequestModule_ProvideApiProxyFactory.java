/*
 * Adapts FriendsRequestModule's static provider to Dagger's Factory contract. The stored Provider
 * of Retrofit is read only when get() runs: get() calls provideInstance, which fetches Retrofit
 * and passes it to proxyProvideApiProxy. That method calls the module and throws on a null result.
 * With no memoisation, each get() produces a separate FriendsRequestApiProxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FriendsRequestApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FriendsRequestModule_ProvideApiProxyFactory
    implements Factory<FriendsRequestApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public FriendsRequestModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FriendsRequestApiProxy get() {
    // Delegates to the static path, so Retrofit is fetched again on every call.
    return provideInstance(retrofitProvider);
  }

  public static FriendsRequestApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static FriendsRequestModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    // Does the same as the constructor and calls nothing on the Provider.
    return new FriendsRequestModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static FriendsRequestApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // NullPointerException is thrown with this message if the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        FriendsRequestModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PrefectureChatListModule.provideApiProxy for two kinds of callers. The instance form,
 * through get(), pulls a Retrofit from retrofitProvider on each call and returns a new proxy each
 * time. The static proxyProvideApiProxy is what DaggerPrefectureChatListComponent calls directly
 * with the app component's Retrofit. Both paths end in the same null check, so a module method
 * that returns null throws NullPointerException here instead of passing null on.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureChatListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrefectureChatListModule_ProvideApiProxyFactory
    implements Factory<PrefectureChatListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public PrefectureChatListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrefectureChatListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static PrefectureChatListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static PrefectureChatListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrefectureChatListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static PrefectureChatListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        PrefectureChatListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts FanListModule.provideApiProxy to Dagger's Factory interface. get() and provideInstance
 * pull a Retrofit from the held Provider on each call and pass it to proxyProvideApiProxy. That
 * method calls the static module method and rejects a null result. No instance is cached, so every
 * get() returns a new proxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FanListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FanListModule_ProvideApiProxyFactory implements Factory<FanListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public FanListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FanListApiProxy get() {
    // Each call delegates to the static path, which fetches Retrofit again and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static FanListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static FanListModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    return new FanListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static FanListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        FanListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

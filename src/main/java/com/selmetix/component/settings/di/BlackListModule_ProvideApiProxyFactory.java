/*
 * Adapts BlackListModule.provideApiProxy to the Factory interface. get and provideInstance pull a
 * Retrofit from the held provider on every call, and proxyProvideApiProxy runs the module method
 * and rejects a null result.
 */
package com.selmetix.component.settings.di;

import com.selmetix.component.settings.v.impl.api.BlackListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlackListModule_ProvideApiProxyFactory implements Factory<BlackListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public BlackListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlackListApiProxy get() {
    // Nothing is cached, so each get returns a newly constructed proxy.
    return provideInstance(retrofitProvider);
  }

  public static BlackListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static BlackListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BlackListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below.
   */
  public static BlackListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        BlackListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

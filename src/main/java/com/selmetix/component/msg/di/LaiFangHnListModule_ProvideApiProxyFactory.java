/*
 * Turns LaiFangHnListModule.provideApiProxy into a Dagger Factory, so that get() pulls a Retrofit
 * from the held provider and routes it through a null-checked helper.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.LaiFangHnListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaiFangHnListModule_ProvideApiProxyFactory
    implements Factory<LaiFangHnListApiProxy> {
  /**
   * Consulted on every get(), so each request yields a new proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LaiFangHnListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaiFangHnListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static LaiFangHnListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched only at this point, when a proxy is actually asked for.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static LaiFangHnListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LaiFangHnListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static LaiFangHnListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(LaiFangHnListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

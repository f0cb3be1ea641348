/*
 * Adapts GuanZhuListModule.provideApiProxy to a Dagger Factory, so that get() pulls a Retrofit
 * from the held provider and passes it through the null-checked static helper.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.GuanZhuListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GuanZhuListModule_ProvideApiProxyFactory
    implements Factory<GuanZhuListApiProxy> {
  /**
   * Read on each get(), so no proxy is cached here and every call returns a new one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GuanZhuListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuanZhuListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static GuanZhuListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    // Dagger calls provideInstance and create from component code; proxyProvideApiProxy serves
    // callers that already hold a Retrofit.
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static GuanZhuListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GuanZhuListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static GuanZhuListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(GuanZhuListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

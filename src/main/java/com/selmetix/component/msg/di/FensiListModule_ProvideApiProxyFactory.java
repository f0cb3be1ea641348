/*
 * Exposes FensiListModule.provideApiProxy as a Dagger Factory. A Provider of Retrofit is stored at
 * construction; get() routes through provideInstance, which reads the Provider, and then through
 * proxyProvideApiProxy, which calls the module and rejects null. Nothing is cached between calls,
 * so each get() builds a new proxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FensiListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FensiListModule_ProvideApiProxyFactory
    implements Factory<FensiListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public FensiListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FensiListApiProxy get() {
    // Looks up Retrofit afresh on each call through the static path.
    return provideInstance(retrofitProvider);
  }

  public static FensiListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static FensiListModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    // Only stores the Provider; Retrofit is not requested until get() runs.
    return new FensiListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static FensiListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        FensiListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

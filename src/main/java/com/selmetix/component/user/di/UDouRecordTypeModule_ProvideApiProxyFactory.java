/*
 * Lets the graph obtain UDouRecordTypeApiProxy in two ways: as a Factory built through create and
 * then read with get, or through the static methods. DaggerUDouRecordTypeComponent calls
 * proxyProvideApiProxy directly, passing the Retrofit it took from AppComponent.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.UDouRecordTypeApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UDouRecordTypeModule_ProvideApiProxyFactory implements Factory<UDouRecordTypeApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public UDouRecordTypeModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UDouRecordTypeApiProxy get() {
    // Nothing is cached. Every get reads the Retrofit provider again and builds a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static UDouRecordTypeApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static UDouRecordTypeModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UDouRecordTypeModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static UDouRecordTypeApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // A null result from the provider raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(UDouRecordTypeModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

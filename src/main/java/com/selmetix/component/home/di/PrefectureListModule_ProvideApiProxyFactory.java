/*
 * Exposes PrefectureListModule.provideApiProxy in two forms. A Factory instance, whose get() reads
 * a Retrofit from retrofitProvider each time and builds a new proxy. A static
 * proxyProvideApiProxy, which DaggerPrefectureListComponent calls with the app component's
 * Retrofit. Both forms go through one null check, so a module method that returns null throws
 * NullPointerException here instead of handing null to the repository.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrefectureListModule_ProvideApiProxyFactory
    implements Factory<PrefectureListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public PrefectureListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrefectureListApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static PrefectureListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static PrefectureListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrefectureListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static PrefectureListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        PrefectureListModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

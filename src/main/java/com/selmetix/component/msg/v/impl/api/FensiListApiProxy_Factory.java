/*
 * Dagger Factory for FensiListApiProxy, offering construction through a stored FensiListApi
 * provider or, via newFensiListApiProxy, from a FensiListApi passed in directly.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FensiListApiProxy_Factory implements Factory<FensiListApiProxy> {
  private final Provider<FensiListApi> fensiListApiProvider;

  public FensiListApiProxy_Factory(Provider<FensiListApi> fensiListApiProvider) {
    this.fensiListApiProvider = fensiListApiProvider;
  }

  @Override
  public FensiListApiProxy get() {
    // The provider is queried on every call, giving a new proxy each time.
    return provideInstance(fensiListApiProvider);
  }

  public static FensiListApiProxy provideInstance(Provider<FensiListApi> fensiListApiProvider) {
    return new FensiListApiProxy(fensiListApiProvider.get());
  }

  public static FensiListApiProxy_Factory create(Provider<FensiListApi> fensiListApiProvider) {
    // Wraps the provider without resolving it; resolution waits for get.
    return new FensiListApiProxy_Factory(fensiListApiProvider);
  }

  public static FensiListApiProxy newFensiListApiProxy(FensiListApi fensiListApi) {
    return new FensiListApiProxy(fensiListApi);
  }
}

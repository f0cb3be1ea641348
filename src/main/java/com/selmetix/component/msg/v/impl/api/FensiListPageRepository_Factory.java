/*
 * Dagger Factory for FensiListPageRepository; being in the same package, it can reach the
 * repository's package-private constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FensiListPageRepository_Factory implements Factory<FensiListPageRepository> {
  private final Provider<FensiListApiProxy> fensiListApiProxyProvider;

  public FensiListPageRepository_Factory(Provider<FensiListApiProxy> fensiListApiProxyProvider) {
    this.fensiListApiProxyProvider = fensiListApiProxyProvider;
  }

  @Override
  public FensiListPageRepository get() {
    // Each call asks the provider for a proxy and builds a separate repository around it, so two
    // calls return two different objects.
    return provideInstance(fensiListApiProxyProvider);
  }

  public static FensiListPageRepository provideInstance(
      Provider<FensiListApiProxy> fensiListApiProxyProvider) {
    return new FensiListPageRepository(fensiListApiProxyProvider.get());
  }

  public static FensiListPageRepository_Factory create(
      Provider<FensiListApiProxy> fensiListApiProxyProvider) {
    return new FensiListPageRepository_Factory(fensiListApiProxyProvider);
  }

  /**
   * Constructs from a proxy already in hand, without any provider.
   */
  public static FensiListPageRepository newFensiListPageRepository(
      FensiListApiProxy fensiListApiProxy) {
    return new FensiListPageRepository(fensiListApiProxy);
  }
}

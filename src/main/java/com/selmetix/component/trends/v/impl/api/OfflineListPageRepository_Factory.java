/*
 * Dagger factory for OfflineListPageRepository that takes the api proxy from a provider and calls
 * the package-private constructor from within the same package.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineListPageRepository_Factory implements Factory<OfflineListPageRepository> {
  private final Provider<OfflineListApiProxy> offlineListApiProxyProvider;

  public OfflineListPageRepository_Factory(
      Provider<OfflineListApiProxy> offlineListApiProxyProvider) {
    this.offlineListApiProxyProvider = offlineListApiProxyProvider;
  }

  @Override
  public OfflineListPageRepository get() {
    // Builds a new repository on each call; any sharing must come from scoping elsewhere.
    return provideInstance(offlineListApiProxyProvider);
  }

  public static OfflineListPageRepository provideInstance(
      Provider<OfflineListApiProxy> offlineListApiProxyProvider) {
    // The proxy provider is queried once for every repository built.
    return new OfflineListPageRepository(offlineListApiProxyProvider.get());
  }

  public static OfflineListPageRepository_Factory create(
      Provider<OfflineListApiProxy> offlineListApiProxyProvider) {
    return new OfflineListPageRepository_Factory(offlineListApiProxyProvider);
  }

  public static OfflineListPageRepository newOfflineListPageRepository(
      OfflineListApiProxy offlineListApiProxy) {
    // Builds directly from a proxy the caller supplies, bypassing the provider.
    return new OfflineListPageRepository(offlineListApiProxy);
  }
}

/*
 * Dagger Factory that turns a FavoriteListApiProxy provider into FavoriteListPageRepository
 * instances, and lives in the repository's package so it can call the package-private constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListPageRepository_Factory implements Factory<FavoriteListPageRepository> {
  private final Provider<FavoriteListApiProxy> favoriteListApiProxyProvider;

  public FavoriteListPageRepository_Factory(
      Provider<FavoriteListApiProxy> favoriteListApiProxyProvider) {
    this.favoriteListApiProxyProvider = favoriteListApiProxyProvider;
  }

  @Override
  public FavoriteListPageRepository get() {
    // Forwards to provideInstance; one proxy is requested from the provider per call and wrapped
    // in a new repository.
    return provideInstance(favoriteListApiProxyProvider);
  }

  public static FavoriteListPageRepository provideInstance(
      Provider<FavoriteListApiProxy> favoriteListApiProxyProvider) {
    return new FavoriteListPageRepository(favoriteListApiProxyProvider.get());
  }

  /**
   * Only stores the provider; no proxy is requested until get is called.
   */
  public static FavoriteListPageRepository_Factory create(
      Provider<FavoriteListApiProxy> favoriteListApiProxyProvider) {
    return new FavoriteListPageRepository_Factory(favoriteListApiProxyProvider);
  }

  /**
   * Takes a ready proxy and skips the provider.
   */
  public static FavoriteListPageRepository newFavoriteListPageRepository(
      FavoriteListApiProxy favoriteListApiProxy) {
    return new FavoriteListPageRepository(favoriteListApiProxy);
  }
}

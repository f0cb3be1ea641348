/*
 * Dagger Factory producing FavoriteListApiProxy; get uses the stored provider, while the static
 * provideInstance and newFavoriteListApiProxy build a proxy without an instance of this factory.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListApiProxy_Factory implements Factory<FavoriteListApiProxy> {
  private final Provider<FavoriteListApi> favoriteListApiProvider;

  public FavoriteListApiProxy_Factory(Provider<FavoriteListApi> favoriteListApiProvider) {
    this.favoriteListApiProvider = favoriteListApiProvider;
  }

  @Override
  public FavoriteListApiProxy get() {
    // Each call resolves the provider again, so the result is a new proxy every time rather than a
    // shared one.
    return provideInstance(favoriteListApiProvider);
  }

  public static FavoriteListApiProxy provideInstance(
      Provider<FavoriteListApi> favoriteListApiProvider) {
    return new FavoriteListApiProxy(favoriteListApiProvider.get());
  }

  public static FavoriteListApiProxy_Factory create(
      Provider<FavoriteListApi> favoriteListApiProvider) {
    return new FavoriteListApiProxy_Factory(favoriteListApiProvider);
  }

  public static FavoriteListApiProxy newFavoriteListApiProxy(FavoriteListApi favoriteListApi) {
    return new FavoriteListApiProxy(favoriteListApi);
  }
}

/*
 * Dagger factory that creates OfflineListApiProxy from a provider of the Retrofit interface, per
 * get() call or through the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineListApiProxy_Factory implements Factory<OfflineListApiProxy> {
  private final Provider<OfflineListApi> offlineListApiProvider;

  public OfflineListApiProxy_Factory(Provider<OfflineListApi> offlineListApiProvider) {
    this.offlineListApiProvider = offlineListApiProvider;
  }

  @Override
  public OfflineListApiProxy get() {
    // Returns a new proxy each time; sharing of the api depends on the provider.
    return provideInstance(offlineListApiProvider);
  }

  public static OfflineListApiProxy provideInstance(
      Provider<OfflineListApi> offlineListApiProvider) {
    return new OfflineListApiProxy(offlineListApiProvider.get());
  }

  public static OfflineListApiProxy_Factory create(
      Provider<OfflineListApi> offlineListApiProvider) {
    // Stores the provider only, so no api is resolved until get() is called.
    return new OfflineListApiProxy_Factory(offlineListApiProvider);
  }

  public static OfflineListApiProxy newOfflineListApiProxy(OfflineListApi offlineListApi) {
    // Builds from an api already in hand, skipping the provider.
    return new OfflineListApiProxy(offlineListApi);
  }
}

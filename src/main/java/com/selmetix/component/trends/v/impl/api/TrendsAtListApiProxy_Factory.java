/*
 * Dagger factory building TrendsAtListApiProxy from a provider of TrendsAtListApi, through either
 * the instance get or the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsAtListApiProxy_Factory implements Factory<TrendsAtListApiProxy> {
  private final Provider<TrendsAtListApi> trendsAtListApiProvider;

  public TrendsAtListApiProxy_Factory(Provider<TrendsAtListApi> trendsAtListApiProvider) {
    this.trendsAtListApiProvider = trendsAtListApiProvider;
  }

  /**
   * Each call resolves the provider and wraps the result in a new proxy.
   */
  @Override
  public TrendsAtListApiProxy get() {
    return provideInstance(trendsAtListApiProvider);
  }

  public static TrendsAtListApiProxy provideInstance(
      Provider<TrendsAtListApi> trendsAtListApiProvider) {
    return new TrendsAtListApiProxy(trendsAtListApiProvider.get());
  }

  /**
   * Keeps the provider unresolved until get runs.
   */
  public static TrendsAtListApiProxy_Factory create(
      Provider<TrendsAtListApi> trendsAtListApiProvider) {
    return new TrendsAtListApiProxy_Factory(trendsAtListApiProvider);
  }

  /**
   * Builds from an existing API, with no provider involved.
   */
  public static TrendsAtListApiProxy newTrendsAtListApiProxy(TrendsAtListApi trendsAtListApi) {
    return new TrendsAtListApiProxy(trendsAtListApi);
  }
}

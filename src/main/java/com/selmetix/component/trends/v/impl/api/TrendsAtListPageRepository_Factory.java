/*
 * Dagger factory for TrendsAtListPageRepository that turns a provider of TrendsAtListApiProxy into
 * new repositories on demand.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsAtListPageRepository_Factory implements Factory<TrendsAtListPageRepository> {
  private final Provider<TrendsAtListApiProxy> trendsAtListApiProxyProvider;

  public TrendsAtListPageRepository_Factory(
      Provider<TrendsAtListApiProxy> trendsAtListApiProxyProvider) {
    this.trendsAtListApiProxyProvider = trendsAtListApiProxyProvider;
  }

  /**
   * The factory keeps no instance: every call pulls a proxy from the provider and constructs a
   * separate repository.
   */
  @Override
  public TrendsAtListPageRepository get() {
    return provideInstance(trendsAtListApiProxyProvider);
  }

  /**
   * Static form of get, usable without a factory instance.
   */
  public static TrendsAtListPageRepository provideInstance(
      Provider<TrendsAtListApiProxy> trendsAtListApiProxyProvider) {
    return new TrendsAtListPageRepository(trendsAtListApiProxyProvider.get());
  }

  /**
   * Only stores the provider; resolution is deferred to get.
   */
  public static TrendsAtListPageRepository_Factory create(
      Provider<TrendsAtListApiProxy> trendsAtListApiProxyProvider) {
    return new TrendsAtListPageRepository_Factory(trendsAtListApiProxyProvider);
  }

  /**
   * Constructs from a proxy the caller already holds.
   */
  public static TrendsAtListPageRepository newTrendsAtListPageRepository(
      TrendsAtListApiProxy trendsAtListApiProxy) {
    return new TrendsAtListPageRepository(trendsAtListApiProxy);
  }
}

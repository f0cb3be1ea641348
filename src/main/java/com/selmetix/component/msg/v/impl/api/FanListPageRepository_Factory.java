/*
 * Dagger Factory for FanListPageRepository; the repository constructor is package-private, and
 * this factory in the same package is how the injector reaches it.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanListPageRepository_Factory implements Factory<FanListPageRepository> {
  private final Provider<FanListApiProxy> fanListApiProxyProvider;

  public FanListPageRepository_Factory(Provider<FanListApiProxy> fanListApiProxyProvider) {
    this.fanListApiProxyProvider = fanListApiProxyProvider;
  }

  @Override
  public FanListPageRepository get() {
    // Every call pulls a FanListApiProxy from the provider and constructs a fresh repository;
    // nothing is cached.
    return provideInstance(fanListApiProxyProvider);
  }

  public static FanListPageRepository provideInstance(
      Provider<FanListApiProxy> fanListApiProxyProvider) {
    return new FanListPageRepository(fanListApiProxyProvider.get());
  }

  public static FanListPageRepository_Factory create(
      Provider<FanListApiProxy> fanListApiProxyProvider) {
    return new FanListPageRepository_Factory(fanListApiProxyProvider);
  }

  /**
   * Bypasses the provider and wraps an already built proxy.
   */
  public static FanListPageRepository newFanListPageRepository(FanListApiProxy fanListApiProxy) {
    return new FanListPageRepository(fanListApiProxy);
  }
}

/*
 * Implements Dagger's Factory for BlackListPageRepository, resolving a BlackListApiProxy from the
 * held Provider each time an instance is requested.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListPageRepository_Factory implements Factory<BlackListPageRepository> {
  private final Provider<BlackListApiProxy> blackListApiProxyProvider;

  public BlackListPageRepository_Factory(Provider<BlackListApiProxy> blackListApiProxyProvider) {
    this.blackListApiProxyProvider = blackListApiProxyProvider;
  }

  /**
   * Delegates to the static provideInstance so injection and direct static use share one
   * construction path.
   */
  @Override
  public BlackListPageRepository get() {
    return provideInstance(blackListApiProxyProvider);
  }

  /**
   * Calls the Provider once per call and wraps its proxy in a new repository, so repositories are
   * never reused by this factory.
   */
  public static BlackListPageRepository provideInstance(Provider<BlackListApiProxy> blackListApiProxyProvider) {
    return new BlackListPageRepository(blackListApiProxyProvider.get());
  }

  public static BlackListPageRepository_Factory create(Provider<BlackListApiProxy> blackListApiProxyProvider) {
    return new BlackListPageRepository_Factory(blackListApiProxyProvider);
  }

  /**
   * Takes a ready proxy instead of a Provider.
   */
  public static BlackListPageRepository newBlackListPageRepository(BlackListApiProxy blackListApiProxy) {
    return new BlackListPageRepository(blackListApiProxy);
  }
}

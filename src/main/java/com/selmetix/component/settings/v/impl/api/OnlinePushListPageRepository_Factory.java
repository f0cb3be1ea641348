/*
 * Implements Dagger's Factory for OnlinePushListPageRepository, pulling an OnlinePushListApiProxy
 * from the stored Provider each time a repository is requested.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePushListPageRepository_Factory implements Factory<OnlinePushListPageRepository> {
  private final Provider<OnlinePushListApiProxy> onlinePushListApiProxyProvider;

  public OnlinePushListPageRepository_Factory(
      Provider<OnlinePushListApiProxy> onlinePushListApiProxyProvider) {
    this.onlinePushListApiProxyProvider = onlinePushListApiProxyProvider;
  }

  /**
   * Routes through the static provideInstance so injected and direct static construction share one
   * path.
   */
  @Override
  public OnlinePushListPageRepository get() {
    return provideInstance(onlinePushListApiProxyProvider);
  }

  /**
   * Queries the Provider once per call and wraps the result in a new repository, so this factory
   * never returns the same repository twice.
   */
  public static OnlinePushListPageRepository provideInstance(
      Provider<OnlinePushListApiProxy> onlinePushListApiProxyProvider) {
    return new OnlinePushListPageRepository(onlinePushListApiProxyProvider.get());
  }

  public static OnlinePushListPageRepository_Factory create(
      Provider<OnlinePushListApiProxy> onlinePushListApiProxyProvider) {
    return new OnlinePushListPageRepository_Factory(onlinePushListApiProxyProvider);
  }

  /**
   * Accepts an already built proxy for callers holding one rather than a Provider.
   */
  public static OnlinePushListPageRepository newOnlinePushListPageRepository(
      OnlinePushListApiProxy onlinePushListApiProxy) {
    return new OnlinePushListPageRepository(onlinePushListApiProxy);
  }
}

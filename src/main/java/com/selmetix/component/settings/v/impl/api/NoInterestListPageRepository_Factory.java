/*
 * Implements Dagger's Factory for NoInterestListPageRepository, pulling a NoInterestListApiProxy
 * from the stored Provider every time a repository is requested.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestListPageRepository_Factory implements Factory<NoInterestListPageRepository> {
  private final Provider<NoInterestListApiProxy> noInterestListApiProxyProvider;

  public NoInterestListPageRepository_Factory(
      Provider<NoInterestListApiProxy> noInterestListApiProxyProvider) {
    this.noInterestListApiProxyProvider = noInterestListApiProxyProvider;
  }

  /**
   * Routes through the static provideInstance so injected and direct static construction follow
   * the same path.
   */
  @Override
  public NoInterestListPageRepository get() {
    return provideInstance(noInterestListApiProxyProvider);
  }

  /**
   * Asks the Provider once per call and wraps the result in a new repository, so this factory
   * never hands out the same repository twice.
   */
  public static NoInterestListPageRepository provideInstance(
      Provider<NoInterestListApiProxy> noInterestListApiProxyProvider) {
    return new NoInterestListPageRepository(noInterestListApiProxyProvider.get());
  }

  public static NoInterestListPageRepository_Factory create(
      Provider<NoInterestListApiProxy> noInterestListApiProxyProvider) {
    return new NoInterestListPageRepository_Factory(noInterestListApiProxyProvider);
  }

  /**
   * Accepts an already built proxy for callers that hold one instead of a Provider.
   */
  public static NoInterestListPageRepository newNoInterestListPageRepository(
      NoInterestListApiProxy noInterestListApiProxy) {
    return new NoInterestListPageRepository(noInterestListApiProxy);
  }
}

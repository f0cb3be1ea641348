/*
 * Implements Dagger's Factory for NoInterestListApiProxy; the Provider is stored at creation and
 * only asked for a NoInterestListApi when get() runs.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestListApiProxy_Factory implements Factory<NoInterestListApiProxy> {
  private final Provider<NoInterestListApi> noInterestListApiProvider;

  public NoInterestListApiProxy_Factory(Provider<NoInterestListApi> noInterestListApiProvider) {
    this.noInterestListApiProvider = noInterestListApiProvider;
  }

  @Override
  public NoInterestListApiProxy get() {
    return provideInstance(noInterestListApiProvider);
  }

  /**
   * Creates a fresh proxy on each call, so get() twice returns two distinct proxies even if the
   * Provider returns the same API both times.
   */
  public static NoInterestListApiProxy provideInstance(
      Provider<NoInterestListApi> noInterestListApiProvider) {
    return new NoInterestListApiProxy(noInterestListApiProvider.get());
  }

  public static NoInterestListApiProxy_Factory create(
      Provider<NoInterestListApi> noInterestListApiProvider) {
    return new NoInterestListApiProxy_Factory(noInterestListApiProvider);
  }

  /**
   * Skips the Provider and wraps the given API as is.
   */
  public static NoInterestListApiProxy newNoInterestListApiProxy(NoInterestListApi noInterestListApi) {
    return new NoInterestListApiProxy(noInterestListApi);
  }
}

/*
 * Implements Dagger's Factory for OnlinePushListApiProxy; the Provider is kept from creation and
 * queried for an OnlinePushListApi only when get() runs.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePushListApiProxy_Factory implements Factory<OnlinePushListApiProxy> {
  private final Provider<OnlinePushListApi> onlinePushListApiProvider;

  public OnlinePushListApiProxy_Factory(Provider<OnlinePushListApi> onlinePushListApiProvider) {
    this.onlinePushListApiProvider = onlinePushListApiProvider;
  }

  @Override
  public OnlinePushListApiProxy get() {
    return provideInstance(onlinePushListApiProvider);
  }

  /**
   * Creates a new proxy on each call, so get() twice returns two distinct proxies even when the
   * Provider returns the same API.
   */
  public static OnlinePushListApiProxy provideInstance(
      Provider<OnlinePushListApi> onlinePushListApiProvider) {
    return new OnlinePushListApiProxy(onlinePushListApiProvider.get());
  }

  public static OnlinePushListApiProxy_Factory create(
      Provider<OnlinePushListApi> onlinePushListApiProvider) {
    return new OnlinePushListApiProxy_Factory(onlinePushListApiProvider);
  }

  /**
   * Skips the Provider and wraps the given API as is.
   */
  public static OnlinePushListApiProxy newOnlinePushListApiProxy(OnlinePushListApi onlinePushListApi) {
    return new OnlinePushListApiProxy(onlinePushListApi);
  }
}

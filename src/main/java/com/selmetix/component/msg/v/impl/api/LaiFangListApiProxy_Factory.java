/*
 * Creates LaiFangListApiProxy instances for the injector, fetching the LaiFangListApi from the
 * Provider whenever a proxy is built.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangListApiProxy_Factory implements Factory<LaiFangListApiProxy> {
  private final Provider<LaiFangListApi> laiFangListApiProvider;

  public LaiFangListApiProxy_Factory(Provider<LaiFangListApi> laiFangListApiProvider) {
    this.laiFangListApiProvider = laiFangListApiProvider;
  }

  @Override
  public LaiFangListApiProxy get() {
    // Same construction path as the static provideInstance, so both yield a new proxy per call.
    return provideInstance(laiFangListApiProvider);
  }

  public static LaiFangListApiProxy provideInstance(
      Provider<LaiFangListApi> laiFangListApiProvider) {
    return new LaiFangListApiProxy(laiFangListApiProvider.get());
  }

  public static LaiFangListApiProxy_Factory create(
      Provider<LaiFangListApi> laiFangListApiProvider) {
    return new LaiFangListApiProxy_Factory(laiFangListApiProvider);
  }

  /**
   * Wraps an API the caller already has, without any Provider.
   */
  public static LaiFangListApiProxy newLaiFangListApiProxy(LaiFangListApi laiFangListApi) {
    return new LaiFangListApiProxy(laiFangListApi);
  }
}

/*
 * Makes LaiFangHnListApiProxy instances for the injector; get() and provideInstance fetch the API
 * from the Provider each time and wrap it in a new proxy.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangHnListApiProxy_Factory implements Factory<LaiFangHnListApiProxy> {
  private final Provider<LaiFangHnListApi> laiFangHnListApiProvider;

  public LaiFangHnListApiProxy_Factory(Provider<LaiFangHnListApi> laiFangHnListApiProvider) {
    this.laiFangHnListApiProvider = laiFangHnListApiProvider;
  }

  @Override
  public LaiFangHnListApiProxy get() {
    return provideInstance(laiFangHnListApiProvider);
  }

  public static LaiFangHnListApiProxy provideInstance(
      Provider<LaiFangHnListApi> laiFangHnListApiProvider) {
    return new LaiFangHnListApiProxy(laiFangHnListApiProvider.get());
  }

  /**
   * Wraps a Provider so the injector can call get() later; creating the factory does not touch the
   * Provider.
   */
  public static LaiFangHnListApiProxy_Factory create(
      Provider<LaiFangHnListApi> laiFangHnListApiProvider) {
    return new LaiFangHnListApiProxy_Factory(laiFangHnListApiProvider);
  }

  /**
   * Builds a proxy from an API already in hand.
   */
  public static LaiFangHnListApiProxy newLaiFangHnListApiProxy(LaiFangHnListApi laiFangHnListApi) {
    return new LaiFangHnListApiProxy(laiFangHnListApi);
  }
}

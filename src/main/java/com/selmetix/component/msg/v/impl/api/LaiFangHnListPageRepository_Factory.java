/*
 * Supplies LaiFangHnListPageRepository objects for the injector: the stored Provider is asked for
 * a LaiFangHnListApiProxy and the result goes into the package-private constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangHnListPageRepository_Factory implements Factory<LaiFangHnListPageRepository> {
  private final Provider<LaiFangHnListApiProxy> laiFangHnListApiProxyProvider;

  public LaiFangHnListPageRepository_Factory(
      Provider<LaiFangHnListApiProxy> laiFangHnListApiProxyProvider) {
    this.laiFangHnListApiProxyProvider = laiFangHnListApiProxyProvider;
  }

  @Override
  public LaiFangHnListPageRepository get() {
    // No caching here; each get() builds a new repository, and asks the Provider for a proxy
    // again.
    return provideInstance(laiFangHnListApiProxyProvider);
  }

  public static LaiFangHnListPageRepository provideInstance(
      Provider<LaiFangHnListApiProxy> laiFangHnListApiProxyProvider) {
    return new LaiFangHnListPageRepository(laiFangHnListApiProxyProvider.get());
  }

  public static LaiFangHnListPageRepository_Factory create(
      Provider<LaiFangHnListApiProxy> laiFangHnListApiProxyProvider) {
    return new LaiFangHnListPageRepository_Factory(laiFangHnListApiProxyProvider);
  }

  /**
   * Bypasses the Provider and wraps a proxy the caller already holds.
   */
  public static LaiFangHnListPageRepository newLaiFangHnListPageRepository(
      LaiFangHnListApiProxy laiFangHnListApiProxy) {
    return new LaiFangHnListPageRepository(laiFangHnListApiProxy);
  }
}

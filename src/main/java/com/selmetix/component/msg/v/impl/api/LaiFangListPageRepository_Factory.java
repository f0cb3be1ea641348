/*
 * Builds LaiFangListPageRepository objects for the injector; each get() takes a proxy from the
 * stored Provider and passes it to the repository constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangListPageRepository_Factory implements Factory<LaiFangListPageRepository> {
  private final Provider<LaiFangListApiProxy> laiFangListApiProxyProvider;

  /**
   * Keeps only the Provider; no proxy is requested until get() or provideInstance runs.
   */
  public LaiFangListPageRepository_Factory(
      Provider<LaiFangListApiProxy> laiFangListApiProxyProvider) {
    this.laiFangListApiProxyProvider = laiFangListApiProxyProvider;
  }

  @Override
  public LaiFangListPageRepository get() {
    return provideInstance(laiFangListApiProxyProvider);
  }

  public static LaiFangListPageRepository provideInstance(
      Provider<LaiFangListApiProxy> laiFangListApiProxyProvider) {
    return new LaiFangListPageRepository(laiFangListApiProxyProvider.get());
  }

  public static LaiFangListPageRepository_Factory create(
      Provider<LaiFangListApiProxy> laiFangListApiProxyProvider) {
    return new LaiFangListPageRepository_Factory(laiFangListApiProxyProvider);
  }

  /**
   * Builds a repository straight from an existing proxy, skipping the Provider entirely.
   */
  public static LaiFangListPageRepository newLaiFangListPageRepository(
      LaiFangListApiProxy laiFangListApiProxy) {
    return new LaiFangListPageRepository(laiFangListApiProxy);
  }
}

/*
 * Creates GuanZhuListPageRepository instances for the injector: get() pulls a proxy from the
 * stored Provider and calls the constructor, while the static helpers build either a factory or a
 * repository directly.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuanZhuListPageRepository_Factory implements Factory<GuanZhuListPageRepository> {
  private final Provider<GuanZhuListApiProxy> guanZhuListApiProxyProvider;

  public GuanZhuListPageRepository_Factory(
      Provider<GuanZhuListApiProxy> guanZhuListApiProxyProvider) {
    this.guanZhuListApiProxyProvider = guanZhuListApiProxyProvider;
  }

  @Override
  public GuanZhuListPageRepository get() {
    // Each call builds a new repository and nothing is cached here, so any sharing depends on how
    // the Provider hands out proxies.
    return provideInstance(guanZhuListApiProxyProvider);
  }

  public static GuanZhuListPageRepository provideInstance(
      Provider<GuanZhuListApiProxy> guanZhuListApiProxyProvider) {
    return new GuanZhuListPageRepository(guanZhuListApiProxyProvider.get());
  }

  public static GuanZhuListPageRepository_Factory create(
      Provider<GuanZhuListApiProxy> guanZhuListApiProxyProvider) {
    return new GuanZhuListPageRepository_Factory(guanZhuListApiProxyProvider);
  }

  /**
   * Skips the Provider and wraps an already-built proxy.
   */
  public static GuanZhuListPageRepository newGuanZhuListPageRepository(
      GuanZhuListApiProxy guanZhuListApiProxy) {
    return new GuanZhuListPageRepository(guanZhuListApiProxy);
  }
}

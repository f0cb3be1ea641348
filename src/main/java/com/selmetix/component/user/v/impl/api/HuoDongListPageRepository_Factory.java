/*
 * Creates HuoDongListPageRepository objects for injection; since the repository constructor is
 * package-private, this factory must live in the same package to call it.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuoDongListPageRepository_Factory implements Factory<HuoDongListPageRepository> {
  private final Provider<HuoDongListApiProxy> huoDongListApiProxyProvider;

  public HuoDongListPageRepository_Factory(
      Provider<HuoDongListApiProxy> huoDongListApiProxyProvider) {
    this.huoDongListApiProxyProvider = huoDongListApiProxyProvider;
  }

  @Override
  public HuoDongListPageRepository get() {
    // Every call produces a fresh repository, so this factory never shares one between callers.
    return provideInstance(huoDongListApiProxyProvider);
  }

  public static HuoDongListPageRepository provideInstance(
      Provider<HuoDongListApiProxy> huoDongListApiProxyProvider) {
    // The proxy is pulled from the Provider here, at creation time, not when the factory is built.
    return new HuoDongListPageRepository(huoDongListApiProxyProvider.get());
  }

  /**
   * Stores the provider without calling it, so building the factory creates no proxy or API.
   */
  public static HuoDongListPageRepository_Factory create(
      Provider<HuoDongListApiProxy> huoDongListApiProxyProvider) {
    return new HuoDongListPageRepository_Factory(huoDongListApiProxyProvider);
  }

  public static HuoDongListPageRepository newHuoDongListPageRepository(
      HuoDongListApiProxy huoDongListApiProxy) {
    return new HuoDongListPageRepository(huoDongListApiProxy);
  }
}

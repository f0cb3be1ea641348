/*
 * Builds HuoDongListApiProxy instances for dependency injection, reading the HuoDongListApi from a
 * Provider at the moment each proxy is made.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuoDongListApiProxy_Factory implements Factory<HuoDongListApiProxy> {
  private final Provider<HuoDongListApi> huoDongListApiProvider;

  public HuoDongListApiProxy_Factory(Provider<HuoDongListApi> huoDongListApiProvider) {
    this.huoDongListApiProvider = huoDongListApiProvider;
  }

  @Override
  public HuoDongListApiProxy get() {
    // A new proxy is built on every call; this factory caches nothing, so any sharing comes from
    // the Provider it holds.
    return provideInstance(huoDongListApiProvider);
  }

  public static HuoDongListApiProxy provideInstance(Provider<HuoDongListApi> huoDongListApiProvider) {
    return new HuoDongListApiProxy(huoDongListApiProvider.get());
  }

  /**
   * Only wraps the provider; no API instance is requested until get is called.
   */
  public static HuoDongListApiProxy_Factory create(Provider<HuoDongListApi> huoDongListApiProvider) {
    return new HuoDongListApiProxy_Factory(huoDongListApiProvider);
  }

  /**
   * Skips the Provider for callers that already hold an API instance.
   */
  public static HuoDongListApiProxy newHuoDongListApiProxy(HuoDongListApi huoDongListApi) {
    return new HuoDongListApiProxy(huoDongListApi);
  }
}

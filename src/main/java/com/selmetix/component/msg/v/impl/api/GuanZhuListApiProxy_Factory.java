/*
 * Dagger Factory that yields GuanZhuListApiProxy instances, resolving a stored GuanZhuListApi
 * provider on demand or taking a GuanZhuListApi directly through newGuanZhuListApiProxy.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuanZhuListApiProxy_Factory implements Factory<GuanZhuListApiProxy> {
  private final Provider<GuanZhuListApi> guanZhuListApiProvider;

  public GuanZhuListApiProxy_Factory(Provider<GuanZhuListApi> guanZhuListApiProvider) {
    this.guanZhuListApiProvider = guanZhuListApiProvider;
  }

  @Override
  public GuanZhuListApiProxy get() {
    // A new proxy per call, since the provider is resolved every time.
    return provideInstance(guanZhuListApiProvider);
  }

  public static GuanZhuListApiProxy provideInstance(Provider<GuanZhuListApi> guanZhuListApiProvider) {
    return new GuanZhuListApiProxy(guanZhuListApiProvider.get());
  }

  public static GuanZhuListApiProxy_Factory create(
      Provider<GuanZhuListApi> guanZhuListApiProvider) {
    return new GuanZhuListApiProxy_Factory(guanZhuListApiProvider);
  }

  /**
   * Path for callers that already hold a GuanZhuListApi and have no provider.
   */
  public static GuanZhuListApiProxy newGuanZhuListApiProxy(GuanZhuListApi guanZhuListApi) {
    return new GuanZhuListApiProxy(guanZhuListApi);
  }
}

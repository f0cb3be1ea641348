/*
 * Dagger Factory that builds FanListApiProxy instances, either on demand from a held FanListApi
 * provider or directly from a given FanListApi.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanListApiProxy_Factory implements Factory<FanListApiProxy> {
  private final Provider<FanListApi> fanListApiProvider;

  public FanListApiProxy_Factory(Provider<FanListApi> fanListApiProvider) {
    this.fanListApiProvider = fanListApiProvider;
  }

  @Override
  public FanListApiProxy get() {
    // Delegates to provideInstance, so each call fetches a FanListApi from the provider and
    // returns a new proxy; two calls give two distinct objects.
    return provideInstance(fanListApiProvider);
  }

  public static FanListApiProxy provideInstance(Provider<FanListApi> fanListApiProvider) {
    return new FanListApiProxy(fanListApiProvider.get());
  }

  public static FanListApiProxy_Factory create(Provider<FanListApi> fanListApiProvider) {
    return new FanListApiProxy_Factory(fanListApiProvider);
  }

  public static FanListApiProxy newFanListApiProxy(FanListApi fanListApi) {
    return new FanListApiProxy(fanListApi);
  }
}

/*
 * Implements Dagger's Factory for BlackListApiProxy, building each proxy from whatever
 * BlackListApi the held Provider returns when get() runs.
 */
package com.selmetix.component.settings.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListApiProxy_Factory implements Factory<BlackListApiProxy> {
  private final Provider<BlackListApi> blackListApiProvider;

  public BlackListApiProxy_Factory(Provider<BlackListApi> blackListApiProvider) {
    this.blackListApiProvider = blackListApiProvider;
  }

  @Override
  public BlackListApiProxy get() {
    return provideInstance(blackListApiProvider);
  }

  /**
   * Builds a new proxy on every call, so two get() calls yield two distinct proxies even if the
   * Provider hands back the same API.
   */
  public static BlackListApiProxy provideInstance(Provider<BlackListApi> blackListApiProvider) {
    return new BlackListApiProxy(blackListApiProvider.get());
  }

  public static BlackListApiProxy_Factory create(Provider<BlackListApi> blackListApiProvider) {
    return new BlackListApiProxy_Factory(blackListApiProvider);
  }

  /**
   * Bypasses the Provider and wraps the given API directly.
   */
  public static BlackListApiProxy newBlackListApiProxy(BlackListApi blackListApi) {
    return new BlackListApiProxy(blackListApi);
  }
}

/*
 * Builds UCoinRecordApiProxy instances for dependency injection, taking the UCoinRecordApi from a
 * Provider at the moment each proxy is built.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinRecordApiProxy_Factory implements Factory<UCoinRecordApiProxy> {
  private final Provider<UCoinRecordApi> uCoinRecordApiProvider;

  public UCoinRecordApiProxy_Factory(Provider<UCoinRecordApi> uCoinRecordApiProvider) {
    this.uCoinRecordApiProvider = uCoinRecordApiProvider;
  }

  @Override
  public UCoinRecordApiProxy get() {
    // Builds a new proxy per call; nothing is held between calls.
    return provideInstance(uCoinRecordApiProvider);
  }

  public static UCoinRecordApiProxy provideInstance(
      Provider<UCoinRecordApi> uCoinRecordApiProvider) {
    return new UCoinRecordApiProxy(uCoinRecordApiProvider.get());
  }

  /**
   * Wraps the provider only; it is not called until get runs.
   */
  public static UCoinRecordApiProxy_Factory create(
      Provider<UCoinRecordApi> uCoinRecordApiProvider) {
    return new UCoinRecordApiProxy_Factory(uCoinRecordApiProvider);
  }

  /**
   * Direct path for callers that already have a UCoinRecordApi and need no Provider.
   */
  public static UCoinRecordApiProxy newUCoinRecordApiProxy(UCoinRecordApi uCoinRecordApi) {
    return new UCoinRecordApiProxy(uCoinRecordApi);
  }
}

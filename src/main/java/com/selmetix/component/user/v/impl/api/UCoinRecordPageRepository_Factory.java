/*
 * Creates UCoinRecordPageRepository objects for injection; it lives in the repository's package
 * because the repository constructor is package-private.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinRecordPageRepository_Factory implements Factory<UCoinRecordPageRepository> {
  private final Provider<UCoinRecordApiProxy> uCoinRecordApiProxyProvider;

  public UCoinRecordPageRepository_Factory(
      Provider<UCoinRecordApiProxy> uCoinRecordApiProxyProvider) {
    this.uCoinRecordApiProxyProvider = uCoinRecordApiProxyProvider;
  }

  @Override
  public UCoinRecordPageRepository get() {
    // Returns a fresh repository on every call, so this factory shares none between callers.
    return provideInstance(uCoinRecordApiProxyProvider);
  }

  public static UCoinRecordPageRepository provideInstance(
      Provider<UCoinRecordApiProxy> uCoinRecordApiProxyProvider) {
    // The proxy comes from the Provider here, one fetch per repository created.
    return new UCoinRecordPageRepository(uCoinRecordApiProxyProvider.get());
  }

  public static UCoinRecordPageRepository_Factory create(
      Provider<UCoinRecordApiProxy> uCoinRecordApiProxyProvider) {
    // Captures the provider without using it, so no proxy exists until get.
    return new UCoinRecordPageRepository_Factory(uCoinRecordApiProxyProvider);
  }

  public static UCoinRecordPageRepository newUCoinRecordPageRepository(
      UCoinRecordApiProxy uCoinRecordApiProxy) {
    return new UCoinRecordPageRepository(uCoinRecordApiProxy);
  }
}

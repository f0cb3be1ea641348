/*
 * Builds UDouRecordTypeApiProxy instances for dependency injection, reading the UDouRecordTypeApi
 * from a Provider each time a proxy is created.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UDouRecordTypeApiProxy_Factory implements Factory<UDouRecordTypeApiProxy> {
  private final Provider<UDouRecordTypeApi> uDouRecordTypeApiProvider;

  public UDouRecordTypeApiProxy_Factory(Provider<UDouRecordTypeApi> uDouRecordTypeApiProvider) {
    this.uDouRecordTypeApiProvider = uDouRecordTypeApiProvider;
  }

  @Override
  public UDouRecordTypeApiProxy get() {
    // Each call returns a new proxy; this factory keeps no instance.
    return provideInstance(uDouRecordTypeApiProvider);
  }

  public static UDouRecordTypeApiProxy provideInstance(
      Provider<UDouRecordTypeApi> uDouRecordTypeApiProvider) {
    return new UDouRecordTypeApiProxy(uDouRecordTypeApiProvider.get());
  }

  /**
   * Holds the provider without invoking it, so no API is requested yet.
   */
  public static UDouRecordTypeApiProxy_Factory create(
      Provider<UDouRecordTypeApi> uDouRecordTypeApiProvider) {
    return new UDouRecordTypeApiProxy_Factory(uDouRecordTypeApiProvider);
  }

  /**
   * Builds a proxy straight from an API instance, for callers that do not go through a Provider.
   */
  public static UDouRecordTypeApiProxy newUDouRecordTypeApiProxy(
      UDouRecordTypeApi uDouRecordTypeApi) {
    return new UDouRecordTypeApiProxy(uDouRecordTypeApi);
  }
}

/*
 * Creates UDouRecordTypePageRepository objects for injection; it must share the repository's
 * package because the repository constructor is package-private and unreachable from elsewhere.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UDouRecordTypePageRepository_Factory implements Factory<UDouRecordTypePageRepository> {
  private final Provider<UDouRecordTypeApiProxy> uDouRecordTypeApiProxyProvider;

  public UDouRecordTypePageRepository_Factory(
      Provider<UDouRecordTypeApiProxy> uDouRecordTypeApiProxyProvider) {
    this.uDouRecordTypeApiProxyProvider = uDouRecordTypeApiProxyProvider;
  }

  @Override
  public UDouRecordTypePageRepository get() {
    // Every call builds a distinct repository, so callers never get a shared instance from this
    // factory.
    return provideInstance(uDouRecordTypeApiProxyProvider);
  }

  public static UDouRecordTypePageRepository provideInstance(
      Provider<UDouRecordTypeApiProxy> uDouRecordTypeApiProxyProvider) {
    // The Provider is asked for a proxy here, once for each repository produced.
    return new UDouRecordTypePageRepository(uDouRecordTypeApiProxyProvider.get());
  }

  public static UDouRecordTypePageRepository_Factory create(
      Provider<UDouRecordTypeApiProxy> uDouRecordTypeApiProxyProvider) {
    // Stores the provider without calling it, so creating the factory builds no proxy or
    // repository.
    return new UDouRecordTypePageRepository_Factory(uDouRecordTypeApiProxyProvider);
  }

  public static UDouRecordTypePageRepository newUDouRecordTypePageRepository(
      UDouRecordTypeApiProxy uDouRecordTypeApiProxy) {
    return new UDouRecordTypePageRepository(uDouRecordTypeApiProxy);
  }
}

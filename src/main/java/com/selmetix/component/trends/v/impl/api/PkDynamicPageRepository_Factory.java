/*
 * Dagger factory for PkDynamicPageRepository that resolves the api proxy from a provider and calls
 * the package-private constructor, which same-package code can reach.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PkDynamicPageRepository_Factory implements Factory<PkDynamicPageRepository> {
  private final Provider<PkDynamicApiProxy> pkDynamicApiProxyProvider;

  public PkDynamicPageRepository_Factory(Provider<PkDynamicApiProxy> pkDynamicApiProxyProvider) {
    this.pkDynamicApiProxyProvider = pkDynamicApiProxyProvider;
  }

  @Override
  public PkDynamicPageRepository get() {
    // A new repository comes back on each call, so sharing needs scoping elsewhere.
    return provideInstance(pkDynamicApiProxyProvider);
  }

  public static PkDynamicPageRepository provideInstance(
      Provider<PkDynamicApiProxy> pkDynamicApiProxyProvider) {
    // Queries the proxy provider once per repository.
    return new PkDynamicPageRepository(pkDynamicApiProxyProvider.get());
  }

  public static PkDynamicPageRepository_Factory create(
      Provider<PkDynamicApiProxy> pkDynamicApiProxyProvider) {
    return new PkDynamicPageRepository_Factory(pkDynamicApiProxyProvider);
  }

  public static PkDynamicPageRepository newPkDynamicPageRepository(
      PkDynamicApiProxy pkDynamicApiProxy) {
    // Builds from an existing proxy without a provider.
    return new PkDynamicPageRepository(pkDynamicApiProxy);
  }
}

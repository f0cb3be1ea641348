/*
 * Dagger factory that builds TaDynamicPageRepository instances from a provider of
 * TaDynamicApiProxy; get, provideInstance and newTaDynamicPageRepository all end in the
 * repository's package-private constructor.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaDynamicPageRepository_Factory implements Factory<TaDynamicPageRepository> {
  private final Provider<TaDynamicApiProxy> taDynamicApiProxyProvider;

  public TaDynamicPageRepository_Factory(Provider<TaDynamicApiProxy> taDynamicApiProxyProvider) {
    this.taDynamicApiProxyProvider = taDynamicApiProxyProvider;
  }

  /**
   * Each call asks the provider for a proxy and returns a new repository, so this factory keeps no
   * instance.
   */
  @Override
  public TaDynamicPageRepository get() {
    return provideInstance(taDynamicApiProxyProvider);
  }

  public static TaDynamicPageRepository provideInstance(
      Provider<TaDynamicApiProxy> taDynamicApiProxyProvider) {
    return new TaDynamicPageRepository(taDynamicApiProxyProvider.get());
  }

  public static TaDynamicPageRepository_Factory create(
      Provider<TaDynamicApiProxy> taDynamicApiProxyProvider) {
    return new TaDynamicPageRepository_Factory(taDynamicApiProxyProvider);
  }

  /**
   * Builds directly from an existing proxy and bypasses the provider.
   */
  public static TaDynamicPageRepository newTaDynamicPageRepository(
      TaDynamicApiProxy taDynamicApiProxy) {
    return new TaDynamicPageRepository(taDynamicApiProxy);
  }
}
